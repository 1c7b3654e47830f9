/*
 * Binds a click listener to the title text of a recommended-books section. setClickListener, also
 * reached through setVariable with id 55, stores the listener, sets dirty bit 1 and requests a
 * rebind. executeBindings snapshots and clears the flags, then attaches the listener when bit 1 or
 * the full-rebind bit 2 is set.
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

public final class RecommendBooksBindingImpl extends ListFooterBinding
{

    /**
     * Maps the potential-books text to slot 2 and the list to slot 3. Slot 1, the title, is not in
     * this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // 1L: clickListener changed, 2L: full rebind
    public long dirtyFlags;

    public RecommendBooksBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent)
    {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private RecommendBooksBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings)
    {
        // Slot 1 becomes the superclass title text and slot 3 its list.
        super(dataBindingComponent, view, (TextView)bindings[1], (RecyclerView)bindings[3]);
        dirtyFlags = -1L;
        TextView potentialBooksText = (TextView)bindings[2];
        titleText.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener onClickListener)
    {
        clickListener = onClickListener;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        // Property id 55 is the same id that setVariable routes to this method.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = clickListener;
        // Tests mask 3. For example, right after construction the flags are 2, so the current
        // listener is set on the title.
        if((flags & 3L) != 0L)
        titleText.setOnClickListener(onClickListener);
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
            // Replaces pending bits with 2. A listener change still waiting is covered, because
            // mask 3 includes bit 2.
            dirtyFlags = 2L;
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
        // Only id 55 is accepted. Any other id returns false without changing state.
        if (55 == variableId)
        {
            setClickListener((View.OnClickListener)variable);
        } else
        {
            flag = false;
        }
        return flag;
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_potentialBooks, 2);
        sViewsWithIds.put(R.id.rv_potentialGoodBook, 3);
    }
}
