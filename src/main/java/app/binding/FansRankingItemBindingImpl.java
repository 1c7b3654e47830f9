/*
 * Binds a FansRanking to a ranking row. setVariable stores the ranking under id 35, sets dirty bit
 * 1 and requests a rebind, and executeBindings then writes the ranking's amount, nickname and icon
 * into the row's views. The dirty flags are the state these calls share. Every access to them is
 * synchronized on this binding, and executeBindings snapshots and clears them before any view
 * work, so a change that arrives during a bind marks the binding dirty again.
 */
package app.binding;

import android.view.View;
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

public final class FansRankingItemBindingImpl extends FansRankingItemBinding2
{

    // 1L: fansRanking changed, 2L: full rebind
    public long dirtyFlags = -1L;

    public FansRankingItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent)
    {
        // Passes four slots and no id map. The private constructor reads slots 1 to 3 as the row
        // views and slot 0 as the root.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private FansRankingItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings)
    {
        super(view, (TextView)bindings[3], (TextView)bindings[2], (ShapedImageView)bindings[1], dataBindingComponent);
        rankText.setTag(null);
        avatar.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long flags;
        FansRanking fansranking;
        BigDecimal bigdecimal;
        bigdecimal = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        fansranking = fansRanking;
        // Mask 3 covers both bits, so either a new ranking (1) or invalidateAll (2) redraws all
        // three views. For example, flags of 1 give l = 1.
        long l = flags & 3L;
        String moneyText = null;
        String nickName = null;
        String icon = null;
        if(l!= 0L)
        {
            // With a null ranking, the amount, nickname and icon stay null. The amount is then
            // appended as the text null, and the null name and icon are passed on to the adapters.
            if(fansranking != null){
                bigdecimal = fansranking.getMoneyx();
                nickName = fansranking.getNickName();
                icon = fansranking.getIcon();
            }
            // The label is built from a fixed prefix, the amount, and the bookCoin string read
            // from the row's resources.
            moneyText = (new StringBuilder()).append("\u6295\u4e86").append(bigdecimal).append(rankText.getResources().getString(R.string.bookCoin)).toString();
        }
        if (l != 0L)
        {
            TextViewBindingAdapter.setText(rankText, moneyText);
            BindingAdapterKt.loadImage(avatar, icon);
            TextViewBindingAdapter.setText(nameText, nickName);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Overwrites any pending bits with 2 rather than ORing them, and 2 still falls inside
            // mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean flag = true;
        // Accepts only id 35. Any other id returns false and leaves the flags untouched.
        if (35 != variableId)
        {
            flag = false;
        } else
        {
            fansRanking = (FansRanking)variable;
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            // Tells observers of property 35 about the change before the rebind is scheduled.
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        return flag;
    }
}
