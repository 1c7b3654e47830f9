/*
 * Abstract binding for a fans-ranking entry that stores two image views, a plain ImageView and a
 * ShapedImageView, along with a bindable FansRanking variable; the constructor only keeps the
 * views passed to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.FansRanking;

public abstract class FansRankingBinding2 extends ViewDataBinding {

    // Views
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final ShapedImageView avatar;

    // Variables
    @Bindable
    public FansRanking mRanking;

    public FansRankingBinding2(Object bindingComponent, View root, ImageView avatarIcon, ShapedImageView avatar) {
        // A local field count of 0 means no observable fields are tracked here.
        super(bindingComponent, root, 0);

        this.avatarIcon = avatarIcon;
        this.avatar = avatar;
    }

}
