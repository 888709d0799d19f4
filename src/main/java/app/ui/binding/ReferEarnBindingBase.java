/*
 * Holds eight views of the refer-and-earn screen as final fields, assigned once in the constructor
 * in the same order as its parameters; ReferEarnBinding fills them by position from its mapped
 * view array.
 */
package app.ui.binding;

public abstract class ReferEarnBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView backImage;
    public final android.widget.ImageView infoImage;
    public final android.widget.ImageView shareImage;
    public final android.widget.RelativeLayout bannerLayout;
    public final android.widget.ImageView bonusImage;
    public final android.widget.TextView cashBackText;
    public final android.widget.TextView earningText;
    public final android.widget.ImageView whatsappImage;

    /**
     * Seven of the eight view parameters are ImageView or TextView, so two of the same type passed
     * in swapped order compile and run without error; only the position decides which field gets
     * which view.
     */
    public ReferEarnBindingBase(android.view.View root
        , android.widget.ImageView backImage
        , android.widget.ImageView infoImage
        , android.widget.ImageView shareImage
        , android.widget.RelativeLayout bannerLayout
        , android.widget.ImageView bonusImage
        , android.widget.TextView cashBackText
        , android.widget.TextView earningText
        , android.widget.ImageView whatsappImage
        ) {
        super(null, root, 0);
        this.backImage = backImage;
        this.infoImage = infoImage;
        this.shareImage = shareImage;
        this.bannerLayout = bannerLayout;
        this.bonusImage = bonusImage;
        this.cashBackText = cashBackText;
        this.earningText = earningText;
        this.whatsappImage = whatsappImage;
    }
}
