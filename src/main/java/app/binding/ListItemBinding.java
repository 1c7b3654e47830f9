/*
 * Abstract holder for six views of one layout: a buy button, a close button, a price list and
 * three text views. It binds no variables, and the 0 passed to the base constructor means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMyBalance;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RecyclerView rvCatalogPrices;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView tvMyCoupons;
    @NonNull
    public final TextView btnBuy;

    /**
     * Parameters are in name order, unlike the field declarations, so callers must pass the views
     * in this order.
     */
    public ListItemBinding(Object obj, View view, TextView btnBuy, ImageView btnClose, RecyclerView rvCatalogPrices, TextView subtitleView, TextView tvMyBalance, TextView tvMyCoupons) {
        super(obj, view, 0);
        this.btnBuy = btnBuy;
        this.btnClose = btnClose;
        this.rvCatalogPrices = rvCatalogPrices;
        this.subtitleView = subtitleView;
        this.tvMyBalance = tvMyBalance;
        this.tvMyCoupons = tvMyCoupons;
    }
}
