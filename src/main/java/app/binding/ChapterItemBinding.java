/*
 * Abstract binding with no views of its own; it holds one bindable Story.Chapter and passes a
 * local field count of zero to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.Story;

public abstract class ChapterItemBinding extends ViewDataBinding {

    @Bindable
    public Story.Chapter chapter;

    public ChapterItemBinding(Object _bindingComponent, View _root
        
    ) {
        super(_bindingComponent, _root, 0);
    }

}
