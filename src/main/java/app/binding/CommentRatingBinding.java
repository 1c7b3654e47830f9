/*
 * Binds the back image, button and title text of a screen that also holds a rating bar and a
 * comment field. It binds two variables, a title string and a click listener. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views whose bits are set. Bit 1 marks the title, bit 2 the
 * listener, and bit 4 a full rebind set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.hedgehog.ratingbar.RatingBar;
import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class CommentRatingBinding extends ReviewEditBinding {
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array. Slots 0 to 3
     * are found through their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits are read and cleared under the object's lock, so a setter running at the
     * same moment cannot lose its bit.
     */
    public long mDirtyFlags;

    public CommentRatingBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root layout at 0, the tagged views at 1 to 3, and the five id-mapped
        // views at 4 to 8.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private CommentRatingBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (MaterialButton) bindings[2], (EditText) bindings[8], (RatingBar) bindings[7], (ConstraintLayout) bindings[4], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll below narrows this to the full-rebind bit 4.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[6];
        TextView textView2 = (TextView) bindings[5];
        this.imageView.setTag(null);
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_fss, 6);
        sViewsWithIds.put(R.id.ratingbar, 7);
        sViewsWithIds.put(R.id.edit_comment, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = this.title;
        View.OnClickListener onClickListener2 = this.listener;
        // Mask 5 covers a title change or a full rebind. After setTitle alone the flags are 1: 1 &
        // 5 = 1 updates the text, 1 & 6 = 0 skips the listeners, and 1 & 4 = 0 skips mirroring.
        long dirtyFlags3 = dirtyFlags & 5;
        // A null title is passed through as null, leaving the view empty.
        String titleText = dirtyFlags3 != 0 ? title : null;
        if ((6 & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(onClickListener2);
            this.button.setOnClickListener(onClickListener2);
        }
        if ((dirtyFlags & 4) != 0) {
            // Mirroring depends on no variable, so it runs only on a full rebind.
            BindAdapterKt.setAutoMirror(this.imageView, true);
        }
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.textView, titleText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 41 is the title and id 55 the click listener. Any other id returns false, telling the
        // caller the variable was not handled here.
        if (41 == variableId) {
            setTitle((String) variable);
        } else if (55 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.listener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
