/*
 * Concrete binding for a shelf page. It shows a story's name, cover and remark, and uses an edit
 * mode that swaps a top bar for a bottom bar. It also shows a select-all label and gives one click
 * listener to nine views. setVariable stores each variable, sets its dirty bit (indexStory 1,
 * editMode 2, allChecked 4, clickListener 16), notifies listeners and requests a rebind;
 * invalidateAll sets bit 32. executeBindings takes and clears the flags under the lock, computes
 * values only for groups whose own bit or bit 32 is set, and then writes them to views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.IndexStory;
import com.xt.reader.qz.models.User;

public final class ShelfPageBinding extends ShelfPageBindingBase {

    /**
     * Views without binding expressions are placed by id into slots 15 to 23 of the 24-slot
     * bindings array. Slots 0 to 14 hold the root and the views this class reads directly.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Views
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll resets it to 32.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.constraintLayout3, 15);
        viewIdMap.put(R.id.toolbar, 16);
        viewIdMap.put(R.id.imageView11, 17);
        viewIdMap.put(R.id.imageView12, 18);
        viewIdMap.put(R.id.tv_hot, 19);
        viewIdMap.put(R.id.vipicon, 20);
        viewIdMap.put(R.id.tv_01, 21);
        viewIdMap.put(R.id.tv_enrollVip, 22);
        viewIdMap.put(R.id.pager, 23);
    }

    public ShelfPageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    private ShelfPageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        // The arguments follow the base constructor's parameter list, not slot order: slots 11, 3,
        // 7, 2, 14, 4, 10, 8, 12, 13, 6, 9.
        super(bindingComponent, root, (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[7], (ImageView) bindings[2], (ConstraintLayout) bindings[14], (TextView) bindings[4], (TextView) bindings[10], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[12], (ShapedImageView) bindings[13], (TextView) bindings[6], (TextView) bindings[9]);

        ((TextView) bindings[11]).setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[7]).setTag(null);
        ((ImageView) bindings[2]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[14]).setTag(null);
        ((TextView) bindings[4]).setTag(null);
        ((TextView) bindings[10]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[8]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[12]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slots 1 and 5 are kept in this class because executeBindings toggles their visibility.
        this.topLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
        this.topLayout.setTag(null);
        this.bottomLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[5]);
        this.bottomLayout.setTag(null);
        ((ShapedImageView) bindings[13]).setTag(null);
        ((TextView) bindings[6]).setTag(null);
        ((TextView) bindings[9]).setTag(null);

        setRootTag(root);

        // A mask of 32 makes the first pass apply every group: the story fields, the listeners,
        // both visibilities and the select-all label.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.indexStory = (IndexStory) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        } else if (19 == variableId) {
            // editMode is a boxed Boolean and may be null. executeBindings unboxes it with
            // safeUnbox, which treats null as false.
            this.editMode = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        } else if (16 == variableId) {
            this.allChecked = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else if (54 == variableId) {
            // the user variable is accepted but not bound in this layout
            User user = (User) variable;
        } else if (55 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                // Bit 16 marks the listener and is tested through mask 48 together with the
                // invalidateAll bit.
                dirtyFlags |= 16;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndexStory indexStory = this.indexStory;
        int visibilityEditModeViewGONEViewVISIBLE = 0;
        Boolean editMode = this.editMode;
        String storyRemark = null;
        int bottomLayoutVisibility = 0;
        String selectAllLabel = null;
        Boolean allChecked = this.allChecked;
        String storyUrl = null;
        String storyName = null;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 33 is 1 (indexStory) combined with 32. A null indexStory leaves the name, cover URL
        // and remark null, and they are still written below.
        if ((dirtyFlags & 33) != 0) {


            if (indexStory != null) {
                // read indexStory.storyUrl
                storyUrl = indexStory.getStoryUrl();
                // read indexStory.storyRemark
                storyRemark = indexStory.getStoryRemark();
                // read indexStory.storyName
                storyName = indexStory.getStoryName();
            }
        }
        // read safeUnbox(editMode)
        boolean safeUnboxEditMode = ViewDataBinding.safeUnbox(editMode);
        // Mask 34 is 2 (editMode) combined with 32. For example, editMode true gives the top bar
        // GONE and the bottom bar VISIBLE, while false or null gives the reverse.
        if ((dirtyFlags & 34) != 0) {
            if ((dirtyFlags & 34) != 0) {
                if (safeUnboxEditMode) {
                    dirtyFlags |= 512;
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 256;
                    dirtyFlags |= 1024;
                }
            }

            // read safeUnbox(editMode) ? View.GONE : View.VISIBLE
            visibilityEditModeViewGONEViewVISIBLE = (safeUnboxEditMode) ? View.GONE : View.VISIBLE;
            // read safeUnbox(editMode) ? View.VISIBLE : View.GONE
            bottomLayoutVisibility = (safeUnboxEditMode) ? View.VISIBLE : View.GONE;
        }
        // read safeUnbox(allChecked)
        boolean safeUnboxAllChecked = ViewDataBinding.safeUnbox(allChecked);
        // Mask 36 is 4 (allChecked) combined with 32. A true value picks "取消全选", and false or null
        // picks "全选".
        if ((dirtyFlags & 36) != 0) {
            if ((dirtyFlags & 36) != 0) {
                if (safeUnboxAllChecked) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            // read safeUnbox(allChecked) ? "取消全选" : "全选"
            selectAllLabel = (safeUnboxAllChecked) ? "取消全选" : "全选";
        }
        // Story text and cover are written only when a story change or a full invalidation is
        // pending. loadImage receives the URL even when it is null.
        if ((dirtyFlags & 33) != 0) {

            TextViewBindingAdapter.setText(this.nameText, storyName);
            BindingAdapterKt.loadImage(this.coverImage, storyUrl);
            TextViewBindingAdapter.setText(this.remarkText, storyRemark);
        }
        // Mask 48 is 16 combined with 32. All nine clickable views receive the same listener, so
        // one listener serves all of them.
        if ((dirtyFlags & 48) != 0) {

            this.actionOne.setOnClickListener(clickListener);
            this.actionTwo.setOnClickListener(clickListener);
            this.actionThree.setOnClickListener(clickListener);
            this.actionFour.setOnClickListener(clickListener);
            this.actionFive.setOnClickListener(clickListener);
            this.actionSix.setOnClickListener(clickListener);
            this.actionSeven.setOnClickListener(clickListener);
            this.actionEight.setOnClickListener(clickListener);
            this.selectAllText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 34) != 0) {

            this.topLayout.setVisibility(visibilityEditModeViewGONEViewVISIBLE);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 36) != 0) {

            TextViewBindingAdapter.setText(this.selectAllText, selectAllLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

}
