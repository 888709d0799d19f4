/*
 * Both branches call notifyDataSetChanged, so kind changes nothing about the result.
 */
package app.adapter;

/**
 * Posted when a row's countdown ends; every kind binds the rows again so they show their new state.
 */
public final class ChatListener implements Runnable {
    public final TournamentAdapter2 holder;
    public final int kind;

    public ChatListener(TournamentAdapter2 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Every row is bound again, not only the one whose countdown ended, because the
                // whole data set is reported as changed.
                holder.notifyDataSetChanged();
                return;
            default:
                holder.notifyDataSetChanged();
                return;
        }
    }
}
