/*
 * Holds five views of a rules screen (a button, an ImageView, two TextViews and a WebView) as
 * final fields that the constructor assigns once, in parameter order. Passing 0 to ViewDataBinding
 * means no observable fields are tracked.
 */
package app.ui.binding;

public abstract class RulesBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton checkRulesButton;
    public final android.widget.ImageView backImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView titleBodyText;
    public final android.webkit.WebView rulesWebView;

    public RulesBindingBase(android.view.View root
        , androidx.appcompat.widget.AppCompatButton checkRulesButton
        , android.widget.ImageView backImage
        , android.widget.TextView titleText
        , android.widget.TextView titleBodyText
        , android.webkit.WebView rulesWebView
        ) {
        // The null first argument means no binding component is supplied.
        super(null, root, 0);
        this.checkRulesButton = checkRulesButton;
        this.backImage = backImage;
        this.titleText = titleText;
        this.titleBodyText = titleBodyText;
        this.rulesWebView = rulesWebView;
    }
}
