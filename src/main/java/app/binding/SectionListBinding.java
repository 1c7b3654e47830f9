/*
 * Concrete binding for a section header with a title, a more button and a list, driven by a
 * SectionData.Type5 variable. setVariable stores the variable and sets bit 0x1, invalidateAll sets
 * 0x2, and both request a rebind. executeBindings takes the flags, reads the section name, passes
 * it through SignUtils.convertLanguage and writes the result to titleText when either bit is set.
 * The button and the list are only located here; nothing is bound to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.SectionData;
import com.xt.reader.qz.utils.SignUtils;

public final class SectionListBinding extends SectionTypeBinding  {

    /**
     * Maps the layout ids of untagged views to their slots, btn_more to 2 and rv to 3, so
     * mapBindings can place them by id.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.btn_more, 2);
        viewIndexMap.put(R.id.rv, 3);
    }

    public SectionListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: 0 the root ConstraintLayout, 1 the tagged title TextView, and 2 and 3 the
        // id-mapped button and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and the title have their tags cleared; the id-mapped views are left alone.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit; 0x2 & 0x3 is 0x2, which is nonzero, so the next
                // pass rewrites the title.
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
        // 35 is the binding id of the section type variable
        if (35 == variableId) {
            this.sectionType = (SectionData.Type5) variable;
            synchronized(this) {
                // Sets the variable bit, so the next executeBindings reads the new section's name.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Unknown ids return false and leave the flags unchanged.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together under the lock, so a change made
            // during this pass triggers a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xt.reader.qz.models.SectionData.Type5 sectionType = this.sectionType;

        com.xt.reader.qz.models.SectionData sectionTypeSectionData = null;
        java.lang.String sectionTypeSectionDataSectionName = null;

        // This block runs for a new variable (0x1) or a full invalidate (0x2); with flags 0
        // nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (sectionType != null) {
                    // read sectionType.sectionData
                    sectionTypeSectionData = sectionType.getSectionData();
                }


                // A null sectionType or sectionData leaves the name null, and convertLanguage
                // still runs on it, so its handling of null decides what the title shows.
                if (sectionTypeSectionData != null) {
                    // read sectionType.sectionData.sectionName
                    sectionTypeSectionDataSectionName = sectionTypeSectionData.getSectionName();
                }

                // read SignUtils.convertLanguage(sectionType.sectionData.sectionName)
                sectionTypeSectionDataSectionName = SignUtils.convertLanguage(sectionTypeSectionDataSectionName);
            TextViewBindingAdapter.setText(this.titleText, sectionTypeSectionDataSectionName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
