/*
 * Binds a new-book section: a ConstraintLayout root, a change-group text, a title text and a
 * RecyclerView. A click listener is the one variable. Setting it marks bit 1 of the dirty mask,
 * invalidateAll sets bit 2, and executeBindings applies the listener to the parent's emptyView
 * whenever either bit is set. The constructor passes the text at slot 1 and the list at slot 3 to
 * the parent.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;

public final class NewBookBinding extends ListBinding {

    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is absent from the table, so mapBindings fills it from that view's binding tag
        // rather than from its id.
        idMap.put(R.id.tv_newBook, 2);
        idMap.put(R.id.rv_newBookForestall, 3);
    }

    public NewBookBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idMap));
    }

    private NewBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[3]);
        TextView tvChangeGroup = (TextView) bindings[1];
        RecyclerView rvNewBook = (RecyclerView) bindings[3];
        TextView tvNewBook = (TextView) bindings[2];
        // Clears the tag that located slot 1, and the root's tag, so neither view keeps a binding
        // marker.
        tvChangeGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener item) {
        this.clickListener = item;
        // Marks bit 1 under the lock, notifies observers of property 55, then schedules a pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the mask in one locked step, so a change made during the pass raises a
        // new pending flag instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Mask 3 covers both bits. For example, after only setClickListener the flags are 1, and 1
        // & 3 = 1, so the listener is applied. A null listener removes any earlier one.
        if ((dirtyFlags & 3L) != 0L) {
            this.emptyView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 55 is routed through setClickListener, and any other id returns false.
        if (55 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
