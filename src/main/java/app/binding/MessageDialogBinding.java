/*
 * Backs a message dialog layout with no binding expressions. The id table locates five views, and
 * the text views at slots 3 and 4 are handed to the base class. The flag methods only record that
 * a rebind is due. invalidateAll sets 0x1 and schedules a rebind, and executeBindings clears the
 * flag, after which hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;

public final class MessageDialogBinding extends TwoTextBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers 1 to 5 index the array from mapBindings, whose size of 6 also counts
        // the root at slot 0.
        sViewsWithIds.put(R.id.img_top, 1);
        sViewsWithIds.put(R.id.bottom_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.img_close, 5);
    }

    public long mDirtyFlags = -1L;

    public MessageDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only tv_content and tv_message reach the base class. img_top, bottom_content and
        // img_close are located by mapBindings but not kept in any field.
        super(bindingComponent, root, (TextView) bindings[3]
            , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
