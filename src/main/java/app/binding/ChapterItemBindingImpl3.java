/*
 * Shows one chapter row, made of a check box, the chapter name and its text color, all driven by a
 * single chapter variable. setVariable stores the chapter and flags it, and invalidateAll forces a
 * full pass. executeBindings takes and clears the flag word under lock, reads the chapter once,
 * and pushes visibility, checked state, color and text to the views. The three views come from
 * bindings slots 1, 0 and 2 and are handed to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xt.reader.jz.R;

public final class ChapterItemBindingImpl3 extends ChapterItemBinding5  {
    
    public ChapterItemBindingImpl3(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three bound views, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ChapterItemBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.chapterLayout.setTag(null);
        this.chapterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is the full-rebind bit, and it replaces any earlier flags.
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
        // Id 35 is the only accepted variable; the cast throws ClassCastException if the object is
        // not a chapter.
        if (35 == variableId) {
            this.mChapter = (com.xt.reader.qz.models.Story.Chapter) variable;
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
        boolean chapterCheckIsValid = false;
        // The field is read once after the flags are cleared, so a setVariable during this pass
        // sets the flag again and is applied on the next pass.
        com.xt.reader.qz.models.Story.Chapter chapter = mChapter;
        java.lang.String chapterChapterName = null;
        boolean chapterChecked = false;
        boolean chapterNotValid = false;
        int chapterNameAndroidColorBlackChapterNameAndroidColorGrayLight = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null chapter every read keeps its default: not valid, unchecked, null
                // name. Traced on, the check box is shown unchecked, and the name has black text
                // and a null value.
                if (chapter != null) {
                    // read chapter.checkIsValid()
                    chapterCheckIsValid = chapter.checkIsValid();
                    // read chapter.chapter_name
                    chapterChapterName = chapter.getChapter_name();
                    // read chapter.checked
                    chapterChecked = chapter.isChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(chapterCheckIsValid) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // the check box is shown only for chapters that are not valid
                    chapterNotValid = !chapterCheckIsValid;
                    // A valid chapter gets gray_light text; one that fails checkIsValid, including
                    // a null chapter, gets black.
                    chapterNameAndroidColorBlackChapterNameAndroidColorGrayLight = chapterCheckIsValid ? getColorFromResource(chapterName, R.color.gray_light) : getColorFromResource(chapterName, R.color.black);
        }
        // Bits 0x1 and 0x2 both fall in mask 0x3, so all four writes below run on either a chapter
        // change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            com.belrimex.library.databinding.BindingAdapterKt.setVisible(this.checkBox, chapterNotValid);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, chapterChecked);
            this.chapterName.setTextColor(chapterNameAndroidColorBlackChapterNameAndroidColorGrayLight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterName, chapterChapterName);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chapter
        flag 1 (0x2L): null
        flag 2 (0x4L): chapter.checkIsValid() ? @color/gray_light : @color/black
        flag 3 (0x8L): chapter.checkIsValid() ? @color/gray_light : @color/black
    flag mapping end*/
}
