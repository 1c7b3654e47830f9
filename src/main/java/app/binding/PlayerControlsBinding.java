/*
 * Binds playback state to a player control overlay: play, previous and next buttons, five text
 * views, a SpinKitView and a PlayerView. Six setters each store a value, raise one dirty bit,
 * notify their property id and schedule a rebind; setVariable routes ids 34, 14, 45, 55, 18 and 57
 * to them. executeBindings snapshots and clears the bits, derives visibility and an icon from the
 * Boolean inputs, and updates only the views whose source bits are set. Bits 0x1 to 0x20 follow
 * fullscreen, playing, controlsVisible, clickListener, muted and title in that order, and 0x40 is
 * a full rebind.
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
import androidx.media3.ui.PlayerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class PlayerControlsBinding extends VideoPlayerBinding {

    /**
     * Only slot 10, the PlayerView, is found by id rather than by a layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 10);
    }
    /**
     * Slot 9 is not passed to the superclass constructor, so this binding keeps its own reference
     * in order to toggle the view's visibility.
     */
    @NonNull
    public final SpinKitView mboundView9;
    /**
     * Replaced with 64 (0x40, a full rebind) by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PlayerControlsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1], (ImageView) bindings[8], (ImageView) bindings[6]
                , (PlayerView) bindings[10], (TextView) bindings[7], (TextView) bindings[3]
                , (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.playButton.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView9 = (SpinKitView) bindings[9];
        mboundView9.setTag(null);
        this.elapsedText.setTag(null);
        this.durationText.setTag(null);
        this.speedText.setTag(null);
        this.qualityText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes arrive only through the setters.
        return false;
    }

    @Override
    public final void setFullscreen(@Nullable Boolean Fullscreen) {
        this.fullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setPlaying(@Nullable Boolean Playing) {
        this.playing = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setControlsVisible(@Nullable Boolean ControlsVisible) {
        this.controlsVisible = ControlsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void setMuted(@Nullable Boolean Muted) {
        this.muted = Muted;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each value is cast to its variable's type before the setter runs; a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (34 == variableId) {
            setFullscreen((Boolean) variable);
        }
        else if (14 == variableId) {
            setPlaying((Boolean) variable);
        }
        else if (45 == variableId) {
            setControlsVisible((Boolean) variable);
        }
        else if (55 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setMuted((Boolean) variable);
        }
        else if (57 == variableId) {
            setTitle((String) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean fullscreen = this.fullscreen;
        Boolean playing = this.playing;
        Boolean controlsVisible = this.controlsVisible;
        View.OnClickListener clickListener = this.clickListener;
        Boolean muted = this.muted;
        String title = this.title;
        // Example: playing true with controlsVisible null gives false, since safeUnbox maps null
        // to false.
        boolean playButtonVisible = false;
        // 0x41 is the fullscreen bit plus the full-rebind bit; safeUnbox turns a null Boolean into
        // false, so a null fullscreen hides the spinner.
        boolean fullscreenValue = (dirtyFlags & 0x41L) != 0 ? ViewDataBinding.safeUnbox(fullscreen) : false;
        boolean playingValue = false;
        boolean controlsVisibleValue = false;
        int collectIcon = 0;

        // 0x46 reruns when playing, controlsVisible or everything changed. The local bits 0x400
        // and 0x200 record whether playing is true or false; a null playing counts as false.
        if ((dirtyFlags & 0x46L) != 0) {
            playingValue = ViewDataBinding.safeUnbox(playing);
            if (playingValue) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            controlsVisibleValue = ViewDataBinding.safeUnbox(controlsVisible);
        }
        // 0x50 covers muted or a full rebind. Muted true picks ic_collected, while false or null
        // picks ic_uncollect.
        if ((dirtyFlags & 0x50L) != 0) {
            boolean mutedValue = ViewDataBinding.safeUnbox(muted);
            dirtyFlags |= mutedValue ? 0x100L : 0x80L;
            collectIcon = mutedValue ? R.mipmap.ic_collected : R.mipmap.ic_uncollect;
        }
        // Needed because controlsVisibleValue is otherwise read only under 0x44. Example:
        // setPlaying(true) alone leaves the flags at 0x2, so the 0x44 block is skipped. 0x400 is
        // set above, and this step reads the stored controls state so the play button reflects
        // both inputs.
        if ((dirtyFlags & 0x400L) != 0) {
            controlsVisibleValue = ViewDataBinding.safeUnbox(controlsVisible);
        }
        // the play button shows only while playing and while the controls are visible
        if ((dirtyFlags & 0x46L) != 0 && playingValue) {
            playButtonVisible = controlsVisibleValue;
        }
        if ((dirtyFlags & 0x46L) != 0) {
            BindingAdapterKt.setVisible(this.playButton, playButtonVisible);
        }
        // 0x48: one listener is shared by the three buttons, and it receives the clicked View to
        // tell them apart.
        if ((dirtyFlags & 0x48L) != 0) {
            this.playButton.setOnClickListener(clickListener);
            this.prevButton.setOnClickListener(clickListener);
            this.nextButton.setOnClickListener(clickListener);
        }
        // Mirroring is applied only on a full rebind, once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            BindAdapterKt.setAutoMirror(this.playButton, true);
        }
        // Previous, next and the five text views all follow controlsVisible; a null value hides
        // them through safeUnbox.
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapterKt.setVisible(this.prevButton, controlsVisibleValue);
            BindingAdapterKt.setVisible(this.nextButton, controlsVisibleValue);
            BindingAdapterKt.setVisible(this.elapsedText, controlsVisibleValue);
            BindingAdapterKt.setVisible(this.durationText, controlsVisibleValue);
            BindingAdapterKt.setVisible(this.speedText, controlsVisibleValue);
            BindingAdapterKt.setVisible(this.qualityText, controlsVisibleValue);
            BindingAdapterKt.setVisible(this.captionText, controlsVisibleValue);
        }
        // The icon chosen from muted is loaded into the previous button, whose visibility is set
        // separately from controlsVisible.
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapterKt.loadImage(this.prevButton, collectIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapterKt.setVisible(this.mboundView9, fullscreenValue);
        }
        // 0x60 covers a title change or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, title);
        }
    }
}
