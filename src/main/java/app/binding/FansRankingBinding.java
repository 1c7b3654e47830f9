/*
 * Fills a fans-ranking row (avatar, position, nickname and amount) from one ranking variable.
 * setVariable stores the ranking, sets dirty bit 1 and requests a rebind; invalidateAll sets bit 2
 * for a full rebind. executeBindings takes and clears the bits under the lock. If either bit is
 * set, it reads all four values and pushes them to the views together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.FansRanking;

import java.math.BigDecimal;

public final class FansRankingBinding extends FansRankingItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only this subclass holds the amount view; the other row views come from the base class.
     */
    @NonNull
    public final TextView moneyText;
    public long mDirtyFlags;

    public FansRankingBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root layout at 0, the tagged views at 1 to 4, and the background layout
        // at 5 via sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FansRankingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ShapedImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // Every bit is set until invalidateAll replaces the value with 2.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        this.avatar.setTag(null);
        this.indexText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.moneyText = (TextView) bindings[4];
        this.moneyText.setTag(null);
        this.nickNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemview_bg, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String str;
        String str2;
        String str3;
        String icon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FansRanking fansRanking = this.ranking;
        // Mask 3 covers a new ranking (bit 1) or a full rebind (bit 2); when neither is set, no
        // view is touched.
        long dirtyFlags3 = dirtyFlags & 3;
        String str6 = null;
        if (dirtyFlags3 != 0) {
            int index;
            BigDecimal moneyx;
            String str5;
            // A null ranking yields index 0, shown as "0", and the money text "null", because
            // String.valueOf on a null object returns that word.
            if (fansRanking != null) {
                index = fansRanking.getIndex();
                str2 = fansRanking.getNickName();
                moneyx = fansRanking.getMoneyx();
                str5 = fansRanking.getIcon();
            } else {
                moneyx = null;
                str5 = null;
                index = 0;
                str2 = null;
            }
            // For index 3 and an amount of 12.50, the views show "3" and "12.50".
            str = String.valueOf(index);
            str3 = String.valueOf(moneyx);
            icon = str5;
        } else {
            str = null;
            str2 = null;
            str3 = null;
            icon = null;
        }
        if (dirtyFlags3 != 0) {
            str6 = icon;
        }
        if (dirtyFlags3 != 0) {
            BindingAdapterKt.loadImage(this.avatar, str6);
            TextViewBindingAdapter.setText(this.indexText, str);
            TextViewBindingAdapter.setText(this.moneyText, str3);
            TextViewBindingAdapter.setText(this.nickNameText, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 35, the ranking, is accepted. The value is cast to FansRanking, so a value of
        // another type throws ClassCastException.
        if (35 != variableId) {
            return false;
        }
        this.ranking = (FansRanking) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
