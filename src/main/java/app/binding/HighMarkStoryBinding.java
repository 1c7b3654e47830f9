/*
 * Concrete SectionBinding for a card that shows a story's name and remark, a section title and
 * three included item layouts. The static block registers the three includes under the view at
 * index 2 along with the ids of two more views, and the public constructor maps a ten-slot array
 * from them. Setting the story (id 9) sets bit 8 and the section data (id 35) sets bit 16;
 * invalidateAll sets bit 32 and invalidates the three child bindings. executeBindings applies only
 * the texts whose bits are set, then runs the pending bindings of all three children.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.IndexStory;
import com.xt.reader.qz.models.SectionData;
import com.xt.reader.qz.utils.SignUtils;

public final class HighMarkStoryBinding extends SectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        // the three item layouts are included inside the layout at index 2
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Names, target slots and layout resources match up by position: the first and third
        // includes use the same item layout and land in slots 5 and 7, and the middle one lands in
        // slot 6.
        String[] layoutNames = new String[]{"item_book_high_mark", "item_book_high_mark_up", "item_book_high_mark"};
        int[] bindingIndexes = new int[]{5, 6, 7};
        int[] layoutIds = new int[]{R.layout.item_book_high_mark, R.layout.item_book_high_mark_up, R.layout.item_book_high_mark};
        // Index 2 is the view whose children are the three included layouts, and mapBindings fills
        // slots 5 to 7 with their bindings.
        includedLayouts.setIncludes(2, layoutNames, bindingIndexes, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn_more, 8);
        viewIds.put(R.id.ll_high2_content, 9);
    }

    /**
     * Bits 1, 2 and 4 record changes reported by the three children, bit 8 the story, bit 16 the
     * section data and bit 32 a full invalidation.
     */
    public long dirtyFlags;
    @NonNull
    public final TextView storyNameView;
    @NonNull
    public final TextView storyRemarkView;

    public HighMarkStoryBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 10, includedLayouts, viewIds));
    }

    private HighMarkStoryBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view,
                ((android.widget.LinearLayout) bindings[2]),
                ((IndexStoryBinding) bindings[5]),
                ((StoryItemBinding) bindings[6]),
                ((IndexStoryBinding) bindings[7]),
                ((TextView) bindings[1]));
        this.dirtyFlags = -1L;
        TextView moreButton = (TextView) bindings[8];
        LinearLayout highContentLayout = (LinearLayout) bindings[9];
        this.sectionLayout.setTag(null);
        // Links each child to this binding so that the children's rebind requests are routed
        // through it.
        this.setContainedBinding(this.firstItem);
        this.setContainedBinding(this.middleItem);
        this.setContainedBinding(this.lastItem);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.storyNameView = (TextView) bindings[3];
        this.storyNameView.setTag(null);
        this.storyRemarkView = (TextView) bindings[4];
        this.storyRemarkView.setTag(null);
        this.moreText.setTag(null);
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

        IndexStory story = this.story;
        SectionData.Type3 sectionType = this.sectionData;
        // 40 is bits 8 and 32. A null story leaves both texts null, so both views are set to null
        // text.
        long storyDirty = 40L & dirty;
        String sectionTitle = null;
        String storyName = null;
        String storyRemark = null;
        if (storyDirty != 0L) {
            if (story != null) {
                storyName = story.getStoryName();
                storyRemark = story.getStoryRemark();
            }
        }

        // 48 is bits 16 and 32. A null Type3 or null section data passes a null name into
        // SignUtils.convertLanguage.
        long sectionDirty = 48L & dirty;
        if (sectionDirty != 0L) {
            SectionData section = sectionType != null ? sectionType.getSectionData() : null;
            String sectionName = null;
            if (section != null) {
                sectionName = section.getSectionName();
            }

            sectionName = SignUtils.convertLanguage(sectionName);
            sectionTitle = sectionName;
        }

        // Example: after setVariable(35, data), dirty is 16, so 16 & 40 = 0 skips the story texts
        // and 16 & 48 = 16 updates moreText.
        if (storyDirty != 0L) {
            TextViewBindingAdapter.setText(this.storyNameView, storyName);
            TextViewBindingAdapter.setText(this.storyRemarkView, storyRemark);
        }

        if (sectionDirty != 0L) {
            TextViewBindingAdapter.setText(this.moreText, sectionTitle);
        }

        // The children run their own pending bindings every time, whether or not any bit of this
        // binding was set.
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.middleItem);
        ViewDataBinding.executeBindingsOn(this.lastItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding's own mask is nonzero or if any of the three children has work
        // queued.
        return this.firstItem.hasPendingBindings()
                || this.middleItem.hasPendingBindings()
                || this.lastItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 triggers both text blocks, and each child is invalidated too, so the whole card
            // rebinds.
            this.dirtyFlags = 32L;
        }

        this.firstItem.invalidateAll();
        this.middleItem.invalidateAll();
        this.lastItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the first, middle and last children. Only a whole-object
        // change (fieldId 0) is recorded, as bit 1, 2 or 4, and returning true tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0: {
                IndexStoryBinding firstBinding = (IndexStoryBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
            case 1: {
                StoryItemBinding middleBinding = (StoryItemBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
            case 2: {
                IndexStoryBinding lastBinding = (IndexStoryBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                    return true;
                }
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.firstItem.setLifecycleOwner(owner);
        this.middleItem.setLifecycleOwner(owner);
        this.lastItem.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        if (9 == variableId) {
            this.story = (IndexStory) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            this.notifyPropertyChanged(9);
            super.requestRebind();
        } else {
            if (35 != variableId) {
                handled = false;
                return handled;
            }

            this.sectionData = (SectionData.Type3) value;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            this.notifyPropertyChanged(35);
            super.requestRebind();
        }

        return handled;
    }
}
