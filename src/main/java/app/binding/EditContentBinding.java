/*
 * Binds a screen with a title, clear icon, content text and list. Two variables drive it: the
 * search text (id 53, dirty bit 0x1) and a click listener (id 55, bit 0x2), while invalidateAll
 * sets bit 0x4 for a full refresh. executeBindings snapshots and clears the flags under the lock.
 * It then applies each piece only when one of its bits is set: the listener on the clear icon and
 * title, mirroring on the clear icon, and the text on the content view. Setting one variable
 * leaves the other's views untouched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;

public final class EditContentBinding extends SearchStateBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    @NonNull
    public final TextView contentView;

    static {
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.stateLayout, 5);
        viewIdMap.put(R.id.rv, 6);
        viewIdMap.put(R.id.et_content, 7);
    }

    public EditContentBinding(@NonNull View rootView,
                               @Nullable DataBindingComponent component) {
        // Eight slots: the root LinearLayout at 0, tagged views at 1 to 3, and the ID-mapped views
        // after them.
        this(component, rootView, mapBindings(component, rootView, 8, null, viewIdMap));
    }

    private EditContentBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (android.widget.ImageView) bindings[1] ,(android.widget.TextView) bindings[3] ,(android.widget.EditText) bindings[7] ,(androidx.recyclerview.widget.RecyclerView) bindings[6] ,(com.drake.statelayout.StateLayout) bindings[5] ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[4] );
        this.clearIcon.setTag(null);
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        if (53 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the text and sets bit 0x1, so the next executeBindings updates only the content view
     * unless other bits are also pending.
     */
    @Override
    public final void setSearchText(@Nullable java.lang.String SearchText) {
        this.searchText = SearchText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String searchText = this.searchText;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x6 is the listener bit plus the full-refresh bit, so a text change alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clearIcon.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
        // Only a full refresh applies mirroring, so it runs once after construction and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                com.xt.reader.qz.utils.BindAdapterKt.setAutoMirror(this.clearIcon, true);
        }
        // 0x5 is the text bit plus the full-refresh bit. Example: after setSearchText the flags
        // are 0x1, and 0x1 & 0x5 is nonzero, so the text updates while the listener block above is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, searchText);
        }
    }
}
