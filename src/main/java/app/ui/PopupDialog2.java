/*
 * contentView must be assigned before the dialog is first created or shown, because onCreate runs
 * once then and uses whatever the field holds at that moment.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Plain dialog showing the view handed to it in contentView before it is shown.
 */
public final class PopupDialog2 extends Dialog {
    public View contentView;

    public PopupDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.contentView);
    }
}
