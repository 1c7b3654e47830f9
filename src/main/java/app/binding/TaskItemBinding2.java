/*
 * Binds one task row from a TaskInfo. The securities count is shown as text in statusText, and
 * isComplete decides statusText's visibility through setVisible. setVariable and invalidateAll
 * each set a dirty bit and request a rebind. executeBindings clears the bits under the lock, reads
 * the task once per pass and applies both values. statusText belongs to the superclass, which gets
 * it from the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskItemBinding2 extends TaskItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        final android.util.SparseIntArray views = new android.util.SparseIntArray();
        // The view with id img_bg is placed in slot 2 so that mapBindings finds it by id instead
        // of by tag.
        views.put(com.xt.reader.jz.R.id.img_bg, 2);
        viewIds = views;
    }

    public TaskItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots, 0 to 2, match the highest index the private constructor reads.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // the views are mapped once and handed to the superclass constructor
    private TaskItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
);
        final android.widget.ImageView imgBg = (android.widget.ImageView) bindings[2];
        // statusText is set by the superclass from slot 1, so it is non-null only after super
        // returns.
        this.statusText.setTag(null);
         ((android.widget.RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 stays set, which is enough for executeBindings to refresh both
                // values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id of the bound task
        if (35 == variableId) {
            // A null task is accepted; the cast fails for any other type.
            this.taskInfo = (com.xt.reader.qz.models.TaskInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xt.reader.qz.models.TaskInfo taskInfo = this.taskInfo;
        java.lang.String stringValueOfTaskInfoGetSecuritiesAndroidTextTaskInfoGetSecuritiesUnboxed = null;
        boolean taskInfoIsComplete = false;
        int taskInfoGetSecurities = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // read taskInfo.securities
                taskInfoGetSecurities = (taskInfo) != null ? taskInfo.getSecurities() : 0;
                // read taskInfo.isComplete()
                taskInfoIsComplete = (taskInfo) != null ? taskInfo.isComplete() : false;


                // read String.valueOf(taskInfo.getSecurities())
                stringValueOfTaskInfoGetSecuritiesAndroidTextTaskInfoGetSecuritiesUnboxed = String.valueOf(taskInfoGetSecurities);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text both target statusText, visibility first.
            com.belrimex.library.databinding.BindingAdapterKt.setVisible(this.statusText, taskInfoIsComplete);
            TextViewBindingAdapter.setText(this.statusText, stringValueOfTaskInfoGetSecuritiesAndroidTextTaskInfoGetSecuritiesUnboxed);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
