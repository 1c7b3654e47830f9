/*
 * Binds the user profile layout from a ten-slot mapBindings array. Slot 0 is the StateLayout,
 * slots 1 to 7 are views found by tag (including a VIP icon held only in this class), and slots 8
 * and 9 come from ids. setUser and setClickHandler store their value, set bit 0x2 or 0x4, notify
 * property 54 or 55 and request a rebind, while 0x8 marks a full rebind. executeBindings reads the
 * user once, derives the VIP icon and expiry text from its vip flag, and updates only the views
 * whose inputs changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.User;

public final class UserProfileBindingImpl extends UserProfileBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    // The toolbar (slot 8) and price list (slot 9) are found by id, so they skip the setTag(null)
    // calls below.
    sViewsWithIds.put(R.id.rv_prices, 9);
  }

  public long mDirtyFlags = -1L;

  /**
   * Declared only in this class, so code holding the base UserProfileBinding type cannot reach it.
   */
  @NonNull
  public final ImageView vipIcon;

  public UserProfileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private UserProfileBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[6], (MaterialButton) bindings[7], (ShapedImageView) bindings[2], (RecyclerView) bindings[9], (StateLayout) bindings[0], (TextView) bindings[3], (ConstraintLayout) bindings[8], (TextView) bindings[5]);
    backIcon.setTag(null);
    actionText.setTag(null);
    buyButton.setTag(null);
    headIconView.setTag(null);
    // Slot 4 is the VIP icon, and its tag is cleared like those of the other tag-located views.
    this.vipIcon = (ImageView) bindings[4];
    this.vipIcon.setTag(null);
    stateLayout.setTag(null);
    nicknameText.setTag(null);
    vipDateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit. The 0xa, 0xc and 0x8 masks in executeBindings all include it,
      // so the first pass fills every bound view.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 54 and 55 route through their setters so the dirty bits and notifications follow; ids
    // other than 8, 54 and 55 return false.
    if (8 == variableId) {
      variable = (java.lang.String) variable;
    }
    else if (54 == variableId) {
      setUser((User) variable);
    }
    else if (55 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUser(@Nullable User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock lets a setter called during this pass set a new
      // bit for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.xt.reader.qz.models.User user = mUser;
    boolean userVip = false;
    int userVipUserVipIcImemberVipQzUserVipIcImemberVip = 0;
    java.lang.String userNickname = null;
    java.lang.String userVipOutDateText = null;
    java.lang.String userVipUserGetVipTimeFormatStrVipTimeOutVipDateTextGetResourcesGetStringStrVip1 = null;
    Object userHeadIcon = null;
    android.view.View.OnClickListener clickHandler = mClickHandler;

    if ((dirtyFlags & 0xaL) != 0) {
      // A null user leaves vip false and the nickname and head icon null, which yields the
      // ic_member_vip icon and the str_vip1 text.
      if (user != null) {
        // read user.vip
        userVip = user.getVip();
        // read user.nickname
        userNickname = user.getNickname();
        // read user.headIcon
        userHeadIcon = user.getHeadIcon();
      }
      if ((dirtyFlags & 0xaL) != 0) {
        // These extra bits live only in the local copy; 0x80 marks the VIP case and gates the
        // expiry text built below.
        if(userVip) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
        }
      }

        // read user.vip ? @mipmap/ic_member_vip_qz : @mipmap/ic_member_vip
        userVipUserVipIcImemberVipQzUserVipIcImemberVip = ((userVip) ? (R.mipmap.ic_member_vip_qz) : (R.mipmap.ic_member_vip));
    }
    // Reached only for VIP users, so the resource lookup and getVipTimeFormatStr run only when
    // that text is shown. The two strings are joined with no separator.
    if ((dirtyFlags & 0x80L) != 0) {
            // read user.getVipTimeFormatStr()
            java.lang.String userGetVipTimeFormatStr = user != null ? user.getVipTimeFormatStr() : null;
            // read (@string/vip_out_date) + (user.getVipTimeFormatStr())
            userVipOutDateText = vipDateText.getResources().getString(R.string.vip_out_date) + userGetVipTimeFormatStr;
    }
    // Non-VIP users get the str_vip1 string, and VIP users get the expiry text from the block
    // above.
    if ((dirtyFlags & 0xaL) != 0) {
        // read user.vip ? (@string/vip_out_date) + (user.getVipTimeFormatStr()) : @string/str_vip1
          userVipUserGetVipTimeFormatStrVipTimeOutVipDateTextGetResourcesGetStringStrVip1 = ((!userVip) ? (vipDateText.getResources().getString(R.string.str_vip1)) : (userVipOutDateText));
    }

    // Mask 0xc matches the handler bit or a full rebind; one handler serves all three views and
    // receives the clicked View.
    if ((dirtyFlags & 0xcL) != 0) {
      this.backIcon.setOnClickListener(clickHandler);
      this.actionText.setOnClickListener(clickHandler);
      this.buyButton.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      com.xt.reader.qz.utils.BindAdapterKt.setAutoMirror(this.backIcon, true);
    }
    // The avatar, VIP icon, nickname and expiry text depend only on the user, so they share the
    // user-or-full-rebind mask. The VIP icon gets a mipmap id: ic_member_vip_qz for VIP users and
    // ic_member_vip otherwise.
    if ((dirtyFlags & 0xaL) != 0) {
      com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.headIconView, userHeadIcon);
      com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.vipIcon, userVipUserVipIcImemberVipQzUserVipIcImemberVip);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipDateText, userVipUserGetVipTimeFormatStrVipTimeOutVipDateTextGetResourcesGetStringStrVip1);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
