/*
 * Abstract data-binding base for a reader layout. It holds a ReaderView, a StateLayout, a
 * FrameLayout and an ImageView, plus two bindable variables, a click listener and a Boolean
 * visibility flag, whose setters each concrete binding must implement.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.xt.reader.qz.widgets.readerWidget.ReaderView;

public abstract class ReaderActivityBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener clickListener;
    /**
     * A boxed Boolean, so null is a possible value alongside true and false.
     */
    @Bindable
    public Boolean visibleFlag;
    @NonNull
    public final ReaderView readerView;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;

    /**
     * Passes 0 observable fields to ViewDataBinding and stores the views in argument order.
     */
    public ReaderActivityBinding(Object _bindingComponent, View _root
            , ReaderView readerView, StateLayout stateLayout, FrameLayout frameLayout
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, 0);
        this.readerView = readerView;
        this.stateLayout = stateLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
