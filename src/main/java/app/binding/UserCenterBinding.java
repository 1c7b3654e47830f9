/*
 * Drives the user-centre screen. Four setters store a variable, mark a bit in mDirtyFlags and
 * request a rebind, and executeBindings reads a snapshot of those bits to update only the view
 * groups whose inputs changed. The user sets the VIP-dependent drawables, colours and texts plus
 * the money, coupon count and avatar. The followState field picks the bio text, and the blockState
 * field picks the id text and shows or hides the logout and feedback rows. The listener goes to
 * twelve views. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.User;
import com.xt.reader.qz.utils.BindAdapterKt;

/**
 * Bits of mDirtyFlags are 0x1 followState field, 0x2 user, 0x4 clickListener, 0x8 blockState field
 * and 0x10 full rebind. executeBindings ORs higher bits (0x80, 0x100, 0x2000, 0x4000, 0x800000,
 * 0x1000000 and others) into its local snapshot to record which branch a derived value took.
 */
public final class UserCenterBinding extends UserProfileBinding3 {
    @Override
    public final void setFollowState(@Nullable Boolean followState) {
        this.blockState = followState;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setBlockState(@Nullable Boolean blockState) {
        this.followState = blockState;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Maps a variable id to its setter. Ids 24, 54, 55 and 22 are accepted and return true; any
     * other id returns false without touching state, and a value of the wrong type fails at the
     * cast.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            this.setBlockState((Boolean) variable);
        } else if (54 == variableId) {
            this.setUser((User) variable);
        } else if (55 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            if (22 != variableId) {
                return false;
            }
            this.setFollowState((Boolean) variable);
        }

        return true;
    }

