/*
 * Holds the avatar, index and nickname views of a fans-ranking row, plus the bindable ranking that
 * a subclass binds into them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.FansRanking;

public abstract class FansRankingItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapedImageView avatar;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView nickNameText;
    @Bindable
    public FansRanking ranking;

    /**
     * The third argument of 0 means no observable fields are tracked. Subclasses pass the views in
     * avatar, index, nickname order.
     */
    public FansRankingItemBinding(Object _bindingComponent, View _root, ShapedImageView avatar, TextView indexText, TextView nickNameText) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
        this.indexText = indexText;
        this.nickNameText = nickNameText;
    }
}
