/*
 * Binds a reward panel layout: a ConstraintLayout root with three RecyclerViews and a guide line
 * view, all mapped through the id table. The parent receives only the component and the root. No
 * variable drives any view, so each pass just sets to zero the dirty mask that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;

public final class RewardPanelBinding extends TodayRecommendBaseBinding {

    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        idMap.put(R.id.rv_rewords, 1);
        idMap.put(R.id.guideLine, 2);
        idMap.put(R.id.rv_redPackIcons, 3);
        idMap.put(R.id.rv_tick_texts, 4);
    }

    public RewardPanelBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 and the four ids above at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idMap));
    }

    private RewardPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        View guideLine = (View) bindings[2];
        RecyclerView redPackIcons = (RecyclerView) bindings[3];
        RecyclerView rewords = (RecyclerView) bindings[1];
        RecyclerView tickTexts = (RecyclerView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Queues the first pass, and until it runs hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
