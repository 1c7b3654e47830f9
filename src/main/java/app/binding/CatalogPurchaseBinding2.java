/*
 * Binds a static purchase layout that has no bound data. The id table gives mapBindings twenty
 * slots, and the private constructor casts six of them into the base class's view fields. The
 * dirty flag only records whether a rebind is due. Construction clears the root's tag, tags the
 * root, then calls invalidateAll, which sets the single flag and schedules executeBindings.
 * executeBindings only clears the flag, because there are no expressions to evaluate.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;

public final class CatalogPurchaseBinding2 extends CatalogPurchaseBindingBase{

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, so the
     * indices run 1 to 19 and the array size passed to mapBindings is 20.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(com.appsflyer.R.id.title, 3);
        sViewsWithIds.put(R.id.v2, 4);
        sViewsWithIds.put(R.id.rv_catalogPrices, 5);
        sViewsWithIds.put(R.id.item, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tv_myCoupons, 10);
        sViewsWithIds.put(R.id.v3, 11);
        sViewsWithIds.put(R.id.v4, 12);
        sViewsWithIds.put(R.id.tv4, 13);
        sViewsWithIds.put(R.id.tv_myBalance, 14);
        sViewsWithIds.put(R.id.v5, 15);
        sViewsWithIds.put(R.id.cl_btn, 16);
        sViewsWithIds.put(R.id.tv2, 17);
        sViewsWithIds.put(R.id.tv_actualPayNum, 18);
        sViewsWithIds.put(R.id.btn_buy, 19);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CatalogPurchaseBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private CatalogPurchaseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 19, 2, 18, 14, 10 and 8 are passed in the order the base constructor takes them. A
        // cast throws ClassCastException if the layout has a different view type at that id.
        super(bindingComponent, root, (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the only work here, and it is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
