/*
 * Declares the base for a story header. It keeps final references to the title text, hint text and
 * root container, plus a bindable Story for a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.Story;

public abstract class StoryHeaderBinding extends ViewDataBinding {

    @Bindable
    public Story story;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView hintText;

    public StoryHeaderBinding(Object bindingComponent, View root, TextView titleText, ConstraintLayout container, TextView hintText) {
        // The 0 means ViewDataBinding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.container = container;
        this.hintText = hintText;
    }
}
