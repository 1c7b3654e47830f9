/*
 * Binds a search-bar layout that has one variable, a click listener, which is attached to both the
 * image view and the title view. setVariable or setOnClickListener stores the listener, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. It reapplies the listener when either bit is set and applies the
 * auto-mirror adapter to the image only on a 0x2 pass, which the constructor triggers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class EditTextBinding extends SearchBarBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar and the edit field are looked up by id. mapBindings fills slots 1 and
        // 2, the image and the title, without an entry here.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.et_content, 4);
    }

    public long mDirtyFlags = -1L;

    public EditTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (EditText) bindings[4], (ConstraintLayout) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced. Nothing is lost,
                // because executeBindings tests the listener with the mask 0x3, which includes
                // 0x2.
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
            if (55 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The listener is stored before the flag is raised, so executeBindings, which reads the
        // field after taking the flags, sees the new value.
        this.onClickListener = OnClickListener;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // The mask 0x3 reapplies the listener on a listener change or a full invalidation. For
        // example, flags of 0x2 alone still reach both setOnClickListener calls.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(onClickListener);
            this.titleView.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Runs only on a full invalidation, so a later listener-only change (0x1) does not
                // rerun the mirror adapter.
                BindAdapterKt.setAutoMirror(this.imageView, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
