/*
 * Holds a toggle's left and right icons and its label, with a nullable checked flag and a click
 * listener as bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleButtonBinding extends ViewDataBinding {
    /**
     * A boxed Boolean can be null, and unboxing a null one throws NullPointerException.
     */
    @Bindable
    public Boolean checked;
    @Bindable
    public View.OnClickListener clickListener;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;

    public abstract void setChecked(@Nullable Boolean chooseChange);

    public abstract void setClickListener(@Nullable View.OnClickListener chooseChange);

    /**
     * Views come in left icon, right icon, label order, and nothing is observed.
     */
    public ToggleButtonBinding(Object _bindingComponent, View _root, ImageView leftIcon, ImageView rightIcon, TextView label) {
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }
}
