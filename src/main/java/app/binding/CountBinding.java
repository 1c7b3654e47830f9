/*
 * Abstract binding with no view references and a single bindable Integer, mCount; it observes no
 * local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CountBinding extends ViewDataBinding {

    // Variables
    @Bindable
    public Integer mCount;

    public CountBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);

    }

}
