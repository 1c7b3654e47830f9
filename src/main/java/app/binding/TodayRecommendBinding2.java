/*
 * Binds a section with a title text, a "more" text and a RecyclerView under a ConstraintLayout
 * root. It has no data expressions, so the views are mapped but none is passed to
 * TodayRecommendBaseBinding or updated by executeBindings. The dirty state is a single bit, and
 * setVariable accepts any id without storing anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;

public final class TodayRecommendBinding2 extends TodayRecommendBaseBinding
{


    /**
     * Slots 1 to 3 are looked up by these ids; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;

    static
    {
        viewIdIndices.put(R.id.tv_todayRecommend, 1);
        viewIdIndices.put(R.id.btn_more_todayRecommend, 2);
        viewIdIndices.put(R.id.rv_newBookPotentiallyHot, 3);
    }


    public TodayRecommendBinding2(@NonNull View view, @Nullable DataBindingComponent component)
    {
        // Four slots, indices 0 to 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewIdIndices));
    }

    // Views are mapped once and then handed to the superclass.
    private TodayRecommendBinding2(View view, DataBindingComponent component, Object bindings[])
    {
        // The superclass receives only the component and the root view.
        super(component, view);
        dirtyFlags = -1L;
        // These references live only in the constructor; nothing else in this class can reach
        // them.
        TextView moreButton = (TextView)bindings[2];
        RecyclerView recyclerView = (RecyclerView)bindings[3];
        TextView titleText = (TextView)bindings[1];
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            // With no expressions, clearing the flag completes the pass.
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
            // A single bit, since no variable needs its own bit.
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
        // Reports every variable id as handled and ignores the value.
        return true;
    }

}
