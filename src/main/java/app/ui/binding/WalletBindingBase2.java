/*
 * Holds thirty-seven views as final fields: two AppCompatButtons, four ImageViews, eight layout
 * containers, a ProgressBar, a RecyclerView and twenty-one TextViews. The constructor takes the
 * root plus one argument per field, in declaration order, and assigns each once; because the
 * fields are final, the Java compiler rejects any constructor path that leaves one unset. It
 * passes no binding component and zero observable fields to ViewDataBinding.
 */
package app.ui.binding;

public abstract class WalletBindingBase2 extends androidx.databinding.ViewDataBinding {

    /**
     * The two buttons come first in both the field list and the constructor parameters; a subclass
     * must follow that order when it passes views.
     */
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    public final android.widget.TextView titleText;
    /**
     * Four ImageViews in a row, so swapping two of them at the call site compiles and silently
     * binds the wrong view.
     */
    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconTwo;
    public final android.widget.ImageView iconThree;
    public final android.widget.ImageView iconFour;
    /**
     * The containers are typed precisely, LinearLayout for four fields and RelativeLayout for
     * four, so a view of the other container type cannot be passed in.
     */
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.LinearLayout summaryLayout;
    public final android.widget.RelativeLayout topLayout;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.LinearLayout listLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.ProgressBar loadingBar;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    public final android.widget.RelativeLayout emptyLayout;
    public final android.widget.RelativeLayout errorLayout;
    /**
     * Twenty TextViews follow in one run, the longest same-type stretch of parameters, so their
     * relative order is the easiest to get wrong when a subclass passes views by position.
     */
    public final android.widget.TextView amountText;
    public final android.widget.TextView balanceText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView feeText;
    public final android.widget.TextView totalText;
    public final android.widget.TextView taxText;
    public final android.widget.TextView discountText;
    public final android.widget.TextView refundText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView emailText;
    public final android.widget.TextView codeText;
    public final android.widget.TextView orderText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView quantityText;
    public final android.widget.TextView remarkText;

    /**
     * The root view goes to ViewDataBinding; every later parameter maps to the field of the same
     * name, thirty-seven in all.
     */
    public WalletBindingBase2(android.view.View root
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , android.widget.TextView titleText
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.ImageView iconFour
        , android.widget.LinearLayout detailsLayout
        , android.widget.LinearLayout summaryLayout
        , android.widget.RelativeLayout topLayout
        , android.widget.RelativeLayout bottomLayout
        , android.widget.LinearLayout listLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.ProgressBar loadingBar
        , androidx.recyclerview.widget.RecyclerView itemsList
        , android.widget.RelativeLayout emptyLayout
        , android.widget.RelativeLayout errorLayout
        , android.widget.TextView amountText
        , android.widget.TextView balanceText
        , android.widget.TextView dateText
        , android.widget.TextView statusText
        , android.widget.TextView valueText
        , android.widget.TextView noteText
        , android.widget.TextView feeText
        , android.widget.TextView totalText
        , android.widget.TextView taxText
        , android.widget.TextView discountText
        , android.widget.TextView refundText
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
        , android.widget.TextView addressText
        , android.widget.TextView emailText
        , android.widget.TextView codeText
        , android.widget.TextView orderText
        , android.widget.TextView priceText
        , android.widget.TextView quantityText
        , android.widget.TextView remarkText
        ) {
        // null is the binding component and 0 the number of observable fields, so ViewDataBinding
        // sets up no local field observers.
        super(null, root, 0);
        // Plain reference assignment with no null checks: a null argument leaves that field null
        // for the life of the binding, since final fields cannot be set again.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.detailsLayout = detailsLayout;
        this.summaryLayout = summaryLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.listLayout = listLayout;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.itemsList = itemsList;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.refundText = refundText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.emailText = emailText;
        this.codeText = codeText;
        this.orderText = orderText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.remarkText = remarkText;
    }
}
