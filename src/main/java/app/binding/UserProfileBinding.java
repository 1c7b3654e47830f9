/*
 * Base type for a user profile screen with a toolbar, back icon, action text, buy button, avatar,
 * nickname, VIP expiry text, a price list RecyclerView and a StateLayout. All of it is driven by a
 * bindable User and one click handler.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.xt.reader.qz.models.User;

public abstract class UserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final MaterialButton buyButton;

  /**
   * 用户头像
   */
  @NonNull
  public final ShapedImageView headIconView;

  /**
   * 价格列表
   */
  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * 用户昵称
   */
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * vip到期时间
   */
  @NonNull
  public final TextView vipDateText;

  /**
   * The implementation reads this for the avatar, nickname, VIP icon and expiry text. Null is
   * allowed and produces the non-VIP state.
   */
  @Bindable
  public User mUser;

  /**
   * The implementation attaches this one handler to backIcon, actionText and buyButton.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * The parameter order must match the implementation's casts of mapBindings slots 1, 6, 7, 2, 9,
   * 0, 3, 8 and 5.
   */
  public UserProfileBinding(Object _bindingComponent, View _root,
      ImageView backIcon, TextView actionText, MaterialButton buyButton,
      ShapedImageView headIconView, RecyclerView priceList, StateLayout stateLayout,
      TextView nicknameText, ConstraintLayout toolbar, TextView vipDateText) {
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.actionText = actionText;
    this.buyButton = buyButton;
    this.headIconView = headIconView;
    this.priceList = priceList;
    this.stateLayout = stateLayout;
    this.nicknameText = nicknameText;
    this.toolbar = toolbar;
    this.vipDateText = vipDateText;
  }

  public abstract void setUser(@Nullable User user);

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
