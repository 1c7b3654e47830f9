/*
 * Binds a SimpleRvChooseItem to a ConstraintLayout and a TextView. The item's name becomes the
 * text, and its selected state picks both the background drawable and the text color. setVariable
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and pushes the values into the views.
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

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.SimpleRvChooseItem;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class ChooseItemBinding2 extends SimpleRvChooseItemBinding {
    /**
     * Bit 1 marks the item as changed and bit 2 a full refresh; executeBindings writes the views
     * when either is set.
     */
    public long mDirtyFlags;

    public ChooseItemBinding2(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the base class.
    private ChooseItemBinding2(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[0], (TextView) mapBindings[1]);
        // All bits are set until invalidateAll below narrows the flags to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes executeBindings rewrite every view even if no item was ever set.
            this.mDirtyFlags = 2L;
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
        // Only variable ID 35 is accepted; returning false for other IDs tells the caller this
        // layout has no such variable.
        if (35 != variableId) {
            return false;
        }
        this.chooseItem = (SimpleRvChooseItem) variable;
        synchronized (this) {
            // OR rather than assign, so a pending full refresh is kept alongside the item bit.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        int i;
        long dirtyFlags;
        int i2;
        long j2;
        int i3;
        int i4;
        long j3;
        synchronized (this) {
            // Reading and clearing under the lock means a bit set by another thread after the
            // snapshot survives for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SimpleRvChooseItem simpleRvChooseItem = this.chooseItem;
        // Mask 3 covers both bit 1 from setVariable and bit 2 from invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            if (simpleRvChooseItem != null) {
                str = simpleRvChooseItem.getName();
                i2 = simpleRvChooseItem.isSelected() ? 1 : 0;
            } else {
                // With no item, the name is null and selection counts as false, so the unselected
                // drawable and color are used.
                str = null;
                i2 = 0;
            }
            if ((dirtyFlags & 3) != 0) {
                if (i2 != 0) {
                    j3 = dirtyFlags | 8;
                    j2 = 32;
                } else {
                    j3 = dirtyFlags | 4;
                    j2 = 16;
                }
                dirtyFlags = j3 | j2;
            }
            // String.valueOf turns a null name into the four-character text "null", which is what
            // the TextView then shows.
            str = String.valueOf(str);
            if (i2 != 0) {
                i = R.drawable.shape_ffff5166_stroke;
            } else {
                i = R.drawable.shape_999999_stroke;
            }
            TextView textView = this.titleView;
            if (i2 != 0) {
                i4 = R.color.colorPrimary;
            } else {
                i4 = R.color.gray_light;
            }
            // Resolves the color resource through the TextView's context; for example, a selected
            // item gets colorPrimary and an unselected one gray_light.
            i3 = ViewDataBinding.getColorFromResource(textView, i4);
        } else {
            str = null;
            i = 0;
            i2 = 0;
            i3 = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            BindAdapterKt.setBackground(this.rootLayout, i);
            this.titleView.setTextColor(i3);
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }
}
