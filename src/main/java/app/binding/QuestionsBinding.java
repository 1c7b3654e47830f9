/*
 * Concrete ListPageBinding2 for a page with a toolbar, an icon, two text views and three
 * RecyclerViews. The constructor maps a nine-slot array, passes the views to the superclass and
 * calls invalidateAll, which sets bit 2. setClickListener sets bit 1. executeBindings applies the
 * listener to the icon and both text views when bit 1 or bit 2 is set, and turns on auto-mirroring
 * of the icon only when bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class QuestionsBinding extends ListPageBinding2 {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.rv_recharge_questions, 6);
        viewIds.put(R.id.rv_read_questions, 7);
        viewIds.put(R.id.rv_other_questions, 8);
    }

    public long dirtyFlags;

    public QuestionsBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 9, null, viewIds));
    }

    private QuestionsBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view,
                ((ImageView) bindings[1]),
                ((TextView) bindings[2]),
                ((TextView) bindings[3]),
                ((RecyclerView) bindings[8]),
                ((RecyclerView) bindings[7]),
                ((RecyclerView) bindings[6]),
                ((ConstraintLayout) bindings[4]));
        this.dirtyFlags = -1L;
        TextView titleView = (TextView) bindings[5];
        // Clears the tags on the views kept in fields and on the root LinearLayout once mapping is
        // done.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OnClickListener listener = this.clickListener;
        // Example: after setClickListener alone, dirty is 1, so 1 & 3 = 1 sets the listeners and 1
        // & 2 = 0 skips mirroring; after invalidateAll, dirty is 2 and both steps run.
        long changed = 3L & dirty;
        if (changed != 0L) {
            this.icon.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.subtitleText.setOnClickListener(listener);
        }

        changed = dirty & 2L;
        if (changed != 0L) {
            // The mirroring value is a constant, so it is applied only on a full invalidation and
            // not on every listener change.
            BindAdapterKt.setAutoMirror(this.icon, true);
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
            // Bit 2 triggers both steps in executeBindings, including the listener update, even
            // when no listener was set.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only id 55 is handled; any other id returns false without touching the binding.
        if (55 == variableId) {
            this.setClickListener((OnClickListener) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setClickListener(@Nullable OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }
}
