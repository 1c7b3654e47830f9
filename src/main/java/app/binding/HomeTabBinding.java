/*
 * Binds a tabbed page whose root is a state layout: it maps six view slots, hands the tab strip,
 * toolbar, pager and an image to its base, and wires one click listener onto the image. Bit 1
 * marks a new listener and bit 2 a full refresh; executeBindings applies the listener when either
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.xt.reader.jz.R;

public final class HomeTabBinding extends TabPagerBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public HomeTabBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private HomeTabBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (StateLayout) objArr[0], (SlidingTabLayout) objArr[4], (ConstraintLayout) objArr[2], (ViewPager) objArr[5]);
        // -1 marks everything dirty until invalidateAll narrows it to the full-refresh bit 2.
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        this.stateLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only id 55 is accepted; any other id returns false, telling the caller the value was not
        // applied.
        if (55 != variableId) {
            handled = false;
        } else {
            setClickListener((View.OnClickListener) value);
        }
        return handled;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // 3 is 1 | 2, so the listener is set after setClickListener or invalidateAll; a null
        // listener removes the image's handler.
        if ((dirtyFlags & 3) != 0) {
            this.imageView.setOnClickListener(onClickListener);
        }
    }
}
