/*
 * Binds a section card whose title comes from a SectionData.Type4 value. setVariable stores that
 * value under id 35 and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings walks from
 * the Type4 value to its SectionData and then to the section name. It passes the name through
 * SignUtils.convertLanguage and sets the result as the title text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.SectionData;

public final class PotentialGoodBookBinding extends SectionTitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // By resource id, the list goes into slot 3 and the more button into slot 2; the title in
        // slot 1 and the root card in slot 0 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_potentialGoodBook, 3);
        sViewsWithIds.put(R.id.btn_more, 2);
    }
    // dirty flags
    public long mDirtyFlags = -1L;

    public PotentialGoodBookBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots, numbered 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PotentialGoodBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the title view is passed to the superclass, which holds it as mTitleText.
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        TextView moreButton = (TextView) bindings[2];
        RecyclerView potentialGoodBookList = (RecyclerView) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        this.mTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (35 == variableId) {
            // The cast throws ClassCastException for a non-null value of any other type; null is
            // accepted.
            this.mSectionType = (SectionData.Type4) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionData.Type4 sectionType = mSectionType;
        SectionData sectionTypeSectionData = null;
        java.lang.String sectionTypeSectionDataSectionName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Each step of the chain is null-checked, so a null Type4 or a null SectionData
                // leaves the name null instead of throwing.
                if (sectionType != null) {
                    // read sectionType.sectionData
                    sectionTypeSectionData = sectionType.getSectionData();
                }

                if (sectionTypeSectionData != null) {
                    // read sectionType.sectionData.sectionName
                    sectionTypeSectionDataSectionName = sectionTypeSectionData.getSectionName();
                }

                // convertLanguage runs even when the name is null, and the title receives its
                // result rather than the raw name.
                sectionTypeSectionDataSectionName = com.xt.reader.qz.utils.SignUtils.convertLanguage(sectionTypeSectionDataSectionName);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
            // the title is set before any section is bound.
            TextViewBindingAdapter.setText(this.mTitleText, sectionTypeSectionDataSectionName);
        }
    }
}
