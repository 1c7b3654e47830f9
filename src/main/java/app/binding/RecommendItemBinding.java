/*
 * Holds a name text and a progress text inside rootLayout, with a bindable recommendStory field
 * for a subclass to bind to them. No setter is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.BookShelfRecommendStory;

public abstract class RecommendItemBinding extends ViewDataBinding {
    
    // variables
    @Bindable
    public BookShelfRecommendStory recommendStory;
    
    // views
        @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView progressText;
    public RecommendItemBinding(Object _bindingComponent, View _root
        , android.widget.TextView nameText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView progressText
        ) {
        // Passes 0 observable fields. The views are stored in the same order as the parameters,
        // which callers must follow: nameText, rootLayout, progressText.
        super(_bindingComponent, _root, 0);
            this.nameText = nameText;
            this.rootLayout = rootLayout;
            this.progressText = progressText;
    }
}
