/*
 * Fills one consume-history row from a UserConsumeHistory by writing the date, store name, catalog
 * name and an amount with a fixed suffix to four text views. setVariable stores the entry and sets
 * bit 0x1, and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings later
 * takes and clears the bits under the lock and updates all four views together. Three of the text
 * views are held by the superclass, which receives them from the constructor, while dateText is
 * kept here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ConsumeHistoryItemBinding2 extends ConsumeHistoryItemBinding  {

    @NonNull
    public final android.widget.TextView dateText;

    public ConsumeHistoryItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No view-id table is passed, so all five slots, 0 to 4, are located through binding tags.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null));
    }

    // the views are mapped once and handed to the superclass constructor
    private ConsumeHistoryItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass must set titleText, catalogText and amountText from slots 2, 1 and 3
        // before the setTag calls below dereference them.
        super(bindingComponent, root, (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.catalogText.setTag(null);
        this.amountText.setTag(null);
         ((android.widget.LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass fills every view even before an entry is
        // supplied.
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
        // 35 is the variable id of the bound consume history entry
        if (35 == variableId) {
            // A null entry is allowed; date, title and catalog then receive null.
            this.consumeHistory = (com.xt.reader.qz.models.UserConsumeHistory) variable;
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
        // Nothing is observed field by field, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock so that a concurrent setVariable schedules a
            // new pass rather than having its bit cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consumeHistoryGetAmount = null;
        java.lang.String consumeHistoryAmountText = null;
        java.lang.String consumeHistoryStorName = null;
        java.lang.String consumeHistoryGetDate = null;
        com.xt.reader.qz.models.UserConsumeHistory consumeHistory = this.consumeHistory;
        java.lang.String consumeHistoryCatalogName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // read consumeHistory.amount
                consumeHistoryGetAmount = (consumeHistory) != null ? consumeHistory.getAmount() : null;
                // read consumeHistory.getDate()
                consumeHistoryGetDate = (consumeHistory) != null ? consumeHistory.getDate() : null;
                // read consumeHistory.catalogName
                consumeHistoryCatalogName = (consumeHistory) != null ? consumeHistory.getCatalogName() : null;
                // read consumeHistory.stor_name
                consumeHistoryStorName = (consumeHistory) != null ? consumeHistory.getStorName() : null;


                // read String.valueOf(consumeHistory.getAmount())
                consumeHistoryAmountText = String.valueOf(consumeHistoryGetAmount);
                // read String.valueOf(consumeHistory.getAmount()) + "书币"
                consumeHistoryAmountText = consumeHistoryAmountText + "书币";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Date, title and catalog are passed on exactly as read, with no formatting.
            TextViewBindingAdapter.setText(this.dateText, consumeHistoryGetDate);
            TextViewBindingAdapter.setText(this.titleText, consumeHistoryStorName);
            TextViewBindingAdapter.setText(this.catalogText, consumeHistoryCatalogName);
            TextViewBindingAdapter.setText(this.amountText, consumeHistoryAmountText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumeHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
