/*
 * Binds a version dialog layout with a RelativeLayout root, two images, a version text, a content
 * text and a go button. The close image and the two texts are handed to the parent, while the
 * other views are only mapped. No variable drives any view, so a binding pass just clears the
 * dirty mask that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;

public final class VersionDialogBinding extends IconTextBinding {

    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        idMap.put(R.id.img_close, 1);
        idMap.put(R.id.img_top, 2);
        idMap.put(R.id.tv_version, 3);
        idMap.put(R.id.tv_content, 4);
        idMap.put(R.id.btn_go, 5);
    }

    public VersionDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 and the five ids above at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
    }

    private VersionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the slot 1 close image, the slot 4 content text, then the slot 3
        // version text.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        TextView btnGo = (TextView) bindings[5];
        ImageView imgClose = (ImageView) bindings[1];
        ImageView imgTop = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
