/*
 * Binds a reading-settings panel that contains an included ToggleButtonBinding toolbar, two
 * RecyclerViews, a seek bar, an image and several text views. Four variables arrive through
 * setVariable or the typed setters: progress (id 39), visible (27), enabled (25) and click
 * listener (55). Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the flags, computes strings and colours for the groups whose
 * bits are set, and applies each group. It then runs the included binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xt.reader.jz.R;

public final class ReadSettingsBinding extends SeekBarBinding {
    /**
     * Describes the included toolbar layout; filled in the static block below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to slots 10 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView eyeModeText;
    /**
     * Bits: 0x1 the included toolbar changed, 0x2 progress, 0x4 visible, 0x8 enabled, 0x10 click
     * listener, 0x20 invalidate all. Bits 0x40 to 0x80000 are only set on the local copy during
     * executeBindings.
     */
    public long mDirtyFlags;

    public ReadSettingsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Thirteen slots, matching the size given to IncludedLayouts, so the include at slot 9 and
        // the id-mapped views at 10 to 12 fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ReadSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order to the base: 6 labelText, 2 container, 9 toolbar include, 12 and 11 the two
        // lists, 10 seek bar, 5 startText, 1 endText, 8 minText, 7 maxText.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[2]
                , (app.binding.ToggleButtonBinding) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11], (com.warkiz.widget.IndicatorSeekBar) bindings[10]
                , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]
        );
        this.mDirtyFlags = -1L;
        this.labelText.setTag(null);
        this.container.setTag(null);
        // Registers the included binding as a child of this one, so it is treated as part of this
        // layout.
        setContainedBinding(this.toolbarInclude);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slots 3 and 4 are held in this class rather than the base class.
        this.backgroundImage = (android.widget.ImageView) bindings[3];
        this.backgroundImage.setTag(null);
        this.eyeModeText = (android.widget.TextView) bindings[4];
        this.eyeModeText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.minText.setTag(null);
        this.maxText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The include table must be sized to the same slot count that mapBindings uses.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root (index 0) includes the view_font_size_seek_bar layout, and its binding is
        // placed in slot 9.
        sIncludes.setIncludes(0
                , new String[]{"view_font_size_seek_bar"}
                , new int[]{9}
                , new int[]{com.xt.reader.jz.R.layout.view_font_size_seek_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xt.reader.jz.R.id.seek_lightsDegree, 10);
        sViewsWithIds.put(com.xt.reader.jz.R.id.rv_themes, 11);
        sViewsWithIds.put(com.xt.reader.jz.R.id.rv_page_turn_style, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 replaces any earlier bits; every mask in executeBindings contains
            // 0x20, so all groups rerun.
            mDirtyFlags = 0x20L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags; either one having work counts
        // as pending.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            // Each cast fails with ClassCastException on a wrong type; null is accepted because
            // the fields are boxed types.
            setProgressValue((Integer) variable);
        }
        else if (27 == variableId) {
            setVisibleFlag((Boolean) variable);
        }
        else if (25 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
        this.mEnabledFlag = EnabledFlag;
        synchronized (this) {
            // Each setter ORs in only its own bit, so changing enabled alone reruns only the
            // groups masked with 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setProgressValue(@Nullable Integer ProgressValue) {
        this.mProgressValue = ProgressValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding; other ids are not observed.
                return onChangeToolbarInclude((app.binding.ToggleButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(app.binding.ToggleButtonBinding ToolbarInclude, int fieldId) {
        // fieldId 0 is the all-properties id, so only a whole-object change sets bit 0x1; a change
        // to any single property returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshot and cleared under the lock, and the variables are read
            // afterwards, so a setter racing with this pass sets a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer progressValue = mProgressValue;
        java.lang.Boolean visibleFlag = mVisibleFlag;
        int labelTextColor = 0;
        java.lang.Boolean enabledFlag = mEnabledFlag;
        int eyeModeTextColor = 0;
        int startTextColor = 0;
        int maxTextColor = 0;
        int endTextColor = 0;
        boolean enabledFlagBoolean = false;
        boolean visibleFlagBoolean = false;
        int minTextColor = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String eyeModeString = null;

        // Mask 0x24 is the visible bit or invalidate-all. A null visibleFlag stays false and
        // selects the eye-mode "open" string.
        if ((dirtyFlags & 0x24L) != 0) {



                if (visibleFlag != null) {
                    // read visibleFlag
                    visibleFlagBoolean = safeUnbox(visibleFlag);
                }
            // Records which branch was taken, in the local copy only.
            if((dirtyFlags & 0x24L) != 0) {
                if(visibleFlagBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read visibleFlag ? @string/protect_eye_mode_close : @string/protect_eye_mode_open
                eyeModeString = ((visibleFlagBoolean) ? (eyeModeText.getResources().getString(R.string.protect_eye_mode_close)) : (eyeModeText.getResources().getString(R.string.protect_eye_mode_open)));
        }
        // Mask 0x28 is the enabled bit or invalidate-all. true gives white for the six text
        // colours and false, or null, gives black.
        if ((dirtyFlags & 0x28L) != 0) {



                if (enabledFlag != null) {
                    // read enabledFlag
                    enabledFlagBoolean = safeUnbox(enabledFlag);
                }
            // Records the chosen branch for each of the six colours, in the local copy only.
            if((dirtyFlags & 0x28L) != 0) {
                if(enabledFlagBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read (enabledFlag) ? (@color/white) : (@color/black)
                labelTextColor = ((enabledFlagBoolean) ? (getColorFromResource(labelText, R.color.white)) : (getColorFromResource(labelText, R.color.black)));
                // read (enabledFlag) ? (@color/white) : (@color/black)
                startTextColor = ((enabledFlagBoolean) ? (getColorFromResource(startText, R.color.white)) : (getColorFromResource(startText, R.color.black)));
                // read (enabledFlag) ? (@color/white) : (@color/black)
                minTextColor = ((enabledFlagBoolean) ? (getColorFromResource(minText, R.color.white)) : (getColorFromResource(minText, R.color.black)));
                // read (enabledFlag) ? (@color/white) : (@color/black)
                eyeModeTextColor = ((enabledFlagBoolean) ? (getColorFromResource(eyeModeText, R.color.white)) : (getColorFromResource(eyeModeText, R.color.black)));
                // read (enabledFlag) ? (@color/white) : (@color/black)
                maxTextColor = ((enabledFlagBoolean) ? (getColorFromResource(maxText, R.color.white)) : (getColorFromResource(maxText, R.color.black)));
                // read (enabledFlag) ? (@color/white) : (@color/black)
                endTextColor = ((enabledFlagBoolean) ? (getColorFromResource(endText, R.color.white)) : (getColorFromResource(endText, R.color.black)));
        }
        // Mask 0x30 is the click bit or invalidate-all; the same listener goes to the label, the
        // container and the toolbar.
        if ((dirtyFlags & 0x30L) != 0) {

            this.labelText.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.toolbarInclude.setClickListener(clickListener);
        }
        // The toolbar's setChecked receives the boxed enabledFlag, which may be null. The other
        // views get the unboxed value.
        if ((dirtyFlags & 0x28L) != 0) {

            com.belrimex.library.databinding.BindingAdapterKt.setSelected(this.labelText, enabledFlagBoolean);
            this.labelText.setTextColor(labelTextColor);
            com.belrimex.library.databinding.BindingAdapterKt.setSelected(this.container, enabledFlagBoolean);
            this.toolbarInclude.setChecked(enabledFlag);
            this.eyeModeText.setTextColor(eyeModeTextColor);
            this.startText.setTextColor(startTextColor);
            this.endText.setTextColor(endTextColor);
            this.minText.setTextColor(minTextColor);
            this.maxText.setTextColor(maxTextColor);
        }
        // Mask 0x22 is the progress bit or invalidate-all; the image background is chosen from the
        // raw Integer.
        if ((dirtyFlags & 0x22L) != 0) {

            com.xt.reader.qz.utils.BindAdapterKt.setBackground(this.backgroundImage, progressValue);
        }
        // Mask 0x24 applies the eye-mode string computed above.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eyeModeText, eyeModeString);
        }
        // Runs after this binding's writes, so the listener and checked state just passed to the
        // toolbar take effect in the same pass.
        executeBindingsOn(toolbarInclude);
    }
}
