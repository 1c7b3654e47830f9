/*
 * Binding for a StateLayout root that wraps a ViewPager2 found by id. It has no variables:
 * invalidateAll sets one bit and executeBindings only clears it, so its work is handing out the
 * two views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.xt.reader.jz.R;

@SuppressWarnings("unchecked")
public final class StatePagerBinding extends StateViewPagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pager has no binding tag, so it is located by id into slot 1; the root StateLayout
        // fills slot 0.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    public long mDirtyFlags = -1L;

    public StatePagerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private StatePagerBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (StateLayout) bindings[0], (ViewPager2) bindings[1]);
        this.layoutState.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, no id is stored; the call reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write, but clearing the flags makes hasPendingBindings return false
        // after the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
