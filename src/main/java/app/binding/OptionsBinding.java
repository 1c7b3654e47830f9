/*
 * Declares the common form of a three-option layout binding. The constructor stores three option
 * rows plus title and subtitle text views. Subclasses must supply setClickListener for the
 * bindable clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstOption;

    @NonNull
    public final LinearLayout secondOption;

    @NonNull
    public final LinearLayout thirdOption;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public View.OnClickListener clickListener;

    public OptionsBinding(Object _bindingComponent, View _root, LinearLayout firstOption, LinearLayout secondOption, LinearLayout thirdOption, TextView titleText, TextView subtitleText) {
        // The 0 tells ViewDataBinding that this layout observes no local fields, so no field
        // listeners are created.
        super(_bindingComponent, _root,  0);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
