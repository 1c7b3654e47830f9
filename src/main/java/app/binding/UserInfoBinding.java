/*
 * Binds four variables (title, enabled, user and a click listener) to a user info header with
 * avatar, name, status, count, level and content views. Each setter stores its value, sets its own
 * dirty bit (1, 2, 4 or 8), notifies the matching property ID and requests a rebind, while
 * invalidateAll sets bit 16. executeBindings takes a snapshot of the bits and updates only the
 * views whose inputs changed. Bit 16 forces every group and also writes the fixed avatar mirroring
 * and count label.
 */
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

public final class UserInfoBinding extends UserBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.rv_chapters, 8);
        sViewsWithIds.put(R.id.tv3, 9);
    }

    public UserInfoBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Ten slots: the root LinearLayout at 0, the tagged views at 1 to 6, and the three
        // ID-mapped views at 7 to 9.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the base class.
    private UserInfoBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // The ConstraintLayout and RecyclerView come from slots 7 and 8, which are filled through
        // sViewsWithIds.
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
        // The property ID passed here is the one setVariable uses to reach this setter; it is
        // separate from the dirty bit.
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
            // Only bit 16 is set; every mask in executeBindings includes it, so a full refresh
            // rewrites all views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the four accepted IDs to their setters and returns false for any other; the casts
        // throw ClassCastException for a value of the wrong type.
        if (1 == variableId) {
            setTitle((String) variable);
        } else if (15 == variableId) {
            setEnabled((Boolean) variable);
        } else if (54 == variableId) {
            setUser((User) variable);
        } else if (55 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String selectText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        Boolean enabled = this.enabled;
        User user = this.user;
        View.OnClickListener clickListener = this.clickListener;
        String moneyText = null;
        // The mask is positive, so enabledDirty is 1 when enabled or refresh is dirty and 0
        // otherwise.
        int enabledDirty = ((dirtyFlags & 18) > 0L ? 1 : ((dirtyFlags & 18) == 0L ? 0 : -1));
        if (enabledDirty != 0) {
            // safeUnbox treats a null Boolean as false, so an unset enabled value shows the second
            // label.
            boolean safeUnbox = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (safeUnbox) {
                selectText = "取消全选";
            } else {
                selectText = "全选";
            }
        } else {
            selectText = null;
        }
        // Same three-way test for mask 20, which is the user bit 4 plus the full refresh.
        int userDirty = ((dirtyFlags & 20) > 0L ? 1 : ((dirtyFlags & 20) == 0L ? 0 : -1));
        if (userDirty != 0) {
            if (user != null) {
                moneyText = user.getMoney();
            }
            // StringBuilder.append(null) writes "null", so with no user or no money value the text
            // starts with "null" before the coin suffix; for example, money "120" gives "120"
            // followed by the bookCoin string.
            StringBuilder builder = new StringBuilder().append(moneyText);
            builder.append(this.contentView.getResources().getString(R.string.bookCoin));
            moneyText = builder.toString();
        }
        // Mask 24 is the listener bit 8 or a full refresh; the same listener, possibly null, goes
        // to the avatar, name and status views.
        if ((dirtyFlags & 24) != 0) {
            this.avatarView.setOnClickListener(clickListener);
            this.nameView.setOnClickListener(clickListener);
            this.statusView.setOnClickListener(clickListener);
        }
        // Static content written only on a full refresh: the avatar mirroring flag, and the price
        // label from resources with a trailing colon.
        if ((dirtyFlags & 16) != 0) {
            BindAdapterKt.setAutoMirror(this.avatarView, true);
            TextView textView = this.countView;
            TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.price) + ":");
        }
        // Mask 18 is the same test that chose selectText above, so whenever this branch runs, one
        // of the two labels is written and never null.
        if ((dirtyFlags & 18) != 0) {
            TextViewBindingAdapter.setText(this.statusView, selectText);
        }
        // Mask 17 is the title bit 1 or a full refresh; the title goes into levelView.
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.levelView, title);
        }
        // Reuses the flag computed above instead of testing mask 20 again, so moneyText is written
        // exactly when it was built.
        if (userDirty != 0) {
            TextViewBindingAdapter.setText(this.contentView, moneyText);
        }
    }
}
