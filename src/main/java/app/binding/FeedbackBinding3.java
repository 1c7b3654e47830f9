/*
 * Binds the feedback held inside a FeedbackRepliesActivity.FeedbackSys to a LinearLayout row with
 * a content text and a time text. The wrapper arrives through setVariable id 35, which sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock, then reads through two nullable levels, the wrapper and then its
 * Feedback. If either bit is set, it writes the content and the formatted time.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity;

public final class FeedbackBinding3 extends FeedbackRepliesBinding {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;
    /**
     * Bit 0x1 means the feedbackSys variable changed; 0x2 means everything must be rebound.
     */
    public long mDirtyFlags;

    public FeedbackBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 the root LinearLayout, 1 the content text, 2 the time text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FeedbackBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no views, so this class assigns both text fields itself from
        // the mapped slots.
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            // Stores the wrapper in the inherited field before flagging, so the next
            // executeBindings reads the new value.
            this.feedbackSys = (FeedbackRepliesActivity.FeedbackSys) variable;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock so concurrent setVariable calls are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xt.reader.qz.ui.main.mine.FeedbackRepliesActivity.FeedbackSys feedbackSys = this.feedbackSys;
        java.lang.String feedbackSysFeedbackContent = null;
        java.lang.String feedbackSysFeedbackFormatTime = null;
        com.xt.reader.qz.models.Feedback feedbackSysFeedback = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null wrapper leaves feedbackSysFeedback null, so the check below also skips
                // the field reads.
                if (feedbackSys != null) {
                    // read feedbackSys.feedback
                    feedbackSysFeedback = feedbackSys.getFeedback();
                }


                // If either level is null, both strings stay null and both text views receive null
                // text rather than keeping old values.
                if (feedbackSysFeedback != null) {
                    // read feedbackSys.feedback.content
                    feedbackSysFeedbackContent = feedbackSysFeedback.getContent();
                    // read feedbackSys.feedback.formatTime
                    feedbackSysFeedbackFormatTime = feedbackSysFeedback.getFormatTime();
                }
        }
        // Writes only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, feedbackSysFeedbackContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, feedbackSysFeedbackFormatTime);
        }
    }
}
