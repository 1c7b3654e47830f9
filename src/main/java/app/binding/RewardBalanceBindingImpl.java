/*
 * Binds a reward and balance screen whose views are only located and never updated by data. The
 * constructor finds seven slots through mapBindings and passes five of them to the parent in its
 * parameter order. setVariable accepts every id without storing anything, and executeBindings only
 * clears the dirty flags. A rebind therefore changes no view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xt.reader.jz.R;

public final class RewardBalanceBindingImpl extends ActionListBinding  {

    /**
     * Slot 1 is mapped here but never passed to the parent; slots 2 to 6 are passed in the order
     * 5, 6, 2, 3, 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.rv_rewardNum, 2);
        sViewsWithIds.put(R.id.tv_Mybalance, 3);
        sViewsWithIds.put(R.id.tv_Mybalance_lessWarning, 4);
        sViewsWithIds.put(R.id.btn_myBalance, 5);
        sViewsWithIds.put(R.id.btn_reward, 6);
    }

    public RewardBalanceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout; its tag is cleared but it is kept in no field.
     */
    private RewardBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules one bind pass, which only
        // resets the flags.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and stores nothing, so callers cannot tell from the result whether a
     * variable exists here.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No view depends on any flag, so clearing the flags under the lock is all a pass does.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
