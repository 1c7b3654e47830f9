/*
 * Binds a story detail card, extending the card base with a hot-count text. Setting the Story
 * through setVariable marks bit 1, and invalidateAll sets bit 2. If either bit is set,
 * executeBindings reads and clears the mask, then copies the story's name, cover URL, type,
 * remark, hot count and a status label into the views. A null story leaves every text null and
 * shows the label for status 0.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Story;

public final class StoryDetailBinding4 extends StoryCardBinding3 {


    /**
     * Held here because the card base has no field for it, and it is filled from slot 4.
     */
    @NonNull
    public final TextView hotsText;

    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slots 7 and 8 come from ids, while slots 0 to 6 are found by their binding tags, which
        // the constructor clears.
        idMap.put(R.id.constraintLayout, 7);
        idMap.put(R.id.firefill_icon, 8);
    }

    public StoryDetailBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idMap));
    }

    private StoryDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2],(ShapedImageView) bindings[1],(ConstraintLayout) bindings[0],(TextView) bindings[6],(TextView) bindings[3],(TextView) bindings[5]);
        TextView nameText = (TextView) bindings[2];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        ShapedImageView coverImage = (ShapedImageView) bindings[1];
        TextView hotsText = (TextView) bindings[4];
        TextView remarkText = (TextView) bindings[3];
        TextView statusText = (TextView) bindings[6];
        TextView typeText = (TextView) bindings[5];
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[7];
        ImageView firefillIcon=(ImageView)bindings[8];

        nameText.setTag(null);
        this.coverImage.setTag(null);
        this.container.setTag(null);
        // Assigned after super because this final field belongs to this class, not to the base.
        this.hotsText = (TextView) bindings[4];
        hotsText.setTag(null);
        statusText.setTag(null);
        remarkText.setTag(null);
        typeText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }



    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Story story = this.story;
        // Mask 3 means either the story changed or a full refresh was requested.
        long dirtyFlag = dirtyFlags & 3L;
        String storyName = null;
        String iconUrl = null;
        String hots = null;
        String statusText = null;
        String remark = null;
        String type = null;

        if (dirtyFlag != 0L) {
            // Starts at 0 so that a null story is treated as status 0.
            int status = 0;
            if (story != null) {

                storyName = story.getStoryName();
                iconUrl = story.getStoryUrl();
                type = story.getTypeName();
                status = story.getStatus();
                remark = story.getStoryRemark();
                hots = story.getHots();
            }

            // Status 0 marks a story that is still being serialized
            boolean ongoing = status == 0;

            if (dirtyFlag != 0L) {

                dirtyFlags |= (ongoing ? 8L : 4L);
            }

            // For example, status 0 yields "连载中", while any other value, such as 1 or 2, yields
            // "完结".
            statusText = ongoing ? "连载中" : "完结";
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, storyName);

            // loadImage comes from a library adapter and receives the URL, which is null when no
            // story is set.
            BindingAdapterKt.loadImage(this.coverImage, iconUrl);
            TextViewBindingAdapter.setText(this.hotsText, hots);

            TextViewBindingAdapter.setText(this.statusText, statusText);
            TextViewBindingAdapter.setText(this.remarkText, remark);
            TextViewBindingAdapter.setText(this.typeText, type);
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
        // Only id 35 is accepted. The story is stored, bit 1 is set under the lock, observers of
        // property 35 are told, and a pass is queued. Any other id returns false.
        if (35 == variableId) {
            this.story = (Story) variable;

            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);

            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
