/*
 * Backs a recommendation section layout with no bound variables. mapBindings locates three views
 * by id with the root ConstraintLayout at slot 0, and only the root goes on to the base class. The
 * flag methods just mark a pending rebind: invalidateAll sets 0x1 and executeBindings resets it to
 * 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;

public final class RecommendBinding extends TodayRecommendBaseBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 3 plus the root slot 0 give the array size of 4 passed to mapBindings. The
        // three views are found, but no field here holds them.
        sViewsWithIds.put(R.id.tv_guessYourLike, 1);
        sViewsWithIds.put(R.id.btn_more_todayRecommend, 2);
        sViewsWithIds.put(R.id.rv_newBookPotentiallyHot, 3);
    }

    public long mDirtyFlags = -1L;

    public RecommendBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value, so hasPendingBindings stays true until the
                // scheduled executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
