/*
 * Holds a layout of three lists and a guide view with no bound values. The constructor maps the
 * views and requests a full refresh. executeBindings only clears the dirty flags, so each pass
 * leaves the views as they are.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;

public final class RedPackTicksBinding extends ThreeRecyclerBinding {

    /**
     * All four non-root views are found by ID into slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.rv_rewords, 1);
        viewIdMap.put(R.id.guideLine, 2);
        viewIdMap.put(R.id.rv_redPackIcons, 3);
        viewIdMap.put(R.id.rv_tick_texts, 4);
    }

    public RedPackTicksBinding(@NonNull View rootView,
                                @Nullable DataBindingComponent component) {
        // Five slots: the root at 0 plus the four ID-mapped views.
        this(component, rootView, mapBindings(component, rootView, 5, null, viewIdMap));
    }

    private RedPackTicksBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // The slots passed up are 3, 1 and 4 in that order; slot 2 is the guide view, which the
        // superclass does not take.
        super(component, rootView, (androidx.recyclerview.widget.RecyclerView) bindings[3] ,(androidx.recyclerview.widget.RecyclerView) bindings[1] ,(androidx.recyclerview.widget.RecyclerView) bindings[4] );
        final View bindingGuideLine = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; it makes hasPendingBindings report true
                // until the next pass.
                dirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is drawn from the flags, so they are reset without being read.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
