/*
 * Abstract binding for a story item. It exposes final title, cover, lock-icon, root-layout and
 * author views, plus a bindable Story that starts null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.Story;

public abstract class StoryItemBinding6 extends ViewDataBinding
{

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView authorText;
    @Bindable
    public Story story;

    /**
     * Unlike the other bindings here, this constructor takes the binding component last and the
     * views in cover, lock, title, author, root order, so callers must pass them in exactly that
     * order.
     */
    public StoryItemBinding6(View view, ImageView coverImage, ImageView lockIcon, TextView titleText, TextView authorText, ConstraintLayout rootLayout, Object obj)
    {
        super(obj, view, 0);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.lockIcon = lockIcon;
        this.rootLayout = rootLayout;
        this.authorText = authorText;
    }
}
