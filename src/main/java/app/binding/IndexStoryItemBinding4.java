/*
 * Binds an IndexStory to a story tile: a cover image loaded from a URL, the story name, and the
 * gravity of the LinearLayout container. No id index map is given; the three slots are the root
 * container, the cover and the name. The flag handling matches the other item bindings: bit 1 from
 * setVariable, bit 2 from invalidateAll, and executeBindings clears both before writing the views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.qz.models.IndexStory;

public final class IndexStoryItemBinding4 extends IndexStoryItemBinding3
{

    public IndexStoryItemBinding4(@NonNull View view, @Nullable DataBindingComponent component)
    {
        // A null index map is passed, so no slot is looked up by view id.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Views are mapped once and then handed to the superclass.
    private IndexStoryItemBinding4(View view, DataBindingComponent component, Object bindings[])
    {
        // Slot 0 is the root LinearLayout, which also serves as the container field.
        super(component, view, (ShapedImageView)bindings[1], (LinearLayout)bindings[0]);
        dirtyFlags = -1L;
        coverImage.setTag(null);
        container.setTag(null);
        // The name view in slot 2 is kept in this class rather than the superclass.
        tvStoryName = (TextView)bindings[2];
        tvStoryName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        IndexStory indexStory = this.indexStory;
        long storyDirty = dirty & 3L;
        String storyUrl;
        int gravity;
        String storyName;
        // A null story, or a pass with no dirty bits, gives a null URL, a null name and gravity 0.
        if (storyDirty != 0L && indexStory != null)
        {
            storyUrl = indexStory.getStoryUrl();
            gravity = indexStory.getGravity();
            storyName = indexStory.getStoryName();
        } else
        {
            storyUrl = null;
            gravity = 0;
            storyName = null;
        }
        if (storyDirty != 0L)
        {
            BindingAdapterKt.loadImage(coverImage, storyUrl);
            // Gravity 0 is Gravity.NO_GRAVITY, so binding a null story resets the container's
            // gravity instead of leaving the previous one.
            container.setGravity(gravity);
            TextViewBindingAdapter.setText(tvStoryName, storyName);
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
        if (35 == variableId)
        {
            // The cast throws ClassCastException for another type; null is stored and clears the
            // tile.
            indexStory = (IndexStory)variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Held in this class, taken from slot 2.
     */
    @NonNull
    public final TextView tvStoryName;
    public long dirtyFlags;
}
