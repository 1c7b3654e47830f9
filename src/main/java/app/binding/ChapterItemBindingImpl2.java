/*
 * Concrete binding for a chapter row rooted in a ConstraintLayout. The constructor finds three
 * views through the static id map, clears the root tag, attaches itself with setRootTag and
 * schedules a first bind. Its binding cycle only tracks a dirty bit, which executeBindings clears
 * without touching any view, and setVariable accepts id 35 as a Story.Chapter.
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
import com.xt.reader.qz.models.Story;

public final class ChapterItemBindingImpl2 extends ConstraintItemBinding
{

    /**
     * Maps layout ids to slots in the bindings array: the chapter name goes to slot 1 and the lock
     * image to slot 2, while slot 0 is the root given to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ChapterItemBindingImpl2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent)
    {
        // mapBindings fills a three-slot array, the root plus the two mapped views, which the
        // private constructor then reads by index.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ChapterItemBindingImpl2(View view, DataBindingComponent dataBindingComponent, Object[] bindings)
    {
        super(dataBindingComponent, view, (ConstraintLayout)bindings[0]);
        dirtyFlags = -1L;
        ImageView lockImage = (ImageView)bindings[2];
        TextView chapterNameText = (TextView)bindings[1];
        super.root.setTag(null);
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
            // 2 marks a full rebind, and hasPendingBindings reports true until executeBindings
            // resets it to 0.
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
        // Returns true only for variable id 35, and false for any other id.
        if (35 != variableId)
        {
            flag = false;
        } else
        {
            Story.Chapter chapter = (Story.Chapter)variable;
        }
        return flag;
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chapterName, 1);
        sViewsWithIds.put(R.id.img_lock, 2);
    }
}
