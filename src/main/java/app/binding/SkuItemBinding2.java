/*
 * Binds one purchasable SKU row from a model holding a product name, a price, a checked state and
 * the underlying SkuDetails. Setting variable 35 stores the model and raises 0x1, and
 * invalidateAll raises 0x2. Either bit makes executeBindings read every value and rewrite the
 * selection state, description, name and price. The checked state drives both the selection
 * layout's selected flag and the price colour, which is vip_select or un_vip_select.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;

public final class SkuItemBinding2 extends SkuDetailsBinding{
    /**
     * Slot 1 is the only view this class adds, and it receives the checked state through the
     * setSelected adapter.
     */
    @NonNull
    public final ConstraintLayout selectionLayout;

    public long mDirtyFlags = -1L;

    public SkuItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id table is used: all five slots are bound views, with the root container at 0, the
        // selection layout at 1 and text views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private SkuItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.container.setTag(null);
        this.selectionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.selectionLayout.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidation still runs every read. With no sku set, the row gets null
                // texts, is not selected and uses the un_vip_select colour.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (35 == variableId) {
                this.sku = (com.xt.reader.qz.models.MySkuDetails) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                super.requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuProductName = null;
        // Defaults to false, so a null sku picks un_vip_select for the price and leaves the
        // selection layout unselected.
        boolean skuChecked = false;
        com.xt.reader.qz.models.MySkuDetails sku = this.sku;
        android.text.SpannableString skuPrice = null;
        int priceTextColor = 0;
        com.android.billingclient.api.SkuDetails skuSku = null;
        java.lang.String skuSkuSkuDetailsDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if((dirtyFlags & 0x3L)!= 0) {
                if(sku != null) {
                    // read sku.productName
                    skuProductName = sku.getProductName();
                    // read sku.checked
                    skuChecked = sku.isChecked();
                    // read sku.price
                    skuPrice = sku.getPrice();
                    // read sku.sku
                    skuSku = sku.getSku();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(skuChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read skuChecked ? @color/vip_select : @color/un_vip_select
                priceTextColor = getColorFromResource(textView7, skuChecked ? R.color.vip_select : R.color.un_vip_select);

                if((dirtyFlags & 0x3L) != 0) {
                    // The description comes from the nested SkuDetails and is guarded on its own.
                    // A model whose sku is null therefore leaves the description null instead of
                    // throwing.
                    if(skuSku != null) {
                        // read sku.sku.description
                        skuSkuSkuDetailsDescription = skuSku.getDescription();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belrimex.library.databinding.BindingAdapterKt.setSelected(this.selectionLayout, skuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, skuSkuSkuDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, skuProductName);
            // The price is a SpannableString passed through unchanged, so any spans on it reach
            // textView7. The colour set just after this applies to the text as a whole.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, skuPrice);

            this.textView7.setTextColor(priceTextColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): sku
        flag 1 (0x2L): null
    flag mapping end*/
}
