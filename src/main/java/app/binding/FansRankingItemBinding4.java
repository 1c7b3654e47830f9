/*
 * Binds a FansRanking to a ranking row: avatar image, nickname and an amount text. setVariable
 * stores the ranking and sets bit 1, and invalidateAll sets bit 2. executeBindings clears the
 * flags and, when either bit was set, loads the icon and sets both texts. The coin view in slot 4
 * is mapped but never bound.
 */
package app.binding;

import android.util.SparseIntArray;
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

public final class FansRankingItemBinding4 extends FansRankingItemBinding3
{

    /**
     * R.id.coinNum goes to slot 4; the constructor clears tags on the root and the three bound
     * views in slots 0 to 3.
     */
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static
    {
        viewIdIndices.put(R.id.coinNum, 4);
    }

    public FansRankingItemBinding4(@NonNull View view, @Nullable DataBindingComponent component)
    {
        // Five slots, indices 0 to 4.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, viewIdIndices));
    }

    // Views are mapped once and then handed to the superclass.
    private FansRankingItemBinding4(View view, DataBindingComponent component, Object bindings[])
    {
        // Slots 1, 3 and 2 go to the superclass in the order its constructor declares.
        super(component, view, (ShapedImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        dirtyFlags = -1L;
        TextView coinText = (TextView)bindings[4];
        avatarImage.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        moneyText.setTag(null);
        nickNameText.setTag(null);
        setRootTag(view);
        // Narrows the -1 to 2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long l1;
        synchronized (this) {
            // Taking and clearing the flags together means a concurrent setVariable is picked up
            // by the next pass.
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        FansRanking fansranking = ranking;
        Object icon = null;
        String money;
        String nickName;
        // Nonzero after setVariable (bit 1) or invalidateAll (bit 2).
        long l2 = l1 & 3L;
        if (l2 != 0L)
        {
            // Stays null when the ranking is null.
            Object moneyx = null;
            if (fansranking != null)
            {
                moneyx = fansranking.getMoneyx();
                icon = fansranking.getIcon();
                nickName = fansranking.getNickName();
            } else
            {
                nickName = null;
            }
            // String.valueOf(Object) turns null into the text "null", so a null ranking or a null
            // getMoneyx result shows "null". A value such as 120 shows "120" through its toString.
            money = String.valueOf(moneyx);
        } else
        {
            money = null;
            nickName = null;
        }
        if (l2 != 0L)
        {
            // A null ranking passes a null icon to loadImage.
            BindingAdapterKt.loadImage(avatarImage, icon);
            TextViewBindingAdapter.setText(moneyText, money);
            TextViewBindingAdapter.setText(nickNameText, nickName);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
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
        boolean flag;
        if (35 == variableId)
        {
            // The cast rejects other types with ClassCastException; null is stored and bound as an
            // empty row.
            ranking = (FansRanking)variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Bit 1: the ranking was set; bit 2: full invalidation.
     */
    public long dirtyFlags;

}
