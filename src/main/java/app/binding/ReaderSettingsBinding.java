/*
 * Drives a reader settings panel through data binding. Six setters each store a value in an
 * inherited field, OR a bit into dirtyFlags, notify the property and request a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * bits are set. Those updates cover a day or night colour scheme from the switch value, the
 * visibility and label of the bookshelf row from the overlay flag, a row hidden while locked, a
 * shared click listener, an image from the progress value, and the book title text. Bit 0x80, set
 * by invalidateAll, is part of every mask, so a full invalidate refreshes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.warkiz.widget.IndicatorSeekBar;
import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class ReaderSettingsBinding extends SeekBarPanelBinding {

    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    /**
     * The bits are 0x1 subtitle, 0x2 progress value, 0x4 overlay flag, 0x8 click listener, 0x10
     * locked, 0x20 switch, and 0x80 refresh everything. The -1L start keeps the binding pending
     * until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * These views are bound here but not passed to the superclass. Each is assigned in the
     * constructor from its mapBindings slot.
     */
    @NonNull
    public final TextView bookShelfText;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView bookTitleView;
    @NonNull
    public final FrameLayout settingsFrame;

    static {
        // Only these three views are found by id. The remaining slots up to 21 are filled by
        // mapBindings from the binding tags the layout puts on its bound views.
        VIEW_INDEX_MAP.put(R.id.bg, 22);
        VIEW_INDEX_MAP.put(R.id.seek_changeChapter, 23);
        VIEW_INDEX_MAP.put(R.id.frame_readerSettings, 24);
    }

    /**
     * The 25 slots cover indexes 0 to 24, and 24 is the highest index in VIEW_INDEX_MAP.
     */
    public ReaderSettingsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComp) {
        // Slot 0 is the root FrameLayout.
        this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 25, null, VIEW_INDEX_MAP));
    }

    private ReaderSettingsBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // The order must match SeekBarPanelBinding's constructor exactly. Swapping two views of
        // the same type would still compile, but it would bind the wrong view.
        super(bindingComp, root,
                (ConstraintLayout) bindings[9],
                (LinearLayout) bindings[10],
                (ImageView) bindings[2],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[13],
                (View) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[6],
                (FrameLayout) bindings[24],
                (ImageView) bindings[11],
                (ImageView) bindings[17],
                (ImageView) bindings[14],
                (ImageView) bindings[20],

                (IndicatorSeekBar) bindings[23],
                (ConstraintLayout) bindings[1],

                (TextView) bindings[18]);
        // Each tag is cleared once mapBindings has used it to find its view.
        this.bottomBar.setTag(null);
        this.rowOne.setTag(null);
        this.iconOne.setTag(null);
        this.rowTwo.setTag(null);
        this.rowThree.setTag(null);
        this.divider.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.iconFive.setTag(null);
        final FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        this.bookShelfText = (TextView) bindings[12];
        this.bookShelfText.setTag(null);
        this.subtitleView = (TextView) bindings[15];
        this.subtitleView.setTag(null);
        this.headerView = (TextView) bindings[21];
        this.headerView.setTag(null);
        this.bookTitleView = (TextView) bindings[3];
        this.bookTitleView.setTag(null);
        this.settingsFrame = (FrameLayout) bindings[5];
        this.settingsFrame.setTag(null);
        this.contentLayout.setTag(null);
        // This is the only tag set to a value ("day") instead of being cleared. Nothing in this
        // class reads it back.
        this.valueText.setTag("day");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. Every condition in executeBindings includes it, so
                // one invalidate updates all views even if no setter has been called.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by binding variable id to the typed setter, and a value of the wrong type
        // throws ClassCastException. An unknown id returns false, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (47 == variableId) {
            setSubtitle((String) variable);
        }
        else if (4 == variableId) {
            setProgressValue((Integer) variable);
        }
        else if (3 == variableId) {
            setOverlayVisible((Boolean) variable);
        }
        else if (55 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setLocked((Boolean) variable);
        }
        else if (25 == variableId) {
            setSwitchOn((Boolean) variable);
        }
        else if (40 == variableId) {
            // accepted, but nothing in this layout is bound to it
            String ignored = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        // The subtitle goes into the inherited title field, which executeBindings writes into
        // bookTitleView under bit 0x1.
        this.title = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged uses the same id that setVariable dispatches on. This is true of
        // every setter below.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public final void setProgressValue(@Nullable Integer ProgressValue) {
        // The value is stored in count, and bit 0x2 makes executeBindings pass it to loadImage for
        // iconTwo.
        this.count = ProgressValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public final void setOverlayVisible(@Nullable Boolean OverlayVisible) {
        // Stored in visible; bit 0x4 controls rowOne's visibility and the bookshelf label.
        this.visible = OverlayVisible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x8 attaches this listener to eight views on the next pass.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public final void setLocked(@Nullable Boolean Locked) {
        // Stored in selected; bit 0x10 controls whether rowFive is shown.
        this.selected = Locked;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void setSwitchOn(@Nullable Boolean SwitchOn) {
        // Stored in checked; bit 0x20 switches the whole colour and icon scheme.
        this.checked = SwitchOn;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void resetState() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter called during this pass
        // therefore sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass uses the same values.
        String subtitle = title;
        Integer progressValue = count;
        Boolean overlayVisible = visible;
        View.OnClickListener clickListener = this.clickListener;
        Boolean locked = selected;
        Boolean switchOn = checked;
        int rootBackgroundColor = 0;
        boolean rowOneVisible;
        String bookShelfTextString;
        if ((dirtyFlags & 0x84L) != 0) {
            // safeUnbox turns a null Boolean into false. A null overlay value therefore counts as
            // not visible: the row is shown with the addToBookShelf text.
            boolean notOverlayVisible = !ViewDataBinding.safeUnbox(overlayVisible);
            if ((dirtyFlags & 0x84L) != 0) {
                if (notOverlayVisible) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // Example: setOverlayVisible(true) sets 0x4, so the 0x84 mask matches and
            // notOverlayVisible is false. rowOne is then hidden and the label becomes the
            // removeToBookShelf string.
            rowOneVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notOverlayVisible));
            if (notOverlayVisible) {
                bookShelfTextString = this.bookShelfText.getResources().getString(R.string.addToBookShelf);
            }
            else {
                bookShelfTextString = this.bookShelfText.getResources().getString(R.string.removeToBookShelf);
            }
        } else {
            // These placeholders are only read inside blocks guarded by the same mask, so they
            // never reach a view.
            rowOneVisible = false;
            bookShelfTextString = null;
        }
        boolean rowFiveVisible;
        if ((dirtyFlags & 0x90L) != 0) {
            // Row five is shown only when locked is false or null. Example: setLocked(true) sets
            // 0x10, the 0x90 mask matches, and the row is hidden.
            rowFiveVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(locked)));
        } else {
            rowFiveVisible = false;
        }
        int labelOneTextColor;
        int labelTwoTextColor;
        int bookShelfTextColor;
        int bookTitleTextColor;
        int subtitleTextColor;
        int headerViewTextColor;
        int valueTextColor;
        int backIcon;
        int lightIcon;
        int directoryIcon;
        int settingsIcon;
        int settingsFrameColor;
        int contentLayoutColor;
        String modeText;
        if ((dirtyFlags & 0xa0L) != 0) {
            // A null switch value unboxes to false and gives the day scheme.
            boolean switchOnUnboxed = ViewDataBinding.safeUnbox(switchOn);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (switchOnUnboxed) {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L
                            | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L | 0x2000000000L
                            | 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L
                            | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L | 0x1000000000L
                            | 0x4000000000L;
                }
            }
            // With the switch on, text is white, icons use their night or white variants, and
            // backgrounds use reader_settings_bg_night. With it off, text is black, icons use day
            // variants, and backgrounds use reader_settings_bg_white.
            labelTwoTextColor = ViewDataBinding.getColorFromResource(this.labelTwo, switchOnUnboxed ? R.color.white : R.color.black);
            bookShelfTextColor = ViewDataBinding.getColorFromResource(this.bookShelfText, switchOnUnboxed ? R.color.white : R.color.black);
            backIcon = switchOnUnboxed ? R.mipmap.back_icon_white : R.mipmap.back_icon;
            bookTitleTextColor = ViewDataBinding.getColorFromResource(this.bookTitleView, switchOnUnboxed ? R.color.white : R.color.black);
            subtitleTextColor = ViewDataBinding.getColorFromResource(this.subtitleView, switchOnUnboxed ? R.color.white : R.color.black);
            valueTextColor = ViewDataBinding.getColorFromResource(this.valueText, switchOnUnboxed ? R.color.white : R.color.black);
            labelOneTextColor = ViewDataBinding.getColorFromResource(this.labelOne, switchOnUnboxed ? R.color.white : R.color.black);
            directoryIcon = switchOnUnboxed ? R.mipmap.directory_icon_night : R.mipmap.directory_icon_day;
            settingsIcon = switchOnUnboxed ? R.mipmap.icon_settings_night : R.mipmap.icon_settings_day;
            settingsFrameColor = ViewDataBinding.getColorFromResource(this.settingsFrame, switchOnUnboxed ? R.color.reader_settings_bg_night : R.color.reader_settings_bg_white);
            lightIcon = switchOnUnboxed ? R.mipmap.icon_light_night : R.mipmap.icon_light_day;
            headerViewTextColor = ViewDataBinding.getColorFromResource(this.headerView, switchOnUnboxed ? R.color.white : R.color.black);
            // The label is inverted: on shows the dayMode string and off shows nightMode.
            if (switchOnUnboxed) {
                modeText = this.valueText.getResources().getString(R.string.dayMode);
            } else {
                modeText = this.valueText.getResources().getString(R.string.nightMode);
            }
            contentLayoutColor = ViewDataBinding.getColorFromResource(this.contentLayout, switchOnUnboxed ? R.color.reader_settings_bg_night : R.color.reader_settings_bg_white);
            rootBackgroundColor = ViewDataBinding.getColorFromResource(this.bottomBar, switchOnUnboxed ? R.color.reader_settings_bg_night : R.color.reader_settings_bg_white);
        } else {
            // These defaults apply when 0xa0 does not match. Every view write that uses them sits
            // under the same mask, so they are never applied.
            headerViewTextColor = 0;
            labelOneTextColor = 0;
            labelTwoTextColor = 0;
            bookTitleTextColor = 0;
            valueTextColor = 0;
            settingsIcon = 0;
            bookShelfTextColor = 0;
            backIcon = 0;
            subtitleTextColor = 0;
            contentLayoutColor = 0;
            directoryIcon = 0;
            settingsFrameColor = 0;
            lightIcon = 0;
            modeText = null;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Each colour is wrapped as a drawable by Converters.convertColorToDrawable before it
            // is set as a background.
            ViewBindingAdapter.setBackground(this.bottomBar, Converters.convertColorToDrawable(rootBackgroundColor));
            BindingAdapterKt.loadImage(this.iconOne, backIcon);
            this.labelOne.setTextColor(labelOneTextColor);
            this.labelTwo.setTextColor(labelTwoTextColor);
            BindAdapterKt.setBackground(this.iconThree, lightIcon);
            BindAdapterKt.setBackground(this.iconFour, directoryIcon);
            BindAdapterKt.setBackground(this.iconFive, settingsIcon);
            this.bookShelfText.setTextColor(bookShelfTextColor);
            this.subtitleView.setTextColor(subtitleTextColor);
            this.headerView.setTextColor(headerViewTextColor);
            this.bookTitleView.setTextColor(bookTitleTextColor);
            ViewBindingAdapter.setBackground(this.settingsFrame, Converters.convertColorToDrawable(settingsFrameColor));
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(contentLayoutColor));
            TextViewBindingAdapter.setText(this.valueText, modeText);
            this.valueText.setTextColor(valueTextColor);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            BindingAdapterKt.setVisible(this.rowOne, rowOneVisible);
            TextViewBindingAdapter.setText(this.bookShelfText, bookShelfTextString);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The same listener goes to all eight views, so its handler receives the clicked view
            // to tell them apart. A null listener removes the click handling from all of them.
            this.rowOne.setOnClickListener(clickListener);
            this.iconOne.setOnClickListener(clickListener);
            this.rowTwo.setOnClickListener(clickListener);
            this.rowThree.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.labelOne.setOnClickListener(clickListener);
            this.labelTwo.setOnClickListener(clickListener);
            this.rowFour.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // This runs only on a full invalidate, because no setter sets 0x80.
            BindAdapterKt.setAutoMirror(this.iconOne, true);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapterKt.setVisible(this.rowFive, rowFiveVisible);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The iconTwo image is reloaded only after setProgressValue or a full refresh.
            BindingAdapterKt.loadImage(this.iconTwo, progressValue);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Bit 0x1 makes the subtitle value the text of bookTitleView.
            TextViewBindingAdapter.setText(this.bookTitleView, subtitle);
        }
    }

}
