/*
 * Binds a layout whose only mapped view is a DetailPlayerView and that has no data variables.
 * Construction maps the view, clears its tag and requests a first rebind, which only resets the
 * dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.qz.ui.main.player.DetailPlayerView;

public final class PlayerViewBindingImpl extends DetailPlayerBinding {

  public long mDirtyFlags = -1L;

  public PlayerViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // With one slot and no id table, slot 0 is the only mapped view, cast here to
    // DetailPlayerView.
    super(bindingComponent, root, (DetailPlayerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    playerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
