/*
 * Declares the views and bindable values of a story list screen: an image, a RecyclerView, a state
 * layout, the story and a click listener. A subclass must implement setStory and setClickListener.
 * The constructor stores the three views and registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.xt.reader.qz.models.Story;

public abstract class StoryListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final StateLayout stateLayout;

    @Bindable
    public Story story;

    @Bindable
    public View.OnClickListener clickListener;

    public StoryListBinding(Object _bindingComponent, View _root, ImageView imageView,
            RecyclerView rvVideos, StateLayout stateLayout) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.rvVideos = rvVideos;
        this.stateLayout = stateLayout;
    }

    public abstract void setStory(@Nullable Story story);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
