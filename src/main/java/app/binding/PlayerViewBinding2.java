/*
 * Binding for a layout whose root is a single PlayerView and which has no bound variables. The
 * constructor maps one slot, clears its tag and schedules a first bind, while executeBindings only
 * clears the dirty flags, so this class never writes to the view. setVariable returns true for any
 * id without storing anything.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.ui.main.player.PlayerView;

public final class PlayerViewBinding2 extends PlayerViewBinding {

    public PlayerViewBinding2(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot and no id table are mapped; slot 0 is the root itself, cast to PlayerView.
        super(bindingComponent, root,
        (PlayerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags is the whole pass; it lets hasPendingBindings report false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
