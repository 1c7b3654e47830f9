/*
 * Switches a search screen between its entry state and its result state, and wires a click
 * listener to the search bar views. setVariable stores the listener (id 55) or the enabled flag
 * (id 29), ORs in a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits, then applies only the parts whose bits were set. Bit 8, set by invalidateAll, forces every
 * part, including the auto-mirror call on the search icon.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.BindAdapterKt;
import com.xt.reader.qz.viewModels.SearchBookActivityViewModel;
import com.xt.reader.qz.widgets.ClearEditTextNew;

public final class SearchBookBindingImpl extends SearchBookBindingBase
{

    /**
     * Maps nine views to slots 7 to 15. Slots 1 to 6 are not in this map, and slot 0 is the root
     * LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shown or hidden together with the hint and the bar, and always the opposite of the result
     * layout.
     */
    @NonNull
    public final ConstraintLayout historyLayout;
    @NonNull
    public final ConstraintLayout resultLayout;
    // 2L: clickListener changed, 4L: isEnabled changed, 8L: full rebind
    public long dirtyFlags;

    public SearchBookBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent)
    {
        // Sixteen slots, indices 0 to 15.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private SearchBookBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings)
    {
        // Slots 1, 4, 2 and 5 are passed as icon, title, hint and bar layout, matching the base
        // constructor's order.
        super(dataBindingComponent, view, (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[2], (ConstraintLayout)bindings[5]);
        dirtyFlags = -1L;
        LinearLayout searchButton = (LinearLayout)bindings[8];
        ClearEditTextNew searchEdit = (ClearEditTextNew)bindings[9];
        RecyclerView recommendWordsList = (RecyclerView)bindings[11];
        RecyclerView searchHotBooksList = (RecyclerView)bindings[13];
        RecyclerView searchedResultList = (RecyclerView)bindings[15];
        ConstraintLayout searchBar = (ConstraintLayout)bindings[7];
        TextView emptyText = (TextView)bindings[14];
        TextView recommendForYouText = (TextView)bindings[10];
        View divider = (View)bindings[12];
        searchIcon.setTag(null);
        searchTitleText.setTag(null);
        searchHintText.setTag(null);
        searchBarLayout.setTag(null);
        ((LinearLayout)bindings[0]).setTag(null);
        historyLayout = (ConstraintLayout)bindings[3];
        historyLayout.setTag(null);
        resultLayout = (ConstraintLayout)bindings[6];
        resultLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        View.OnClickListener onclicklistener;
        Boolean enabled;
        int resultVisibility;
        int contentVisibility;
        long dirtySnapshot;
        synchronized (this) {
            dirtySnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }
        onclicklistener = clickListener;
        enabled = isEnabled;
        boolean enabledValue;
        // Mask 12 is the isEnabled bit (4) plus the full-rebind bit (8). Visibility is computed
        // only when one of them is set.
        long enabledChanged = dirtySnapshot & 12L;
        if(enabledChanged != 0L){
            // safeUnbox turns a null isEnabled into false, so an unset flag shows the entry views
            // and hides the results.
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            if(enabledChanged != 0L){
                if( enabledValue){
                    // Bits 128, 64, 32 and 16 record which branch was taken. Afterwards only masks
                    // 10, 8 and 12 are tested, so these extra bits change no view.
                    dirtySnapshot |= 128L;
                }   else{
                    dirtySnapshot |= 64L;
                }
            }
            boolean disabled = !enabledValue;
            if(enabledValue){
                // Enabled hides the search content. Not enabled shows it.
                contentVisibility = View.GONE;
            } else{
                contentVisibility = View.VISIBLE;
            }

            if((dirtySnapshot & 12L) != 0L){
                if(disabled){
                    dirtySnapshot |= 32L;
                } else{
                    dirtySnapshot |= 16L;
                }
            }
            if(disabled){
                resultVisibility = View.GONE;
            } else{
                resultVisibility = View.VISIBLE;
            }
        } else{
            // 0 equals View.VISIBLE, but these values are applied only under mask 12, which is
            // false on this path.
            resultVisibility = 0;
            contentVisibility = 0;
        }
        // Mask 10 is the listener bit (2) plus the full-rebind bit (8). The same listener is set
        // on the icon, title and hint.
        if((dirtySnapshot & 10L) != 0L){
            searchIcon.setOnClickListener(onclicklistener);
            searchTitleText.setOnClickListener(onclicklistener);
            searchHintText.setOnClickListener(onclicklistener);
        }
        // Runs only on a full rebind, such as the one scheduled by the constructor.
        if((dirtySnapshot & 8L) != 0L)
            BindAdapterKt.setAutoMirror(searchIcon, true);
        if((dirtySnapshot & 12L) != 0L){
            // Example: isEnabled true gives contentVisibility GONE and resultVisibility VISIBLE.
            // Hint, bar and history are hidden, and results are shown.
            searchHintText.setVisibility(contentVisibility);
            searchBarLayout.setVisibility(contentVisibility);
            historyLayout.setVisibility(contentVisibility);
            resultLayout.setVisibility(resultVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            // Sets 8 and overwrites any pending bits. Because 8 lies within masks 10, 8 and 12,
            // every part is reapplied.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean flag = true;
        // Id 58 is accepted and returns true without setting any dirty bit. Ids 55 and 29 store a
        // value and request a rebind, and any other id returns false.
        if( 58 == variableId){
            SearchBookActivityViewModel searchActivityViewModel = (SearchBookActivityViewModel)variable;
        }else if( 55== variableId){
            clickListener= (View.OnClickListener)variable;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags | 2L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else if( 29== variableId) {
            // A null Boolean is accepted here and later unboxes to false.
            isEnabled= (Boolean)variable;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags | 4L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        } else {
            flag= false;
        }

        return flag;
    }

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBar, 7);
        sViewsWithIds.put(R.id.btn_search, 8);
        sViewsWithIds.put(R.id.edit_search, 9);
        sViewsWithIds.put(R.id.tv_recommendForYou, 10);
        sViewsWithIds.put(R.id.rv_recommendWords, 11);
        sViewsWithIds.put(R.id.v_1, 12);
        sViewsWithIds.put(R.id.rv_searchHotBooks, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
        sViewsWithIds.put(R.id.rv_searchedResult, 15);
    }
}
