/*
 * Concrete binding for a feedback reply row that shows a FeedbackMe's feedback content and
 * formatted time in two TextViews. setVariable stores the FeedbackMe and sets bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes and clears the
 * flags under the lock and writes both texts when either bit is present. No observable fields are
 * watched, so edits inside the FeedbackMe only appear after it is set again or the binding is
 * invalidated.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xt.reader.qz.models.Feedback;
import com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity;

public final class FeedbackReplyBinding extends FeedbackMeBinding  {

    // views
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;

    public FeedbackReplyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a three-slot array from tagged views: slot 0 the root LinearLayout,
        // slot 1 the content text and slot 2 the time text; no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FeedbackReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.contentText = (TextView) bindings[1];
        // Binding tags are cleared once each view has been captured into its field.
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        // setRootTag ties this binding to its root view, and invalidateAll must follow so the
        // first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it also replaces the all-ones starting
                // value of mDirtyFlags.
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
        // 35 is the binding id of the feedback variable
        if (35 == variableId) {
            this.feedbackMe = (FeedbackRepliesActivity.FeedbackMe) variable;
            synchronized(this) {
                // Marks the variable bit; for example, flags 0 become 0x1, and 0x1 & 0x3 is
                // nonzero, so the next executeBindings rewrites both texts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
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
            // Taking the flags and zeroing them under the same lock means a setVariable during
            // this pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackRepliesActivity.FeedbackMe feedbackMe = this.feedbackMe;

        Feedback replyFeedback = null;
        java.lang.String replyFormatTime = null;
        java.lang.String replyContent = null;

        // Either bit, 0x1 from setVariable or 0x2 from invalidateAll, forces both texts to be
        // recomputed; with neither set, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (feedbackMe != null) {
                    // read feedbackMe.feedback
                    replyFeedback = feedbackMe.getFeedback();
                }


                // A null FeedbackMe or a null feedback leaves both strings null, and null is then
                // passed to both TextViews.
                if (replyFeedback != null) {
                    // read feedbackMe.feedback.content
                    replyContent = replyFeedback.getContent();
                    // read feedbackMe.feedback.formatTime
                    replyFormatTime = replyFeedback.getFormatTime();
                }
            TextViewBindingAdapter.setText(this.contentText, replyContent);
            TextViewBindingAdapter.setText(this.timeText, replyFormatTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
