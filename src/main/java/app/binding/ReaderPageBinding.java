/*
 * Binds the reader screen: a StateLayout root, the ReaderView page widget, a purchase FrameLayout
 * and an image, all passed to the parent. Two variables drive the image: setVisibleFlag marks bit
 * 1, setClickListener marks bit 2, and invalidateAll sets bit 4. executeBindings reads and clears
 * the mask, then updates only the image's visibility or its listener, according to which bits were
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.widgets.readerWidget.ReaderView;

public final class ReaderPageBinding extends ReaderActivityBinding {

    @Nullable
    public static final SparseIntArray idMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Slot 1, the image, is absent here and is found through its binding tag.
        idMap.put(R.id.drawerLayout, 2);
        idMap.put(R.id.bookPageWidget, 3);
        idMap.put(R.id.purchasePageContainer, 4);
        idMap.put(R.id.container_readTools, 5);
    }

    public ReaderPageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idMap));
    }

    private ReaderPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ReaderView) bindings[3], (StateLayout) bindings[0], (FrameLayout) bindings[4], (ImageView) bindings[1]);
        ReaderView bookPageWidget = (ReaderView) bindings[3];
        FrameLayout containerReadTools = (FrameLayout) bindings[5];
        FrameLayout drawerLayout = (FrameLayout) bindings[2];
        // Clears the tags left on the root and the image so neither view carries a binding marker.
        stateLayout.setTag(null);
        imageView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setVisibleFlag(@Nullable Boolean item) {
        this.visibleFlag = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 21 is the property id for the flag. Observers are notified before the rebind is queued.
        notifyPropertyChanged(21);
        super.requestRebind();
    }


    @Override
    public final void setClickListener(@Nullable View.OnClickListener item) {
        this.clickListener = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean visibleFlag = this.visibleFlag;
        View.OnClickListener clickListener = this.clickListener;
        // Mask 5 is bits 1 and 4 (the flag or a full refresh), and mask 6 below is bits 2 and 4.
        // For example, only setClickListener gives flags 2: 2 & 5 = 0 leaves visibility alone,
        // while 2 & 6 = 2 rebinds the listener.
        long dirtyFlag = dirtyFlags & 5L;
        boolean dynamicFlag = false;
        if (dirtyFlag != 0L) {
            // safeUnbox turns a null flag into false before it reaches setVisible.
            dynamicFlag = ViewDataBinding.safeUnbox(visibleFlag);
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.imageView.setOnClickListener(clickListener);

        }

        if (dirtyFlag != 0L) {
            BindingAdapterKt.setVisible(this.imageView, dynamicFlag);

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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 21 and 55 map to the two setters. Any other id returns false without touching the
        // mask.
        if (21 == variableId) {
            this.setVisibleFlag((Boolean) variable);
        } else {
            if (55 != variableId) {
                return false;
            }
            this.setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

}
