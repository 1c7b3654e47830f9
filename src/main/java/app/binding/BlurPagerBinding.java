/*
 * Concrete TabsBinding for a layout that holds a TabLayout, a NoScrollViewPager, a StateLayout and
 * an ImageView. The public constructor has mapBindings fill a seven-slot array from the view tree
 * and viewIds, and the private constructor casts those slots into the superclass fields. Pending
 * work is kept in the dirtyFlags bit mask: setClickListener sets bit 4 and invalidateAll sets bit
 * 8. executeBindings takes and clears the mask and applies the stored listener to iconView when
 * either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.IndexStory;
import com.xt.reader.qz.widgets.NoScrollViewPager;

public final class BlurPagerBinding extends TabsBinding {

    /**
     * Maps layout view ids to slots in the bindings array; slots 0 and 1 have no entry here and
     * are still filled by mapBindings.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ll_content_container, 2);
        viewIds.put(R.id.view_pager_fra, 3);
        viewIds.put(R.id.blurImage, 4);
        viewIds.put(R.id.topBar, 5);
        viewIds.put(R.id.tl_title, 6);
    }

    /**
     * Bit 4 marks a new click listener and bit 8 a full invalidation; the -1 set at construction
     * is narrowed to 8 by invalidateAll.
     */
    public long dirtyFlags;

    public BlurPagerBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 7, null, viewIds));
    }

    private BlurPagerBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view,
                ((View) bindings[4]),
                ((ImageView) bindings[1]),
                ((StateLayout) bindings[0]),
                ((TabLayout) bindings[6]),
                ((LinearLayout) bindings[5]),
                ((NoScrollViewPager) bindings[3]));
        this.dirtyFlags = -1L;
        ConstraintLayout contentContainer = (ConstraintLayout) bindings[2];
        // Clears the tags on the bound views once mapBindings has read them.
        this.iconView.setTag(null);
        this.layoutState.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The mask is read and zeroed under the lock, so a change made while bindings run sets
            // fresh bits and schedules another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnClickListener listener = this.clickListener;
        // 12 is bits 4 and 8, so the listener is reapplied after setClickListener or
        // invalidateAll; for example, dirty 8 & 12 = 8, which is nonzero.
        long changed = dirty & 12L;
        if (changed != 0L) {
            this.iconView.setOnClickListener(listener);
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
        // Returns true for ids 13, 11 and 55 and false for any other id. Id 55 goes through
        // setClickListener, and a value of the wrong type for an accepted id throws
        // ClassCastException at the cast.
        if (13 != variableId) {
            if (11 == variableId) {
                IndexStory story = (IndexStory) value;
            } else {
                if (55 != variableId) {
                    return false;
                }

                this.setClickListener((OnClickListener) value);
            }
        } else {
            String title = (String) value;
        }

        return true;
    }

    @Override
    public void setClickListener(@Nullable OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }
}
