/*
 * Holds the views of a story list item (cover image, container, and title, author and count texts)
 * plus a bindable IndexStory. Subclasses supply the binding logic.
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

public abstract class IndexStoryBinding8 extends ViewDataBinding {
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final ConstraintLayout itemContainer;
    @Bindable
    public IndexStory indexStory;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from the field order: the title text comes first, then the cover,
     * the container, the author and the count. Callers must pass the views in that sequence.
     */
    public IndexStoryBinding8(Object bindingComponent, View view, TextView textView, ShapedImageView ImageView, ConstraintLayout ConstraintLayout, TextView textViewauthor, TextView textViewcount) {
        super(bindingComponent, view, 0);
        this.titleText = textView;
        this.coverImage = ImageView;
        this.itemContainer = ConstraintLayout;
        this.authorText = textViewauthor;
        this.countText = textViewcount;
    }
}
