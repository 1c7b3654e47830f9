/*
 * Binds one index story cell. An item set under variable id 35 supplies the cover URL, a gravity
 * value and the story name. setVariable stores it and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings snapshots and clears the flags under the lock, then loads the cover,
 * applies the gravity to the container, and writes the same name into both the title and second
 * title views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.qz.models.IndexStory;

public final class IndexStoryBinding5 extends IndexStoryItemBinding5 {

    public long dirtyFlags = -1;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView secondTitleText;

    public IndexStoryBinding5(@NonNull View rootView,
                               @Nullable DataBindingComponent component) {
        // Four slots: the container at 0, the cover at 1, and the two text views at 2 and 3.
        this(component, rootView, mapBindings(component, rootView, 4, null, null));
    }

    private IndexStoryBinding5(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1] ,(android.widget.LinearLayout) bindings[0] );
        this.coverImage.setTag(null);
        this.container.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.secondTitleText = (TextView) bindings[3];
        this.secondTitleText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        if (35 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under this id.
            this.indexStory = (IndexStory) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndexStory indexStory = this.indexStory;
        String storyUrl = null;
        int gravity = 0;
        String storyName = null;
        // Either bit triggers the read; with a null item the URL and name stay null and gravity
        // stays 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (indexStory != null) {
                    storyUrl = indexStory.getStoryUrl();
                    gravity = indexStory.getGravity();
                    storyName = indexStory.getStoryName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapterKt.loadImage(this.coverImage, storyUrl);
                // A gravity of 0 equals Gravity.NO_GRAVITY, which LinearLayout treats as start and
                // top.
                this.container.setGravity(gravity);
                TextViewBindingAdapter.setText(this.titleText, storyName);
                TextViewBindingAdapter.setText(this.secondTitleText, storyName);
        }
    }
}
