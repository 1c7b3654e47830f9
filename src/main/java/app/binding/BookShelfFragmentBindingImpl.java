/*
 * Binds a list screen's title row, empty-state text and click handling to four bindable values:
 * title, loadMore, clickHandler and refreshEnabled. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object lock, notifies the property and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose masks overlap
 * them. invalidateAll sets 0x20, which every mask in executeBindings includes, so a full pass
 * rewrites all bound views. Views come from mapBindings with 6 slots; slots 4 and 5 are found
 * through sViewsWithIds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;

public final class BookShelfFragmentBindingImpl extends RefreshListBinding  {

    /**
     * Maps the refresh and list view ids to slots 4 and 5 of the bindings array, where the private
     * constructor casts them to SmartRefreshLayout and RecyclerView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_myBookShelf, 5);
    }
    /**
     * Slot 2 of the bindings array; this class keeps it as its own field, while the other bound
     * views go to the parent through super.
     */
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The 6 must cover the highest slot used (5); the private constructor reads slots 0 to 5.
     */
    public BookShelfFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The slot order passed to super must match the parent constructor's parameter order. The
     * setTag(null) calls clear the tags on the bound views once each is held in a field.
     */
    private BookShelfFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (com.drake.statelayout.StateLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.titleLayout.setTag(null);
        this.layoutState.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it replaces that
        // with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a bit set on
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered here, so no field change ever triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its setter; an unknown id returns false and nothing is stored. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setLoadMore((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setRefreshEnabled((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            // the value is only type-checked, it is not stored
            java.lang.Boolean isKeyboard = (java.lang.Boolean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches only titleText, through mask 0x21 in executeBindings.
     */
    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the emptyText colour through mask 0x22.
     */
    @Override
    public final void setLoadMore(@Nullable java.lang.Boolean LoadMore) {
        this.loadMore = LoadMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the title layout's click listener, through mask 0x24.
     */
    @Override
    public final void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the title layout's visibility through mask 0x28.
     */
    @Override
    public final void setRefreshEnabled(@Nullable java.lang.Boolean RefreshEnabled) {
        this.refreshEnabled = RefreshEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock before any view work, so a setter called
        // during binding leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean loadMore = this.loadMore;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.Boolean refreshEnabled = this.refreshEnabled;

        boolean loadMoreUnboxed = false;
        boolean refreshEnabledUnboxed = false;
        int refreshEnabledViewVISIBLEViewGONE = 0;
        int loadMoreViewTextColorColorTexcolorQzViewTextColorColorGrayLi = 0;

        // Example: setLoadMore(true) leaves flags at 0x2; 0x2 & 0x22 is nonzero, so emptyText gets
        // R.color.texcolor_qz, while 0x2 & 0x28 is zero and visibility stays as it is. A null
        // loadMore unboxes to false and gives R.color.gray_light.
        if ((dirtyFlags & 0x22L) != 0) {

                loadMoreUnboxed = ViewDataBinding.safeUnbox(loadMore);
        if((dirtyFlags & 0x22L) != 0) {
            if(loadMoreUnboxed) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                loadMoreViewTextColorColorTexcolorQzViewTextColorColorGrayLi = ViewDataBinding.getColorFromResource(emptyText, loadMoreUnboxed ? R.color.texcolor_qz : R.color.gray_light);
        }
        // A null refreshEnabled unboxes to false, so the title layout becomes GONE rather than
        // VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {

                refreshEnabledUnboxed = ViewDataBinding.safeUnbox(refreshEnabled);
        if((dirtyFlags & 0x28L) != 0) {
            if(refreshEnabledUnboxed) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
                refreshEnabledViewVISIBLEViewGONE = ((refreshEnabledUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.titleLayout.setVisibility(refreshEnabledViewVISIBLEViewGONE);
        }
        // A null clickHandler is passed through as is, which clears any listener set earlier.
        if ((dirtyFlags & 0x24L) != 0) {

            this.titleLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.emptyText.setTextColor(loadMoreViewTextColorColorTexcolorQzViewTextColorColorGrayLi);
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
