// Stand-in for the Play-services wake-lock wrapper (package-private internals, not served by a
// registry): a counted lock under a tag, held while the count is above zero.
package app.screens;

public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public int count;

    public WakeLockHolder(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public void reset() {
        synchronized (lock) {
            count = 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (count > 0) {
                count--;
            }
        }
    }
}
