/*
 * Keeps a menu popup, spinner or anchored popup window in step with its anchor after a global
 * layout pass, choosing the behaviour from kind and casting target to the type that branch
 * expects. Kinds 0 and 1 update a showing, non-focusable popup while its anchor view is shown and
 * dismiss it otherwise. Kind 2 refreshes an AppCompatSpinner once and then unregisters itself.
 * Kind 3 reshows or dismisses an anchored popup window depending on whether its anchor is still on
 * screen. Any other kind does nothing.
 */
package app.listeners;

import androidx.appcompat.widget.AppCompatSpinner;
import widget.AnchoredPopupWindow;

/**
 * Decompiled library internals that R8 merged into DelayedLayoutListener; no app code reaches them.
 * Moved here verbatim (with the enclosing method and switch lines so the file parses); it stays
 * out of the build. Library: kinds 0 and 1 appcompat cascading/standard menu popups, 2 AppCompatSpinner, 3 an anchored popup window.
 */
final class DelayedLayoutListenerLibraryPart {
    /**
     * Fixed at construction and selects the branch in onGlobalLayout; target must have the type
     * that branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    DelayedLayoutListenerLibraryPart(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onGlobalLayout() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                CascadingPopup popup = (CascadingPopup) target;
                // Only the first entry's focusable flag is checked; when that entry is focusable,
                // or the list is empty, nothing is updated or dismissed.
                if (popup.isShowing() && popup.entries.size() > 0
                        && !((MenuPopupEntry) popup.entries.get(0)).popup.focusable) {
                    View anchorView = popup.anchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        // Unlike kind 1, every entry of the cascade is updated, so nested submenus
                        // follow the anchor together.
                        for (MenuPopupEntry entry : (ArrayList<MenuPopupEntry>) popup.entries) {
                            entry.popup.update();
                        }
                    } else {
                        popup.dismiss();
                    }
                }
                return;
            }
            case 1: {
                StandardPopup menuPopup = (StandardPopup) target;
                if (menuPopup.isShowing() && !menuPopup.popup.focusable) {
                    View anchorView = menuPopup.anchorView;
                    if (anchorView != null && anchorView.isShown()) {
                        menuPopup.popup.update();
                    } else {
                        menuPopup.dismiss();
                    }
                }
                return;
            }
            case 2: {
                AppCompatSpinner spinner = (AppCompatSpinner) target;
                // The direction and alignment are passed on only when getInternalPopup().a() is
                // false; the listener is removed in either case.
                if (!spinner.getInternalPopup().a()) {
                    int textDirection = spinner.getTextDirection();
                    int textAlignment = spinner.getTextAlignment();
                    spinner.f.k(textDirection, textAlignment);
                }
                // Removing this listener after its first call makes the spinner work run once per
                // registration.
                ViewTreeObserver observer = spinner.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            case 3: {
                AnchoredPopupWindow popupWindow = (AnchoredPopupWindow) target;
                View anchor = popupWindow.anchor;
                // getGlobalVisibleRect also fills popupWindow.rect, and it returns false when no
                // part of the anchor is visible, so an attached but fully clipped anchor still
                // dismisses the popup.
                if (anchor.isAttachedToWindow() && anchor.getGlobalVisibleRect(popupWindow.rect)) {
                    popupWindow.show();
                    popupWindow.update();
                } else {
                    popupWindow.dismiss();
                }
                return;
            }
        }
    }
}
