/*
 * Binds a reward and sign-in screen built from a state-layout root, eight click targets and three
 * included layouts. A single click listener, set through setVariable or setClickListener, is
 * copied onto all eight views during executeBindings, and each pass also runs the pending bindings
 * of the three child bindings. The parent's flag word tracks the listener, the full-rebind request
 * and change notices from the children. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all fan out to the children, so the group behaves as one binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;

public final class RewardSignInBindingImpl extends RewardSignInBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 46 is the total bindings array size. Each setIncludes entry names the parent slot (2, 8,
        // 10), the layout tag, the child's slot (12, 13, 14) and the layout resource to inflate
        // there.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(2, 
            new String[] {"view_sign_in_reword_seek_qz_video"},
            new int[] {12},
            new int[] {R.layout.view_sign_in_reword_seek_qz_video});
        sIncludes.setIncludes(8, 
            new String[] {"view_sign_in_reword_seek_qz"},
            new int[] {13},
            new int[] {R.layout.view_sign_in_reword_seek_qz});
        sIncludes.setIncludes(10, 
            new String[] {"view_sign_in_reword_seek_qz_read"},
            new int[] {14},
            new int[] {R.layout.view_sign_in_reword_seek_qz_read});
        // Slots 15 to 45 are views found only by resource id; of these, only the refresh layout
        // and five text views go to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.container_watchVideoReward, 17);
        sViewsWithIds.put(R.id.imageView13, 18);
        sViewsWithIds.put(R.id.btn_watchAd_gone, 19);
        sViewsWithIds.put(R.id.seek_watchVideoReward, 20);
        sViewsWithIds.put(R.id.textView6, 21);
        sViewsWithIds.put(R.id.tv_watchVideoReward, 22);
        sViewsWithIds.put(R.id.daily_share_icon, 23);
        sViewsWithIds.put(R.id.tv_to_share_reward, 24);
        sViewsWithIds.put(R.id.tv_daily_share_describe, 25);
        sViewsWithIds.put(R.id.tv_daily_share, 26);
        sViewsWithIds.put(R.id.reward_icon, 27);
        sViewsWithIds.put(R.id.tv_to_grant_reward, 28);
        sViewsWithIds.put(R.id.tv_dailyWelfare_describe, 29);
        sViewsWithIds.put(R.id.tv_dailyWelfare, 30);
        sViewsWithIds.put(R.id.daily_charge_icon, 31);
        sViewsWithIds.put(R.id.tv_to_recharge_reward, 32);
        sViewsWithIds.put(R.id.ttv_daily_charge_describe, 33);
        sViewsWithIds.put(R.id.tv_daily_charge, 34);
        sViewsWithIds.put(R.id.daily_subscribe_icon, 35);
        sViewsWithIds.put(R.id.tv_to_daily_subscribe_coupon_reward, 36);
        sViewsWithIds.put(R.id.tv_daily_subscribe_describe, 37);
        sViewsWithIds.put(R.id.tv_daily_subscribe, 38);
        sViewsWithIds.put(R.id.tv_1, 39);
        sViewsWithIds.put(R.id.container_perDaySignIn, 40);
        sViewsWithIds.put(R.id.tv_continueSignIn, 41);
        sViewsWithIds.put(R.id.textView3, 42);
        sViewsWithIds.put(R.id.container_perDayRead, 43);
        sViewsWithIds.put(R.id.textView4, 44);
        sViewsWithIds.put(R.id.textView5, 45);
    }
    
    public RewardSignInBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The same sIncludes and sViewsWithIds tables are shared by every instance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private RewardSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 12 to 14 hold the child bindings created for the includes, cast here to their
        // binding types.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (RedPackDialogBinding) bindings[14]
            , (ThreeRecyclerBinding) bindings[12]
            , (RewordsLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            );
        this.watchVideoView.setTag(null);
        this.dailyShareView.setTag(null);
        this.btnSignIn.setTag(null);
        this.dailyChargeView.setTag(null);
        this.layoutState.setTag(null);
        ((android.widget.LinearLayout) bindings[10]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        ((android.widget.LinearLayout) bindings[8]).setTag(null);
        // Registering each child lets the parent track it as a contained binding; these calls run
        // after the super constructor has stored the child fields.
        setContainedBinding(this.readTaskLayout);
        setContainedBinding(this.videoTaskLayout);
        setContainedBinding(this.watchVideoReward);
        this.btnSubscribeTask.setTag(null);
        this.btnCommentTask.setTag(null);
        this.btnRechargeTask.setTag(null);
        this.btnNotificationTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and the children are invalidated too so the next
                // pass refreshes them as well.
                mDirtyFlags = 0x10L;
        }
        videoTaskLayout.invalidateAll();
        watchVideoReward.invalidateAll();
        readTaskLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is pending if its own flags or any child's pending state says so, and the
        // checks stop at the first true.
        if (videoTaskLayout.hasPendingBindings()) {
            return true;
        }
        if (watchVideoReward.hasPendingBindings()) {
            return true;
        }
        if (readTaskLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 goes through setClickListener so that dirty-marking and notification happen in one
        // place.
        if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 marks the listener as changed; notifyPropertyChanged(55) then informs
            // observers of this binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child so all four bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        videoTaskLayout.setLifecycleOwner(lifecycleOwner);
        watchVideoReward.setLifecycleOwner(lifecycleOwner);
        readTaskLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to the three child bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeThreeRecyclerView((ThreeRecyclerBinding) object, fieldId);
            case 1 :
                return onChangeWatchVideoReward((RewordsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeRedPackDialog((RedPackDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThreeRecyclerView(ThreeRecyclerBinding ThreeRecyclerView, int fieldId) {
        // Only fieldId 0 counts as a change: it sets bit 0x1 and returns true, while other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchVideoReward(RewordsLayoutBinding WatchVideoReward, int fieldId) {
        // Same rule as above, recorded in bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedPackDialog(RedPackDialogBinding RedPackDialog, int fieldId) {
        // Same rule again, recorded in bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x18 is bits 0x8 and 0x10, so listeners are reapplied only for a new listener or a
        // full invalidation. A pass triggered only by child bits 0x1 to 0x4 skips them; for
        // example, flags 0x2 give 0x2 & 0x18 = 0, so no listener is touched.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null listener is set as is, removing any click listener from all eight views.
            this.watchVideoView.setOnClickListener(clickListener);
            this.dailyShareView.setOnClickListener(clickListener);
            this.btnSignIn.setOnClickListener(clickListener);
            this.dailyChargeView.setOnClickListener(clickListener);
            this.btnSubscribeTask.setOnClickListener(clickListener);
            this.btnCommentTask.setOnClickListener(clickListener);
            this.btnRechargeTask.setOnClickListener(clickListener);
            this.btnNotificationTask.setOnClickListener(clickListener);
        }
        // Children run after the parent's own views on every pass, whether or not any child bit
        // was set.
        executeBindingsOn(videoTaskLayout);
        executeBindingsOn(watchVideoReward);
        executeBindingsOn(readTaskLayout);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threeRecyclerView
        flag 1 (0x2L): watchVideoReward
        flag 2 (0x4L): redPackDialog
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
