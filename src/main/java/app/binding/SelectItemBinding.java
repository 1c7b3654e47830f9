/*
 * Binds a two-icon toggle: a checked flag picks white or black versions of a small and a big icon,
 * marks both icons selected and sets the label color, and a click listener is wired to both icons.
 * Bit 1 marks checked, bit 2 the listener and bit 4 a full refresh. executeBindings takes and
 * clears these bits under the lock, applies the listener when bit 2 or 4 is set, and applies the
 * checked state when bit 1 or 4 is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;

public final class SelectItemBinding extends ToggleButtonBinding {
    public long mDirtyFlags;

    public SelectItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Four tagged slots: 0 is the root row, 1 the left icon, 2 the label and 3 the right icon.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private SelectItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (ImageView) objArr[3], (TextView) objArr[2]);
        // -1 marks everything dirty until invalidateAll sets the full-refresh bit 4.
        this.mDirtyFlags = -1;
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        // Both ids go through the setters so that each raises its own dirty bit and change
        // notification.
        if (25 == variableId) {
            setChecked((Boolean) value);
        } else if (55 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setChecked(@Nullable Boolean bool) {
        this.checked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int branchFlag;
        int textColor;
        int smallIcon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.checked;
        View.OnClickListener onClickListener = this.clickListener;
        boolean selected = false;
        int bigIcon = 0;
        if ((dirtyFlags & 5) != 0) {
            // safeUnbox turns a null checked value into false, so an unset flag shows the black
            // icons and black text.
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if ((dirtyFlags & 5) != 0) {
                if (safeUnbox) {
                    // The branch bits 8 to 256 go only into the local copy; they lie outside masks
                    // 5 and 6, so they don't change which updates run below.
                    dirtyFlags |= 16 | 64;
                    branchFlag = 256;
                } else {
                    dirtyFlags |= 8 | 32;
                    branchFlag = 128;
                }
                dirtyFlags |= (long) branchFlag;
            }
            // Checked TRUE gives white text and the white small and big icons, with both icons
            // selected; FALSE or null gives black and unselected.
            textColor = getColorFromResource(this.label, safeUnbox ? R.color.white : R.color.black);
            bigIcon = safeUnbox ? R.mipmap.a_big_icon_white : R.mipmap.a_big_icon_black;
            smallIcon = safeUnbox ? R.mipmap.a_small_icon_white : R.mipmap.a_small_icon_black;
            selected = safeUnbox;
        } else {
            // These zeros are never applied, because the apply block below needs the same bit 1 or
            // 4 that was absent here.
            textColor = 0;
            smallIcon = 0;
        }
        // 6 is 2 | 4: a new listener or a full refresh rewires both icons.
        if ((dirtyFlags & 6) != 0) {
            this.leftIcon.setOnClickListener(onClickListener);
            this.rightIcon.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            // The left icon gets the small image and the right icon the big one, and both share
            // one selected state.
            BindingAdapterKt.loadImage(this.leftIcon, smallIcon);
            BindingAdapterKt.setSelected(this.leftIcon, selected);
            BindingAdapterKt.loadImage(this.rightIcon, bigIcon);
            BindingAdapterKt.setSelected(this.rightIcon, selected);
            this.label.setTextColor(textColor);
        }
    }
}
