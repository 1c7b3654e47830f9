/*
 * Abstract binding base holding a title TextView, a ConstraintLayout container and a bindable
 * IndexStory; it passes 0 observed fields, so it registers no property listeners and leaves moving
 * story data into the views to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.IndexStory;

public abstract class IndexStoryItemBinding7 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout container;
    @Bindable
    public IndexStory story;

    public IndexStoryItemBinding7(Object _bindingComponent, View _root
        , TextView titleView, ConstraintLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.container = container;
    }
}
