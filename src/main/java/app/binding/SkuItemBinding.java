/*
 * Binds a MySkuDetails purchase option to a row. Its checked state selects the ConstraintLayout,
 * and its product's discount flag and slogan drive priceView. The billing SkuDetails description
 * goes to nameView and the formatted price to subtitleView. setVariable stores the option under ID
 * 35 and sets bit 1, invalidateAll sets bit 2, and executeBindings takes a snapshot of the flags
 * and updates every view when either bit is set.
 */
package app.binding;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.billingclient.api.SkuDetails;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.qz.models.MySkuDetails;
import com.xt.reader.qz.models.SellProduct;

public final class SkuItemBinding extends MySkuDetailsBinding {
    public long mDirtyFlags;

    public SkuItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Five slots: the root LinearLayout at 0, followed by the ConstraintLayout and three
        // TextViews at 1 through 4.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the base class.
    private SkuItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[1], (TextView) mapBindings[4], (TextView) mapBindings[2], (TextView) mapBindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        this.priceView.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 != variableId) {
            return false;
        }
        // Only ID 35 is taken; the value must be a MySkuDetails or null, otherwise the cast
        // throws.
        this.skuDetails = (MySkuDetails) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean discount;
        SpannableString spannableString;
        String discountSlogan;
        SellProduct sellProduct;
        boolean checked;
        SkuDetails skuDetails;
        String description;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MySkuDetails mySkuDetails = this.skuDetails;
        if ((dirtyFlags & 3) != 0) {
            // Each level of the chain is null-checked: a missing option, product or SkuDetails
            // falls back to false or null for the values that depend on it.
            if (mySkuDetails != null) {
                spannableString = mySkuDetails.getPrice();
                sellProduct = mySkuDetails.getMyProduct();
                checked = mySkuDetails.isChecked();
                skuDetails = mySkuDetails.getSku();
            } else {
                spannableString = null;
                sellProduct = null;
                checked = false;
                skuDetails = null;
            }
            // For example, an option whose product is not on discount gives discount false, which
            // is what setVisible receives for priceView, while its slogan text is still written.
            if (sellProduct != null) {
                discount = sellProduct.isDiscount();
                discountSlogan = sellProduct.getDiscountSlogan();
            } else {
                discount = false;
                discountSlogan = null;
            }
            if (skuDetails != null) {
                // getDescription comes from the Play Billing SkuDetails and ends up in nameView.
                description = skuDetails.getDescription();
            } else {
                description = null;
            }
        } else {
            discount = false;
            spannableString = null;
            discountSlogan = null;
            checked = false;
            description = null;
        }
        // Mask 3 means a new option or a full refresh; in either case all four views are written
        // from the values gathered above, including the null and false fallbacks.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapterKt.setSelected(this.rootLayout, checked);
            BindingAdapterKt.setVisible(this.priceView, discount);
            TextViewBindingAdapter.setText(this.priceView, discountSlogan);
            TextViewBindingAdapter.setText(this.nameView, description);
            TextViewBindingAdapter.setText(this.subtitleView, spannableString);
        }
    }
}
