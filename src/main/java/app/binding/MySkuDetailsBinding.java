/*
 * Abstract base for a product row binding. It keeps the row's root ConstraintLayout and three text
 * views for price, name and subtitle, and exposes a bindable MySkuDetails for a concrete subclass
 * to read when it fills them. The constructor only stores the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.MySkuDetails;

public abstract class MySkuDetailsBinding extends ViewDataBinding {
    @Bindable
    public MySkuDetails skuDetails;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView subtitleView;

    public MySkuDetailsBinding(Object comp, View root,
                               ConstraintLayout rootLayout, TextView priceView,
                               TextView nameView, TextView subtitleView) {
        // With zero observable local fields, no property change listeners are registered through
        // this base.
        super(comp, root, 0);
        this.rootLayout = rootLayout;
        this.priceView = priceView;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
    }

}
