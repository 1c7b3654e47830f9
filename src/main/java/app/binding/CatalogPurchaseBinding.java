/*
 * Wraps an inflated purchase layout. The public constructor collects its seventeen views into an
 * array, and the private constructor casts them and passes six to ListItemBinding. The binding is
 * then marked dirty and a rebind is requested. The layout has no bound expressions, so
 * executeBindings only clears the flag that invalidateAll set, and hasPendingBindings reports
 * whether that has happened yet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;

public final class CatalogPurchaseBinding extends ListItemBinding {

    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is
     * reserved for the root ConstraintLayout, which needs no entry. Indexes 1 to 16 must stay
     * unique and below the slot count of 17 passed in the constructor.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings answers true until the constructor's
     * invalidateAll narrows it to 0x1. Any nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.bg, 1);
        VIEW_INDEX_MAP.put(R.id.btn_close, 2);
        VIEW_INDEX_MAP.put(com.appsflyer.R.id.title, 3);
        VIEW_INDEX_MAP.put(R.id.v2, 4);
        VIEW_INDEX_MAP.put(R.id.rv_catalogPrices, 5);
        VIEW_INDEX_MAP.put(R.id.tv3, 6);
        VIEW_INDEX_MAP.put(R.id.tv_myCoupons, 7);
        VIEW_INDEX_MAP.put(R.id.v3, 8);
        VIEW_INDEX_MAP.put(R.id.v4, 9);
        VIEW_INDEX_MAP.put(R.id.tv4, 10);
        VIEW_INDEX_MAP.put(R.id.tv_myBalance, 11);
        VIEW_INDEX_MAP.put(R.id.v5, 12);
        VIEW_INDEX_MAP.put(R.id.cl_btn, 13);
        VIEW_INDEX_MAP.put(R.id.tv2, 14);
        VIEW_INDEX_MAP.put(R.id.tv_actualPayNum, 15);
        VIEW_INDEX_MAP.put(R.id.btn_buy, 16);
    }

    public CatalogPurchaseBinding(@NonNull View root, @Nullable DataBindingComponent bindingComp) {
        // The 17 must be one more than the highest index in VIEW_INDEX_MAP, because a view mapped
        // at or above it would not fit in the array.
        this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 17, null, VIEW_INDEX_MAP));
    }

    private CatalogPurchaseBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // The argument order must match the ListItemBinding constructor. By the id map, slots 16,
        // 2, 5, 15, 11 and 7 are the buy button, close button, price list, pay amount, balance and
        // coupon views.
        super(bindingComp, root,
                (TextView) bindings[16],

                (ImageView) bindings[2],

                (RecyclerView) bindings[5],

                (TextView) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[7]
                );
        // These locals are not kept. The casts only check at construction that each mapped view
        // has the expected type, and they throw ClassCastException if it does not.
        final ImageView bgView = (ImageView) bindings[1];
        final TextView btnBuyView = (TextView) bindings[16];
        final ImageView btnCloseView = (ImageView) bindings[2];
        final ConstraintLayout clBtnClConstraintViewClConstraintLayoutNull = (ConstraintLayout) bindings[13];
        final RecyclerView rvCatalogPricesRecyclerViewRvRecyclerViewNull = (RecyclerView) bindings[5];
        final TextView titleView = (TextView) bindings[3];
        final TextView tv2TextViewTv2TextViewNull = (TextView) bindings[14];
        final TextView tv3TextViewTv3TextViewNull = (TextView) bindings[6];
        final TextView tv4TextViewTv4TextViewNull = (TextView) bindings[10];
        final TextView tvActualPayNumTextViewTvActualPayNumTextViewNull = (TextView) bindings[15];
        final TextView tvMyBalanceTextViewTvMyBalanceTextViewNull = (TextView) bindings[11];
        final TextView tvMyCouponsTextViewTvMyCouponsTextViewNull = (TextView) bindings[7];
        final View v2ViewV2ViewNull = (View) bindings[4];
        final ImageView v3ImageViewV3ImageViewNull = (ImageView) bindings[8];
        final View v4ViewV4ViewNull = (View) bindings[9];
        final ImageView v5ImageViewV5ImageViewNull = (ImageView) bindings[12];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then ties this binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This block is synchronized on this, as are hasPendingBindings and executeBindings, so
        // reads and writes of dirtyFlags never interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is reported as handled, but nothing is stored and no rebind is
            // requested.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag. No view is written here, so the views keep whatever inflation gave
        // them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
