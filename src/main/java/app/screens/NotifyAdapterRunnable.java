/*
 * Runnable that tells the host PotsFragment's adapter that its whole data set changed. All kinds
 * (0, 1 and any other) do the same thing, so the kind does not change the behavior. It must run on
 * the UI thread, as RecyclerView adapters require, and only after the fragment's adapter exists.
 */
package app.screens;

public final class NotifyAdapterRunnable implements Runnable {
    public final PotsFragment host;
    public final int kind;

    public NotifyAdapterRunnable(PotsFragment fragment, int kind) {
        this.kind = kind;
        this.host = fragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PotsFragment potsFragment = this.host;
        switch (kind) {
            case 0:
                potsFragment.adapter.notifyDataSetChanged();
                return;
            case 1:
                potsFragment.adapter.notifyDataSetChanged();
                return;
            default:
                potsFragment.adapter.notifyDataSetChanged();
                return;
        }
    }
}
