/*
 * Bottom sheet dialog that wraps a caller's view inside a fixed layout, with a transparent window
 * background and no title bar. Clicks on the wrapper go to a ClickHandler built with this dialog.
 */
package app.ui;

import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.dratevik.quickludo.R;

import app.adapters.BaseActivity;
import app.ludo.tasks.ClickHandler;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PopupDialog extends BottomSheetDialog {
    public PopupDialog(BaseActivity activity, View view) {
        super(activity, R.style.DialogTheme);
        // The feature has to be requested before setContentView or
        // the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.layout_dialog_fragment_new);
        LinearLayout wrapper = findViewById(R.id.layout_content);
        // addView throws if the passed view already has a parent, so callers must pass a detached
        // view.
        wrapper.addView(view);
        wrapper.setOnClickListener(new ClickHandler(this,23));
    }
}
