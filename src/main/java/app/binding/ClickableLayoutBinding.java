/*
 * Binds one optional click listener to two buttons of a three-view layout. Setting the listener
 * sets a dirty bit and asks for a rebind. executeBindings later takes the bits under the lock,
 * clears them and, when the listener or a full rebind is pending, gives the same listener to both
 * buttons.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ClickableLayoutBinding extends DualActionBinding  {

    // dirty flags: 0x1 click handler, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ClickableLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ClickableLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 of the mapped array is the root LinearLayout; slots 2 and 1 go to the base class.
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1]);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Only variable id 55 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (55 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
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
            // The setters OR their bits under this same lock, so a bit set after this snapshot
            // survives for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = mClickHandler;

        if ((dirtyFlags & 0x3L) != 0) {
            this.leftButton.setOnClickListener(clickHandler);
            this.rightButton.setOnClickListener(clickHandler);
        }
    }
}
