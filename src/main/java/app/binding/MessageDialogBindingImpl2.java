/*
 * Concrete binding for a message dialog layout whose views are located through a five-entry id map
 * but never receive data. Construction maps six slots, clears the root tag and calls
 * invalidateAll. executeBindings only resets the dirty flag, so the binding is pending only
 * between that call and the next bind pass. setVariable returns true for every id without storing
 * the value.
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

public final class MessageDialogBindingImpl2 extends TodayRecommendBaseBinding
{

    /**
     * Maps slots 1 to 5 to the top image, bottom content, content text, message text and close
     * image. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public MessageDialogBindingImpl2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent)
    {
        // Six slots: the root at 0 plus the five mapped views.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private MessageDialogBindingImpl2(View view, DataBindingComponent dataBindingComponent, Object[] bindings)
    {
        // The superclass receives only the component and the root, so none of the mapped views is
        // kept in a field.
        super(dataBindingComponent, view);
        dirtyFlags = -1L;
        ConstraintLayout bottomContent = (ConstraintLayout)bindings[2];
        ImageView closeImage = (ImageView)bindings[5];
        ImageView topImage = (ImageView)bindings[1];
        TextView contentText = (TextView)bindings[3];
        TextView messageText = (TextView)bindings[4];
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Bit 1 is the only flag used here, and it stands for a full rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean flag = true;
        return flag;
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 1);
        sViewsWithIds.put(R.id.bottom_content, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.img_close, 5);
    }
}
