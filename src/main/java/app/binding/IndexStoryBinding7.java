/*
 * Abstract binding base that exposes the root LinearLayout as container plus a bindable
 * IndexStory; with 0 observed fields, it registers no property listeners of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.IndexStory;

public abstract class IndexStoryBinding7 extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @Bindable
    public IndexStory story;

    public IndexStoryBinding7(Object _bindingComponent, View _root
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
