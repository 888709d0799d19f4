/*
 * Wraps a provider so its value is computed once and then reused. The static a(...) builds the
 * wrapper with the sentinel c stored in b. get() calls the delegate only while b still holds c,
 * doing so under a lock, then caches the result and drops the delegate.
 */
package com.google.android.datatransport.runtime.dagger.internal;

public final class a
        implements javax.inject.Provider
{

    /**
     * Sentinel meaning nothing is cached yet. It is compared by identity, so a delegate that
     * returns null still counts as computed.
     */
    public static final Object c = new Object();
    public volatile javax.inject.Provider a;
    public volatile Object b;

    public static javax.inject.Provider a(b_2 provider)
    {
        if ((Object) provider instanceof a)
        {

            return provider;
        } else
        {
            a scoped = new a();
            scoped.b = c;
            scoped.a = provider;
            return scoped;
        }

    }

    // Double-checked lazy initialization of the cached value.
    @Override
    public final Object get()
    {
        Object obj = b;

        if (obj == c) {

            synchronized (this) {
                obj = b;

                if (obj == c) {
                    obj = a.get();
                    Object obj1 = b;

                // obj1 differs from c only if a.get() re-entered get() and cached a value. If that
                // cached value is a different object, there are two results for one scope and this
                // throws; if it is the same object, it is accepted.
                if (obj1 != c && obj1 != obj)

                {
                    throw new IllegalStateException((new StringBuilder()).append("Scoped provider was invoked recursively returning different results: ").append(obj1).append(" & ").append(obj).append(". This is likely due to a circular dependency.").toString());

                }
                b = obj;
                // Clearing the delegate after caching lets it be garbage collected. Later calls
                // return b and never reach it.
                a = null;
                }
            }
        }
        return obj;
    }
}
