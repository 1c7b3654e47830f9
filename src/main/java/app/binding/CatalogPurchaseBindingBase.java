// Written for the missing base of CatalogPurchaseBinding2 (dialog_buy_whole_book), in the generated form of its siblings.
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Gives the code that shows the purchase dialog its six views. The class is abstract, so a
 * subclass supplies the binding work that ViewDataBinding leaves abstract, such as executeBindings
 * and setVariable.
 */
public abstract class CatalogPurchaseBindingBase extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.TextView btnBuy;
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final android.widget.TextView tvPayAmount;
    @NonNull
    public final android.widget.TextView tvMyBalance;
    @NonNull
    public final android.widget.TextView tvMyCoupons;
    @NonNull
    public final android.widget.TextView tvBookPrice;

    public CatalogPurchaseBindingBase(Object _bindingComponent, View _root
        , android.widget.TextView btnBuy
        , android.widget.ImageView btnClose
        , android.widget.TextView tvPayAmount
        , android.widget.TextView tvMyBalance
        , android.widget.TextView tvMyCoupons
        , android.widget.TextView tvBookPrice
        ) {
        // 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.btnBuy = btnBuy;
        this.btnClose = btnClose;
        this.tvPayAmount = tvPayAmount;
        this.tvMyBalance = tvMyBalance;
        this.tvMyCoupons = tvMyCoupons;
        this.tvBookPrice = tvBookPrice;
    }
}
