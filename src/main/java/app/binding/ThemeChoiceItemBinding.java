/*
 * Binds a ChooseThemeItem to a theme option: the icon shows the item's image resource, and the
 * container gets a highlight background when the item is checked and its selected state from the
 * item. setVariable stores the item under id 35 and marks bit 0x1, while invalidateAll marks 0x2.
 * executeBindings applies all three updates when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.ChooseThemeItem;
import com.xt.reader.qz.utils.BindAdapterKt;

@SuppressWarnings("unchecked")
public final class ThemeChoiceItemBinding extends ThemeChoiceBinding {

    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView iconView;

    public ThemeChoiceItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No views are looked up by id, so the id map is null; the two slots are the root
        // container and the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ThemeChoiceItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces one full write even while item is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 35 returns false and leaves item and the flags untouched.
        if (35 == variableId) {
            this.item = (ChooseThemeItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a bit set meanwhile by setVariable is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChooseThemeItem item = this.item;
        final long itemFlags = dirtyFlags & 0x3L;
        boolean itemSelected = false;
        int data;
        int background;
        if (itemFlags != 0) {
            boolean checked;
            boolean night;
            if (item != null) {
                data = item.getImgRes();
                night = item.isNight();
                checked = item.getChecked();
            } else {
                // A null item gives image 0, not checked and not night, so the container gets the
                // transparent color resource and is not selected.
                data = 0;
                night = false;
                checked = false;
            }
            if (itemFlags != 0) {
                dirtyFlags |= checked ? 0x8L : 0x4L;
            }
            // Example: a checked item yields R.drawable.shape_checked_theme_bg and an unchecked
            // one yields R.color.fui_transparent; both are passed on as resource ids.
            background = checked ? R.drawable.shape_checked_theme_bg : R.color.fui_transparent;
            // the selected state follows the night flag
            itemSelected = night;
        } else {
            background = 0;
            data = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.setSelected(this.container, itemSelected);
            BindAdapterKt.setBackground(this.container, background);
            BindingAdapterKt.loadImage(this.iconView, data);
        }
    }
}
