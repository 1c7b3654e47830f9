/*
 * Abstract binding for a layout split into left and right ConstraintLayout halves that share one
 * bindable click listener. The zero passed to the superclass means no observable fields are
 * tracked, and each subclass must store the listener through setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableLayoutBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;

    @Bindable
    public View.OnClickListener mClickListener;

    public ClickableLayoutBinding2(Object _bindingComponent, View _root
        , ConstraintLayout leftLayout
        , ConstraintLayout rightLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
