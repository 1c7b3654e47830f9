/*
 * Abstract binding base for a ranking row: it holds the rank text, the name text and a shaped
 * avatar image, plus a bindable FansRanking that a subclass uses to fill them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.qz.models.FansRanking;

public abstract class FansRankingItemBinding2 extends ViewDataBinding {

   @NonNull
   public final ShapedImageView avatar;
   @Bindable
   public FansRanking fansRanking;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final TextView rankText;

   /**
    * The root comes first and the binding component last, the reverse of ViewDataBinding's own
    * order, so callers must pass arguments in exactly this sequence.
    */
   public FansRankingItemBinding2(View root, TextView rankText, TextView nameText, ShapedImageView avatar, Object bindingComponent) {
      super(bindingComponent, root, 0);
      this.rankText = rankText;
      this.avatar = avatar;
      this.nameText = nameText;
   }
}
