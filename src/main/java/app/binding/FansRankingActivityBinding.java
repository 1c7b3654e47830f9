/*
 * Binds a fans ranking page. The first, second and third ranking objects each fill one avatar, one
 * money text and one name text; a showEmpty flag toggles two views together, and a click listener
 * goes on topBanner. The constructor hands eight views from the 21-slot array to the parent, keeps
 * six of its own for the avatar and money pairs, and queues a full bind. Setters store a value,
 * set a dirty bit and request a rebind. executeBindings reads the bits, computes strings only for
 * the changed inputs, and then writes them to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.jz.R;

public final class FansRankingActivityBinding extends RankingPageBinding {
    
    /**
     * Views located by id go into slots 13 to 20. Of these, only rv_fansRack (19) and toolbar (20)
     * are passed to the parent constructor.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.img_top, 13);
        viewIds.put(R.id.guideLine2, 14);
        viewIds.put(R.id.guideLine3, 15);
        viewIds.put(R.id.img_first, 16);
        viewIds.put(R.id.img_second, 17);
        viewIds.put(R.id.img_third, 18);
        viewIds.put(R.id.rv_fansRack, 19);
        viewIds.put(R.id.toolbar, 20);
    }
    
    /**
     * Setter bits are 0x1 second ranking, 0x2 click listener, 0x4 third ranking, 0x8 showEmpty,
     * 0x10 first ranking and 0x20 full invalidation. The field starts at -1L until the
     * constructor's invalidateAll sets 0x20.
     */
    public long dirtyFlags = -1L;
    
    /**
     * The avatar and money views for the three places are fields of this class. The name texts for
     * the same places are the parent's titleText, subtitleText and emptyText.
     */
    @NonNull
    public final ShapedImageView topAvatar;
    
    @NonNull
    public final TextView topMoney;
    
    @NonNull
    public final ShapedImageView secondAvatar;
    
    @NonNull
    public final TextView secondMoney;
    
    @NonNull
    public final ShapedImageView thirdAvatar;
    
    @NonNull
    public final TextView thirdMoney;
    
    public FansRankingActivityBinding(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, null, viewIds));
    }
    
    private FansRankingActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags by which mapBindings located each view.
        this.topBanner.setTag(null);
        this.closeIcon.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Slots 1, 4 and 7 hold the avatars and slots 3, 6 and 9 the money texts, in
        // first-to-third order.
        this.topAvatar = (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1];
        this.topAvatar.setTag(null);
        this.topMoney = (android.widget.TextView) bindings[3];
        this.topMoney.setTag(null);
        this.secondAvatar = (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[4];
        this.secondAvatar.setTag(null);
        this.secondMoney = (android.widget.TextView) bindings[6];
        this.secondMoney.setTag(null);
        this.thirdAvatar = (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[7];
        this.thirdAvatar.setTag(null);
        this.thirdMoney = (android.widget.TextView) bindings[9];
        this.thirdMoney.setTag(null);
        this.secondList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Queues the initial full bind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass rewrites every
                // bound view, including the setAutoMirror call on topBanner.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not listed return false. A non-null value of the wrong type for a listed id fails at
        // its cast with ClassCastException.
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 42 for
        // setSecondRanking and 10 for setFirstRanking.
        if (42 == variableId) {
            setSecondRanking((com.xt.reader.qz.models.FansRanking) variable);
        }
        else if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setThirdRanking((com.xt.reader.qz.models.FansRanking) variable);
        }
        else if (30 == variableId) {
            setShowEmpty((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setFirstRanking((com.xt.reader.qz.models.FansRanking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondRanking(@Nullable com.xt.reader.qz.models.FansRanking SecondRanking) {
        // Every setter stores the value, sets its bit under the lock, notifies the property id and
        // requests a rebind, in that order.
        this.mSecondRanking = SecondRanking;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setThirdRanking(@Nullable com.xt.reader.qz.models.FansRanking ThirdRanking) {
        this.mThirdRanking = ThirdRanking;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(@Nullable java.lang.Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setFirstRanking(@Nullable com.xt.reader.qz.models.FansRanking FirstRanking) {
        this.mFirstRanking = FirstRanking;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.xt.reader.qz.models.FansRanking secondRanking = mSecondRanking;
        java.lang.String secondRankingNickName = null;
        java.lang.String secondRankingIcon = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.xt.reader.qz.models.FansRanking thirdRanking = mThirdRanking;
        java.lang.String thirdRankingIcon = null;
        java.lang.String thirdRankingMoneyxJavaLangStringValueOf = null;
        java.lang.String thirdRankingNickName = null;
        java.lang.Boolean showEmpty = mShowEmpty;
        java.lang.String firstRankingMoneyxJavaLangStringValueOf = null;
        java.lang.String secondRankingMoneyxJavaLangStringValueOf = null;
        int showEmptyViewVISIBLEViewGONE = 0;
        com.xt.reader.qz.models.FansRanking firstRanking = mFirstRanking;
        java.lang.String firstRankingNickName = null;
        java.lang.String firstRankingIcon = null;

        // Runs when the second ranking changes (0x1) or on a full rebind. A null ranking gives a
        // null name and icon, and String.valueOf of the null BigDecimal yields the text "null" for
        // the money.
        if ((dirtyFlags & 0x21L) != 0) {
            // read secondRanking.getNickName()
            secondRankingNickName = (secondRanking != null) ? secondRanking.getNickName() : null;
            // read secondRanking.getIcon()
            secondRankingIcon = (secondRanking != null) ? secondRanking.getIcon() : null;
            // read secondRanking.getMoneyx()
            java.math.BigDecimal secondRankingMoneyx = (secondRanking != null) ? secondRanking.getMoneyx() : null;


            // read String.valueOf(secondRanking.getMoneyx())
            secondRankingMoneyxJavaLangStringValueOf = String.valueOf(secondRankingMoneyx);
        }
        // Same reads for the third ranking, under bit 0x4.
        if ((dirtyFlags & 0x24L) != 0) {
            // read thirdRanking.getIcon()
            thirdRankingIcon = (thirdRanking != null) ? thirdRanking.getIcon() : null;
            // read thirdRanking.getMoneyx()
            java.math.BigDecimal thirdRankingMoneyx = (thirdRanking != null) ? thirdRanking.getMoneyx() : null;
            // read thirdRanking.getNickName()
            thirdRankingNickName = (thirdRanking != null) ? thirdRanking.getNickName() : null;


            // read String.valueOf(thirdRanking.getMoneyx())
            thirdRankingMoneyxJavaLangStringValueOf = String.valueOf(thirdRankingMoneyx);
        }
        // A null showEmpty unboxes to false and gives GONE; true gives VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {
            // read safeUnbox(showEmpty)
            boolean showEmptyBoolean = ViewDataBinding.safeUnbox(showEmpty);
            if((dirtyFlags & 0x28L) != 0) {
                if(showEmptyBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(showEmpty) ? View.VISIBLE : View.GONE
            showEmptyViewVISIBLEViewGONE = ((showEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same reads for the first ranking, under bit 0x10.
        if ((dirtyFlags & 0x30L) != 0) {
            // read firstRanking.getMoneyx()
            java.math.BigDecimal firstRankingMoneyx = (firstRanking != null) ? firstRanking.getMoneyx() : null;
            // read firstRanking.getIcon()
            firstRankingIcon = (firstRanking != null) ? firstRanking.getIcon() : null;
            // read firstRanking.getNickName()
            firstRankingNickName = (firstRanking != null) ? firstRanking.getNickName() : null;


            // read String.valueOf(firstRanking.getMoneyx())
            firstRankingMoneyxJavaLangStringValueOf = String.valueOf(firstRankingMoneyx);
        }
        // Only topBanner gets the listener, when it changes (0x2) or on a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {

            this.topBanner.setOnClickListener(clickListener);
        }
        // Runs only when 0x20 is set, a bit no setter sets, so only the constructor's pass and any
        // later invalidateAll reach it.
        if ((dirtyFlags & 0x20L) != 0) {

            com.xt.reader.qz.utils.BindAdapterKt.setAutoMirror(this.topBanner, true);
        }
        // closeIcon and secondList always get the same visibility.
        if ((dirtyFlags & 0x28L) != 0) {

            this.closeIcon.setVisibility(showEmptyViewVISIBLEViewGONE);
            this.secondList.setVisibility(showEmptyViewVISIBLEViewGONE);
        }
        // Example: setFirstRanking(r) on clean flags sets 0x10. That matches only the 0x30 blocks,
        // so only topAvatar, topMoney and titleText change, and the other places' views stay as
        // they were.
        if ((dirtyFlags & 0x30L) != 0) {

            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.topAvatar, firstRankingIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topMoney, firstRankingMoneyxJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, firstRankingNickName);
        }
        // The second ranking fills secondAvatar, secondMoney and subtitleText.
        if ((dirtyFlags & 0x21L) != 0) {

            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.secondAvatar, secondRankingIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondMoney, secondRankingMoneyxJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, secondRankingNickName);
        }
        // The third ranking fills thirdAvatar, thirdMoney and emptyText.
        if ((dirtyFlags & 0x24L) != 0) {

            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.thirdAvatar, thirdRankingIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdMoney, thirdRankingMoneyxJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, thirdRankingNickName);
        }
    }
}
