/*
 * Binds a confirm dialog layout of seven views under a root ConstraintLayout: a title, a message,
 * two buttons and two dividers. Only the four text views are passed on to TextQuadBinding. With no
 * bound expressions, invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public final class ConfirmDialogBinding extends TextQuadBinding {

    /**
     * Holds the slot indexes for mapBindings. The root takes slot 0 and the ids here cover 1 to 6,
     * which matches the count of 7 in the constructor. The title id comes from a different R class
     * than the others, so it must resolve to the same id the layout uses.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_INDEX_MAP.put(R.id.title, 1);
        VIEW_INDEX_MAP.put(com.xt.reader.jz.R.id.msg, 2);
        VIEW_INDEX_MAP.put(com.xt.reader.jz.R.id.v1, 3);
        VIEW_INDEX_MAP.put(com.xt.reader.jz.R.id.btn_cancel, 4);
        VIEW_INDEX_MAP.put(com.xt.reader.jz.R.id.v2, 5);
        VIEW_INDEX_MAP.put(com.xt.reader.jz.R.id.btn_sure, 6);
    }

    public ConfirmDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComp) {
        this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 7, null, VIEW_INDEX_MAP));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // The order follows TextQuadBinding's constructor: cancel button (4), confirm button (6),
        // message (2), then title (1).
        super(bindingComp, root,
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1]
                );
        final TextView button1TextViewBtnTextViewNull = (TextView) bindings[4];
        final TextView button2TextViewBtnTextViewNull = (TextView) bindings[6];
        final TextView message1TextViewMsgTextViewNull = (TextView) bindings[2];
        final TextView titleTextViewTitleTextViewNull = (TextView) bindings[1];
        // The two dividers are cast only to check their type; nothing keeps them.
        final View v1ViewV1ViewNull = (View) bindings[3];
        final View v2ViewV2ViewNull = (View) bindings[5];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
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
            // Returns true for any id, with nothing stored and no rebind requested.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
