/*
 * Binds one question-and-answer feedback item from a bound object that supplies question text,
 * answer text and a fold state. Setting variable 35 stores the object, raises bit 0x1 and requests
 * a rebind, while invalidateAll raises 0x2. When either bit is set, executeBindings reads every
 * value from the object. It writes the question into answerText, picks the fold icon, and puts the
 * answer text and its visibility into the base class's textView. A folded item hides the answer
 * and shows unfold_icon. An unfolded item shows the answer with packup_icon.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xt.reader.jz.R;

public final class FeedbackItemBinding extends FeedBackAnswerBinding{

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btnFold is the only view mapped by id, at slot 4. The array size 5 covers the root at 0
        // and the three bound views at 1 to 3.
        sViewsWithIds.put(R.id.btnFold, 4);
    }
    /**
     * Despite its name, this view receives the question text in executeBindings.
     */
    @NonNull
    public final android.widget.TextView answerText;
    /**
     * Shows unfold_icon when the answer is folded and packup_icon otherwise.
     */
    @NonNull
    public final android.widget.ImageView foldIcon;

    public long mDirtyFlags = -1L;

    public FeedbackItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FeedbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the base class's textView, which holds the answer text and whose
        // visibility follows the fold state.
        super(bindingComponent, root, (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.answerText = (android.widget.TextView) bindings[1];
        this.answerText.setTag(null);
        this.foldIcon = (android.widget.ImageView) bindings[2];
        this.foldIcon.setTag(null);
        this.textView.setTag(null);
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
                this.answer = (com.xt.reader.qz.models.FeedBackQuestionAnswerItem) variable;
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
        // These defaults apply when answer is null. Fold stays false, so a null item gets a
        // VISIBLE answer view, the packup_icon image and null for both texts.
        java.lang.String answerAnswer = null;
        int answerFoldIconMipmapUnfoldIconMipmapPackupIcon = 0;
        int foldViewVISIBLEGONE = 0;
        java.lang.String answerQuestion = null;
        boolean answerFold = false;
        com.xt.reader.qz.models.FeedBackQuestionAnswerItem answer = this.answer;

        if ((dirtyFlags & 0x3L) != 0) {


            if((dirtyFlags & 0x3L)!= 0) {
                if(answer != null) {
                    // read answer.answer
                    answerAnswer = answer.getAnswer();
                }
            }
            if((dirtyFlags & 0x3L)!= 0) {
                if(answer != null) {
                    // read answer.fold
                    answerFold = answer.isFold();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(answerFold) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read answerFold ? View.GONE : View.VISIBLE
                foldViewVISIBLEGONE = ((answerFold) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read answerFold ? @mipmap/unfold_icon : @mipmap/packup_icon
                answerFoldIconMipmapUnfoldIconMipmapPackupIcon = answerFold ?
                    (R.mipmap.unfold_icon) :
                    (R.mipmap.packup_icon);
            }
            if((dirtyFlags & 0x3L)!= 0) {
                if(answer != null) {
                    // read answer.question
                    answerQuestion = answer.getQuestion();
                }
            }
        }
        // Every bound view is rewritten on each pass with the same snapshot of answer, so the
        // question, icon, visibility and answer text always come from one object.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, answerQuestion);
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.foldIcon, answerFoldIconMipmapUnfoldIconMipmapPackupIcon);
            this.textView.setVisibility(foldViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, answerAnswer);
        }
    }
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): null
    flag mapping end*/
}
