package com.dratevik.quickludo.game.PointLudo;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.callbacks.AppHelpers;
import app.ludo.speed.LayeredBackgroundFrame;
import app.adapters.BaseActivity;
import app.listeners.BoardEventListener;
import app.listeners.BoardListener;
import com.dratevik.quickludo.R;
import com.dratevik.quickludo.game.LudoModel.PlayerPointSpeed;
import com.dratevik.quickludo.game.speedLudo.LudoBoardSpeed;
import java.util.ArrayList;

/**
 * Board screen for the point-based speed Ludo mode. It listens to board events and keeps per-cell
 * overlays in step with player coin positions.
 */
public class ActivityPointSpeedLudoBoard extends BaseActivity implements BoardEventListener, BoardListener {

    public LudoBoardSpeed board;
    public int[] coinCounts;
    public String joinedId;
    /**
     * Badge containers indexed [row][col]. refreshCell reads [0..3][0..1], so the array must be at
     * least 4x2.
     */
    public final LinearLayout[][] diceLayouts;
    public int boardWidth;
    public int boardHeight;
    /**
     * List order fixes each player's slot in coinCounts, badge tags and icons. Only the first four
     * players are counted.
     */
    public final ArrayList<PlayerPointSpeed> players;
    public int offsetY;

    // Shows how many coins of each player share a safe cell, ordered like the coin images on it.
    public final void refreshCell(LayeredBackgroundFrame cell) {
        ArrayList<Integer> arrangePlayerImg = new ArrayList();
        if(isSafeZone(cell.getIndex())){
            // A fresh four-slot array is made on each call, whatever the player count. Slot c
            // counts coins of the player at list position c, so slots past players.size() stay 0.
            coinCounts=new int[4];
            for(int m=0; m<players.size(); m++){
                switch (m){
                    case 0:
                        // The first argument picks whose path converts a coin's position into a
                        // board index. When exactly two players play, list slot 1 walks seat 2's
                        // path, so the 2-player layout uses opposite seats. In case 0, m is 0, so
                        // the expression always passes 0.
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinAPos())==cell.getIndex()){
                            coinCounts[0]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinBPos())==cell.getIndex()){
                            coinCounts[0]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinCPos())==cell.getIndex()){
                            coinCounts[0]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinDPos())==cell.getIndex()){
                            coinCounts[0]++;
                        }
                        break;
                    case 1:
                        // With two players this passes seat 2's path, so list slot 1 is matched
                        // against the seat-2 track index.
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinAPos())==cell.getIndex()){
                            coinCounts[1]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinBPos())==cell.getIndex()){
                            coinCounts[1]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinCPos())==cell.getIndex()){
                            coinCounts[1]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinDPos())==cell.getIndex()){
                            coinCounts[1]++;
                        }
                        break;
                    case 2:
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinAPos())==cell.getIndex()){
                            coinCounts[2]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinBPos())==cell.getIndex()){
                            coinCounts[2]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinCPos())==cell.getIndex()){
                            coinCounts[2]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinDPos())==cell.getIndex()){
                            coinCounts[2]++;
                        }
                        break;
                    case 3:
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinAPos())==cell.getIndex()){
                            coinCounts[3]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinBPos())==cell.getIndex()){
                            coinCounts[3]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinCPos())==cell.getIndex()){
                            coinCounts[3]++;
                        }
                        if(players.get(m).getMoveIndex(players.size()==2&&m==1?m+1:m,players.get(m).getCoinDPos())==cell.getIndex()){
                            coinCounts[3]++;
                        }
                        break;
                }
            }
            // k is the number of distinct players with at least one coin here. For example, counts
            // {2,0,1,0} give k = 2. Badges are drawn only when k > 1; a lone player's coins,
            // stacked or not, show no strip.
            int k = 0;
            for (int val :coinCounts){
                if(val>0){
                    k++;
                }
            }
            // Collects the distinct player_id tags of the cell's children in first-seen order. For
            // example, children tagged 2,0,2 give [2,0]. Each child must carry an Integer under
            // R.id.player_id, or the cast fails. This order later drives the badge order, so the
            // badges line up with the coin images.
            for (int i=0; i<cell.getChildCount(); i++){
                View child = cell.getChildAt(i);
                ImageView img = child.findViewById(R.id.img_player);
                if (arrangePlayerImg.size()==0){
                    arrangePlayerImg.add(((Integer) child.getTag(R.id.player_id)).intValue());
                }else{
                    boolean b = false;
                    for(Integer ints:arrangePlayerImg){
                        if(ints.equals(child.getTag(R.id.player_id))){
                            b=true;
                        }
                    }
                    if(!b){
                        arrangePlayerImg.add(((Integer) child.getTag(R.id.player_id)).intValue());
                    }
                }
            }
            StringBuilder strBldr0 = new StringBuilder();
            LinearLayout.LayoutParams param ;

            // Picks the badge size from the board's aspect. When twice the height exceeds the
            // width, badges are 30x30, otherwise 40x40. For example, a 1000x400 board gives 800 <
            // 1000, so badges are 40x40.
            if((boardHeight*2)>boardWidth){
                param = new LinearLayout.LayoutParams(30, 30);
            }else{
                param = new LinearLayout.LayoutParams(40, 40);
            }
            // Each safe index has its own badge container: 2→[1][0], 10→[1][1], 15→[2][1],
            // 23→[2][0], 28→[3][0], 36→[3][1], 41→[0][1], 49→[0][0]. A safe index not listed here
            // gets no badges.
            if(cell.getIndex()==2){
                // The container is cleared and hidden before anything else. When fewer than two
                // players remain on the cell, no stale badges stay visible.
                diceLayouts[1][0].removeAllViews();
                diceLayouts[1][0].setVisibility(View.GONE);
                if (k>1){

                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            // The builder is reset after each badge, so each text holds only that
                            // player's count; for example, a count of 3 gives "3".
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            // The background icon follows the same seat mapping as the path
                            // lookup. With two players, slot 1 uses icon 2; otherwise slot c uses
                            // icon c.
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[1][0].addView(tv);
                        }
                    }
                    // Builds one entry per player in list order by looking up the badge whose view
                    // tag equals that player's index. When several badges match, the last one
                    // wins. A player with no badge gets an empty placeholder View, so
                    // tempView.get(p) is always in range for p < players.size().
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[1][0].getChildCount(); j++){
                            if((Integer) diceLayouts[1][0].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[1][0].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    // The badges are removed and re-added in arrangePlayerImg order, so they
                    // follow the order of the coin images on the cell. Ids outside 0..3 are
                    // skipped. An id must be below players.size() for its lookup to find an entry.
                    diceLayouts[1][0].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[1][0].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[1][0].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[1][0].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[1][0].addView(tempView.get(3));
                        }
                    }
                    // tempView has one entry per player, so the strip is shown whenever the player
                    // list is not empty.
                    if(tempView.size()>0){
                        diceLayouts[1][0].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==10){
                // Same steps as for index 2, using container [1][1].
                diceLayouts[1][1].removeAllViews();
                diceLayouts[1][1].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[1][1].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[1][1].getChildCount(); j++){
                            if((Integer) diceLayouts[1][1].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[1][1].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[1][1].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[1][1].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[1][1].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[1][1].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[1][1].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[1][1].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==15){
                // Same steps as for index 2, using container [2][1].
                diceLayouts[2][1].removeAllViews();
                diceLayouts[2][1].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[2][1].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[2][1].getChildCount(); j++){
                            if((Integer) diceLayouts[2][1].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[2][1].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[2][1].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[2][1].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[2][1].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[2][1].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[2][1].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[2][1].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==23){
                // Same steps as for index 2, using container [2][0].
                diceLayouts[2][0].removeAllViews();
                diceLayouts[2][0].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[2][0].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[2][0].getChildCount(); j++){
                            if((Integer) diceLayouts[2][0].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[2][0].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[2][0].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[2][0].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[2][0].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[2][0].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[2][0].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[2][0].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==28){
                // Same steps as for index 2, using container [3][0].
                diceLayouts[3][0].removeAllViews();
                diceLayouts[3][0].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[3][0].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[3][0].getChildCount(); j++){
                            if((Integer) diceLayouts[3][0].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[3][0].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[3][0].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[3][0].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[3][0].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[3][0].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[3][0].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[3][0].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==36){
                // Same steps as for index 2, using container [3][1].
                diceLayouts[3][1].removeAllViews();
                diceLayouts[3][1].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[3][1].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[3][1].getChildCount(); j++){
                            if((Integer) diceLayouts[3][1].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[3][1].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[3][1].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[3][1].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[3][1].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[3][1].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[3][1].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[3][1].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==41){
                // Same steps as for index 2, using container [0][1].
                diceLayouts[0][1].removeAllViews();
                diceLayouts[0][1].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[0][1].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[0][1].getChildCount(); j++){
                            if((Integer) diceLayouts[0][1].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[0][1].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[0][1].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[0][1].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[0][1].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[0][1].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[0][1].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[0][1].setVisibility(View.VISIBLE);
                    }
                }
            }else if(cell.getIndex()==49){
                // Same steps as for index 2, using container [0][0].
                diceLayouts[0][0].removeAllViews();
                diceLayouts[0][0].setVisibility(View.GONE);
                if (k>1){
                    for(int c=0; c<coinCounts.length; c++){
                        if (coinCounts[c]!=0){
                            TextView tv = new TextView(this);
                            strBldr0.append(coinCounts[c]).append("");
                            tv.setText(strBldr0.toString());
                            tv.setTextSize(8f);
                            strBldr0=new StringBuilder();
                            AppHelpers.styleText(c, tv,null, Typeface.BOLD, Gravity.CENTER);
                            tv.setPadding(1,1,1,1);
                            tv.setLayoutParams(param);
                            tv.setBackground(getResources().getDrawable(board.roundIcons[players.size()==2 && c==1?2:c]));
                            diceLayouts[0][0].addView(tv);
                        }
                    }
                    boolean b;
                    ArrayList<View> tempView = new ArrayList();
                    for (int v=0; v<players.size(); v++){
                        b=false;
                        int k1=0;
                        for (int j=0; j<diceLayouts[0][0].getChildCount(); j++){
                            if((Integer) diceLayouts[0][0].getChildAt(j).getTag()==v){
                                b = true;
                                k1=j;
                            }
                        }
                        if(b){
                            tempView.add(diceLayouts[0][0].getChildAt(k1));
                        }else{
                            tempView.add(new View(this));
                        }
                    }
                    diceLayouts[0][0].removeAllViews();
                    for(int i1=0; i1<arrangePlayerImg.size(); i1++){
                        int j = arrangePlayerImg.get(i1);
                        if(j==0){
                            diceLayouts[0][0].addView(tempView.get(0));
                        }else if(j==1){
                            diceLayouts[0][0].addView(tempView.get(1));
                        }else if(j==2){
                            diceLayouts[0][0].addView(tempView.get(2));
                        }else if(j==3){
                            diceLayouts[0][0].addView(tempView.get(3));
                        }
                    }
                    if(tempView.size()>0){
                        diceLayouts[0][0].setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }
}
