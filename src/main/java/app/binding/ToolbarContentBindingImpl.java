/*
 * Binds a screen with a toolbar whose icon and title share one click listener, and whose icon is
 * set to mirror automatically. setClickListener stores the listener and sets bit 0x1;
 * invalidateAll sets 0x2. executeBindings applies the listener to both views under mask 0x3, while
 * the mirror setting depends on 0x2 alone, so it runs only on a full pass. The toolbar, title,
 * state layout and list are located through sViewsWithIds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class ToolbarContentBindingImpl extends ListScreenBinding  {

    /**
     * Slot 4 uses an id from another library's R class, and the private constructor never reads
     * that slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.appsflyer.R.id.title, 4);
        sViewsWithIds.put(R.id.stateLayout, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    public ToolbarContentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slots 1 and 2 are the icon and title bound to the listener; 6, 5 and 3 are passed in the
     * parent's parameter order, and slot 0 is the root LinearLayout.
     */
    private ToolbarContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.drake.statelayout.StateLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.iconImage.setTag(null);
        this.titleView.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 55 is handled; any other id returns false and is not stored.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches the icon and title listeners but not the mirror setting.
     */
    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock keeps a change made during binding for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: setClickListener alone gives flags 0x1; 0x1 & 0x3 is nonzero, so both listeners
        // update, and 0x1 & 0x2 is zero, so setAutoMirror is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconImage.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
        // Runs on the first bind and after each invalidateAll, since only those set bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            BindAdapterKt.setAutoMirror(this.iconImage, true);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
