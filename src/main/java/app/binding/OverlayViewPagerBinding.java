/*
 * Binds a three-view layout: a StateLayout root in slot 0, a GestureOverlayView and a ViewPager2.
 * All three are handed straight to StateGestureBinding. There are no bound expressions, so the
 * dirty flag set by invalidateAll is only reported by hasPendingBindings and cleared by
 * executeBindings.
 */
package app.binding;

import android.gesture.GestureOverlayView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.xt.reader.jz.R;

public final class OverlayViewPagerBinding extends StateGestureBinding {

    /**
     * Only the two child views need entries, because the root always takes slot 0. That is why the
     * constructor asks for three slots.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * Starts at -1L, so the binding counts as pending until invalidateAll sets 0x1 and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.overlayView, 1);
        VIEW_INDEX_MAP.put(R.id.viewPager, 2);
    }

    public OverlayViewPagerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComp) {
        this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 3, null, VIEW_INDEX_MAP));
    }

    private OverlayViewPagerBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root,
                (StateLayout) bindings[0],

                (GestureOverlayView) bindings[1],
                (ViewPager2) bindings[2]);
        // layoutState is the root passed in as bindings[0]. Its tag is cleared before setRootTag
        // ties the root view to this binding.
        this.layoutState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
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
            // Every id reports success, but nothing is stored.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is updated.
            this.dirtyFlags = 0;
        }
    }

}
