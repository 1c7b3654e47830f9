/*
 * Fills two image views from a fans-ranking entry, one from its icon string and one from its
 * integer fansBgJz value, both through the loadImage adapter. setVariable stores the ranking and
 * sets bit 0x1, and invalidateAll sets the full-rebind bit 0x2. executeBindings snapshots and
 * clears those bits under lock, then reads the ranking and loads both images.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FansRankingBindingImpl2 extends FansRankingBinding2  {
    
    public FansRankingBindingImpl2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three bound views: the root at slot 0, avatar at 1 and avatarIcon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FansRankingBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
            );
        this.avatarIcon.setTag(null);
        this.avatar.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is handled; other ids return false without touching the flags.
        if (35 == variableId) {
            this.mRanking = (com.xt.reader.qz.models.FansRanking) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never handled and this always
        // returns false.
        switch (localFieldId) {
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
        com.xt.reader.qz.models.FansRanking ranking = mRanking;
        java.lang.String rankingIcon = null;
        int rankingFansBgJz = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null ranking leaves the icon null and fansBgJz 0, and those defaults are still
                // passed to loadImage.
                if (ranking != null) {
                    // read ranking.icon
                    rankingIcon = ranking.getIcon();
                    // read ranking.fansBgJz
                    rankingFansBgJz = ranking.getFansBgJz();
                }
        }
        // Runs whenever bit 0x1 or 0x2 is set, so both images are reloaded together even if only
        // one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.avatarIcon, rankingFansBgJz);
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.avatar, rankingIcon);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ranking
        flag 1 (0x2L): null
    flag mapping end*/
}
