/*
 * Binds a message dialog layout with a ConstraintLayout root, a top image, a bottom content area,
 * two texts and a close image. The two texts at slots 3 and 4 go to the parent, which holds them,
 * while the other views are only mapped. No variable drives any view, so a binding pass just
 * resets the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;

public final class MessageDialogBinding2 extends TwoTextBinding2 {

    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        idMap.put(R.id.img_top, 1);
        idMap.put(R.id.bottom_content, 2);
        idMap.put(R.id.tv_content, 3);
        idMap.put(R.id.tv_message, 4);
        idMap.put(R.id.img_close, 5);
    }

    public MessageDialogBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns six slots: slot 0 is the root and slots 1 to 5 follow the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
    }

    private MessageDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[4]);
        ConstraintLayout bottomContent = (ConstraintLayout) bindings[2];
        ImageView imgClose = (ImageView) bindings[5];
        ImageView imgTop = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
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
            // One bit is enough here because nothing else sets the mask. hasPendingBindings
            // reports true until executeBindings sets it to zero.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
