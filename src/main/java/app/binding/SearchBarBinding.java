/*
 * Abstract binding that holds four views of a search bar, all passed in by a subclass: an
 * ImageView, a title TextView, an EditText named childSearch and a ConstraintLayout. It also has a
 * bindable click listener field that is set through the abstract setOnClickListener.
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

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final EditText childSearch;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout layout;
    @Bindable
    public View.OnClickListener onClickListener;
    @NonNull
    public final TextView titleView;

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * The argument order differs from the field order: the TextView argument goes to titleView and
     * the EditText to childSearch.
     */
    public SearchBarBinding(Object obj, View view, ImageView imageView, TextView textView, EditText editText, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.titleView = textView;
        this.childSearch = editText;
        this.layout = constraintLayout;
    }
}
