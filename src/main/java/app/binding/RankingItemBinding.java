/*
 * Holds one ranking row's views (an avatar, a coin text and a nickname text) next to a bindable
 * ranking field. No setter is declared, so binding the value to the views is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.FansRanking;

public abstract class RankingItemBinding extends ViewDataBinding {
    
    // variables
    @Bindable
    public FansRanking ranking;
    
    // views
        @NonNull
    public final ShapedImageView avatarImage;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView nickNameText;
    /**
     * Unlike the sibling bindings, this constructor takes the root first and the binding component
     * last, with coinText, nickNameText and avatarImage in between, so callers must follow this
     * order.
     */
    public RankingItemBinding(View _root
        , android.widget.TextView coinText
        , android.widget.TextView nickNameText
        , cn.gavinliu.android.lib.shapedimageview.ShapedImageView avatarImage
        , Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
            this.avatarImage = avatarImage;
            this.coinText = coinText;
            this.nickNameText = nickNameText;
    }
}
