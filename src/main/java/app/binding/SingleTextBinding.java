/*
 * Abstract binding holding one TextView, contentText, with no bindable variables and no tracked
 * observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;

    public SingleTextBinding(Object _bindingComponent, View _root
        , TextView contentText
    ) {
        super(_bindingComponent, _root, 0);
        this.contentText = contentText;
    }

}