    /**
     * Reads under the same lock the setters use, so a bit marked by a concurrent setter is seen.
     * Stays true until executeBindings clears the flags.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces every pending bit with 0x10 alone. Every write-group mask in executeBindings
     * includes 0x10, so the next pass rebinds every view.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    /**
     * Returns false for every field change, so rebinds come from the setters and invalidateAll.
     */
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * mapBindings fills a 32-slot array: tagged views by their tag index, and the four untagged
     * views listed in viewIds at slots 28 to 31.
     */
    public UserCenterBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 32, null, viewIds));
    }

    @Override
    public final void executeBindings() {
        long dirtySnapshot;
        // Snapshots and clears the flags under the lock, so a setter running during this pass
        // marks bits for the next pass instead of having them erased afterwards.
        synchronized (this) {
            dirtySnapshot = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bits 0x1-0x8 mark changed variables, 0x10 requests a full rebind.
        Boolean followStateValue = this.followState;
        User userRef = this.user;
        View.OnClickListener listenerRef = this.clickListener;
        Boolean blockStateValue = this.blockState;
        boolean followed;
        boolean notFollowed;
        // Runs when the followState field, the user or a full rebind changed. Null unboxes to
        // false, giving followed false and notFollowed true. The 0x2000 bit records followed being
        // true and gates the VIP or common bio text below.
        if ((0x13L & dirtySnapshot) != 0L) {
            followed = ViewDataBinding.safeUnbox(followStateValue);
            if ((0x80L & dirtySnapshot) != 0L) {
                if (followed) {
                    dirtySnapshot |= 0x1000000L;
                } else {
                    dirtySnapshot |= 0x800000L;
                }
            }
            notFollowed = !followed;
            if ((0x13L & dirtySnapshot) != 0L) {
                if (notFollowed) {
                    dirtySnapshot |= 0x4000L;
                } else {
                    dirtySnapshot |= 0x2000L;
                }
            }
        } else {
            followed = false;
            notFollowed = false;
        }

        // Everything in this block depends on the user. A null user gives vip false, null money
        // and avatar, and zero coupons.
        long userDirty = dirtySnapshot & 0x12L;
        boolean vip;
        Drawable headerDrawable;
        int nameTextColor;
        String moneyValue;
        Drawable arrowDrawable;
        int bioTextColor;
        String couponCountValue;
        Drawable lineDrawable;
        Drawable levelIconDrawable;
        Object headIcon;
        String nameValue;
        if (userDirty != 0L) {
            int validatedCouponsAmount;
            if (userRef != null) {
                moneyValue = userRef.getMoney();
                vip = userRef.getVip();
                headIcon = userRef.getHeadIcon();
                validatedCouponsAmount = userRef.getValidatedCouponsAmount();
            } else {
                validatedCouponsAmount = 0;
                vip = false;
                moneyValue = null;
                headIcon = null;
            }

            if (userDirty != 0L) {
                if (vip) {
                    dirtySnapshot |= 64L;
                    dirtySnapshot |= 1024L;
                    dirtySnapshot |= 4096L;
                    dirtySnapshot |= 262144L;
                    dirtySnapshot |= 1048576L;
                    dirtySnapshot |= 4194304L;
                    dirtySnapshot |= 67108864L;
                } else {
                    dirtySnapshot |= 32L;
                    dirtySnapshot |= 512L;
                    dirtySnapshot |= 2048L;
                    dirtySnapshot |= 131072L;
                    dirtySnapshot |= 524288L;
                    dirtySnapshot |= 2097152L;
                    dirtySnapshot |= 33554432L;
                }
            }
            if ((8192L & dirtySnapshot) != 0L) {
                if (vip) {
                    dirtySnapshot |= 65536L;
                } else {
                    dirtySnapshot |= 32768L;
                }
            }

            // Each drawable, colour and string is picked by vip, so a null user shows the non-VIP
            // set.
            levelIconDrawable = AppCompatResources.getDrawable(levelIcon.getContext(), vip ? R.drawable.vip_logo_true : R.drawable.vip_logo_false);
            lineDrawable = AppCompatResources.getDrawable(settingsIcon.getContext(), vip ? R.drawable.line_huangg : R.drawable.line_bai);
            nameValue = nameView.getResources().getString(vip ? R.string.free_for_all : R.string.str_zxhykt);
            nameTextColor = ViewDataBinding.getColorFromResource(nameView, vip ? R.color.green_qz : R.color.txt_vip_false);
            headerDrawable = vip ? AppCompatResources.getDrawable(headerLayout.getContext(), R.drawable.bg_vip_status_true) : AppCompatResources.getDrawable(headerLayout.getContext(), R.drawable.bg_vipcard_false);
            bioTextColor = ViewDataBinding.getColorFromResource(bioView, vip ? R.color.green_qz : R.color.txt_vip_false);
            arrowDrawable = vip ? AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.vip_jiantou_true) : AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.vip_jiantou_false);
            // String concatenation turns the count into text. For example, 3 becomes "3", and a
            // null user gives "0".
            couponCountValue = "" + validatedCouponsAmount;
        } else {
            // These defaults are never written to views, because the 0x12 write group runs only
            // when the block above did.
            nameTextColor = 0;
            bioTextColor = 0;
            vip = false;
            arrowDrawable = null;
            couponCountValue = null;
            headerDrawable = null;
            headIcon = null;
            moneyValue = null;
            levelIconDrawable = null;
            lineDrawable = null;
            nameValue = null;
        }

        // blocked comes from the blockState field, with null counting as false. A false result
        // sets 0x80, which enables the login and nickname steps below; a true result sets 0x100.
        long blockDirty = dirtySnapshot & 0x1bL;
        boolean blocked = false;
        boolean logoutFeedBackVisible = false;
        if (blockDirty != 0L) {
            blocked = ViewDataBinding.safeUnbox(blockStateValue);
            if (blockDirty != 0L) {
                if (blocked) {
                    dirtySnapshot |= 256L;
                } else {
                    dirtySnapshot |= 128L;
                }
            }
            // The logout and feedback rows are shown when blocked is false. Outside bits 0x8 and
            // 0x10 this value stays false, but their write group is skipped then as well.
            if ((0x18L & dirtySnapshot) != 0L) {
                logoutFeedBackVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!blocked));
            }
        }

        // Recomputes followed because the earlier 0x13 block does not run when only the blockState
        // field changed, which would leave followed false. 0x1000000 then marks that the nickname
        // should be shown.
        long loginDirty = dirtySnapshot & 0x80L;
        if (loginDirty != 0L) {
            followed = ViewDataBinding.safeUnbox(followStateValue);
            if (loginDirty != 0L) {
                if (followed) {
                    dirtySnapshot |= 0x1000000L;
                } else {
                    dirtySnapshot |= 0x800000L;
                }
            }
        }

        // After the next block, bioText is clickToLogin when notFollowed. Otherwise it depends on
        // vip: vipUser when true, commonUser when false.
        String bioText;
        // vip is re-read from the user because the user block is skipped when only the followState
        // field changed, which leaves vip at its false default.
        if ((0x2000L & dirtySnapshot) != 0L) {
            if (userRef != null) {
                vip = userRef.getVip();
            }

            if ((0x12L & dirtySnapshot) != 0L) {
                if (vip) {
                    dirtySnapshot |= 64L;
                    dirtySnapshot |= 1024L;
                    dirtySnapshot |= 4096L;
                    dirtySnapshot |= 262144L;
                    dirtySnapshot |= 1048576L;
                    dirtySnapshot |= 4194304L;
                    dirtySnapshot |= 67108864L;
                } else {
                    dirtySnapshot |= 32L;
                    dirtySnapshot |= 512L;
                    dirtySnapshot |= 2048L;
                    dirtySnapshot |= 131072L;
                    dirtySnapshot |= 524288L;
                    dirtySnapshot |= 2097152L;
                    dirtySnapshot |= 33554432L;
                }
            }

            if ((0x2000L & dirtySnapshot) != 0L) {
                if (vip) {
                    dirtySnapshot |= 65536L;
                } else {
                    dirtySnapshot |= 32768L;
                }
            }

            bioText = bioView.getResources().getString(vip ? R.string.vipUser : R.string.commonUser);
        } else {
            bioText = null;
        }

        // Example: a true followState field with a VIP user gives vipUser. A false or null
        // followState field gives clickToLogin regardless of the user.
        long bioDirty = dirtySnapshot & 0x13L;
        if (bioDirty != 0L) {
            if (notFollowed) {
                bioText = bioView.getResources().getString(R.string.clickToLogin);
            }
        } else {
            bioText = null;
        }

        // The nickname is taken only on the not-blocked, followed path marked by 0x1000000, and a
        // null user yields null. Not blocked but not followed gives the loginAndRegister string
        // instead.
        String userNickName = (0x1000000L & dirtySnapshot) != 0L && userRef != null ? userRef.getNickname() : null;
        if ((0x80L & dirtySnapshot) != 0L) {
            if (!followed) {
                userNickName = idView.getResources().getString(R.string.loginAndRegister);
            }
        } else {
            userNickName = null;
        }

        long idDirty = dirtySnapshot & 0x1bL;
        // Example: a true blockState field shows loginAndRegister. A false one, with a followed
        // and non-null user, shows that user's nickname.
        String idViewText = idDirty != 0L ? blocked ? idView.getResources().getString(R.string.loginAndRegister) : userNickName : null;

        // Reassigned when the listener changed or on a full rebind. A null listener is passed
        // through to every view as is.
        if ((0x14L & dirtySnapshot) != 0L) {
            followLayout.setOnClickListener(listenerRef);
            fansLayout.setOnClickListener(listenerRef);
            bookLayout.setOnClickListener(listenerRef);
            commentLayout.setOnClickListener(listenerRef);
            headerLayout.setOnClickListener(listenerRef);
            settingsLayout.setOnClickListener(listenerRef);
            logoutLayout.setOnClickListener(listenerRef);
            loginButton.setOnClickListener(listenerRef);
            feedbackLayout.setOnClickListener(listenerRef);
            aboutLayout.setOnClickListener(listenerRef);
            this.vipLayout.setOnClickListener(listenerRef);
            idView.setOnClickListener(listenerRef);
        }

        // Applies the user-derived values computed above. bioView only gets its colour here; its
        // text is written by the bio group.
        if ((0x12L & dirtySnapshot) != 0L) {
            ViewBindingAdapter.setBackground(headerLayout, headerDrawable);
            ViewBindingAdapter.setBackground(levelIcon, levelIconDrawable);
            ViewBindingAdapter.setBackground(settingsIcon, lineDrawable);
            BindingAdapterKt.loadImage(avatarView, headIcon);
            ImageViewBindingAdapter.setImageDrawable(arrowImage, arrowDrawable);
            TextViewBindingAdapter.setText(moneyText, moneyValue);
            TextViewBindingAdapter.setText(couponCountText, couponCountValue);
            nameView.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(nameView, nameValue);
            bioView.setTextColor(bioTextColor);
        }

        if ((0x18L & dirtySnapshot) != 0L) {
            BindingAdapterKt.setVisible(logoutLayout, logoutFeedBackVisible);
            BindingAdapterKt.setVisible(feedbackLayout, logoutFeedBackVisible);
        }

        // Mirroring is applied only on a full rebind, since no setter marks 0x10.
        if ((0x10L & dirtySnapshot) != 0L) {
            BindAdapterKt.setAutoMirror(arrowImage, true);
            BindAdapterKt.setAutoMirror(orderIcon, true);
            BindAdapterKt.setAutoMirror(walletIcon, true);
            BindAdapterKt.setAutoMirror(ticketIcon, true);
            BindAdapterKt.setAutoMirror(historyIcon, true);
            BindAdapterKt.setAutoMirror(favoriteIcon, true);
            BindAdapterKt.setAutoMirror(feedbackIcon, true);
            BindAdapterKt.setAutoMirror(helpIcon, true);
        }

        // The id and bio texts are written last, after every derivation that can change them has
        // run.
        if (idDirty != 0L) {
            TextViewBindingAdapter.setText(idView, idViewText);
        }

        if (bioDirty != 0L) {
            TextViewBindingAdapter.setText(bioView, bioText);
        }

    }

    /**
     * Taken from bindings[13] in the constructor. It receives the VIP-dependent arrow drawable and
     * is auto-mirrored on full rebinds.
     */
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView orderIcon;
    @NonNull
    public final ImageView walletIcon;
    @NonNull
    public final ImageView ticketIcon;
    @NonNull
    public final ImageView historyIcon;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView feedbackIcon;
    @NonNull
    public final ImageView helpIcon;
    /**
     * moneyText and couponCountText show the user's money string and coupon count, both written in
     * the 0x12 group.
     */
    @NonNull
    public final TextView moneyText;
    @NonNull
    public final TextView couponCountText;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x10 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps resource ids of views without binding tags to their slots in the array built by the
     * public constructor.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.refresh, 28);
        viewIds.put(R.id.linearLayout3, 29);
        viewIds.put(R.id.linearLayout, 30);
        viewIds.put(R.id.img_line, 31);
    }

    /**
     * Passes the typed views to the superclass and assigns the ten image and text views this class
     * holds itself. It also clears each bound view's tag, so the binding tag strings are not left
     * on the views.
     */
    private UserCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[24], (LinearLayout) bindings[5], (LinearLayout) bindings[22], (LinearLayout) bindings[16], (ConstraintLayout) bindings[8], (LinearLayout) bindings[14], (LinearLayout) bindings[18], (MaterialButton) bindings[7], (LinearLayout) bindings[26], (LinearLayout) bindings[3], (ImageView) bindings[10], (ImageView) bindings[11], (ShapedImageView) bindings[1], (LinearLayout) bindings[20], (SmartRefreshLayout) bindings[28], (StateLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[9]);

        this.followLayout.setTag(null);
        this.fansLayout.setTag(null);
        this.bookLayout.setTag(null);
        this.commentLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.logoutLayout.setTag(null);

        this.loginButton.setTag(null);
        this.feedbackLayout.setTag(null);
        this.aboutLayout.setTag(null);
        this.levelIcon.setTag(null);
        this.settingsIcon.setTag(null);
        this.avatarView.setTag(null);
        this.vipLayout.setTag(null);

        this.arrowImage = (ImageView) bindings[13];
        this.arrowImage.setTag(null);
        this.orderIcon = (ImageView) bindings[15];
        this.orderIcon.setTag(null);
        this.walletIcon = (ImageView) bindings[17];
        this.walletIcon.setTag(null);
        this.ticketIcon = (ImageView) bindings[19];
        this.ticketIcon.setTag(null);
        this.historyIcon = (ImageView) bindings[21];
        this.historyIcon.setTag(null);
        this.favoriteIcon = (ImageView) bindings[23];
        this.favoriteIcon.setTag(null);
        this.feedbackIcon = (ImageView) bindings[25];
        this.feedbackIcon.setTag(null);
        this.helpIcon = (ImageView) bindings[27];
        this.helpIcon.setTag(null);
        this.moneyText = (TextView) bindings[4];
        this.moneyText.setTag(null);

        this.couponCountText = (TextView) bindings[6];
        this.couponCountText.setTag(null);
        this.state.setTag(null);

        this.nameView.setTag(null);
        this.idView.setTag(null);
        this.bioView.setTag(null);
        // setRootTag registers this binding on the root view, and invalidateAll then schedules the
        // first full pass.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
