/*
 * Abstract base for a list item binding. It stores the item's root ConstraintLayout and title
 * TextView, and holds a bindable SimpleRvChooseItem for a concrete subclass to read when it fills
 * the title.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.SimpleRvChooseItem;

public abstract class SimpleRvChooseItemBinding extends ViewDataBinding {

    @Bindable
    public SimpleRvChooseItem chooseItem;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public SimpleRvChooseItemBinding(Object comp, View root,
                                     ConstraintLayout rootLayout,
                                     TextView titleView) {
        // Zero observable local fields, so this base registers no listeners.
        super(comp, root, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

}
