/*
 * A Runnable that carries a kind, a target and a payload, and performs one hand-off when run. Kind
 * 4 adds the payload runnable to a dispatch queue and drains it. Kinds 5 and 6 pass a split list
 * or a window layout to a wrapper's static method. Any other kind does nothing.
 */
package app.ludo.tasks;

import java.util.List;

import androidx.lifecycle.DispatchQueue;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

/**
 * Holds decompiled library internals that R8 merged into LudoTaskRunner and that no app code
 * reaches (kind 4: lifecycle dispatch queue; kinds 5 and 6: window embedding/layout backends).
 * Kept verbatim; not part of the build.
 */
final class LudoTaskRunnerLibraryPart implements Runnable {

    public final int kind;
    public final Object target;
    /**
     * Its meaning depends on kind: a Runnable for 4, a List for 5, WindowLayoutInfo for 6.
     */
    public final Object payload;

    LudoTaskRunnerLibraryPart(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case casts target and payload through its helper, so a wrong pairing fails only
        // when run executes.
        switch (kind) {
            case 4: {
                enqueueRunnable();
                break;
            }
            case 5: {
                dispatchSplitInfo();
                break;
            }
            case 6: {
                dispatchWindowLayout();
                break;
            }
        }
    }

    private final void enqueueRunnable() {
        DispatchQueue dispatchQueue = (DispatchQueue) target;
        Runnable runnable = (Runnable) payload;
        // offer returning false means the queue is full, which is treated as an illegal state
        // instead of dropping the runnable. Draining right after adding runs it in order with
        // earlier entries.
        if (!dispatchQueue.queue.offer(runnable)) {
            throw new IllegalStateException("cannot enqueue any more runnables".toString());
        }
        dispatchQueue.drainQueue();
    }

    private final void dispatchSplitInfo() {
        // The wrapper is passed to its own static method together with the list.
        ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) target, (List) payload);
    }

    private final void dispatchWindowLayout() {
        SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target, (WindowLayoutInfo) payload);
    }

}
