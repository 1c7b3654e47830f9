/*
 * Binds a layout of a ConstraintLayout root and one Banner view, with no data expressions. The
 * constructor maps two views by index, passes the Banner to BannerBinding, and requests a first
 * pass. executeBindings only clears the dirty flags, so no view is ever updated from data.
 * setVariable accepts variable id 35 but does not keep the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.SectionData;
import com.youth.banner.Banner;

public final class BannerSectionBinding extends BannerBinding
{

    /**
     * Maps R.id.banner to slot 1 of the bindings array; slot 0 holds the root layout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Dirty bitmask, read and written only under synchronized(this); any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags;

    static
    {
        viewIdIndices.put(R.id.banner, 1);
    }

    public BannerSectionBinding(@NonNull View view, @Nullable DataBindingComponent component)
    {
        // A count of 2 makes mapBindings return a two-slot array: index 0 the root, index 1 the
        // banner.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewIdIndices));
    }

    // Views are mapped once and then handed to the superclass.
    private BannerSectionBinding(View view, DataBindingComponent component, Object bindings[])
    {
        super(component, view, (Banner)bindings[1]);
        // Every bit is set until invalidateAll, at the end of the constructor, narrows the flags
        // to 2.
        dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        // Requests the first rebind pass once the tags are cleared and the root tag is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {
            // There is nothing to bind, so clearing the flags is the whole pass and
            // hasPendingBindings then reports false.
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
            // Bit 2 marks a full invalidation.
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
        boolean flag;

        if (35 == variableId) {
            // The cast throws ClassCastException for an object of another type even though the
            // value is dropped; null passes the cast.
            SectionData.Type1 item = (SectionData.Type1)variable;
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

}
