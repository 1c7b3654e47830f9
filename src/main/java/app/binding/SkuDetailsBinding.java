/*
 * Abstract binding holding a LinearLayout container and three TextViews passed in by a subclass,
 * plus a bindable MySkuDetails field named sku.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.MySkuDetails;

public abstract class SkuDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @Bindable
    public MySkuDetails sku;

    /**
     * The first TextView argument is stored in textView6 and the second in textView5, so callers
     * must pass them in that order.
     */
    public SkuDetailsBinding(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.textView6 = textView;
        this.textView5 = textView2;
        this.textView7 = textView3;
    }
}
