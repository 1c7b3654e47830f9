/*
 * Binds one choice card that shows a title and a description and changes its look when the bound
 * ChooseNumItem is selected. setVariable stores the item under id 35, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings runs its whole body
 * whenever either bit is in the snapshot. A selected item gets white text and the bg_lv
 * background, while an unselected or null item gets gray_light text and bg_bai. The title is
 * hidden unless showTitle is true.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.ChooseNumItem;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class ChooseNumItemBinding extends ChooseNumBinding {

    // dirty flags
    public long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ChooseNumItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots, all found by binding tag, so no id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ChooseNumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root card, the description view in slot 2 and the title view
        // in slot 1. The same views are also kept in private fields here.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, so the first pass after construction binds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false and leaves the item unchanged.
        if (35 == variableId) {
            this.mChooseNumItem = (ChooseNumItem) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setVariable call made during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseNumItem chooseNumItem = mChooseNumItem;
        java.lang.String chooseNumItemDecription = null;
        java.lang.String chooseNumItemTitle = null;
        boolean chooseNumItemShowTitle = false;
        boolean chooseNumItemSelected = false;
        int backgroundRes = 0;
        int titleVisibility = 0;
        int titleTextColor = 0;
        int decriptionTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every local keeps its default: the title is not shown, the item
                // counts as unselected, and the description and title are null.
                if (chooseNumItem != null) {
                    // read chooseNumItem.showTitle
                    chooseNumItemShowTitle = chooseNumItem.isShowTitle();
                    // read chooseNumItem.decription
                    chooseNumItemDecription = chooseNumItem.getDecription();
                    // read chooseNumItem.selected
                    chooseNumItemSelected = chooseNumItem.isSelected();
                    // read chooseNumItem.title
                    chooseNumItemTitle = chooseNumItem.getTitle();
                }

                // dirty bits of the conditional expressions
                dirtyFlags |= chooseNumItemShowTitle ? 0x20L : 0x10L;
                dirtyFlags |= chooseNumItemSelected ? 0x8L | 0x80L | 0x200L : 0x4L | 0x40L | 0x100L;

                // GONE rather than INVISIBLE, so a hidden title takes up no space.
                titleVisibility = chooseNumItemShowTitle ? View.VISIBLE : View.GONE;
                // Each color is resolved through the view that will display it.
                titleTextColor = chooseNumItemSelected ? getColorFromResource(this.mboundView1, R.color.white) : getColorFromResource(this.mboundView1, R.color.gray_light);
                backgroundRes = chooseNumItemSelected ? R.drawable.bg_lv : R.drawable.bg_bai;
                decriptionTextColor = chooseNumItemSelected ? getColorFromResource(this.mboundView2, R.color.white) : getColorFromResource(this.mboundView2, R.color.gray_light);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six view updates run together because every value comes from the single item bit
            // or the full-refresh bit. Example: 0x1 & 0x3 is 1 and 0x2 & 0x3 is 2, and both are
            // nonzero.
            BindAdapterKt.setBackground(this.mboundView0, backgroundRes);
            this.mboundView2.setTextColor(decriptionTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, chooseNumItemDecription);
            this.mboundView1.setVisibility(titleVisibility);
            this.mboundView1.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.valueOf(chooseNumItemTitle));
        }
    }
}
