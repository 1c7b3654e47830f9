/*
 * Abstract base holding one TextView; its constructor takes the binding component last and tracks
 * no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public SingleTextBinding2(View _root, TextView textView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
