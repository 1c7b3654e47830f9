/*
 * Concrete MainBinding for a layout with a tab strip, a pager, a toolbar, a title, an icon, a
 * subtitle and two alternating containers. Three setters each set one bit in dirtyFlags (2 for the
 * listener, 4 for the VIP flag, 8 for the new-user flag) and request a rebind, and invalidateAll
 * sets bit 16. executeBindings takes and clears the mask, then applies only the parts whose bits
 * are set: listeners on three views, visibility of contentLayout against headerLayout, and the
 * subtitle text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.User;
import com.xt.reader.qz.widgets.NoScrollViewPager;

public final class CommentTabsBinding extends MainBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.constraintLayout3, 6);
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.tab_comment_type, 8);
        viewIds.put(R.id.pager, 9);
    }

    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;

    public CommentTabsBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 10, null, viewIds));
    }

    private CommentTabsBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view,
                ((TextView) bindings[5]),
                ((ImageView) bindings[2]),
                ((NoScrollViewPager) bindings[9]),
                ((TabLayout) bindings[8]),
                ((TextView) bindings[4]),
                ((ConstraintLayout) bindings[7]));
        this.dirtyFlags = -1L;
        ConstraintLayout topLayout = (ConstraintLayout) bindings[6];
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerLayout = (ConstraintLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnClickListener listener = this.clickListener;
        Boolean vip = this.vipFlag;
        Boolean newUser = this.newUserFlag;
        // 20 is bits 4 and 16, so visibility is recomputed after setVipFlag or invalidateAll.
        long visibilityDirty = dirty & 20L;
        // Both visibilities default to 0, which is View.VISIBLE, but they are only applied when a
        // bit in 20 is set.
        int contentVisibility = 0;
        int headerVisibility;
        if (visibilityDirty != 0L) {
            // vipFlag shows either the content layout or the header layout
            boolean vipValue = ViewDataBinding.safeUnbox(vip);
            if (visibilityDirty != 0L) {
                if (vipValue) {
                    dirty |= 64L;
                    dirty |= 1024L;
                } else {
                    dirty |= 32L;
                    dirty |= 512L;
                }
            }

            // VIP true hides the content and shows the header.
            contentVisibility = vipValue ? View.GONE : View.VISIBLE;
            headerVisibility = vipValue ? View.VISIBLE : View.GONE;
        } else {
            headerVisibility = 0;
        }

        // 24 is bits 8 and 16, so the subtitle text is rebuilt after setNewUserFlag or
        // invalidateAll.
        long textDirty = 24L & dirty;
        String selectText = null;
        if (textDirty != 0L) {
            // A null newUserFlag unboxes to false and selects R.string.str_select_all; true
            // selects R.string.cancel.
            boolean newUserValue = ViewDataBinding.safeUnbox(newUser);
            if (textDirty != 0L) {
                if (newUserValue) {
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }

            int textId;
            if (newUserValue) {
                textId = R.string.cancel;
            } else {
                textId = R.string.str_select_all;
            }

            selectText = this.subtitleView.getResources().getString(textId);
        }

        // 18 is bits 2 and 16: the same listener goes to the title, icon and subtitle views, and a
        // null listener is passed through as is.
        if ((18L & dirty) != 0L) {
            this.titleView.setOnClickListener(listener);
            this.iconView.setOnClickListener(listener);
            this.subtitleView.setOnClickListener(listener);
        }

        // Example: after setVipFlag(true), dirty is 4, and 4 & 20 = 4 hides the content and shows
        // the header, while 4 & 24 = 0 skips the text update.
        if ((dirty & 20L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.headerLayout.setVisibility(headerVisibility);
        }

        if ((dirty & 24L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, selectText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask that executeBindings tests (18, 20, 24), so a full
            // invalidation reapplies the listeners, the visibilities and the text.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 55, 19 and 16 go to their setters, id 54 is accepted after a User cast, and any
        // other id returns false.
        if (54 != variableId) {
            if (55 == variableId) {
                this.setClickListener((OnClickListener) value);
            } else if (19 == variableId) {
                this.setVipFlag((Boolean) value);
            } else {
                if (16 != variableId) {
                    return false;
                }

                this.setNewUserFlag((Boolean) value);
            }
        } else {
            User user = (User) value;
        }

        return true;
    }

    @Override
    public void setUser(@Nullable User user) {
    }

    @Override
    public void setClickListener(@Nullable OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setVipFlag(@Nullable Boolean flag) {
        this.vipFlag = flag;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setNewUserFlag(@Nullable Boolean flag) {
        this.newUserFlag = flag;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
}
