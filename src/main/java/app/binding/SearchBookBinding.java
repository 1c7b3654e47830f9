/*
 * Binds a search screen whose panels switch on two Boolean variables, selected (id 29, dirty bit
 * 0x8) and visible (id 44, bit 0x2), plus a click listener (id 55, bit 0x4); invalidateAll sets
 * bit 0x10 for a full refresh. Each setter stores its value, marks its bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock, derives the visibilities, and writes
 * only the views whose bits are set. Selected hides the secondary text and bottom bar and shows
 * the recommend panel; the search panel shows only when nothing is selected and visible is true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;
import com.xt.reader.qz.viewModels.SearchBookActivityViewModel;

public final class SearchBookBinding extends ShelfEditBinding {

    /**
     * Maps eight view IDs to slots 7 to 14; slots 0 to 6 come from tagged views.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bits 0x2 to 0x10 mark pending changes; executeBindings sets higher bits on its local copy to
     * record which branch was taken.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout searchPanel;
    @NonNull
    public final ConstraintLayout recommendPanel;

    static {
        viewIdMap.put(R.id.btn_search, 7);
        viewIdMap.put(R.id.edit_search, 8);
        viewIdMap.put(R.id.tv_recommendForYou, 9);
        viewIdMap.put(R.id.rv_recommendWords, 10);
        viewIdMap.put(R.id.v_1, 11);
        viewIdMap.put(R.id.rv_searchHotBooks, 12);
        viewIdMap.put(R.id.tv_empty, 13);
        viewIdMap.put(R.id.rv_searchedResult, 14);
    }

    public SearchBookBinding(@NonNull View rootView,
                              @Nullable DataBindingComponent component) {
        // Fifteen slots in all.
        this(component, rootView, mapBindings(component, rootView, 15, null, viewIdMap));
    }

    private SearchBookBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // The superclass receives slots 1, 4, 2, 5, 8, 10, 12, 14, 0 and 13 in that order; slots 3
        // and 6 go to this class's two panels.
        super(component, rootView, (android.widget.ImageView) bindings[1] ,(android.widget.TextView) bindings[4] ,(android.widget.TextView) bindings[2] ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5] ,(com.xt.reader.qz.widgets.ClearEditTextNew) bindings[8] ,(androidx.recyclerview.widget.RecyclerView) bindings[10] ,(androidx.recyclerview.widget.RecyclerView) bindings[12] ,(androidx.recyclerview.widget.RecyclerView) bindings[14] ,(android.widget.LinearLayout) bindings[0] ,(android.widget.TextView) bindings[13] );
        final LinearLayout searchButton = (LinearLayout) bindings[7];
        final TextView recommendTitle = (TextView) bindings[9];
        final TextView dividerView = (TextView) bindings[11];
        this.backIcon.setTag(null);
        this.actionText.setTag(null);
        this.secondaryText.setTag(null);
        this.bottomBar.setTag(null);
        this.searchPanel = (ConstraintLayout) bindings[3];
        this.searchPanel.setTag(null);
        this.recommendPanel = (ConstraintLayout) bindings[6];
        this.recommendPanel.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (58 == variableId) {
            SearchBookActivityViewModel viewModel = (SearchBookActivityViewModel) variable;
        }
        else if (44 == variableId) {
            // These casts throw ClassCastException if another type arrives under the id; null is
            // allowed and later unboxes to false.
            setVisible((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public final void setVisible(@Nullable java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public final void refreshState() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean selected = this.selected;
        boolean isSelected = false;
        int unselectedVisibility = 0;
        int selectedVisibility = 0;
        int searchPanelVisibility = 0;
        boolean hideSearchPanel = false;
        // 0x1a combines the selected, visible and full-refresh bits; all three need isSelected,
        // because the search panel depends on it.
        if ((dirtyFlags & 0x1aL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset selected counts as not
                // selected.
                isSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x1aL) != 0) {
                // 0x40 marks the selected branch and 0x20 the unselected one; 0x20 gates reading
                // visible below.
                if (isSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (isSelected) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // 0x18, selected or full refresh, is enough here because these two visibilities do not
            // depend on visible. Example: selected true gives GONE for the unselected views and
            // VISIBLE for the recommend panel.
            if ((dirtyFlags & 0x18L) != 0) {
                unselectedVisibility = isSelected ? View.GONE : View.VISIBLE;
                if (isSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                selectedVisibility = isSelected ? View.VISIBLE : View.GONE;
            }
        }
        // The visible flag is only read while nothing is selected.
        if ((dirtyFlags & 0x20L) != 0) {
                // A null visible unboxes to false, which hides the search panel.
                hideSearchPanel = !ViewDataBinding.safeUnbox(visible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Selection overrides visible. Example: selected false with visible true leaves
            // hideSearchPanel false, so the panel is VISIBLE; selected true forces GONE whatever
            // visible holds.
            if (isSelected) {
                hideSearchPanel = true;
            }
            if (hideSearchPanel) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            searchPanelVisibility = hideSearchPanel ? View.GONE : View.VISIBLE;
        }
        // 0x14 is the listener bit or a full refresh; the same listener goes on all three views,
        // so the handler must tell them apart by the view it gets.
        if ((dirtyFlags & 0x14L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.secondaryText.setOnClickListener(clickListener);
        }
        // Mirroring is applied only on a full refresh, so it runs after construction and after
        // each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

                com.xt.reader.qz.utils.BindAdapterKt.setAutoMirror(this.backIcon, true);
        }
        // Runs when selected changes or on a full refresh, matching the block that computed these
        // two visibilities.
        if ((dirtyFlags & 0x18L) != 0) {
            this.secondaryText.setVisibility(unselectedVisibility);
            this.bottomBar.setVisibility(unselectedVisibility);
            this.recommendPanel.setVisibility(selectedVisibility);
        }
        // Uses the same three bits as the block that computed searchPanelVisibility, so it never
        // writes the zero default.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.searchPanel.setVisibility(searchPanelVisibility);
        }
    }
}
