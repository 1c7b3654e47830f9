/*
 * Concrete binding that fills a summary text from a keyword string. setKeyword, or setVariable
 * with id 13, stores the keyword and sets dirty bit 1. executeBindings takes and clears the flags
 * under the instance lock, then copies the keyword into summaryText. The click-listener variable
 * is accepted but leaves the views unchanged.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;

public final class FreeBookBinding extends FreeBookBindingBase {

    /**
     * Views without binding expressions are placed into the bindings array by id:
     * tv_exclusiveBoutique goes to slot 2 and rv_free to slot 3.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Views
    @NonNull
    public final TextView summaryText;

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_exclusiveBoutique, 2);
        viewIdMap.put(R.id.rv_free, 3);
    }

    public FreeBookBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 4-slot array. Slots 0 and 1 hold the root ConstraintLayout and the
        // summary TextView, which is the order the private constructor reads them in.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FreeBookBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.summaryText = ((TextView) bindings[1]);
        this.summaryText.setTag(null);

        setRootTag(root);

        // Setting the mask to 4 makes the first executeBindings write the keyword even if
        // setKeyword was never called.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setKeyword((String) variable);
        } else if (55 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String keyword = this.keyword;

        // Mask 5 covers bit 1 (keyword set) and bit 4 (invalidateAll). For example, after only
        // setKeyword the flags are 1, and 1 & 5 is non-zero, so the text is updated.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, keyword);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            // The bit is set before the rebind request, so the pending pass sees the new keyword.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
    }

}
