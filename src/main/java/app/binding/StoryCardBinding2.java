/*
 * Declares the view fields of a story card: title, icon, container, cover image, subtitle and
 * footer. It also holds two bindable values, the story and a click listener, for a subclass to
 * bind. The constructor only stores the six views and tells ViewDataBinding that no local fields
 * are observed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.Story;

public abstract class StoryCardBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView footerText;

    @Bindable
    public Story story;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ShapedImageView coverImage;
    @NonNull
    public final TextView subtitleText;
    /**
     * The parameter order differs from the field declaration order. footerText is taken last, so
     * callers must pass the views in this order.
     */
    public StoryCardBinding2(Object _bindingComponent, View _root, TextView titleText, ImageView iconImage, LinearLayout container, ShapedImageView coverImage, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root,  0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.container = container;
        this.coverImage = coverImage;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

}
