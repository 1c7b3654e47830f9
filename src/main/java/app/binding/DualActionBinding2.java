/*
 * Binds a two-button layout to one shared click listener. The listener arrives through setVariable
 * under id 55 or through setClickListener, which stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock. On that bit, or on the
 * full-refresh bit 0x2 set by invalidateAll, it attaches the same listener to both buttons, so the
 * handler has to tell them apart by the view it receives.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class DualActionBinding2 extends ButtonPairBinding {

    public long dirtyFlags = -1;

    public DualActionBinding2(@NonNull View rootView,
                               @Nullable DataBindingComponent component) {
        // Three slots: the root layout at 0 and the two buttons at 1 and 2.
        this(component, rootView, mapBindings(component, rootView, 3, null, null));
    }

    private DualActionBinding2(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (android.widget.TextView) bindings[1] ,(android.widget.TextView) bindings[2] );
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (55 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under this id;
            // any other id returns false.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a setter call made
            // during binding for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed through as is, which detaches the click handler from both
            // buttons.
            this.negativeButton.setOnClickListener(clickListener);
            this.positiveButton.setOnClickListener(clickListener);
        }
    }
}
