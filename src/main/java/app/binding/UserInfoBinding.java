package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.User;
import com.xt.reader.qz.utils.BindAdapterKt;

/**
 * Dirty bits are 1 title, 2 enabled, 4 user, 8 click listener and 16 full refresh. Each mask below
 * is one variable's bit plus 16, for example 18 = enabled or refresh and 20 = user or refresh.
 */
public final class UserInfoBinding extends UserBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 7 to 9 have ids but no expressions. Slot 9 is mapped but never passed to the base
        // class.
        sparseIntArray.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.rv_chapters, 8);
        sViewsWithIds.put(R.id.tv3, 9);
    }

    public UserInfoBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the base class.
    private UserInfoBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // There are ten slots: slot 0 is the root LinearLayout and the rest go to the base class
        // in its parameter order.
        super(dataBindingComponent, view, (ImageView) mapBindings[1], (TextView) mapBindings[6], (TextView) mapBindings[2],
                (RecyclerView) mapBindings[8], (ConstraintLayout) mapBindings[7], (TextView) mapBindings[3],
                (TextView) mapBindings[4], (TextView) mapBindings[5]);
        this.mDirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        this.countView.setTag(null);
        this.levelView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.binding.UserBinding
    public void setTitle(@Nullable String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // These variable ids (1, 15, 54, 55) must match setVariable. The dirty bits are separate
        // from them.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // app.binding.UserBinding
    public void setEnabled(@Nullable Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // app.binding.UserBinding
    public void setUser(@Nullable User user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override // app.binding.UserBinding
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object _all) {
        if (1 == i) {
            setTitle((String) _all);
        } else if (15 == i) {
            setEnabled((Boolean) _all);
        } else if (54 == i) {
            setUser((User) _all);
        } else if (55 != i) {
            return false;
        } else {
            setClickListener((View.OnClickListener) _all);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        String str2;
        View.OnClickListener onClickListener;
        User user;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str3 = this.title;
        Boolean bool2 = this.enabled;
        User user2 = this.user;
        View.OnClickListener onClickListener2 = this.clickListener;
        String str4 = null;
        // The mask is positive, so i is 1 when enabled or refresh is dirty and 0 otherwise.
        int i = ((j & 18) > 0L ? 1 : ((j & 18) == 0L ? 0 : -1));
        if (i != 0) {
            // A null enabled unboxes to false and selects the label in the else branch.
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool2);
            if (i != 0) {
                if (safeUnbox) {
                    // Bits 32 and 64 only mark which branch was taken; nothing later reads them.
                    j |= 64;
                } else {
                    j |= 32;
                }
            }
            if (safeUnbox) {
                str = "取消全选";
            } else {
                str = "全选";
            }
            onClickListener = onClickListener2;
            user = user2;
            str2 = str3;
        } else {
            str = null;
            onClickListener = onClickListener2;
            user = user2;
            str2 = str3;
        }
        int i2 = ((j & 20) > 0L ? 1 : ((j & 20) == 0L ? 0 : -1));
        if (i2 != 0) {
            if (user != null) {
                str4 = user.getMoney();
            }
            StringBuilder builder = new StringBuilder().append(str4);
            // The localized bookCoin string from the amount view's resources is appended after the
            // money value.
            builder.append(this.contentView.getResources().getString(R.string.bookCoin));
            str4 = builder.toString();
        }
        // One listener serves the avatar, name and status views, and a null listener clears all
        // three.
        if ((j & 24) != 0) {
            this.avatarView.setOnClickListener(onClickListener);
            this.nameView.setOnClickListener(onClickListener);
            this.statusView.setOnClickListener(onClickListener);
        }
        // These writes depend on no variable, so they run only on a full refresh.
        if ((j & 16) != 0) {
            BindAdapterKt.setAutoMirror(this.avatarView, true);
            TextView textView = this.countView;
            // The price label is the localized price string followed by a colon.
            TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.price) + ":");
        }
        if ((j & 18) != 0) {
            TextViewBindingAdapter.setText(this.statusView, str);
        }
        if ((j & 17) != 0) {
            TextViewBindingAdapter.setText(this.levelView, str2);
        }
        if (i2 != 0) {
            TextViewBindingAdapter.setText(this.contentView, str4);
        }
    }
}
