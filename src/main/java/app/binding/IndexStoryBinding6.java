/*
 * Abstract binding whose root holds a LinearLayout container, kept as a final field next to a
 * bindable IndexStory; the constructor registers no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.IndexStory;

public abstract class IndexStoryBinding6 extends ViewDataBinding {

    public IndexStoryBinding6(Object component, View root, LinearLayout container) {
        super(component, root, 0);
        this.container = container;
    }

    @Bindable
    public IndexStory mIndexStory;
    @NonNull
    public final LinearLayout container;

}
