/*
 * Binds a Story to a video list row: the story name, a status text and the video chapter count go
 * to three TextViews, and a click listener goes to the image. setStory and setClickListener store
 * their value, set bit 0x1 or 0x2 and request a rebind, and setVariable routes ids 46 and 55 to
 * them. executeBindings snapshots and clears the bits. It writes the text group when the story bit
 * or the full-refresh bit 0x4 is set, and the listener when the listener bit or the full-refresh
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Story;

@SuppressWarnings("unchecked")
public final class VideoListItemBinding extends StoryListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The state layout and the video list are untagged, so they are found by id into slots 5
        // and 6.
        sViewsWithIds.put(R.id.stateLayout, 5);
        sViewsWithIds.put(R.id.rv_videos, 6);
    }
    @NonNull
    public final TextView storyNameView;
    @NonNull
    public final TextView videoCountView;
    @NonNull
    public final TextView videoStatusView;

    public long mDirtyFlags = -1L;

    public VideoListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoListItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the image, slot 0 the root RelativeLayout, and slots 1 to 3 the name, status
        // and count texts.
        super(bindingComponent, root, (ImageView) bindings[4], (RecyclerView) bindings[6], (StateLayout) bindings[5]);
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.storyNameView = (TextView) bindings[1];
        this.storyNameView.setTag(null);
        this.videoStatusView = (TextView) bindings[2];
        this.videoStatusView.setTag(null);
        this.videoCountView = (TextView) bindings[3];
        this.videoCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 alone makes the first pass write both groups, since it is in both masks 0x5 and
            // 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routing through the setters keeps both paths identical: the field, the dirty bit and the
        // property notification all change together.
        if (46 == variableId) {
            setStory((Story) variable);
        }
        else if (55 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setStory(@Nullable Story Story) {
        this.story = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 46, the same id setVariable uses for the story.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Story story = this.story;
        final View.OnClickListener clickListener = this.clickListener;
        final long storyFlags = dirtyFlags & 0x5L;
        // Stays null unless the story group is dirty and a story is set.
        String videoCount = null;
        String storyNameText;
        String statusText;
        if (storyFlags != 0) {
            String storyName;
            int videoStatus;
            if (story != null) {
                videoCount = story.getVideoChaptersCount();
                storyName = story.getStoryName();
                videoStatus = story.getStatus();
            } else {
                storyName = null;
                // A null story counts as status 0, so its status text is the str_lianzaizhon
                // string.
                videoStatus = 0;
            }
            // status 0 means the story is still being serialized
            final boolean ongoing = videoStatus == 0;
            if (storyFlags != 0) {
                dirtyFlags |= ongoing ? 0x10L : 0x8L;
            }
            // The string comes from the status view's own resources. Example: status 0 gives
            // str_lianzaizhon, while status 1 or any other non-zero value gives str_wanjie.
            statusText = this.videoStatusView.getResources().getString(ongoing ? R.string.str_lianzaizhon : R.string.str_wanjie);
            storyNameText = storyName;
        } else {
            statusText = null;
            storyNameText = null;
        }
        // Listener bit or full refresh; a null listener detaches the listener from the image.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.storyNameView, storyNameText);
            TextViewBindingAdapter.setText(this.videoStatusView, statusText);
            TextViewBindingAdapter.setText(this.videoCountView, videoCount);
        }
    }
}
