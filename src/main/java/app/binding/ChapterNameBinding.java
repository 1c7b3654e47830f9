/*
 * Binds a layout whose root LinearLayout holds a chapter-name text view, following the Android
 * data binding cycle: the constructor maps the views and calls invalidateAll, which marks the
 * binding dirty and schedules a rebind, and executeBindings then clears the dirty state without
 * writing to any view. Only variable id 35 is accepted, as an Integer.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;

public final class ChapterNameBinding extends LinearBindingBase {

    /**
     * Maps the chapter-name view id to slot 1 so mapBindings can find that view even though it has
     * no binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_chapterName, 1);
    }

    public ChapterNameBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 the chapter-name text from the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChapterNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.LinearLayout) bindings[0]
        );
        android.widget.TextView chapterNameText = (android.widget.TextView) bindings[1];
        // Starts with every bit set; invalidateAll immediately narrows this to 0x2, the
        // invalidate-all bit.
        this.mDirtyFlags = -1;
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still pending; executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for id 35, so the caller can tell whether the variable belongs to this
        // layout.
        if (35 == variableId) {
            Integer position = (Integer) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
