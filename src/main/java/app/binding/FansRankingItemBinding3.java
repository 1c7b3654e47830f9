/*
 * Abstract binding for a fans-ranking row, with final avatar, money and nickname views set in the
 * constructor and a bindable FansRanking that starts null until it is assigned.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.FansRanking;

public abstract class FansRankingItemBinding3 extends ViewDataBinding
{

    @NonNull
    public final ShapedImageView avatarImage;
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView nickNameText;
    @Bindable
    public FansRanking ranking;

    public FansRankingItemBinding3(Object obj, View view, ShapedImageView avatarImage, TextView moneyText, TextView nickNameText)
    {
        // Passing 0 registers no locally observed fields.
        super(obj, view, 0);
        this.avatarImage = avatarImage;
        this.moneyText = moneyText;
        this.nickNameText = nickNameText;
    }

}
