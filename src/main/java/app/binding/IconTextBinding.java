/*
 * Abstract data-binding base that exposes an icon and two text views and has no bindable
 * variables; the views come in through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public IconTextBinding(Object _bindingComponent, View _root
            , ImageView iconView, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        // The constructor's titleText and subtitleText arguments are stored as primaryText and
        // secondaryText.
        this.primaryText = titleText;
        this.secondaryText = subtitleText;
    }
}
