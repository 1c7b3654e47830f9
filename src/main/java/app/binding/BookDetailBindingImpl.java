/*
 * Binds a book detail layout to a story, the current user, liked, subscribed and expanded flags, a
 * subtitle and one shared click listener. Each typed setter stores its value, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * object lock, derives texts and image resources only for the groups whose bits are set, and
 * writes them into the views. Extra bits added during that pass record which branch a flag took,
 * so later steps know which results to recompute. The constructor maps the inflated view tree into
 * view fields and then forces a full first bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.button.MaterialButton;
import com.hedgehog.ratingbar.RatingBar;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xt.reader.jz.R;
import com.xt.reader.qz.models.Story;
import com.xt.reader.qz.models.User;
import com.xt.reader.qz.utils.BindAdapterKt;
import com.xt.reader.qz.widgets.ExpandableTextViewQz;
import com.xt.reader.qz.widgets.StrokeTextView;

/**
 * Most view fields are declared by StoryDetailBinding; five more are held here, each filled once
 * from a fixed slot of the bindings array.
 */
public final class BookDetailBindingImpl extends StoryDetailBinding {

    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array:
     * slots 29 to 61 are found by id, while slots 0 to 28 come from views the layout marks for
     * binding.
     */
    @Nullable
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(R.id.refresh, 29);
        sViewIdIndexes.put(R.id.scroller, 30);
        sViewIdIndexes.put(R.id.container_bookInfo, 31);
        sViewIdIndexes.put(R.id.img_bookInfoBg, 32);
        sViewIdIndexes.put(R.id.img_bookCoverPrimary, 33);
        sViewIdIndexes.put(R.id.tv_z, 34);
        sViewIdIndexes.put(R.id.imageView10, 35);
        sViewIdIndexes.put(R.id.tv_zxhy, 36);
        sViewIdIndexes.put(R.id.tv_fss, 37);
        sViewIdIndexes.put(R.id.ratingbar, 38);
        sViewIdIndexes.put(R.id.view_line1, 39);
        sViewIdIndexes.put(R.id.tv5, 40);
        sViewIdIndexes.put(R.id.tv_rqz, 41);
        sViewIdIndexes.put(R.id.view_line2, 42);
        sViewIdIndexes.put(R.id.tl_title, 43);
        sViewIdIndexes.put(R.id.ll_positive, 44);
        sViewIdIndexes.put(R.id.ll_detail, 45);
        sViewIdIndexes.put(R.id.title_xq, 46);
        sViewIdIndexes.put(R.id.tv_status, 47);
        sViewIdIndexes.put(R.id.tv_bookIntro_toggle, 48);
        sViewIdIndexes.put(R.id.vline1, 49);
        sViewIdIndexes.put(R.id.title_mulu, 50);
        sViewIdIndexes.put(R.id.fl_catalog, 51);
        sViewIdIndexes.put(R.id.vline2, 52);
        sViewIdIndexes.put(R.id.cl_fans, 53);
        sViewIdIndexes.put(R.id.tv_fansRack, 54);
        sViewIdIndexes.put(R.id.rv_fansRack, 55);
        sViewIdIndexes.put(R.id.tv_hotRemark, 56);
        sViewIdIndexes.put(R.id.rv_comments_stateLayout, 57);
        sViewIdIndexes.put(R.id.rv_comments, 58);
        sViewIdIndexes.put(R.id.tv_todayRecommend, 59);
        sViewIdIndexes.put(R.id.rv_recommendSimilarity, 60);
        // The toolbar takes the last slot, 61, which is why the public constructor asks
        // mapBindings for 62 slots.
        sViewIdIndexes.put(R.id.toolbar, 61);
    }
    /**
     * Assigned in the private constructor from slots 1, 19, 22, 4 and 6; the slot numbers must
     * match the layout or the casts fail.
     */
    @NonNull
    public final ShapedImageView imgBookInfoBg;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView tvAddToShelf;
    @NonNull
    public final TextView tvChaseCount;
    @NonNull
    public final TextView tvVipPrice;

    /**
     * Fills a 62-slot array from the inflated root and hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public BookDetailBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, sViewIdIndexes));
    }

    private BookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor declares its parameters; slot 0 is the
        // StateLayout root, and a slot holding another view type throws ClassCastException here.
        super(bindingComponent, root,
                (StrokeTextView) bindings[2], (LinearLayout) bindings[20], (LinearLayout) bindings[17], (ImageView) bindings[27], (LinearLayout) bindings[23], (TextView) bindings[16], (MaterialButton) bindings[15], (ConstraintLayout) bindings[5], (TextView) bindings[14], (TextView) bindings[18], (ImageView) bindings[28], (MaterialButton) bindings[26], (ImageView) bindings[24], (ConstraintLayout) bindings[53], (ConstraintLayout) bindings[31], (ImageView) bindings[21], (ImageView) bindings[32], (ImageView) bindings[10], (StateLayout) bindings[0], (LinearLayout) bindings[12], (LinearLayout) bindings[45], (LinearLayout) bindings[44], (RatingBar) bindings[38], (SmartRefreshLayout) bindings[29], (RecyclerView) bindings[58], (StateLayout) bindings[57], (RecyclerView) bindings[55], (RecyclerView) bindings[60], (NestedScrollView) bindings[30], (CommonTabLayout) bindings[43], (Toolbar) bindings[61], (TextView) bindings[3], (ExpandableTextViewQz) bindings[11], (TextView) bindings[25], (TextView) bindings[13], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[47], (TextView) bindings[7]);
        // Clearing the tags that mapBindings used to locate views leaves them without binding
        // markers once setup is done.
        this.strokeTitle.setTag(null);
        this.addToShelfLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.mirrorIcon.setTag(null);
        this.buyLayout.setTag(null);
        this.authorText.setTag(null);
        this.followButton.setTag(null);
        this.infoLayout.setTag(null);
        this.countText.setTag(null);
        this.tagText.setTag(null);
        this.shareIcon.setTag(null);
        this.readButton.setTag(null);
        this.likeIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.arrowImage.setTag(null);
        this.stateLayout.setTag(null);
        this.chapterLayout.setTag(null);
        // This field takes slot 1, a ShapedImageView, while slot 32, found by the img_bookInfoBg
        // id, goes to the base class as a plain ImageView; they are separate views.
        this.imgBookInfoBg = (ShapedImageView) bindings[1];
        this.imgBookInfoBg.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[19];
        this.containerLayout.setTag(null);
        this.tvAddToShelf = (TextView) bindings[22];
        this.tvAddToShelf.setTag(null);
        this.tvChaseCount = (TextView) bindings[4];
        this.tvChaseCount.setTag(null);
        this.tvVipPrice = (TextView) bindings[6];
        this.tvVipPrice.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.wordCountText.setTag(null);
        this.updateText.setTag(null);
        this.categoryText.setTag(null);
        this.summaryText.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view again;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-refresh bit: every group mask built from the setter bits in
            // executeBindings includes it, so the next pass rewrites every view. Assigning instead
            // of OR-ing drops other pending bits, which 0x100 already covers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is still set; executeBindings clears the field at the
     * start of each pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns whether the id belongs to this
     * layout. Id 33 is accepted, but its value is only cast and then dropped, so nothing is stored
     * or rebound. A value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (28 == variableId) {
            setSubscribed((java.lang.Boolean) variable);
        } else if (23 == variableId) {
            setLiked((java.lang.Boolean) variable);
        } else if (33 == variableId) {
            java.lang.String editObserver = (java.lang.String) variable;
        } else if (35 == variableId) {
            setStory((com.xt.reader.qz.models.Story) variable);
        } else if (54 == variableId) {
            setUser((com.xt.reader.qz.models.User) variable);
        } else if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (32 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each typed setter that stores a value follows this pattern: store it, OR its own bit into
     * mDirtyFlags under the lock, notify with the same id setVariable uses, then schedule a
     * rebind. Bit 0x1 feeds only subtitleText.
     */
    @Override
    public final void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Bit 0x2 decides the read button text in executeBindings.
     */
    @Override
    public final void setSubscribed(@Nullable java.lang.Boolean Subscribed) {
        this.subscribed = Subscribed;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives the add-to-shelf text and the icon in avatarImage.
     */
    @Override
    public final void setLiked(@Nullable java.lang.Boolean Liked) {
        this.liked = Liked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setEditObserver() {
        // Nothing in this layout is bound to this variable.
    }

    /**
     * Bit 0x10 reaches furthest: the story feeds title, cover, counts and score, and it is also
     * part of the subscribed and expanded masks because the read and price results depend on
     * isFree and isPurchased.
     */
    @Override
    public final void setStory(@Nullable com.xt.reader.qz.models.Story Story) {
        this.story = Story;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Bit 0x20; only the user's vip flag is read.
     */
    @Override
    public final void setUser(@Nullable com.xt.reader.qz.models.User User) {
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Bit 0x40 makes executeBindings assign this one listener to all fifteen clickable views.
     */
    @Override
    public final void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Bit 0x80 switches likeIcon and priceText between the batch-buy state and the story purchase
     * state.
     */
    @Override
    public final void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes made inside a Story or User object are not
     * seen; the setter must be called again to refresh the views.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three stages: derive each view's value from a snapshot of the variables, record
     * branch bits along the way, then write only the views whose mask meets the flags.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setter that runs during the pass sets
        // its bit afresh and its change is bound in a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals keeps one pass on a single set of values even if a setter
        // replaces a field midway.
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean subscribed = this.subscribed;
        java.lang.Boolean liked = this.liked;
        com.xt.reader.qz.models.Story story = this.story;
        com.xt.reader.qz.models.User user = this.user;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean expanded = this.expanded;

        // Mask 0x112 means subscribed, story or full refresh changed. Subscribed adds 0x40000 and
        // not subscribed adds 0x20000; only 0x20000 is tested later, to decide whether the
        // isFree-based read text is needed. safeUnbox turns a null Boolean into false.
        long subscribedDirty = 0x112L & dirtyFlags;
        boolean subscribedBoolean;
        if (subscribedDirty != 0L) {
            subscribedBoolean = ViewDataBinding.safeUnbox(subscribed);
            if (subscribedDirty != 0L) {
                if (subscribedBoolean) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            subscribedBoolean = false;
        }

        // Mask 0x104 means liked or full refresh. A null liked counts as not liked and gives
        // addToBookShelf with icon_add_to_book_shelf; liked gives removeToBookShelf with
        // icon_added_bookshelf.
        long likedDirty = dirtyFlags & 0x104L;
        // Buy button icon; stays on this value when the story is already purchased
        int likeIconLikedImgBook = R.mipmap.icon_added_bookshelf;
        java.lang.String tvAddToShelfAndroidStringAddToBookSh;
        int avatarImageLikedImgBook;
        if (likedDirty != 0L) {
            boolean notLiked = !ViewDataBinding.safeUnbox(liked);
            if (likedDirty != 0L) {
                if (notLiked) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            tvAddToShelfAndroidStringAddToBookSh = tvAddToShelf.getResources().getString(notLiked ? R.string.addToBookShelf : R.string.removeToBookShelf);
            avatarImageLikedImgBook = notLiked ? R.mipmap.icon_add_to_book_shelf : R.mipmap.icon_added_bookshelf;
        } else {
            tvAddToShelfAndroidStringAddToBookSh = null;
            avatarImageLikedImgBook = 0;
        }

        java.lang.String categoryTextStoryStoryUrl;
        java.lang.String updateTextStringValueOfStoryScore;
        java.lang.String tvChaseCountAndroidStringStrWanjiaChaseTvC;
        java.lang.String storyChaseBookCount;
        java.lang.String storyStoryName;
        java.lang.String storyStoryRemark;
        // Story values are read only when 0x10 or 0x100 is set. A null story yields null texts and
        // score 0, so updateText shows "0"; a score of 85 shows "85".
        if ((dirtyFlags & 0x110L) != 0L) {
            int storyScore;
            if (story != null) {
                storyStoryName = story.getStoryName();
                storyScore = story.getScore();
                categoryTextStoryStoryUrl = story.getStoryUrl();
                storyChaseBookCount = story.getChaseBookCount();
                storyStoryRemark = story.getStoryRemark();
            } else {
                storyChaseBookCount = null;
                storyStoryName = null;
                categoryTextStoryStoryUrl = null;
                storyStoryRemark = null;
                storyScore = 0;
            }
            updateTextStringValueOfStoryScore = java.lang.String.valueOf(storyScore);
            // The raw chase count is followed directly by the str_wanjia string with no separator;
            // a count of "12" shows as "12" plus that string.
            tvChaseCountAndroidStringStrWanjiaChaseTvC = storyChaseBookCount + tvChaseCount.getResources().getString(R.string.str_wanjia);
        } else {
            storyStoryRemark = null;
            tvChaseCountAndroidStringStrWanjiaChaseTvC = null;
            updateTextStringValueOfStoryScore = null;
            storyStoryName = null;
            categoryTextStoryStoryUrl = null;
            storyChaseBookCount = null;
        }

        // Mask 0x120 means user or full refresh. A null user counts as non-vip; vip picks
        // free_for_all and str_xfhy, otherwise str_zxhykt and str_kt.
        long userDirty = dirtyFlags & 0x120L;
        java.lang.String summaryTextAndroidStringKt;
        java.lang.String tvVipPriceAndroidStringFreeForAll;
        if (userDirty != 0L) {
            boolean userVip;
            if (user != null) {
                userVip = user.getVip();
            } else {
                userVip = false;
            }
            if (userDirty != 0L) {
                if (userVip) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            tvVipPriceAndroidStringFreeForAll = ((userVip) ? (tvVipPrice.getResources().getString(R.string.free_for_all)) : (tvVipPrice.getResources().getString(R.string.str_zxhykt)));
            summaryTextAndroidStringKt = ((userVip) ? (summaryText.getResources().getString(R.string.str_xfhy)) : (summaryText.getResources().getString(R.string.str_kt)));
        } else {
            tvVipPriceAndroidStringFreeForAll = null;
            summaryTextAndroidStringKt = null;
        }

        // Mask 0x190 means story, expanded or full refresh. Expanded adds 0x400 and 0x1000000,
        // collapsed adds 0x200 and 0x800000; the expanded bits gate the purchase-based price text
        // and icon below. A null expanded counts as collapsed.
        long expandedDirty = dirtyFlags & 0x190L;
        boolean expandedBoolean;
        if (expandedDirty != 0L) {
            expandedBoolean = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0L) {
                if (expandedBoolean) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            expandedBoolean = false;
        }

        java.lang.String priceTextAndroidStringBuyBook;
        java.lang.String readButtonAndroidStringReadForFree;
        // Entered when the state is expanded (0x400 or 0x1000000) or not subscribed (0x20000);
        // each inner branch recomputes only the result whose deciding bit is set.
        if ((dirtyFlags & 0x1020400L) != 0L) {
            long notSubscribedDirty = dirtyFlags & 0x20000L;
            if (notSubscribedDirty != 0L) {
                // An isFree of 0, or no story, gives readForFree, and any other value gives
                // free_try. This text is what the read button shows when not subscribed, since a
                // subscribed state replaces it further down.
                boolean isFreeZero = (story != null ? story.getIsFree() : 0) == 0;
                if (notSubscribedDirty != 0L) {
                    dirtyFlags |= isFreeZero ? 0x1000L : 0x800L;
                }
                readButtonAndroidStringReadForFree = isFreeZero ? readButton.getResources().getString(R.string.readForFree) : readButton.getResources().getString(R.string.free_try);
            } else {
                readButtonAndroidStringReadForFree = null;
            }
            // Purchase state matters only when expanded; a null story counts as not purchased.
            if ((dirtyFlags & 0x1000400L) != 0L) {
                boolean purchased;
                if (story != null) {
                    purchased = story.isPurchased();
                } else {
                    purchased = false;
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    dirtyFlags |= purchased ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x400L) != 0L) {
                    dirtyFlags |= purchased ? 0x10000000L : 0x8000000L;
                }
                // An unpurchased story swaps in the cart icon; without the 0x1000000 bit the icon
                // id is set to 0.
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    if (!purchased) {
                        likeIconLikedImgBook = R.mipmap.cart_bookdetails_icon;
                    }
                } else {
                    likeIconLikedImgBook = 0;
                }
                // Example: expanded with a purchased story gives alreadyPurchased, and with an
                // unpurchased story gives buyBook.
                if ((dirtyFlags & 0x400L) != 0L) {
                    if (purchased) {
                        priceTextAndroidStringBuyBook = priceText.getResources().getString(R.string.alreadyPurchased);
                    } else {
                        priceTextAndroidStringBuyBook = priceText.getResources().getString(R.string.buyBook);
                    }
                } else {
                    priceTextAndroidStringBuyBook = null;
                }
            } else {
                likeIconLikedImgBook = 0;
                priceTextAndroidStringBuyBook = null;
            }
        } else {
            priceTextAndroidStringBuyBook = null;
            readButtonAndroidStringReadForFree = null;
            likeIconLikedImgBook = 0;
        }

        // Runs after the purchase logic, so the collapsed state ends with buy_batch and the cart
        // icon whatever the purchase state; when expanded, the values from above stand. When none
        // of story, expanded or full refresh changed, both values are cleared and not written.
        long expandedApplyDirty = dirtyFlags & 0x190L;
        if (expandedApplyDirty != 0L) {
            if (!expandedBoolean) {
                priceTextAndroidStringBuyBook = priceText.getResources().getString(R.string.buy_batch);
            }
            if (!expandedBoolean) {
                likeIconLikedImgBook = R.mipmap.cart_bookdetails_icon;
            }
        } else {
            priceTextAndroidStringBuyBook = null;
            likeIconLikedImgBook = 0;
        }

        // Settles the read text: subscribed gives continueReader, otherwise the isFree-based text
        // from above stays. Example: not subscribed with isFree 1 gives free_try.
        long subscribedApplyDirty = dirtyFlags & 0x112L;
        if (subscribedApplyDirty != 0L) {
            if (subscribedBoolean) {
                readButtonAndroidStringReadForFree = readButton.getResources().getString(R.string.continueReader);
            }
        } else {
            readButtonAndroidStringReadForFree = null;
        }

        // Story group: title, cover image loaded from the story URL, chase text, remark, the score
        // in updateText and the raw chase count in categoryText.
        if ((dirtyFlags & 0x110L) != 0L) {
            TextViewBindingAdapter.setText(this.strokeTitle, storyStoryName);
            BindingAdapterKt.loadImage(this.imgBookInfoBg, categoryTextStoryStoryUrl);
            TextViewBindingAdapter.setText(this.tvChaseCount, tvChaseCountAndroidStringStrWanjiaChaseTvC);
            TextViewBindingAdapter.setText(this.descriptionText, storyStoryRemark);
            TextViewBindingAdapter.setText(this.updateText, updateTextStringValueOfStoryScore);
            TextViewBindingAdapter.setText(this.categoryText, storyChaseBookCount);
        }
        // Mask 0x140 means listener or full refresh; a null listener removes the click listener
        // from all fifteen views.
        if ((dirtyFlags & 0x140L) != 0) {
            this.addToShelfLayout.setOnClickListener(clickListener);
            this.headerLayout.setOnClickListener(clickListener);
            this.mirrorIcon.setOnClickListener(clickListener);
            this.buyLayout.setOnClickListener(clickListener);
            this.authorText.setOnClickListener(clickListener);
            this.followButton.setOnClickListener(clickListener);
            this.infoLayout.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.tagText.setOnClickListener(clickListener);
            this.shareIcon.setOnClickListener(clickListener);
            this.readButton.setOnClickListener(clickListener);
            this.arrowImage.setOnClickListener(clickListener);
            this.chapterLayout.setOnClickListener(clickListener);
            this.containerLayout.setOnClickListener(clickListener);
            this.wordCountText.setOnClickListener(clickListener);
        }
        // Auto mirroring depends on no variable, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            BindAdapterKt.setAutoMirror(this.mirrorIcon, true);
        }
        // Uses the same mask as the text computation, and every path through that mask produces a
        // text from a string resource, so a not-computed value is not written here.
        if (subscribedApplyDirty != 0L) {
            TextViewBindingAdapter.setText(this.readButton, readButtonAndroidStringReadForFree);
        }
        // likeIcon gets a drawable resource id, unlike imgBookInfoBg, which gets a URL; both go
        // through loadImage.
        if (expandedApplyDirty != 0L) {
            BindingAdapterKt.loadImage(this.likeIcon, likeIconLikedImgBook);
            TextViewBindingAdapter.setText(this.priceText, priceTextAndroidStringBuyBook);
        }
        // avatarImage and tvAddToShelf both follow liked through mask 0x104.
        if ((dirtyFlags & 0x104L) != 0) {
            BindingAdapterKt.loadImage(this.avatarImage, avatarImageLikedImgBook);
            TextViewBindingAdapter.setText(this.tvAddToShelf, tvAddToShelfAndroidStringAddToBookSh);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.tvVipPrice, tvVipPriceAndroidStringFreeForAll);
            TextViewBindingAdapter.setText(this.summaryText, summaryTextAndroidStringKt);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100 before any
     * bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
