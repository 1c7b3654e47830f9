/*
 * Binds an order-history page whose back image takes a click listener; the toolbar, state layout
 * and list are only looked up by id. setClickListener stores the listener, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2 for a full rebind. executeBindings reattaches
 * the listener when either bit is set, and applies mirroring only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class OrderHistoryBinding extends ListPageBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public OrderHistoryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0, the image at 1 through its tag, and the ids mapped to 2 to 4.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OrderHistoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[4], (StateLayout) bindings[3], (ConstraintLayout) bindings[2]);
        // Every bit is set until invalidateAll replaces the value with 2.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.stateLayout, 3);
        sViewsWithIds.put(R.id.rv_orderHistory, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.listener;
        // Mask 3 means a listener change (1) or a full rebind (2) reattaches the listener. With
        // flags 1, 1 & 2 = 0, so mirroring is skipped.
        if ((3 & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 2) != 0) {
            BindAdapterKt.setAutoMirror(this.imageView, true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 55, the click listener, is handled; any other id returns false.
        if (55 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return true;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored before the dirty bit is set, so the rebind reads the new
        // listener.
        this.listener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
