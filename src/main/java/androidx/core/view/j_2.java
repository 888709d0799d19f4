/*
 * Both callbacks do nothing, so attaching either one to a task only meets the listener interface.
 */
package androidx.core.view;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Listeners for the SMS retriever start task, chosen by kind: 7 on success, 8 on failure. The
 * caller keeps no use for either outcome; codes still arrive through the registered receiver.
 */
public final class j_2 implements OnSuccessListener, OnFailureListener {
    /**
     * Stored but never read, so both kinds behave the same.
     */
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
