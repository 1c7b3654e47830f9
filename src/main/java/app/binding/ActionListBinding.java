/*
 * Holds typed references to the five views of a list screen: a back image, an action button, a
 * recycler list, a title and a subtitle. Subclasses supply these views through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public ActionListBinding(Object bindingComponent, View root
        , ImageView backImage
        , MaterialButton actionButton
        , RecyclerView recyclerList
        , TextView titleView
        , TextView subtitleView
        ) {
        // The 0 passed to the base binding is its count of locally observed fields, so no
        // observable field is watched for changes here.
        super(bindingComponent, root, 0);
        this.backImage = backImage;
        this.actionButton = actionButton;
        this.recyclerList = recyclerList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
