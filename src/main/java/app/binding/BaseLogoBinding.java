/*
 * Abstract data-binding base for a logo layout that registers no observed fields; subclasses must
 * supply refresh and a click-listener setter.
 */
package app.binding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLogoBinding extends ViewDataBinding {

    public BaseLogoBinding(Object component, View root) {
        super(component, root, 0);
    }

    public abstract void refresh();

    public abstract void setClickListener(@Nullable OnClickListener listener);
}
