/*
 * Binds a reward dialog layout made of a title, an amount edit field, a balance text, a reward
 * button and a close button. It has no data expressions, so the dirty state is a single bit that
 * executeBindings simply clears. The constructor hands three views to SearchEditBinding and reads
 * the rest into locals only. setVariable returns true for any id and keeps nothing.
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
import com.xt.reader.qz.widgets.ClearEditTextNew;

public final class RewardBalanceBinding extends SearchEditBinding
{

    /**
     * Slots 1 to 6 are looked up by these ids; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;

    static
    {
        viewIdIndices.put(R.id.constraintLayout2, 1);
        viewIdIndices.put(R.id.tv1, 2);
        viewIdIndices.put(R.id.edit_num, 3);
        viewIdIndices.put(R.id.tv_myBalance, 4);
        viewIdIndices.put(R.id.btn_reward, 5);
        viewIdIndices.put(R.id.btn_close, 6);
    }

    public RewardBalanceBinding(@NonNull View view, @Nullable DataBindingComponent component)
    {
        // Seven slots, indices 0 to 6.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, viewIdIndices));
    }

    // Views are mapped once and then handed to the superclass.
    private RewardBalanceBinding(View view, DataBindingComponent component, Object bindings[])
    {
        // By the id map above these are btn_reward (5), edit_num (3) and tv_myBalance (4).
        super(component, view, (TextView)bindings[5], (ClearEditTextNew)bindings[3], (TextView)bindings[4]);
        dirtyFlags = -1L;
        // The close button, inner layout and title are only held in these locals and cannot be
        // reached after construction.
        ImageView closeButton = (ImageView)bindings[6];
        ConstraintLayout contentLayout = (ConstraintLayout)bindings[1];
        TextView titleText = (TextView)bindings[2];
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            // There are no expressions, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // A single bit is enough here, because no variable needs its own bit.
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
        // Reports every variable id as handled and ignores the value, null included.
        return true;
    }

}
