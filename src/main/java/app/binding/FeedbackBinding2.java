/*
 * Renders one feedback entry: its content, time, title, a read count, and three status views for
 * solved, replied-but-unsolved and not-yet-replied. Setting the feedback sets dirty bit 0x1 and
 * requests a rebind. executeBindings clears the bits, reads the boxed reply, solve and count
 * values once, turns them into flags and writes every text and visibility together. Null values
 * count as false or zero, so a missing feedback shows only the unsolved view among the three
 * status views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.xt.reader.qz.models.Feedback;

public final class FeedbackBinding2 extends FeedbackBinding  {

    // dirty flags: 0x1 feedback, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView solvedView;
    @NonNull
    public final TextView replyView;
    @NonNull
    public final TextView unsolvedView;

    public FeedbackBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: slots 0, 1 and 2 go to the base class, and slots 3 to 7 go to the five
        // views declared here.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private FeedbackBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], bindingComponent);
        this.contentText.setTag(null);
        this.feedbackList.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        this.timeView = (TextView) bindings[4];
        this.timeView.setTag(null);
        this.solvedView = (TextView) bindings[5];
        this.solvedView.setTag(null);
        this.replyView = (TextView) bindings[6];
        this.replyView.setTag(null);
        this.unsolvedView = (TextView) bindings[7];
        this.unsolvedView.setTag(null);
        this.submitText.setTag(null);
        setRootTag(view);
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
            this.mFeedback = (Feedback) variable;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Feedback feedback = mFeedback;
        // Either bit forces the whole feedback to be read again, and each getter is called only
        // once per pass.
        long feedbackFlags = dirtyFlags & 0x3L;
        Boolean feedbackSolve = null;
        String feedbackContent;
        String feedbackFedTitle;
        String feedbackFormatTime;
        boolean feedbackSolved;
        boolean feedbackReplied;
        String feedbackReadCountEmpty;
        boolean feedbackNotReplied;
        boolean feedbackReadCountInt0VisibleGone;

        if (feedbackFlags != 0) {
            Boolean feedbackReply;
            Integer feedbackReadCount;
                if (feedback != null) {
                    // read feedback.solve
                    feedbackSolve = feedback.isSolve();
                    // read feedback.reply
                    feedbackReply = feedback.isReply();
                    // read feedback.readCount
                    feedbackReadCount = feedback.getReadCount();
                    // read feedback.content
                    feedbackContent = feedback.getContent();
                    // read feedback.fedTitle
                    feedbackFedTitle = feedback.getFedTitle();
                    // read feedback.formatTime
                    feedbackFormatTime = feedback.getFormatTime();
                }
                else {
                    feedbackFormatTime = null;
                    feedbackReply = null;
                    feedbackReadCount = null;
                    feedbackContent = null;
                    feedbackFedTitle = null;
                }
                // safeUnbox maps a null Boolean to false and a null Integer to 0, so a feedback
                // with missing fields still binds without a NullPointerException.
                feedbackSolved = ViewDataBinding.safeUnbox(feedbackSolve);
                feedbackReplied = ViewDataBinding.safeUnbox(feedbackReply);
            // read "" + feedbackReadCount
            feedbackReadCountEmpty = "" + feedbackReadCount;
                // The count text comes from string concatenation of the boxed value. A null count
                // gives the text "null", while the unboxed count is 0 and its visible flag below
                // is false. A count of 3 gives "3" and true.
                int feedbackReadCountInt = ViewDataBinding.safeUnbox(feedbackReadCount);
            if (feedbackFlags != 0) {
                if (feedbackReplied) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // notReplied is kept apart so the step below can clear the unsolved flag for
                // replied entries.
                feedbackNotReplied = !feedbackReplied;
                // read feedbackReadCount > 0
                feedbackReadCountInt0VisibleGone = feedbackReadCountInt > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (feedbackNotReplied) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            feedbackFormatTime = null;
            feedbackReadCountEmpty = null;
            feedbackContent = null;
            feedbackFedTitle = null;
            feedbackNotReplied = false;
            feedbackSolved = false;
            feedbackReplied = false;
            feedbackReadCountInt0VisibleGone = false;
        }

        boolean feedbackSolveInvVisibleGone;
        // Bit 0x8 (replied) or bit 0x20 (not replied) is always set on the feedback path, so this
        // test computes !solved whenever the feedback bits are dirty.
        if ((dirtyFlags & 0x28L) != 0) {
                // read !feedbackSolve
                feedbackSolveInvVisibleGone = !feedbackSolved;
        }
        else {
                feedbackSolveInvVisibleGone = false;
        }

        long visibilityFlags = dirtyFlags & 0x3L;
        boolean replyVisible;
        if (visibilityFlags != 0) {
            // replied but not solved
            replyVisible = feedbackReplied ? feedbackSolveInvVisibleGone : false;
            // neither replied nor solved
            if (!feedbackNotReplied) {
                    // A replied entry never shows the unsolved view, so the flag taken from !solve
                    // is dropped here.
                    feedbackSolveInvVisibleGone = false;
            }
        }
        else {
            // With neither bit set, these values are never applied, because the write step below
            // is skipped too.
            replyVisible = false;
            feedbackSolveInvVisibleGone = false;
        }

        // Worked cases: replied and unsolved shows only the reply view; not replied and unsolved
        // shows only the unsolved view; solved shows the solved view and hides the other two,
        // whatever the reply state.
        if (visibilityFlags != 0) {
            BindingAdapterKt.setVisible(this.contentText, feedbackReadCountInt0VisibleGone);
            TextViewBindingAdapter.setText(this.contentText, feedbackReadCountEmpty);
            TextViewBindingAdapter.setText(this.contentView, feedbackContent);
            TextViewBindingAdapter.setText(this.timeView, feedbackFormatTime);
            BindingAdapterKt.setVisible(this.solvedView, feedbackSolved);
            BindingAdapterKt.setVisible(this.replyView, replyVisible);
            BindingAdapterKt.setVisible(this.unsolvedView, feedbackSolveInvVisibleGone);
            TextViewBindingAdapter.setText(this.submitText, feedbackFedTitle);
        }
    }
}
