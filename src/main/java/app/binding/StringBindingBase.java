/*
 * Abstract base binding whose single bindable value is a String title, with no views of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringBindingBase extends ViewDataBinding {

    @Bindable
    public String title;

    public StringBindingBase(Object comp, View root) {
        super(comp, root, 0);
    }

}
