/*
 * Binds a chapter list row whose LinearLayout root holds a name text and a status image, both
 * found through the id table below. The constructor maps the views, hands the root container to
 * the parent and schedules a first pass. executeBindings only clears the dirty mask, so no
 * variable changes any view. setVariable claims one variable id and returns false for every other
 * id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Story;

public final class ChapterItemBinding3 extends ContainerBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slot 0 is the root, so the
     * ids start at 1.
     */
    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        idMap.put(R.id.tv_chapterName, 1);
        idMap.put(R.id.ing_status, 2);
    }

    public ChapterItemBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idMap));
    }

    /**
     * Receives the three-slot array from mapBindings, and slot 0, the root container, is passed up
     * to the parent.
     */
    private ChapterItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        ImageView ingStatus = (ImageView) bindings[2];
        LinearLayout container = (LinearLayout) bindings[0];
        TextView tvChapterName = (TextView) bindings[1];
        // Clearing the tag drops the marker that layout inflation left on the view, and setRootTag
        // stores this binding on the root so it can be looked up from the view later.
        container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the whole mask. requestRebind then asks the framework to schedule
            // executeBindings, which clears the mask again.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 35 is claimed. A value of another type under that id throws ClassCastException
        // from the cast, and any other id returns false.
        if (35 == variableId) {
            // The chapter is accepted but not bound to any view
            Story.Chapter chapter = (Story.Chapter) variable;
        } else {
            return false;
        }
        return true;
    }

}
