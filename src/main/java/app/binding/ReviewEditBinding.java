/*
 * Abstract base for a review editing layout that keeps the button, container, edit field, image,
 * rating bar and text view supplied by a subclass, plus bindable title and listener fields.
 * Subclasses implement setTitle and setClickListener; the 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.hedgehog.ratingbar.RatingBar;

public abstract class ReviewEditBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final EditText editText;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView textView;
    @Bindable
    public String title;
    @Bindable
    public View.OnClickListener listener;
    /**
     * Views arrive in a different order from the field declarations, image first and text view
     * last; subclasses must pass them in this parameter order.
     */
    public ReviewEditBinding(Object _bindingComponent, View _root, ImageView imageView, MaterialButton button, EditText editText, RatingBar ratingBar, ConstraintLayout container, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.editText = editText;
        this.imageView = imageView;
        this.ratingBar = ratingBar;
        this.textView = textView;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

}
