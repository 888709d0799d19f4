/*
 * Keeps a key made of a model, a width and a height, handed out from a shared pool by obtain.
 * obtain takes a pooled instance under the pool's lock, or makes a new one if the pool is empty.
 * It then sets the model and zeroes both sizes.
 */
package app.media.loader;

import helpers.CharTable;

import java.util.ArrayDeque;

public final class SizedKey {
    public static final ArrayDeque pool;
    public int width;
    public int height;
    public Object model;

    static {
        // Touches the shared table so its class is initialised before the pool.
        char[] chars = CharTable.chars;
        pool = new ArrayDeque(0);
    }

    public static SizedKey obtain(Object model) {
        SizedKey key;
        ArrayDeque pool = SizedKey.pool;
        synchronized (pool) {
            key = (SizedKey) pool.poll();
        }
        if (key == null) {
            key = new SizedKey();
        }
        key.model = model;
        key.height = 0;
        key.width = 0;
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof SizedKey && this.height == ((SizedKey) o).height && this.width == ((SizedKey) o).width && this.model.equals(((SizedKey) o).model);
    }

    @Override
    public final int hashCode() {
        // Example: width 2 and height 3 give (2*31+3)*31 = 2015, which is added to the model's
        // hash. A null model makes this method and equals throw.
        int result = (width * 31 + height) * 31;
        return model.hashCode() + result;
    }
}
