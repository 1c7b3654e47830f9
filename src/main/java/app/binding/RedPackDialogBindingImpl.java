/*
 * Concrete binding for the red-pack dialog. The constructor maps five slots through the id map,
 * hands the three lists to the superclass in the superclass's parameter order, clears the root tag
 * and schedules a first bind. There are no variables: executeBindings only resets the dirty flag
 * that invalidateAll sets, and setVariable reports true for every id without keeping the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;

public final class RedPackDialogBindingImpl extends RedPackDialogBinding
{

    /**
     * The slot order here differs from the superclass parameter order, so the constructor reorders
     * the indices. Changing either side means updating both.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public RedPackDialogBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent)
    {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private RedPackDialogBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings)
    {
        // Indices follow sViewsWithIds: 3 is rv_redPackIcons, 1 is rv_rewords and 4 is
        // rv_tick_texts. The superclass expects icons, rewords, ticks in that order.
        super(dataBindingComponent, view, (RecyclerView)bindings[3], (RecyclerView)bindings[1], (RecyclerView)bindings[4]);
        dirtyFlags = -1L;
        View guideLine = (View)bindings[2];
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
            // Bit 1 is the only flag, and it stands for a full rebind with nothing to redraw.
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

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_rewords, 1);
        sViewsWithIds.put(R.id.guideLine, 2);
        sViewsWithIds.put(R.id.rv_redPackIcons, 3);
        sViewsWithIds.put(R.id.rv_tick_texts, 4);
    }
}
