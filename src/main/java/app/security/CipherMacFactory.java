/*
 * Multi-interface callback whose only configurable behaviour is create(), where mode picks between
 * building a Cipher and building a Mac. The remaining overrides log messages, return fixed values
 * or do nothing.
 */
package app.security;

import android.util.Log;

import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.shaded.protobuf.k0_2;
import com.google.protobuf.q0_2;
import com.google.protobuf.t0_2;
import com.squareup.picasso.u_2;

import app.scheduling.ScheduleListener;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import net.ResponseListener;
import app.results.ResultProvider;

public class CipherMacFactory implements q0_2, k0_2, ScheduleListener, Continuation<Void, Object>,
        ResultProvider, t0_2, u_2, ResponseListener {

    public static CipherMacFactory instance;

    /**
     * Set by the constructors. create() only tells 9 apart from everything else, so modes 21, 12
     * and 1 all yield a Mac.
     */
    public int mode;

    @Override
    public final void a() {}

    // Mode 9 creates a Cipher; every other mode creates a Mac.
    @Override
    public final Object create(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (mode) {
            default -> {
                // A null provider uses the platform's default provider search; otherwise lookup is
                // bound to the given provider.
                return provider == null ? Mac.getInstance(name) : Mac.getInstance(name, provider);
            }
            case 9 -> {
                return provider == null ? Cipher.getInstance(name) : Cipher.getInstance(name, provider);
            }
        }
    }

    @Override
    public String getName() {
        return null;
    }

    /**
     * Returns 1 for every pivot, so no scaling is applied.
     */
    public float getScaleFactor(float pivotX, float pivotY) {
        return 1f;
    }

    @Override
    public final void onError(String message) {
        kotlinx.coroutines.internal.a.m("EventDebug", "events ingested");
    }

    @Override
    public final void onStatus(int code, String message) {
        kotlinx.coroutines.internal.a.f("EventDebug", "events ingestion failed");
    }

    @Override
    public final void record(String name, long value) {

    }

    /**
     * Only logs failures, with the task's exception. It returns null either way, so nothing flows
     * down the continuation chain.
     */
    @Override
    public final Object then(Task task) {
        if (!task.isSuccessful())
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        return null;
    }

    /**
     * The argument is ignored; this overload just fixes mode at 21.
     */
    public CipherMacFactory(o5_2 ignoredInstance) {
        this(21);
    }

    public CipherMacFactory(int mode) {
        this.mode = mode;
    }

    /**
     * Any argument is ignored; mode becomes 12.
     */
    public CipherMacFactory(Object ignored) {
        this(12);
    }

    public CipherMacFactory() {
        this(1);
    }

}
