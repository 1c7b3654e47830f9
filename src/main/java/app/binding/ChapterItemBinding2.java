/*
 * Binds one chapter row. The index text, validity icon and checked marker are updated from a
 * Story.Chapter when setVariable stores a new chapter or when invalidateAll runs. Both paths set a
 * bit in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits, reads the chapter once and pushes the derived text and visibility to the
 * three views. The constructor ends with invalidateAll, so a first pass always happens even when
 * no chapter has been set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChapterItemBinding2 extends ChapterItemBinding  {

    /**
     * Gives the view with id item slot 4, so mapBindings finds it by id; the other slots are found
     * by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        final android.util.SparseIntArray views = new android.util.SparseIntArray();
        views.put(com.xt.reader.jz.R.id.item, 4);
        viewIds = views;
    }
    @NonNull
    public final android.widget.ImageView validIcon;
    @NonNull
    public final android.view.View checkedView;
    @NonNull
    public final android.widget.TextView indexText;

    public ChapterItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The slot count 5 must cover every index the private constructor casts, 0 through 4; a
        // higher index there without a higher count would leave that slot unfilled.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // the views are mapped once and handed to the superclass constructor
    private ChapterItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        final androidx.constraintlayout.widget.ConstraintLayout item = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.indexText = (android.widget.TextView) bindings[1];
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.indexText.setTag(null);
        this.validIcon = (android.widget.ImageView) bindings[2];
        this.validIcon.setTag(null);
        this.checkedView = (android.view.View) bindings[3];
        this.checkedView.setTag(null);
         ((android.widget.LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends at 0x2 rather than all bits
        // set, and the first executeBindings still refreshes every view because its mask 0x3
        // includes that bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending chapter bit; bit 0x2 alone still
                // makes executeBindings recompute everything.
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
        // 35 is the variable id of the bound chapter
        if (35 == variableId) {
            // The cast throws ClassCastException for any other type; null is accepted and renders
            // the defaults worked out in executeBindings.
            this.chapter = (com.xt.reader.qz.models.Story.Chapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable that arrives while views are
            // being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer chapterIndex = null;
        com.xt.reader.qz.models.Story.Chapter chapter = this.chapter;
        boolean chapterIsValid = false;
        java.lang.String textViewAndroidTextChapterIndex = null;
        boolean chapterIsChecked = false;
        boolean chapterCheckIsValid = false;
        int chapterIndexUnboxed = 0;

        // A chapter with index 4 unboxes to 4, adds one and shows "5". With no chapter the index
        // is null, safeUnbox yields 0 and the text is "1", checkIsValid is false so validIcon gets
        // true, and checkedView gets false.
        if ((dirtyFlags & 0x3L) != 0) {


                // read chapter.index
                chapterIndex = (chapter) != null ? chapter.getIndex() : null;
                // read chapter.isChecked()
                chapterIsChecked = (chapter) != null ? chapter.isChecked() : false;
                // read chapter.checkIsValid()
                chapterCheckIsValid = (chapter) != null ? chapter.checkIsValid() : false;


                // read androidx.databinding.ViewDataBinding.safeUnbox(chapter.index)
                chapterIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(chapterIndex);
            // read !chapter.checkIsValid()
            chapterIsValid = !chapterCheckIsValid;
            // read (androidx.databinding.ViewDataBinding.safeUnbox(chapter.index)) + (1)
            chapterIndexUnboxed = (chapterIndexUnboxed) + (1);
            // read ("") + ((androidx.databinding.ViewDataBinding.safeUnbox(chapter.index)) + (1))
            textViewAndroidTextChapterIndex = ("") + (chapterIndexUnboxed);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.indexText, textViewAndroidTextChapterIndex);
            // validIcon's flag is the negation of checkIsValid(), despite the local's name.
            com.belrimex.library.databinding.BindingAdapterKt.setVisible(this.validIcon, chapterIsValid);
            com.belrimex.library.databinding.BindingAdapterKt.setVisible(this.checkedView, chapterIsChecked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 1 (0x2L): null
    flag mapping end*/
}
