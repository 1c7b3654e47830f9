/*
 * Abstract binding that registers no observed fields and holds one bindable Integer count for
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {

    public CounterBinding(Object component, View root) {
        super(component, root, 0);
    }

    @Bindable
    public Integer mCount;

}
