/*
 * Binds the home page layout: it resolves the page's views and seven included child bindings into
 * one slot array, then keeps a click listener and a story in sync with them. Setters record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits under the object lock, pushes the listener to the header, the sections and two text
 * views, writes the story's name and remark, and then runs each child binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the same seven children, so the
 * children act as part of this binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.IndexStory;
import com.youth.banner.Banner;

public final class FragmentHomeBinding extends IndexPageBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(25);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(2, new String[]{"fragment_home_free"}, new int[]{10}, new int[]{R.layout.fragment_home_free});
        sIncludes.setIncludes(4, new String[]{"item_book_high_mark", "item_book_high_mark_up", "item_book_high_mark"}, new int[]{11, 12, 13}, new int[]{R.layout.item_book_high_mark, R.layout.item_book_high_mark_up, R.layout.item_book_high_mark});
        sIncludes.setIncludes(7, new String[]{"fragment_home_block_potential_good_book"}, new int[]{14}, new int[]{R.layout.fragment_home_block_potential_good_book});
        sIncludes.setIncludes(8, new String[]{"fragment_home_block_new_book_forestall"}, new int[]{15}, new int[]{R.layout.fragment_home_block_new_book_forestall});
        sIncludes.setIncludes(9, new String[]{"fragment_home_block_exclusive_boutique"}, new int[]{16}, new int[]{R.layout.fragment_home_block_exclusive_boutique});
        // Views found by id rather than by binding tag; each gets a fixed slot from 17 to 24 in
        // the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.scroller, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.tv_editorRecommend, 20);
        sViewsWithIds.put(R.id.rv_hotBooks, 21);
        sViewsWithIds.put(R.id.rv_hotBooks2, 22);
        sViewsWithIds.put(R.id.tv_hot, 23);
        sViewsWithIds.put(R.id.ll_high2_content, 24);
    }

    /**
     * Bit set of pending changes: 512 for the click listener, 1024 for the story, 4096 for a full
     * refresh, and 1 to 64 for changes reported by onFieldChange. Every read and write happens
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    @NonNull
    public final TextView storyNameView;
    @NonNull
    public final TextView storyRemarkView;

    public FragmentHomeBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree into a 25-slot array indexed as in the static tables
        // above; the private constructor then casts each slot to the type expected at that
        // position.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Banner) objArr[19], (BoutiqueBaseBinding) objArr[16], (ListBinding) objArr[15], (ListFooterBinding) objArr[14], (TextView) objArr[3], (TextView) objArr[1], (FreeBookBindingBase) objArr[10], (MaterialCardView) objArr[2], (StateLayout) objArr[0], (LinearLayout) objArr[4], (IndexStoryBinding) objArr[11], (StoryItemBinding) objArr[12], (LinearLayout) objArr[24], (IndexStoryBinding) objArr[13], (SmartRefreshLayout) objArr[17], (RecyclerView) objArr[21], (RecyclerView) objArr[22]);
        this.mDirtyFlags = -1;
        // Registering each included binding as contained lets it route its rebind requests through
        // this binding, which then executes it from executeBindings.
        setContainedBinding(this.headerContainer);
        setContainedBinding(this.toolbarSection);
        setContainedBinding(this.infoSection);
        // Clearing the tag on views located by tag frees that tag once mapping is done.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setContainedBinding(this.footerSection);
        this.freeContainer.setTag(null);
        this.stateLayout.setTag(null);
        this.actionRow.setTag(null);
        setContainedBinding(this.tagSectionA);
        setContainedBinding(this.tagSectionB);
        setContainedBinding(this.tagSectionC);
        this.storyNameView = (TextView) objArr[5];
        this.storyNameView.setTag(null);
        this.storyRemarkView = (TextView) objArr[6];
        this.storyRemarkView.setTag(null);
        ((MaterialCardView) objArr[7]).setTag(null);
        ((MaterialCardView) objArr[8]).setTag(null);
        ((MaterialCardView) objArr[9]).setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(view);
        // Replaces the -1 set above with the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings include 4096, so the next pass rewrites the listener
            // and the story texts.
            this.mDirtyFlags = 4096;
        }
        // The children are invalidated as well, since they keep their own dirty state even though
        // this binding executes them.
        this.footerSection.invalidateAll();
        this.tagSectionA.invalidateAll();
        this.tagSectionB.invalidateAll();
        this.tagSectionC.invalidateAll();
        this.infoSection.invalidateAll();
        this.toolbarSection.invalidateAll();
        this.headerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; each child is then asked in
        // turn, and the first one with pending work ends the search.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerSection.hasPendingBindings()) {
            return true;
        }
        if (this.tagSectionA.hasPendingBindings()) {
            return true;
        }
        if (this.tagSectionB.hasPendingBindings()) {
            return true;
        }
        if (this.tagSectionC.hasPendingBindings()) {
            return true;
        }
        if (this.infoSection.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarSection.hasPendingBindings()) {
            return true;
        }
        if (this.headerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variables 13, 43 and 11 are accepted but not bound in this layout.
        if (13 == variableId) {
            String title = (String) value;
        } else if (43 == variableId) {
            Integer grade = (Integer) value;
        } else if (55 == variableId) {
            // Ids 55 and 36 go through the public setters so that the dirty bit and the change
            // notification are raised too.
            setClickListener((View.OnClickListener) value);
        } else if (36 == variableId) {
            setStory((IndexStory) value);
        } else {
            if (11 != variableId) return false;
            IndexStory item = (IndexStory) value;
        }
        return true;
    }

    @Override
    public final void setTitle(@Nullable String str) {

    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener onClickListener) {
        // The listener is stored before the bit is set, so a pass started by requestRebind reads
        // the new value.
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public final void loadContent() {

    }

    @Override
    public final void clearContent() {

    }

    @Override
    public final void setStory(@Nullable IndexStory indexStory) {
        this.story = indexStory;
        synchronized (this) {
            // Bit 1024 falls only inside the story mask 5120, so a new story rewrites the texts
            // without rewiring the listener.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field 0 to 6 sets its own bit, 1 shifted left by localFieldId, so field 3
        // sets 8. Only whole-object changes (fieldId 0) count; any other fieldId or local field
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean listenerChanged;
        String storyName;
        String storyDescription;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        IndexStory indexStory = this.story;
        // 4608 is 4096 | 512: the listener is rewired after a full refresh or a setClickListener
        // call, and otherwise left alone.
        if ((dirtyFlags & 4608) != 0) {
            listenerChanged = true;
        } else {
            listenerChanged = false;
        }
        // 5120 is 4096 | 1024. When the story is null both strings stay null, so the two views are
        // cleared rather than keeping old text.
        if ((dirtyFlags & 5120) == 0 || indexStory == null) {
            storyDescription = null;
            storyName = null;
        } else {
            storyName = indexStory.getStoryName();
            storyDescription = indexStory.getStoryRemark();
        }
        if (listenerChanged) {
            // The same listener, possibly null, goes to the header binding, three section bindings
            // and both text views.
            this.headerContainer.setOnClickListener(onClickListener);
            this.toolbarSection.setClickListener(onClickListener);
            this.infoSection.setClickListener(onClickListener);
            this.titleText.setOnClickListener(onClickListener);
            this.subtitleText.setOnClickListener(onClickListener);
            this.footerSection.setClickListener(onClickListener);
        }
        if ((dirtyFlags & 5120) != 0) {
            TextViewBindingAdapter.setText(this.storyNameView, storyName);
            TextViewBindingAdapter.setText(this.storyRemarkView, storyDescription);
        }
        // Children are executed after this binding's own views are updated, in the same order used
        // by invalidateAll.
        executeBindingsOn(this.footerSection);
        executeBindingsOn(this.tagSectionA);
        executeBindingsOn(this.tagSectionB);
        executeBindingsOn(this.tagSectionC);
        executeBindingsOn(this.infoSection);
        executeBindingsOn(this.toolbarSection);
        executeBindingsOn(this.headerContainer);
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down ties the children's lifecycle-aware bindings to the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerSection.setLifecycleOwner(lifecycleOwner);
        this.tagSectionA.setLifecycleOwner(lifecycleOwner);
        this.tagSectionB.setLifecycleOwner(lifecycleOwner);
        this.tagSectionC.setLifecycleOwner(lifecycleOwner);
        this.infoSection.setLifecycleOwner(lifecycleOwner);
        this.toolbarSection.setLifecycleOwner(lifecycleOwner);
        this.headerContainer.setLifecycleOwner(lifecycleOwner);
    }
}
