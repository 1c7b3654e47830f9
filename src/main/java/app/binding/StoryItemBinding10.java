/*
 * Binds a story cell with an avatar image loaded from the story URL and a text view showing the
 * story name. setVariable stores a Story under id 35 and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings updates both views whenever either bit is in the snapshot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.qz.models.Story;

public final class StoryItemBinding10 extends StoryItemBinding9 {

    // views
    @NonNull
    public final TextView mNameView;
    // dirty flags
    public long mDirtyFlags = -1L;

    public StoryItemBinding10(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three tagged slots: the LinearLayout container in slot 0, the avatar in slot 1 and the
        // name in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private StoryItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The avatar and the container are handed to the superclass; the name view is kept only
        // here.
        super(bindingComponent, root
            , (ShapedImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.mNameView = (TextView) bindings[2];
        this.mNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the constructor's call uses it to bind once before any story
                // is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. The Story cast throws ClassCastException for a non-Story object,
        // while null is accepted.
        if (35 == variableId) {
            this.mStory = (Story) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // The bits are taken and cleared under the lock, so a story set during binding is
            // bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Story story = mStory;
        java.lang.String nameViewJavaLangStringStoryStoryName = null;
        java.lang.String storyUrlJavaLangStringStoryStoryUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null story, null is sent to both loadImage and setText.
                if (story != null) {
                    // read story.storyName
                    nameViewJavaLangStringStoryStoryName = story.getStoryName();
                    // read story.storyUrl
                    storyUrlJavaLangStringStoryStoryUrl = story.getStoryUrl();
                }
        }
        // Example: setVariable(35, story) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // both views are rewritten even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImage(this.avatar, storyUrlJavaLangStringStoryStoryUrl);
            TextViewBindingAdapter.setText(this.mNameView, nameViewJavaLangStringStoryStoryName);
        }
    }
}
