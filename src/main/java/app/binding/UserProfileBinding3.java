/*
 * Abstract binding base for a user profile screen. It holds the header, avatar, name, id and bio
 * views, the menu rows (follow, fans, books, comments, vip, feedback, about, settings, logout), a
 * login button, and a refresh and state container. Its bindable inputs are a click listener, a
 * User and two nullable Boolean flags, each written through an abstract setter that any concrete
 * subclass must implement. Passing 0 observed fields to ViewDataBinding means it tracks no
 * observable fields itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.qz.models.User;

public abstract class UserProfileBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final LinearLayout fansLayout;
    @NonNull
    public final LinearLayout bookLayout;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayout settingsLayout;
    @NonNull
    public final LinearLayout logoutLayout;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final LinearLayout aboutLayout;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final ImageView settingsIcon;
    @NonNull
    public final ShapedImageView avatarView;
    @NonNull
    public final LinearLayout vipLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final StateLayout state;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView idView;
    @NonNull
    public final TextView bioView;
    @Bindable
    public View.OnClickListener clickListener;
    @Bindable
    public User user;
    /**
     * This is a boxed Boolean, so it can be true, false or null; unboxing it without a null check
     * throws NullPointerException when it is null.
     */
    @Bindable
    public Boolean followState;
    /**
     * Also boxed and nullable, with the same three states as followState.
     */
    @Bindable
    public Boolean blockState;

    /**
     * Each view is passed in by the subclass constructor and stored in a final field, so the
     * references stay fixed for the binding's lifetime.
     */
    public UserProfileBinding3(Object _bindingComponent, View _root
        , LinearLayout followLayout, LinearLayout fansLayout, LinearLayout bookLayout
        , LinearLayout commentLayout, ConstraintLayout headerLayout, LinearLayout settingsLayout
        , LinearLayout logoutLayout, MaterialButton loginButton, LinearLayout feedbackLayout
        , LinearLayout aboutLayout, ImageView levelIcon, ImageView settingsIcon
        , ShapedImageView avatarView, LinearLayout vipLayout, SmartRefreshLayout refreshLayout
        , StateLayout state, TextView nameView, TextView idView
        , TextView bioView
    ) {
        super(_bindingComponent, _root, 0);
        this.followLayout = followLayout;
        this.fansLayout = fansLayout;
        this.bookLayout = bookLayout;
        this.commentLayout = commentLayout;
        this.headerLayout = headerLayout;
        this.settingsLayout = settingsLayout;
        this.logoutLayout = logoutLayout;
        this.loginButton = loginButton;
        this.feedbackLayout = feedbackLayout;
        this.aboutLayout = aboutLayout;
        this.levelIcon = levelIcon;
        this.settingsIcon = settingsIcon;
        this.avatarView = avatarView;
        this.vipLayout = vipLayout;
        this.refreshLayout = refreshLayout;
        this.state = state;
        this.nameView = nameView;
        this.idView = idView;
        this.bioView = bioView;
    }

    /**
     * Each setter accepts null; a concrete subclass decides how the value is stored and rebound.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setUser(@Nullable User user);

    public abstract void setFollowState(@Nullable Boolean followState);

    public abstract void setBlockState(@Nullable Boolean blockState);
}
