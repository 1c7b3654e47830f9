/*
 * Abstract data-binding base for a comment editing screen. It keeps final references to fourteen
 * views handed in by a concrete subclass's constructor and declares bindable slots for a hint, a
 * title, a comment and a click listener. It also declares abstract setters for those and for a
 * story. Instances exist only through a subclass that implements the five setters, and callers
 * change what the layout shows through those setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.xt.reader.qz.models.Comment;
import com.xt.reader.qz.models.Story;

public abstract class CommentEditBinding extends androidx.databinding.ViewDataBinding  {
    @Bindable
    public String textHint;
    @Bindable
    public Comment comment;
    @Bindable
    public String textTitle;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final com.hedgehog.ratingbar.RatingBar ratingBar;
    @NonNull
    public final com.xt.reader.qz.widgets.ClearEditTextNew inputEdit;
    @NonNull
    public final cn.gavinliu.android.lib.shapedimageview.ShapedImageView avatarView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.drake.statelayout.StateLayout stateLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView dateText;
    @Bindable
    public View.OnClickListener clickListener;

    public CommentEditBinding(Object _bindingComponent, View _root
        , android.widget.ImageView backImage
        , com.google.android.material.button.MaterialButton submitButton
        , com.hedgehog.ratingbar.RatingBar ratingBar
        , com.xt.reader.qz.widgets.ClearEditTextNew inputEdit
        , cn.gavinliu.android.lib.shapedimageview.ShapedImageView avatarView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.drake.statelayout.StateLayout stateLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleText
        , android.widget.TextView countText
        , android.widget.TextView nameText
        , android.widget.TextView statusText
        , android.widget.TextView dateText
        ) {
        // A local field count of 0 reserves no slots in ViewDataBinding for observing objects, so
        // changes inside a bound Comment or Story are not observed by this base.
        super(_bindingComponent, _root, 0);
        this.backImage = backImage;
        this.submitButton = submitButton;
        this.ratingBar = ratingBar;
        this.inputEdit = inputEdit;
        this.avatarView = avatarView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.dateText = dateText;
    }
    /**
     * All five setters accept null; being abstract, they leave to the implementing subclass how a
     * new value marks the binding dirty and reaches the views.
     */
    public abstract void setTextHint(@Nullable String textHint);
    public abstract void setComment(@Nullable Comment comment);
    public abstract void setTextTitle(@Nullable String textTitle);
    public abstract void setStory(@Nullable Story story);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
