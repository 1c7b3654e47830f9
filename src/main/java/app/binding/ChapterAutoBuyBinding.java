/*
 * Binds a selection bar with a select-all button, a check icon, a delete button, an auto-buy
 * checkbox, and two text views for a title and a subtitle. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes the bits, clears them and writes
 * only the changed values to the views. The bits are 0x1 for the title, 0x2 for the click
 * listener, 0x4 for the subtitle and 0x8 for a full refresh; the constructor calls invalidateAll,
 * which sets 0x8, so the first pass writes everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.xt.reader.jz.R;

public final class ChapterAutoBuyBinding extends SelectionBarBinding {

    /**
     * Views found by resource id rather than by binding tag; the checkbox goes into slot 6 of the
     * array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ck_enableAutoBuyChapter, 6);
    }
    // views
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    // dirty flags
    public long mDirtyFlags = -1L;

    public ChapterAutoBuyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots are needed: slots 0 to 5 for the tagged views and slot 6 for the checkbox
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ChapterAutoBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 1, 4 and 6 become the select-all button, the check icon, the delete button and
        // the checkbox that the superclass holds.
        super(bindingComponent, root
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[4]
            , (CheckBox) bindings[6]
            );
        // The tags used to locate these views are cleared once the views are captured.
        this.selectAllButton.setTag(null);
        this.checkIcon.setTag(null);
        this.deleteButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-refresh bit 0x8. Every mask in
                // executeBindings includes 0x8, so all three bindings run on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that is in place before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id goes to its setter, which passes the same id to notifyPropertyChanged.
        // An unknown id leaves the binding untouched and returns false.
        if (53 == variableId) {
            setTitleText((String) variable);
        }
        else if (55 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (38 == variableId) {
            setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        // The lock keeps this read-modify-write of mDirtyFlags from interleaving with
        // executeBindings clearing it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public final void setSubtitleText(@Nullable String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String subtitleText = mSubtitleText;
        // Each mask pairs one value's bit with the full-refresh bit 0x8. Example: after only
        // setTitleText the flags are 0x1. Then 0x1 & 0x9 is nonzero, so the title is written,
        // while 0x1 & 0xc and 0x1 & 0xa are zero, so the subtitle and the listener are skipped.
        long dirtyFlagsForTitleText = dirtyFlags & 0x9L;
        long dirtyFlagsForSubtitleText = dirtyFlags & 0xcL;
        long dirtyFlagsForClickListener = dirtyFlags & 0xaL;

        if (dirtyFlagsForClickListener != 0) {
            // All three clickable views share one listener, which receives whichever view was
            // clicked.
            this.selectAllButton.setOnClickListener(clickListener);
            this.checkIcon.setOnClickListener(clickListener);
            this.deleteButton.setOnClickListener(clickListener);
        }
        if (dirtyFlagsForTitleText != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
        }
        if (dirtyFlagsForSubtitleText != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subtitleText);
        }
    }
}
