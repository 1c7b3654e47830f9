/*
 * Abstract binding for a bar with two MaterialButtons, an ImageView and a CheckBox, kept as final
 * fields, plus three bindable values: a click listener, a title and a subtitle. Each bindable
 * value has an abstract setter, so subclasses decide how the values reach the views. The
 * constructor registers no observed fields.
 */
package app.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SelectionBarBinding extends ViewDataBinding {

    @Bindable
    public OnClickListener mClickListener;
    @Bindable
    public String mSubtitleText;
    @Bindable
    public String mTitleText;

    public SelectionBarBinding(Object component, View root, MaterialButton selectAllButton, ImageView checkIcon, MaterialButton deleteButton, CheckBox selectCheckBox) {
        super(component, root, 0);
        this.selectAllButton = selectAllButton;
        this.checkIcon = checkIcon;
        this.deleteButton = deleteButton;
        this.selectCheckBox = selectCheckBox;
    }

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final MaterialButton deleteButton;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final MaterialButton selectAllButton;

    /**
     * Null is allowed for both texts and for the listener.
     */
    public abstract void setSubtitleText(@Nullable String text);

    public abstract void setTitleText(@Nullable String text);

    public abstract void setClickListener(@Nullable OnClickListener listener);
}
