/*
 * Concrete binding for a layout that holds a NoScrollViewPager inside a ConstraintLayout root. It
 * captures the pager by id, registers itself on the root and keeps a dirty-flag word, but it binds
 * no expressions, so executeBindings only clears the flags. Variable id 55 is accepted and passed
 * to setClickListener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;
import com.xt.reader.qz.widgets.NoScrollViewPager;

public final class ViewPagerBinding extends NoScrollPagerBinding  {

    /**
     * The pager has no binding tag, so it is located by its id and placed in slot 1.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.viewPager, 1);
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    }


    public ViewPagerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: 0 the root ConstraintLayout, whose tag is cleared below, and 1 the pager,
        // which is passed up to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexMap));
    }
    private ViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NoScrollViewPager) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks pending work, so hasPendingBindings reports true until
                // executeBindings resets the flags.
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
        // 55 is the binding id of the click listener variable
        if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any id other than 55 returns false, telling the caller the layout has no such
            // variable.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, clearing the flags under the lock is the whole rebind,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
