/*
 * Declares the base for a reading-history row. It keeps final references to the title text,
 * progress text, cover image, delete image and root container, plus a bindable ReadHistory field
 * for a subclass to fill.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.models.ReadHistory;

public abstract class ReadHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @Bindable
    public ReadHistory readHistory;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView progressText;

    public ReadHistoryItemBinding(View _root, ImageView coverImage, ImageView deleteIcon, TextView titleText, TextView progressText, ConstraintLayout container, Object bindingComponent) {
        // The 0 tells ViewDataBinding there are no observable fields to watch.
        super(bindingComponent, _root, 0);
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.deleteIcon = deleteIcon;
        this.container = container;
        this.progressText = progressText;
    }
}
