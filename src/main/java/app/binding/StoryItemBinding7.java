/*
 * Binds a Story to a list item: the title, a book cover from a URL, a recommend-state icon, an
 * editor-mode check icon and a reading-progress text. setVariable sets bit 1 and invalidateAll
 * sets bit 2. executeBindings takes and clears the flags, derives the check icon, a one-based
 * chapter number and a reading flag, and writes every view when either bit is set. The superclass
 * constructor takes the root view first and the component last.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.utils.BindAdapterKt;

public final class StoryItemBinding7 extends StoryItemBinding6
{

    /**
     * R.id.img_bookCover is a ConstraintLayout in slot 6 that is only held in a local.
     */
    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    public long dirtyFlags;

    static
    {
        viewIdIndices.put(R.id.img_bookCover, 6);
    }

    public StoryItemBinding7(@NonNull View view, @Nullable DataBindingComponent component)
    {
        // Seven slots, indices 0 to 6.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, viewIdIndices));
    }

    // Views are mapped once and then handed to the superclass.
    private StoryItemBinding7(View view, DataBindingComponent component, Object bindings[])
    {
        // Slots 3, 2, 4, 5 and 0 go to the superclass in the order its constructor declares.
        super(view, (ImageView)bindings[3], (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[5], (ConstraintLayout)bindings[0], component);
        dirtyFlags = -1L;
        ConstraintLayout coverLayout = (ConstraintLayout)bindings[6];
        titleText.setTag(null);
        coverImage.setTag(null);
        lockIcon.setTag(null);
        rootLayout.setTag(null);
        // The cover image from slot 1 is held in this class.
        ivBookCover = (ShapedImageView)bindings[1];
        ivBookCover.setTag(null);
        authorText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Story story = this.story;
        // Bit 0: the story variable changed, bit 1: invalidateAll.
        long storyDirty = dirty & 3L;
        // These two start at fixed values, so the branch with no dirty bits does not need to
        // assign them.
        String storyName = null;
        boolean editorMode = false;
        String storyUrl;
        int checkIcon;
        int recommendStateIcon;
        int chapterNumber;
        boolean reading;
        if (storyDirty != 0L)
        {
            boolean editor;
            int curChapterIndex;
            boolean checked;
            if (story != null)
            {
                recommendStateIcon = story.getRecommendStateIcon();
                editor = story.isEditorMode();
                storyUrl = story.getStoryUrl();
                curChapterIndex = story.getCurChapterIndex();
                checked = story.isChecked();
                storyName = story.getStoryName();
            } else
            {
                storyName = null;
                storyUrl = null;
                recommendStateIcon = 0;
                editor = false;
                curChapterIndex = 0;
                checked = false;
            }
            if (storyDirty != 0L)
            {
                // This records bit 8 (checked) or bit 4 in the local snapshot only; it does not
                // affect mask 3 below.
                dirty |= checked ? 8L : 4L;
            }
            // The index is zero-based, so index 4 gives chapter 5. An index of -1 makes reading
            // false and hides the progress text.
            chapterNumber = curChapterIndex + 1;
            reading = curChapterIndex > -1;
            // checked selects R.mipmap.yixuanze; otherwise R.mipmap.case_pitch is used.
            checkIcon = checked ? R.mipmap.yixuanze : R.mipmap.case_pitch;
            editorMode = editor;
        } else
        {
            storyUrl = null;
            recommendStateIcon = 0;
            reading = false;
            chapterNumber = 0;
            checkIcon = 0;
        }
        if ((dirty & 3L) != 0L)
        {
            TextViewBindingAdapter.setText(titleText, storyName);
            // The view held as coverImage shows the check icon and is visible only in editor mode.
            BindingAdapterKt.setVisible(coverImage, editorMode);
            BindingAdapterKt.loadImage(coverImage, checkIcon);
            // lockIcon shows the story's recommend-state icon; an icon of 0 is passed as is.
            BindingAdapterKt.loadImage(lockIcon, recommendStateIcon);
            BindingAdapterKt.loadImage(ivBookCover, storyUrl);
            // The progress text is visible only when reading and receives the one-based chapter
            // number.
            BindingAdapterKt.setVisible(authorText, reading);
            BindAdapterKt.setReadingChapterIndexName(authorText, chapterNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean flag;
        if (35 == variableId)
        {
            // The cast throws ClassCastException for another type; null is stored and binds the
            // defaults shown above.
            this.story = (Story)variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Assigned from slot 1; it shows the image at the story's URL.
     */
    @NonNull
    public final ShapedImageView ivBookCover;
}
