// Written for the missing base of RewardSignInBindingImpl (activity_sign_in), in the generated form of its siblings.
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Gives the sign-in screen its views, the bindings of three included layouts and a click listener.
 * The class is abstract, so a subclass supplies setClickListener and the binding work that
 * ViewDataBinding leaves abstract, such as executeBindings.
 */
public abstract class RewardSignInBinding extends androidx.databinding.ViewDataBinding  {

    @NonNull
    public final android.widget.ImageView watchVideoView;
    @NonNull
    public final android.widget.TextView dailyShareView;
    @NonNull
    public final android.widget.TextView btnSignIn;
    @NonNull
    public final android.widget.LinearLayout dailyChargeView;
    /**
     * layoutState and refreshLayout are container views from two outside libraries. Like every
     * other field they are only stored here, and no state switch or refresh starts in this class.
     */
    @NonNull
    public final com.drake.statelayout.StateLayout layoutState;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Included layouts arrive as their own bindings rather than as views. Their inner views are
     * reached through these fields, for example through readTaskLayout and then a field of
     * RedPackDialogBinding.
     */
    @NonNull
    public final RedPackDialogBinding readTaskLayout;
    @NonNull
    public final ThreeRecyclerBinding videoTaskLayout;
    @NonNull
    public final RewordsLayoutBinding watchVideoReward;
    @NonNull
    public final android.widget.TextView btnSubscribeTask;
    @NonNull
    public final android.widget.TextView btnCommentTask;
    @NonNull
    public final android.widget.TextView btnRechargeTask;
    @NonNull
    public final android.widget.TextView btnNotificationTask;
    @NonNull
    public final android.widget.TextView tvSubscribeReward;
    @NonNull
    public final android.widget.TextView tvCommentReward;
    @NonNull
    public final android.widget.TextView tvRechargeReward;
    @NonNull
    public final android.widget.TextView tvNotificationReward;
    @NonNull
    public final android.widget.TextView tvWelfareDescribe;
    /**
     * Holds the listener for the subclass. Writing this public field directly bypasses
     * setClickListener, which is the declared way to change it.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * All eighteen views and bindings are stored in parameter order. A caller passing them by
     * position must keep that order, because many neighbouring parameters share the TextView type
     * and a swap would still compile.
     */
    public RewardSignInBinding(Object _bindingComponent, View _root
        , android.widget.ImageView watchVideoView
        , android.widget.TextView dailyShareView
        , android.widget.TextView btnSignIn
        , android.widget.LinearLayout dailyChargeView
        , com.drake.statelayout.StateLayout layoutState
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , RedPackDialogBinding readTaskLayout
        , ThreeRecyclerBinding videoTaskLayout
        , RewordsLayoutBinding watchVideoReward
        , android.widget.TextView btnSubscribeTask
        , android.widget.TextView btnCommentTask
        , android.widget.TextView btnRechargeTask
        , android.widget.TextView btnNotificationTask
        , android.widget.TextView tvSubscribeReward
        , android.widget.TextView tvCommentReward
        , android.widget.TextView tvRechargeReward
        , android.widget.TextView tvNotificationReward
        , android.widget.TextView tvWelfareDescribe
        ) {
        // The three included layouts are observed as local fields 0 to 2.
        super(_bindingComponent, _root, 3);
        this.watchVideoView = watchVideoView;
        this.dailyShareView = dailyShareView;
        this.btnSignIn = btnSignIn;
        this.dailyChargeView = dailyChargeView;
        this.layoutState = layoutState;
        this.refreshLayout = refreshLayout;
        this.readTaskLayout = readTaskLayout;
        this.videoTaskLayout = videoTaskLayout;
        this.watchVideoReward = watchVideoReward;
        this.btnSubscribeTask = btnSubscribeTask;
        this.btnCommentTask = btnCommentTask;
        this.btnRechargeTask = btnRechargeTask;
        this.btnNotificationTask = btnNotificationTask;
        this.tvSubscribeReward = tvSubscribeReward;
        this.tvCommentReward = tvCommentReward;
        this.tvRechargeReward = tvRechargeReward;
        this.tvNotificationReward = tvNotificationReward;
        this.tvWelfareDescribe = tvWelfareDescribe;
    }

    /**
     * This is the only setter declared for the screen's variable, and every subclass must
     * implement it. As the annotation shows, a null listener is allowed.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
