package app.adapter;

/**
 * Posted when a row's countdown ends; every kind binds the row again so it shows its new state.
 */
public final class ChatListener implements Runnable {
    public final PotHost holder;
    public final int kind;

    public ChatListener(PotHost holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                holder.getBindingAdapter().notifyItemChanged(holder.getAdapterPosition());
                return;
            default:
                holder.getBindingAdapter().notifyItemChanged(holder.getAdapterPosition());
                return;
        }
    }
}
