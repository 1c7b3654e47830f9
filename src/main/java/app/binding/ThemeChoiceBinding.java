/*
 * Abstract binding base with a LinearLayout container and a bindable ChooseThemeItem; passing 0
 * observed fields means it registers no property listeners itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.ChooseThemeItem;

public abstract class ThemeChoiceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @Bindable
    public ChooseThemeItem item;

    public ThemeChoiceBinding(Object _bindingComponent, View _root
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
