/*
 * Abstract binding for a layout with an image, a StateLayout, a RecyclerView, a ConstraintLayout
 * root and a title view. The constructor stores the five views in final fields and registers no
 * observed fields, and subclasses supply setClickListener for the bindable listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class RecyclerStateBinding extends ViewDataBinding {

    /**
     * The setter is abstract, so how this listener reaches the views depends on the subclass.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public RecyclerStateBinding(Object component, View root, ImageView mImageView, StateLayout layoutState, RecyclerView rvIndexStories, ConstraintLayout rootLayout, TextView titleView) {
        super(component, root, 0);
        this.mImageView = mImageView;
        this.layoutState = layoutState;
        this.rvIndexStories = rvIndexStories;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final RecyclerView rvIndexStories;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final StateLayout layoutState;
    @NonNull
    public final TextView titleView;

    public abstract void setClickListener(@Nullable View.OnClickListener listener);
}
