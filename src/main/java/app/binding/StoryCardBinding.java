/*
 * Holds a story card's container, title and subtitle views, with the story as a bindable variable;
 * binding is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.IndexStory;

public abstract class StoryCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @Bindable
    public IndexStory story;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The argument order is title, container, subtitle, which differs from the field order. A
     * subclass must pass the views in this order.
     */
    public StoryCardBinding(Object _bindingComponent, View _root, TextView titleText, ConstraintLayout container, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }
}
