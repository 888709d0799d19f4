/*
 * One attach-state listener serves several targets, and the kind given at construction picks the
 * behaviour. For kinds 0 and 1 the target is a popup, and on detach its global layout listener is
 * taken off the anchor view's tree observer. For kind 2 the target is an accessible view, which
 * gets a touch-exploration listener added to its accessibility manager on attach and removed on
 * detach. Any other kind adds the target as a draw listener on first attach. Every kind except 2
 * unregisters this listener from the view once its work has run.
 */
package app.listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.g1_2;

import com.google.firebase.perf.util.b_2;

import accessibility.TouchExplorationAdapter;
import binding.AdapterBinding;
import views.AccessibleView;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Picks the branch in both callbacks: 0 and 1 are the two popup types, 2 is the accessible
     * view, and any other value takes the draw-listener path.
     */
    public final int kind;

    /**
     * Cast to the type that matches kind, so a target of the wrong type throws ClassCastException
     * when its callback runs.
     */
    public final Object target;

    public AttachStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0 and 1 do nothing on attach; their work happens only on detach.
     */
    @Override
    public final void onViewAttachedToWindow(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
            case 1:
                break;
            case 2: {
                AccessibleView accessibleView = (AccessibleView) target;
                int stateFlag = AccessibleView.stateFlag;
                if (accessibleView.adapterBinding != null) {
                    AccessibilityManager manager = accessibleView.accessibilityManager;
                    if (manager != null) {
                        WeakHashMap viewState = g1_2.a;
                        // The listener is added only while the view is still attached, so an
                        // attach callback that arrives after a detach registers nothing.
                        if (accessibleView.isAttachedToWindow()) {
                            AdapterBinding adapterBinding = accessibleView.adapterBinding;
                            manager.addTouchExplorationStateChangeListener(new TouchExplorationAdapter(adapterBinding));
                        }
                    }
                }
                break;
            }
            default:
                // The target is cast so that it can be handed to addOnDrawListener.
                view.getViewTreeObserver().addOnDrawListener((b_2) target);
                // Removing this listener right after adding the draw listener stops a later
                // reattach from adding the same draw listener again.
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                CascadingPopup popup = (CascadingPopup) target;
                ViewTreeObserver observer = popup.observer;
                if (observer != null) {
                    // ViewTreeObserver calls throw IllegalStateException on an observer that is no
                    // longer alive, so a dead stored observer is replaced by the view's current
                    // one before the removal.
                    if (!observer.isAlive()) {
                        popup.observer = view.getViewTreeObserver();
                    }
                    popup.observer.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                StandardPopup menuPopup = (StandardPopup) target;
                ViewTreeObserver observer = menuPopup.observer;
                if (observer != null) {
                    if (!observer.isAlive()) {
                        menuPopup.observer = view.getViewTreeObserver();
                    }
                    menuPopup.observer.removeGlobalOnLayoutListener(menuPopup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                AccessibleView accessibleView = (AccessibleView) target;
                int stateFlag = AccessibleView.stateFlag;
                AdapterBinding adapterBinding = accessibleView.adapterBinding;
                if (adapterBinding != null) {
                    AccessibilityManager manager = accessibleView.accessibilityManager;
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(new TouchExplorationAdapter(adapterBinding));
                    }
                }
                return;
            }
            // Other kinds have nothing to undo on detach and only unregister.
            default:
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
