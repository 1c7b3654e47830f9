/*
 * Binds a purchase bar for either a single chapter or a whole story. Seven setters each store a
 * value, set one dirty bit and schedule a rebind; executeBindings later reads the accumulated bits
 * to decide which views to update. The selected flag switches modes: it changes the buy button
 * label, the visibility of the add-shelf button and checkbox, and which price tvBookName shows.
 * The favorite flag turns three texts gray or black, and bookName plus chapterName build the
 * tvChapterName line. Dirty flags are guarded by the object's lock, and views change only inside
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;

public final class ChapterBuyBinding extends ChapterBottomBarBinding {
    
    /**
     * Only blurBg is located by id, into slot 6 of the 7-slot array. The root sits in slot 0, and
     * slots 1 to 5 are handed to the parent constructor.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.blurBg, 6);
    }
    
    /**
     * Setter bits are 0x1 chapter, 0x2 click listener, 0x4 selected, 0x8 favorite, 0x10 bookName,
     * 0x20 story, 0x40 chapterName and 0x80 full invalidation; executeBindings adds higher bits to
     * its local copy. The field starts as -1L until the constructor's invalidateAll overwrites it
     * with 0x80.
     */
    public long dirtyFlags = -1L;
    
    public ChapterBuyBinding(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIds));
    }
    
    private ChapterBuyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags by which mapBindings located these views.
        this.btnAddShelf.setTag(null);
        this.btnRead.setTag(null);
        this.checkBox.setTag(null);
        this.layoutBar.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvBookName.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Queues the first full bind; until executeBindings runs, every view keeps its layout
        // defaults.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so the next pass
                // recomputes and rewrites every bound view.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the next executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not handle. A non-null value of the wrong type for a
        // handled id fails at its cast with ClassCastException.
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 35 for
        // setChapter and 55 for setClickListener.
        if (35 == variableId) {
            setChapter((com.xt.reader.qz.models.Story.Chapter) variable);
        }
        else if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setBookName((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setStory((com.xt.reader.qz.models.Story) variable);
        }
        else if (7 == variableId) {
            setChapterName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapter(@Nullable com.xt.reader.qz.models.Story.Chapter Chapter) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // listeners with the property id, then request a rebind. That rebind schedules
        // executeBindings rather than touching views directly.
        this.mChapter = Chapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@Nullable java.lang.Boolean Favorite) {
        this.mFavorite = Favorite;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setBookName(@Nullable java.lang.String BookName) {
        this.mBookName = BookName;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setStory(@Nullable com.xt.reader.qz.models.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setChapterName(@Nullable java.lang.String ChapterName) {
        this.mChapterName = ChapterName;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs while views are being
        // updated then sets a fresh bit for the next pass instead of having it wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each variable into a local once, so the pass works from one copy of each value
        // even if a field is replaced mid-pass.
        com.xt.reader.qz.models.Story.Chapter chapterChapter = mChapter;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean selected = mSelected;
        java.lang.Boolean favorite = mFavorite;
        java.lang.String bookName = mBookName;
        com.xt.reader.qz.models.Story story = mStory;
        java.lang.String chapterName = mChapterName;
        java.lang.String selectedChapterBookNameTvBookNameGetResourcesGetStringRStringPriceJavaLangStringValueOfStoryGetPricePriceTvBookNameGetResourcesGetStringRStringBookCoinSelectedChapterBookNameTvBookNameGetResourcesGetStringRStringPriceJavaLangStringValueOfChapterGetPricePriceTvBookNameGetResourcesGetStringRStringBookCoin = null;
        boolean selectedBoolean = false;
        java.lang.String btnReadText = null;
        boolean notSelectedBoolean = false;
        int favoriteTvChapterNameAndroidColorR_colorGrayTvChapterNameAndroidColorR_colorBlack = 0;
        int booleanBindAdapterKtGetColorFavoriteCheckBoxAndroidColorR_colorGrayCheckBoxAndroidColorR_colorBlack = 0;
        int bookNameTvBookNameAndroidColorR_colorGrayTvBookNameAndroidColorR_colorBlack = 0;
        java.lang.String selectedStringChapterNameRStringCouponTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoinTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoinSelectedStringChapterNameRStringCouponTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoinTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoin = null;
        java.lang.String javaLangStringValueOfChapterGetPricePrice = null;
        java.lang.String javaLangStringValueOfStoryGetPricePrice = null;

        // 0xa5 covers chapter, selected, story and full invalidation, which are the inputs of
        // tvBookName's text. 0x84 (selected or full) is the narrower set for the button label and
        // visibility. safeUnbox turns a null selected into false.
        if ((dirtyFlags & 0xa5L) != 0) {
            // read safeUnbox(selected)
            selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x84L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Adds 0x8000 when selected and 0x4000 when not, so only the price that will be shown
            // gets formatted below. Example: setSelected(true) from clean flags gives 0x4, which
            // matches 0xa5 and adds 0x8000, so the story price is read and the chapter price is
            // skipped.
            if((dirtyFlags & 0xa5L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // In selected mode btnRead reads buyBook and notSelectedBoolean becomes false.
            // Otherwise the label is one_key_buy_current_chapter and the value is true.
            if((dirtyFlags & 0x84L) != 0) {
                // read selected ? @string/buyBook : @string/one_key_buy_current_chapter
                btnReadText = this.btnRead.getResources().getString(selectedBoolean ? R.string.buyBook : R.string.one_key_buy_current_chapter);
                // read safeUnbox(!selected)
                notSelectedBoolean = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!selectedBoolean));
            }
        }
        // Runs when favorite (0x8) changes or on a full rebind. A null favorite unboxes to false
        // and gives black, and true gives gray, for checkBox, tvChapterName and tvBookName, each
        // color resolved through that view.
        if ((dirtyFlags & 0x88L) != 0) {
            // read safeUnbox(favorite)
            boolean favoriteBoolean = ViewDataBinding.safeUnbox(favorite);
            if((dirtyFlags & 0x88L) != 0) {
                if(favoriteBoolean) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }


            // read favorite ? @color/gray : @color/black
            favoriteTvChapterNameAndroidColorR_colorGrayTvChapterNameAndroidColorR_colorBlack = ((favoriteBoolean) ? (getColorFromResource(this.tvChapterName, R.color.gray)) : (getColorFromResource(this.tvChapterName, R.color.black)));
            booleanBindAdapterKtGetColorFavoriteCheckBoxAndroidColorR_colorGrayCheckBoxAndroidColorR_colorBlack = ((favoriteBoolean) ? (getColorFromResource(this.checkBox, R.color.gray)) : (getColorFromResource(this.checkBox, R.color.black)));
            bookNameTvBookNameAndroidColorR_colorGrayTvBookNameAndroidColorR_colorBlack = ((favoriteBoolean) ? (getColorFromResource(this.tvBookName, R.color.gray)) : (getColorFromResource(this.tvBookName, R.color.black)));
        }
        // Rebuilt when bookName (0x10), chapterName (0x40) or everything changes. A null bookName
        // or chapterName is concatenated as the text "null".
        if ((dirtyFlags & 0xd0L) != 0) {

                    // read balance + "：" + bookName + bookCoin + "," + chapterName + coupon
                    selectedStringChapterNameRStringCouponTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoinTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoinSelectedStringChapterNameRStringCouponTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoinTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoin = this.tvChapterName.getResources().getString(R.string.balance) + "：" + bookName + this.tvChapterName.getResources().getString(R.string.bookCoin) + "," + chapterName + this.tvChapterName.getResources().getString(R.string.coupon);
        }
        // A null chapter falls back to 0f instead of being dereferenced.
        if ((dirtyFlags & 0x4000L) != 0) {

                    // read String.valueOf(chapter != null ? chapter.getPrice() : 0f)
                    javaLangStringValueOfChapterGetPricePrice = String.valueOf(chapterChapter != null ? chapterChapter.getPrice() : 0f);
        }
        // A null story falls back to 0 in the same way.
        if ((dirtyFlags & 0x8000L) != 0) {

                    // read String.valueOf(story != null ? story.getPrice() : 0)
                    javaLangStringValueOfStoryGetPricePrice = String.valueOf(story != null ? story.getPrice() : 0);
        }
        // Picks the story price string when selected and the chapter price string otherwise. It is
        // then wrapped in the price and bookCoin resource strings with the full-width colon
        // between them.
        if ((dirtyFlags & 0xa5L) != 0) {

                    // read selected ? story price : chapter price
                    java.lang.String selectedPrice = (selectedBoolean) ? javaLangStringValueOfStoryGetPricePrice : javaLangStringValueOfChapterGetPricePrice;

                    // read price + "：" + selectedPrice + bookCoin
                    selectedChapterBookNameTvBookNameGetResourcesGetStringRStringPriceJavaLangStringValueOfStoryGetPricePriceTvBookNameGetResourcesGetStringRStringBookCoinSelectedChapterBookNameTvBookNameGetResourcesGetStringRStringPriceJavaLangStringValueOfChapterGetPricePriceTvBookNameGetResourcesGetStringRStringBookCoin = this.tvBookName.getResources().getString(R.string.price) + "：" + selectedPrice + this.tvBookName.getResources().getString(R.string.bookCoin);
        }
        // View writes come after every value is computed, and each block is guarded by the same
        // mask as its value, so views whose inputs did not change are not rewritten.
        if ((dirtyFlags & 0x84L) != 0) {

            // btnAddShelf and checkBox receive the same notSelectedBoolean, so both follow the
            // inverse of selected together.
            com.belrimex.library.databinding.BindingAdapterKt.setVisible(this.btnAddShelf, notSelectedBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRead, btnReadText);
            com.belrimex.library.databinding.BindingAdapterKt.setVisible(this.checkBox, notSelectedBoolean);
        }
        // One listener is set on btnAddShelf, btnRead and layoutBar; it receives the clicked view
        // to tell them apart.
        if ((dirtyFlags & 0x82L) != 0) {

            this.btnAddShelf.setOnClickListener(clickListener);
            this.btnRead.setOnClickListener(clickListener);
            this.layoutBar.setOnClickListener(clickListener);
        }
        // Applies the three favorite colors computed above, only when favorite changed or on a
        // full rebind.
        if ((dirtyFlags & 0x88L) != 0) {

            this.checkBox.setTextColor(booleanBindAdapterKtGetColorFavoriteCheckBoxAndroidColorR_colorGrayCheckBoxAndroidColorR_colorBlack);
            this.tvChapterName.setTextColor(favoriteTvChapterNameAndroidColorR_colorGrayTvChapterNameAndroidColorR_colorBlack);
            this.tvBookName.setTextColor(bookNameTvBookNameAndroidColorR_colorGrayTvBookNameAndroidColorR_colorBlack);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Writes the balance line built from bookName and chapterName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, selectedStringChapterNameRStringCouponTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoinTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoinSelectedStringChapterNameRStringCouponTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoinTvChapterNameGetResourcesGetStringRStringBalanceBookNameRStringBookCoin);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            // Writes the price line for whichever mode selected chose.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, selectedChapterBookNameTvBookNameGetResourcesGetStringRStringPriceJavaLangStringValueOfStoryGetPricePriceTvBookNameGetResourcesGetStringRStringBookCoinSelectedChapterBookNameTvBookNameGetResourcesGetStringRStringPriceJavaLangStringValueOfChapterGetPricePriceTvBookNameGetResourcesGetStringRStringBookCoin);
        }
    }
}
