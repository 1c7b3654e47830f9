/*
 * Binds one fan ranking row. A ranking object set under variable id 35 supplies the avatar,
 * nickname and amount. setVariable stores it and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags under the lock, reads the object, and writes
 * all three views together. The amount is shown after a label taken from string resources.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.FansRanking;

import java.math.BigDecimal;

public final class FansRankingItemBinding5 extends RankingItemBinding {

    public long dirtyFlags = -1;

    public FansRankingItemBinding5(@NonNull View rootView,
                                    @Nullable DataBindingComponent component) {
        // Four slots: the root at 0, the avatar at 1, and the two text views at 2 and 3.
        this(component, rootView, mapBindings(component, rootView, 4, null, null));
    }

    private FansRankingItemBinding5(DataBindingComponent component, View rootView, Object[] bindings) {
        super(rootView, (TextView) bindings[2], (TextView) bindings[3], (ShapedImageView) bindings[1], component);
        final ShapedImageView avatar = (ShapedImageView) bindings[1];
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nickNameText.setTag(null);
        this.coinText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException for a value of another type; other ids return false.
        if (35 == variableId) {
            this.ranking = (FansRanking) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FansRanking ranking = this.ranking;
        String nickName = null;
        Object icon = null;
        String coinLabel = null;
        // Either the ranking bit or the full-refresh bit leads here; with a null ranking the name
        // and icon stay null, so the name is cleared and loadImage gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            BigDecimal money = null;
            if (ranking != null) {
                    nickName = ranking.getNickName();
                    money = ranking.getMoneyx();
                    icon = ranking.getIcon();
            }
                // The label is read through the text view's own resources, so it follows the
                // current configuration. The result is the label, a separator character, then the
                // amount as BigDecimal renders it; for example, 12.50 stays 12.50.
                coinLabel = this.coinText.getResources().getString(R.string.bookCoin) + "\uff1a" + String.valueOf(money);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // loadImage takes an Object, so the icon is passed on whatever its type.
                BindingAdapterKt.loadImage(this.avatarImage, icon);
                TextViewBindingAdapter.setText(this.nickNameText, nickName);
                TextViewBindingAdapter.setText(this.coinText, coinLabel);
        }
    }
}
