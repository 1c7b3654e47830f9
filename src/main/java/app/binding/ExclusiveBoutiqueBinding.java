/*
 * Concrete BoutiqueBaseBinding that locates its views with mapBindings and attaches the bound
 * click listener to the title TextView. setOnClickListener stores the listener, marks bit 1 dirty
 * and requests a rebind. executeBindings then reads the flags and installs the listener on the
 * title when bit 1 or the full-refresh bit 2 is set.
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

public final class ExclusiveBoutiqueBinding extends BoutiqueBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_exclusiveBoutique, 2);
        sViewsWithIds.put(R.id.rv_exclusiveBoutique, 3);
    }

    public ExclusiveBoutiqueBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Four slots: the root at 0, the title at 1, and the two ID-mapped views at 2 and 3.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the base class.
    private ExclusiveBoutiqueBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        // The RecyclerView comes from slot 3, where sViewsWithIds places rv_exclusiveBoutique.
        super(dataBindingComponent, view, (TextView) objArr[1], (RecyclerView) objArr[3]);
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable ID 55 is accepted; the cast throws ClassCastException for any value that
        // is neither a View.OnClickListener nor null.
        if (55 != variableId) {
            return false;
        }
        setOnClickListener((View.OnClickListener) variable);
        return true;
    }

    @Override // app.binding.BoutiqueBaseBinding
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 55, the same ID setVariable accepts.
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.mOnClickListener;
        // A null listener is also passed on, which removes any listener the title had before.
        if ((dirtyFlags & 3) != 0) {
            this.title.setOnClickListener(onClickListener);
        }
    }
}
