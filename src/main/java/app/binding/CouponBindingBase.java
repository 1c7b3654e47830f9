// Written for the missing base of CouponBinding (item_coupons), in the generated form of its siblings.
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.xt.reader.qz.models.Coupon;

/**
 * Gives the coupon item's seven views and the coupon it shows to the code that binds the item. The
 * class is abstract, so a subclass supplies the binding work that ViewDataBinding leaves abstract.
 */
public abstract class CouponBindingBase extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.ImageView splitterImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backgroundLayout;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView channelText;
    @NonNull
    public final android.widget.TextView tagText;
    /**
     * Holds the coupon currently bound. This class declares no setter for it, so assigning the
     * field directly does not by itself make the views rebind.
     */
    @Bindable
    public Coupon mCoupon;

    /**
     * Views are stored exactly as passed. A caller must hand them in the declared order: swapping
     * two of the TextViews still compiles but binds text to the wrong view.
     */
    public CouponBindingBase(Object _bindingComponent, View _root
        , android.widget.ImageView splitterImage
        , androidx.constraintlayout.widget.ConstraintLayout backgroundLayout
        , android.widget.TextView countText
        , android.widget.TextView statusText
        , android.widget.TextView amountText
        , android.widget.TextView channelText
        , android.widget.TextView tagText
        ) {
        // 0 means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.splitterImage = splitterImage;
        this.backgroundLayout = backgroundLayout;
        this.countText = countText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.channelText = channelText;
        this.tagText = tagText;
    }
}
