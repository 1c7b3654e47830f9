/*
 * Binds one bookshelf recommendation item. The constructor maps the inflated views, clears their
 * binding tags and calls invalidateAll. setVariable stores the story under variable id 35 and
 * marks it dirty. Both paths set a bit in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock, reads the story's cover URL, name and
 * current chapter index, and writes the name, cover image and progress text. Bit 0x1 means the
 * story changed and 0x2 means a full refresh; either one triggers the writes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.BookShelfRecommendStory;
import com.xt.reader.qz.models.Story;

public final class BookShelfRecommendBinding extends RecommendItemBinding {

    /**
     * Maps the two layout view IDs that no expression binds to fixed slots 4 and 5 of the array
     * that mapBindings fills; slots 0 to 3 hold the views that the superclass and coverImage take.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true at once; invalidateAll in the
     * constructor then narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ShapedImageView coverImage;

    static {
        viewIdMap.put(R.id.img_bookCover, 4);
        viewIdMap.put(R.id.img_leftag, 5);
    }

    public BookShelfRecommendBinding(@NonNull View rootView,
                                      @Nullable DataBindingComponent component) {
        // Six slots in all: 0 to 3 come from tagged views, and 4 and 5 come from viewIdMap.
        this(component, rootView, mapBindings(component, rootView, 6, null, viewIdMap));
    }

    private BookShelfRecommendBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        final ConstraintLayout bindingImg_bookCover = (ConstraintLayout) bindings[4];
        final ImageView bindingImg_leftag = (ImageView) bindings[5];
        // mapBindings used these tags to find the views, so clearing them frees the tags for
        // ordinary use.
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        this.coverImage = (ShapedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.progressText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false, telling the caller this layout has
        // no such variable.
        if (35 == variableId) {
            this.recommendStory = (BookShelfRecommendStory) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
        // Copying and zeroing the flags inside the lock means a setter that runs during binding
        // marks its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BookShelfRecommendStory recommendStory = this.recommendStory;
        boolean hasProgress = false;
        Story story = null;
        String storyUrl = null;
        int curChapterIndex = 0;
        String storyName = null;
        String descText = null;
        if ((dirtyFlags & 0x3L) != 0) {


            if (recommendStory != null) {
                    story = recommendStory.getStory();
            }


            // With no item or no story the index stays 0, which still counts as progress, so the
            // progress text shows chapter 1.
            if (story != null) {
                    storyUrl = story.getStoryUrl();
                    curChapterIndex = story.getCurChapterIndex();
                    storyName = story.getStoryName();
            }


                // An index of -1 means nothing has been read. Example: index 4 gives hasProgress
                // true, and the text below is built with 4 + 1 = 5.
                hasProgress = curChapterIndex > -1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasProgress) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Built only when bit 0x8 was set above, that is, when there is progress; otherwise it
        // stays null and the fixed text on the next step is used instead.
        String progressDesc = (dirtyFlags & 0x8L) != 0 ? ("已读至" + (curChapterIndex + 1) + "章") : null;
        if ((dirtyFlags & 0x3L) != 0) {
                descText = hasProgress ? progressDesc : "未读";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, storyName);
                // loadImage receives a null URL when there is no story.
                BindingAdapterKt.loadImage(this.coverImage, storyUrl);
            TextViewBindingAdapter.setText(this.progressText, descText);
        }
    }
}
