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

/**
 * Shows one MySkuDetails row (variable id 35). The field names don't match the content: priceView
 * shows the discount slogan, nameView the description and subtitleView the price.
 */
public final class SkuItemBinding extends MySkuDetailsBinding {
    public long mDirtyFlags;

    public SkuItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the base class.
    private SkuItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slot 0 is the outer LinearLayout and slot 1 the ConstraintLayout held as mboundView0.
        // Slots 2 to 4 are the three texts, passed in the order 4, 2, 3.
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
    public boolean setVariable(int i, @Nullable Object _all) {
        if (35 != i) {
            return false;
        }
        this.skuDetails = (MySkuDetails) _all;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        boolean z;
        SpannableString spannableString;
        String str;
        SellProduct sellProduct;
        boolean z2;
        SkuDetails skuDetails;
        String str2;
        String str3;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MySkuDetails mySkuDetails = this.skuDetails;
        if ((j & 3) != 0) {
            if (mySkuDetails != null) {
                spannableString = mySkuDetails.getPrice();
                sellProduct = mySkuDetails.getMyProduct();
                z2 = mySkuDetails.isChecked();
                skuDetails = mySkuDetails.getSku();
            } else {
                spannableString = null;
                sellProduct = null;
                z2 = false;
                skuDetails = null;
            }
            // A missing product counts as no discount, so the slogan view is hidden and its text
            // cleared.
            if (sellProduct != null) {
                z = sellProduct.isDiscount();
                str3 = sellProduct.getDiscountSlogan();
            } else {
                z = false;
                str3 = null;
            }
            // Without SkuDetails the description is null and the name text is cleared.
            if (skuDetails != null) {
                str2 = skuDetails.getDescription();
            } else {
                str2 = null;
            }
            // Shuffles the locals so that str ends up as the slogan, str3 as the description, and
            // z2 keeps isChecked.
            str = str3;
            boolean z3 = z2;
            str3 = str2;
            z2 = z3;
        } else {
            z = false;
            spannableString = null;
            str = null;
            z2 = false;
            str3 = null;
        }
        if ((j & 3) != 0) {
            // Row selection follows isChecked. A null MySkuDetails leaves it unselected.
            BindingAdapterKt.setSelected(this.rootLayout, z2);
            BindingAdapterKt.setVisible(this.priceView, z);
            TextViewBindingAdapter.setText(this.priceView, str);
            TextViewBindingAdapter.setText(this.nameView, str3);
            TextViewBindingAdapter.setText(this.subtitleView, spannableString);
        }
    }
}
