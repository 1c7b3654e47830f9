/*
 * Binds a ChooseNumItem model into a ConstraintLayout row with an icon and one text view.
 * setVariable with id 35 stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit was set, it reads title, description, selection state and image from the item, then writes
 * them to the container background, the icon and the text. A null item leaves every read value at
 * its default, so the background becomes transparent and the image argument is null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ChooseNumItemBinding2 extends ChooseNumBinding2 {

    @NonNull
    public final ImageView iconView;
    /**
     * Bit 0x1 means the item variable changed and 0x2 means full invalidation; 0x4 and 0x8 are
     * only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    public ChooseNumItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots found by binding tags: 0 the container, 1 the icon, 2 the number text; no id
        // map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChooseNumItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // All bits set until invalidateAll, called at the end of the constructor, narrows it to
        // 0x2.
        this.mDirtyFlags = -1L;
        // Clears the binding tag that mapBindings used to locate each view, now that the view is
        // held in a field.
        this.container.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.numText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // The cast runs before any flag changes, so a value of the wrong type throws
            // ClassCastException and leaves the binding state untouched.
            this.chooseNumItem = (com.xt.reader.qz.models.ChooseNumItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 35 before the rebind is scheduled.
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setVariable during this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xt.reader.qz.models.ChooseNumItem chooseNumItem = this.chooseNumItem;
        java.lang.String titleChooseNumItemDecriptionChooseNumItem = null;
        int backgroundChooseRewardNumshapeTransparentChooseNumItemIsSelected = 0;
        java.lang.Object chooseNumItemImg = null;
        java.lang.String chooseNumItemDecription = null;
        java.lang.String chooseNumItemTitle = null;
        boolean chooseNumItemIsSelected = false;

        // Mask 0x3 covers both the variable bit and the invalidate bit, so either cause refreshes
        // all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chooseNumItem != null) {
                    // read chooseNumItem.decription
                    chooseNumItemDecription = chooseNumItem.getDecription();
                    // read chooseNumItem.isSelected
                    chooseNumItemIsSelected = chooseNumItem.isSelected();
                    // read chooseNumItem.title
                    chooseNumItemTitle = chooseNumItem.getTitle();
                    // read chooseNumItem.img
                    chooseNumItemImg = chooseNumItem.getImg();
                }

            // Records which side of the selection conditional was taken, in the local copy only,
            // so mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(chooseNumItemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read chooseNumItem.isSelected ? @drawable/selector_choose_reward_num : @drawable/shape_transparent
                backgroundChooseRewardNumshapeTransparentChooseNumItemIsSelected = ((chooseNumItemIsSelected) ? (com.xt.reader.jz.R.drawable.selector_choose_reward_num) : (com.xt.reader.jz.R.drawable.shape_transparent));
                // read chooseNumItem.title + chooseNumItem.decription
                titleChooseNumItemDecriptionChooseNumItem = chooseNumItemTitle + chooseNumItemDecription;
        }
        // The background is the selector drawable when the item is selected and the transparent
        // shape otherwise. The text joins title and description with nothing between them: title
        // "10" and description " coins" give "10 coins".
        if ((dirtyFlags & 0x3L) != 0) {

            com.xt.reader.qz.utils.BindAdapterKt.setBackground(this.container, backgroundChooseRewardNumshapeTransparentChooseNumItemIsSelected);
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.iconView, chooseNumItemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, titleChooseNumItemDecriptionChooseNumItem);
        }
    }
}
