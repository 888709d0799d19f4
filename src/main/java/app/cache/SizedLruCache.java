/*
 * Gives the inherited cache two behaviours selected by t: mode 0, sized by the caller, weighs
 * entries by their values and reports removals to a listener; mode 1, built with 500, counts
 * entries as 1 and recycles removed keys into the SizedKey pool.
 */
package app.cache;

import com.bumptech.glide.load.engine.d0_2;
import com.bumptech.glide.load.engine.q_2;

import java.util.ArrayDeque;

import app.media.loader.SizedKey;
import app.version.CancelCallback;

public final class SizedLruCache extends f3.h_2 {
    public final int t;
    public Object o;
    public SizedLruCache(long size){
        super(size);
        t=0;
    }

    public SizedLruCache(CancelCallback badCallback) {
        super(500);
        t=1;
        o=badCallback;
    }

    @Override
    public final int b(Object key) {
        switch(t) {
            case 1: return 1;
            default:{
                d0_2 result = (d0_2) key;
                return result == null ? 1 : result.b();
            }
        }
    }

    @Override
    public final void c(Object key, Object payload) {
        switch(t) {
            case 1: {
                // Evicted keys go back to the shared pool for reuse.
                SizedKey sizedKey = (SizedKey) key;
                ArrayDeque pool = SizedKey.KEY_POOL;
                synchronized (pool) {
                    pool.offer(sizedKey);
                }
                break;
            }
            default:{
                d0_2 e = (d0_2) payload;
                Object listener = o;
                if (listener != null && e != null) ((q_2) listener).e.c(e, true);
            }
        }
    }
}
