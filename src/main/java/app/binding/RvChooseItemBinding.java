/*
 * Binds one selectable list item: the root layout shows the item's selected state and a text view
 * shows its name. Variable 35 stores the item and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings applies both values whenever either bit is set.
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

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.qz.models.SimpleRvChooseItem;

public final class RvChooseItemBinding extends ChooseItemBinding {
    public long mDirtyFlags;

    public RvChooseItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Two slots, both found by binding tag: 0 is the root layout and 1 the label; there are no
        // includes or id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private RvChooseItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (TextView) objArr[1]);
        // -1 marks everything dirty until invalidateAll sets the full-refresh bit 2.
        this.mDirtyFlags = -1;
        this.itemLayout.setTag(null);
        this.labelText.setTag(null);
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
        // Any id other than 35 returns false and leaves the item unchanged.
        if (35 != variableId) {
            handled = false;
        } else {
            this.chooseItem = (SimpleRvChooseItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean selected;
        String name;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SimpleRvChooseItem simpleRvChooseItem = this.chooseItem;
        // With a null item the layout is marked unselected and the label is cleared. An item whose
        // isSelected is true and whose name is A marks the layout selected and shows A.
        if ((dirtyFlags & 3) == 0 || simpleRvChooseItem == null) {
            selected = false;
            name = null;
        } else {
            name = simpleRvChooseItem.getName();
            selected = simpleRvChooseItem.isSelected();
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapterKt.setSelected(this.itemLayout, selected);
            TextViewBindingAdapter.setText(this.labelText, name);
        }
    }
}
