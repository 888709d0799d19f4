/*
 * Holds the two views of a player card as final fields, set once from the constructor arguments in
 * order: the card container first, then the name text.
 */
package app.ui.binding;

public abstract class PlayerCardBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout cardLayout;
    public final android.widget.TextView playerNameText;

    public PlayerCardBindingBase(android.view.View root
        , android.widget.RelativeLayout cardLayout
        , android.widget.TextView playerNameText
        ) {
        super(null, root, 0);
        this.cardLayout = cardLayout;
        this.playerNameText = playerNameText;
    }
}
