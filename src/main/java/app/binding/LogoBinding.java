/*
 * Concrete BaseLogoBinding for a layout made of a ConstraintLayout root and one ImageView. The
 * constructor maps a two-slot array, clears the root's tag and calls invalidateAll, which sets bit
 * 8 and requests a rebind. executeBindings only clears the mask, so binding changes no view.
 * setVariable accepts ids 43, 55 and 52, and refresh and setClickListener have empty bodies.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;

public final class LogoBinding extends BaseLogoBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_logo, 1);
    }

    public long dirtyFlags;

    public LogoBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        super(component, view);
        // Set to -1 before mapping, then narrowed to 8 by the invalidateAll call at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(component, view, 2, null, viewIds);
        ImageView logoView = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids 43, 55 and 52 return true after casting the value to Integer, OnClickListener and
        // String. A wrong type throws ClassCastException, and any other id returns false.
        if (43 == variableId) {
            Integer count = (Integer) value;
        } else if (55 == variableId) {
            OnClickListener listener = (OnClickListener) value;
        } else {
            if (52 != variableId) {
                return false;
            }

            String pageId = (String) value;
        }

        return true;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void setClickListener(@Nullable OnClickListener listener) {
    }
}
