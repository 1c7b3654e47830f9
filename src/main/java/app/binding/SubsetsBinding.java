/*
 * Binds one subsets entry to a single title text: the securities value becomes the text and the
 * finish flag becomes the visible flag. Setting the entry marks bit 0x1 and requests a rebind.
 * executeBindings applies both values when that bit or the full-rebind bit 0x2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.LineTask;

public final class SubsetsBinding extends LineTaskBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // The background image id gets slot 2 of the three-slot array; the constructor itself
        // reads only slots 0 and 1.
        viewIndexMap.put(R.id.img_bg, 2);
    }
    // dirty flags: 0x1 subsets, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SubsetsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIndexMap));
    }

    private SubsetsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the title text handed to the base class; slot 0 is the root RelativeLayout.
        super(bindingComponent, view, (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 35 is accepted; the cast needs a LineTask.Subsets or null.
        if (35 == variableId) {
            this.mSubsets = (LineTask.Subsets) variable;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null subsets keeps these initial values, so the text becomes "0" and the visible flag
        // false.
        boolean subsetsFinish = false;
        String subsetsSecurities = null;
        LineTask.Subsets subsets = mSubsets;
        int subsetsSecuritiesValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (subsets != null) {
                    // read subsets.finish
                    subsetsFinish = subsets.getFinish();
                    // read subsets.securities
                    subsetsSecuritiesValue = subsets.getSecurities();
                }
                // String.valueOf of an int never yields null; for securities 12 the text is "12".
                subsetsSecurities = String.valueOf(subsetsSecuritiesValue);
        }

        // Uses the same mask as the read step, so the visibility and the text change together or
        // not at all.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.setVisible(this.titleText, subsetsFinish);
            TextViewBindingAdapter.setText(this.titleText, subsetsSecurities);
        }
    }
}
