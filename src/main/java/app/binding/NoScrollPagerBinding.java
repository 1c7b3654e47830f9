/*
 * Abstract binding base exposing a NoScrollViewPager; its one bindable input is a click listener,
 * and every concrete subclass must implement setClickListener, which also accepts null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.widgets.NoScrollViewPager;

public abstract class NoScrollPagerBinding extends ViewDataBinding {

    @NonNull
    public final NoScrollViewPager viewPager;

    public NoScrollPagerBinding(Object _bindingComponent, View _root
        , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener click);
}
