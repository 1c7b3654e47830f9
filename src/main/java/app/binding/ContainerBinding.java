/*
 * Abstract data-binding base for a layout whose one exposed view is a LinearLayout. It declares no
 * bindable variables and passes 0 observable fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;

    public ContainerBinding(Object _bindingComponent, View _root
            , LinearLayout containerLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
    }
}
