/*
 * Abstract binding for a story row that stores author, name and status texts, a shaped cover image
 * and the row's ConstraintLayout, with a bindable IndexStory variable; the constructor only keeps
 * the views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.IndexStory;

public abstract class StoryItemBinding8 extends ViewDataBinding {

    // Views
    @NonNull
    public final TextView authorText;
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final ConstraintLayout storyLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;

    // Variables
    @Bindable
    public IndexStory story;

    public StoryItemBinding8(Object bindingComponent, View root, TextView authorText, ShapedImageView coverImage, ConstraintLayout storyLayout, TextView nameText, TextView statusText) {
        // A local field count of 0 means this base tracks no observable fields.
        super(bindingComponent, root, 0);

        this.authorText = authorText;
        this.coverImage = coverImage;
        this.storyLayout = storyLayout;
        this.nameText = nameText;
        this.statusText = statusText;
    }

}
