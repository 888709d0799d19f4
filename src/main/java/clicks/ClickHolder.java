package clicks;

import android.view.View;

/**
 * Keeps the click listener a dialog's button forwards to.
 */
public class ClickHolder {

    public View.OnClickListener listener;
}
