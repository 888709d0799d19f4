/*
 * Runnable that refreshes the network icon on a Ludo board; both mode branches call
 * updateNetworkIcon, so mode does not change the effect.
 */
package ludo.board.listeners;

import com.dratevik.quickludo.game.ludo.ActivityLudoBoard;

public final class BoardRefreshTask implements Runnable{
    public final ActivityLudoBoard board;
    public final int mode;
    public BoardRefreshTask(ActivityLudoBoard board,int mode){
        this.mode=mode;
        this.board=board;
    }
    @Override
    public void run() {
        switch (mode){
           case 0:{
               board.updateNetworkIcon();
               break;
           }
            default:{
                board.updateNetworkIcon();
            }
        }

    }
}
