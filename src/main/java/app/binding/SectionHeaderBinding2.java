/*
 * Concrete binding for a section header whose subtitle shows the section's name. setVariable with
 * id 35 stores a SectionData.Type2 and sets dirty bit 1. When bit 1 or the invalidateAll bit 2 is
 * set, executeBindings reads the name from the section data, passes it through
 * SignUtils.convertLanguage and writes it to subtitleView. A null section or null section data
 * leaves the name null before the conversion.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.SectionData;
import com.xt.reader.qz.utils.SignUtils;

public final class SectionHeaderBinding2 extends SectionBindingBase {

    /**
     * Slots 2 and 3 of the bindings array are filled by id: btn_more goes to slot 2 and
     * rv_hotBooks to slot 3.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.btn_more, 2);
        viewIdMap.put(R.id.rv_hotBooks, 3);
    }

    public SectionHeaderBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // In the 4-slot array, slot 0 is the root ConstraintLayout, slot 1 the subtitle TextView,
        // and slots 2 and 3 come from viewIdMap.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private SectionHeaderBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {

        // The base receives the more button (slot 2), the hot-books list (slot 3) and then the
        // subtitle (slot 1), matching its parameter order rather than slot order.
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) bindings[1]).setTag(null);

        setRootTag(root);

        // Setting the mask to 2 makes the first pass fill the subtitle even before any section is
        // set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            this.section = (SectionData.Type2) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionData.Type2 section = this.section;

        String sectionNameAndSectionDataSectionName = null;

        // Mask 3 is bit 1 (section set) combined with bit 2 (invalidateAll).
        if ((dirtyFlags & 3) != 0) {
            SectionData sectionData = null;

            if (section != null) {
                // read section.sectionData
                sectionData = section.getSectionData();
            }

            // read section.sectionData.sectionName
            if (sectionData != null) {
                sectionNameAndSectionDataSectionName = sectionData.getSectionName();
            }
            // The conversion runs even when the name is null, so what the subtitle shows then
            // depends on how convertLanguage handles null.
            sectionNameAndSectionDataSectionName = SignUtils.convertLanguage(sectionNameAndSectionDataSectionName);
        }
        // This uses the same mask as above, so the text is written exactly when it was recomputed.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, sectionNameAndSectionDataSectionName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

}
