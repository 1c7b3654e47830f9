/*
 * Binds a layout whose root is itself a single TextView, which is handed to SingleTextBinding as
 * its one view. It accepts a value under variable id 35 but binds nothing from it, so
 * executeBindings only clears the dirty flags and never touches the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ValueTextBinding extends SingleTextBinding  {

    public ValueTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot is enough: slot 0 is the root TextView.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    // the views are mapped once and handed to the superclass constructor
    private ValueTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[0]
);
         ((android.widget.TextView) bindings[0]).setTag(null);

        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings clears
        // it.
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
        // the value is accepted for variable id 35 but not bound to any view
        if (35 == variableId) {
            // A non-Integer argument fails at this cast; no dirty bit is set and no rebind is
            // requested.
            java.lang.Integer value = (java.lang.Integer) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does; the TextView is never written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
