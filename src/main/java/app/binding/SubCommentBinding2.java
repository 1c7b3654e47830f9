/*
 * Binds a SubComment model to a ConstraintLayout row with an avatar image and three text views for
 * name, time and content. setVariable id 35 stores the comment, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set, it reads nickname, creation time, icon and content and writes them to the
 * four views in one pass.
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

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.xt.reader.jz.R;
import com.xt.reader.qz.models.SubComment;

public final class SubCommentBinding2 extends SubCommentBinding {

    /**
     * Maps the divider id to slot 5, after the five tagged views in slots 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 means the subComment variable changed; 0x2 means full invalidation.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.divider1, 5);
    }

    public SubCommentBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 root, 1 avatar, 2 content, 3 name, 4 time, 5 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SubCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the avatar from slot 1, name from slot 3, time from slot 4
        // and content from slot 2.
        super(bindingComponent, root
                , (ShapedImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        View divider1 = (View) bindings[5];
        // Every bit is set until invalidateAll narrows it to 0x2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the binding tags mapBindings used to find these views.
        this.avatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits are dropped; the mask 0x3 in
            // executeBindings still covers 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            // The cast comes before the flag update; a wrong type throws ClassCastException and
            // leaves the flags unchanged.
            this.subComment = (SubComment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of property 35 are notified before the rebind request.
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear share one lock, so a concurrent setVariable schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubComment subComment = this.subComment;
        java.lang.String subCommentNickName = null;
        java.lang.String subCommentCreateTime = null;
        java.lang.Object subCommentIcon = null;
        java.lang.String subCommentContent = null;

        // Either a new comment or a full invalidation refreshes all four views.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null comment leaves all four values null, so the texts are cleared and loadImage
            // gets a null icon.
            if (subComment != null) {
                // read subComment.nickName
                subCommentNickName = subComment.getNickName();
                // read subComment.createTime
                subCommentCreateTime = subComment.getCreateTime();
                // read subComment.icon
                subCommentIcon = subComment.getIcon();
                // read subComment.content
                subCommentContent = subComment.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is held as Object, so loadImage receives whatever type getIcon returns.
            com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.avatar, subCommentIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, subCommentContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, subCommentCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, subCommentNickName);
        }
    }
}
