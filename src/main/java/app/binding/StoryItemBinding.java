/*
 * Abstract binding for a story list item: one root LinearLayout plus a bindable IndexStory and
 * click listener. Only the story has an abstract setter; a subclass handles the listener itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.IndexStory;

public abstract class StoryItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    public IndexStory mIndexStory;

    @Bindable
    public View.OnClickListener mClickListener;


    public StoryItemBinding(Object _bindingComponent, View _root
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * A subclass must store the story and mark it for rebinding; null is allowed by the
     * annotation.
     */
    public abstract void setIndexStory(@Nullable IndexStory indexStory);

}
