/*
 * Holds one book or video story both as a Room entity and as the model the screens bind to, with a
 * nested Chapter entity for its chapters. Only id, readPos, curChapterIndex and localChapters lack
 * @Ignore, so they are the fields Room maps; every other field is not stored by Room. Several
 * getters derive display values from the fields: counts formatted for display, the recommendation
 * badge, and purchase checks. startDetail reads the isVideo flag to choose between the player
 * screen and the book detail screen, and Chapter.checkIsValid combines a chapter's price and paid
 * state with the stored user's VIP flag.
 */
package com.xt.reader.qz.models;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.xt.reader.jz.R;
import com.xt.reader.qz.App;
import com.xt.reader.qz.common.SPStorage;
import com.xt.reader.qz.ui.main.bookDetail.BookDetailActivity;
import com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity;

import java.io.Serializable;
import java.util.List;

@Entity
public class Story implements Serializable {
    private List<Chapter> localChapters; // 本地章节
    /**
     * Public as well as having accessors; startDetail passes it to the player screen as the
     * chapter to open.
     */
    public int curChapterIndex;
    /**
     * Nullable; getIsVideoType unboxes it, so it must be set before that call or before
     * startDetail.
     */
    @Ignore
    private Integer isVideo;
    /**
     * Persisted reading position, copied into StoryNew by StoryNew.parse.
     */
    private int readPos;
    /**
     * Room primary key; startDetail also passes it to whichever detail screen it opens.
     */
    @PrimaryKey
    private int id;
    @Ignore
    private Integer praiseId;
    @Ignore
    private List<String> typeList;
    /**
     * Chapter list counted by getVideoChaptersCount; distinct from the persisted localChapters.
     */
    @Ignore
    private List<Chapter> chatalogs;
    @Ignore
    private String storyUrl;
    @Ignore
    private int storyTypeId;
    @Ignore
    private String storyRemark;

    @Ignore
    private int score; // 评分
    @Ignore
    private String storyTypeName;
    @Ignore
    private String authorName;
    @Ignore
    private String remark;
    @Ignore
    private String typeName;
    @Ignore
    private String storyName;
    /**
     * Nullable; getReadCount and getPopularity turn null into 0, but getHots and getChaseBookCount
     * read the raw fields.
     */
    @Ignore
    private Integer readCount; // 浏览量
    @Ignore
    private Integer praiseState; // 赞状态
    @Ignore
    private Integer popularity;
    @Ignore
    private int isFree;
    /**
     * Any value above 0 makes getIsWholeBuy true.
     */
    @Ignore
    private int price; 	//整本购买单价
    @Ignore
    private int status;
    @Ignore
    private int recommendState;
    @Ignore
    private int userId;
    @Ignore
    private int evaluateCount; // 评论
    @Ignore
    private int chapterPrice;  // 单次付费
    /**
     * Nullable Float; getStoryCount_ divides it by 10000, so it must be set before that call.
     */
    @Ignore
    private Float storyCount; // 总字数
    @Ignore
    private int typeId;
    @Ignore
    private Integer praiseCount; // 赞 数目
    @Ignore
    private int bookrackId;

    /**
     * UI-only flags with plain setters; Room ignores them and no getter here derives anything from
     * them.
     */
    @Ignore
    private boolean editorMode;
    @Ignore
    private boolean checked;
    @Ignore
    private boolean purchased;

    public Story() {
    }


    /**
     * Adds the raw readCount and popularity fields, not the null-defaulting getters, so both must
     * be non-null; e.g. 120 and 30 give "150".
     */
    public String getChaseBookCount() {
        return String.format("%d", readCount + popularity);
    }

    public int getBookrackId() {
        return bookrackId;
    }

    public void setBookrackId(int bookrackId) {
        this.bookrackId = bookrackId;
    }

    /**
     * Expresses the count in units of 10,000 with two decimals: 123456 becomes 12.3456 and prints
     * as "12.35". String.format uses the default locale, so the decimal separator can differ.
     */
    public String getStoryCount_() {
        return String.format("%.2f", storyCount / 10000f);
    }

    public boolean isEditorMode() {
        return editorMode;
    }

    public void setEditorMode(boolean editorMode) {
        this.editorMode = editorMode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<Chapter> getLocalChapters() {
        return localChapters;
    }

    public void setLocalChapters(List<Chapter> localChapters) {
        this.localChapters = localChapters;
    }

    public int getCurChapterIndex() {
        return curChapterIndex;
    }

    public void setCurChapterIndex(int curChapterIndex) {
        this.curChapterIndex = curChapterIndex;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * True only when isVideo equals 1; 0 or any other number gives false, and null throws on
     * unboxing.
     */
    public boolean getIsVideoType() {
        return isVideo == 1;
    }


    public Integer getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(Integer isVideo) {
        this.isVideo = isVideo;
    }

    public String getStoryName() {
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Counts entries in chatalogs, not localChapters, and appends the chapter label from the
     * current activity's resources; 12 entries give "12 " plus that label. Both chatalogs and a
     * current activity must be present.
     */
    public String getVideoChaptersCount() {
        return String.format("%d %s", getChatalogs().size(), App.Companion.getCurrentActivity().getString(R.string.str_chapter));
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public List<Chapter> getChatalogs() {
        return chatalogs;
    }

    public void setChatalogs(List<Chapter> chatalogs) {
        this.chatalogs = chatalogs;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * A positive whole-book price marks the story as bought whole; 0 or a negative price means it
     * is not.
     */
    public boolean getIsWholeBuy() {
        return price > 0;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public String getStoryUrl() {
        return storyUrl;
    }

    public void setStoryUrl(String storyUrl) {
        this.storyUrl = storyUrl;
    }

    public int getStoryTypeId() {
        return storyTypeId;
    }

    public void setStoryTypeId(int storyTypeId) {
        this.storyTypeId = storyTypeId;
    }

    public String getStoryRemark() {
        return storyRemark;
    }

    public void setStoryRemark(String storyRemark) {
        this.storyRemark = storyRemark;
    }



    public List<String> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    /**
     * Returns 0 when no id was set, so callers never get null here.
     */
    public Integer getPraiseId() {
        return praiseId == null ? 0 : praiseId;
    }

    public void setPraiseId(Integer praiseId) {
        this.praiseId = praiseId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRecommendState() {
        return recommendState;
    }

    /**
     * Maps recommendState 1 to 4 onto badge images, e.g. 3 gives ic_case_recom; 0 or any other
     * value falls back to the transparent color resource, so some resource id is always returned.
     */
    public int getRecommendStateIcon() {
        int icon = R.color.transparent;
        switch (recommendState) {
            case 1:
                icon = R.mipmap.ic_care;
                break;
            case 2:
                icon = R.mipmap.ic_excl;
                break;
            case 3:
                icon = R.mipmap.ic_case_recom;
                break;
            case 4:
                icon = R.mipmap.ic_case_update;
                break;
        }
        return icon;
    }

    public void setRecommendState(int recommendState) {
        this.recommendState = recommendState;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }


    public int getChapterPrice() {
        return chapterPrice;
    }

    public void setChapterPrice(int chapterPrice) {
        this.chapterPrice = chapterPrice;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Float getStoryCount() {
        return storyCount;
    }

    public void setStoryCount(Float storyCount) {
        this.storyCount = storyCount;
    }

    public String getStoryTypeName() {
        return storyTypeName;
    }

    public void setStoryTypeName(String storyTypeName) {
        this.storyTypeName = storyTypeName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Null becomes 0 here; getHots and getChaseBookCount bypass this default.
     */
    public Integer getReadCount() {
        return readCount == null ? 0 : readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public Integer getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(Integer praiseState) {
        this.praiseState = praiseState;
    }

    public Integer getPopularity() {
        return popularity == null ? 0 : popularity;
    }

    public void setPopularity(Integer popularity) {
        this.popularity = popularity;
    }

    public Integer getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(Integer praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getReadPos() {
        return readPos;
    }

    public void setReadPos(int readPos) {
        this.readPos = readPos;
    }

    /**
     * Above 10000 the count is shown in units of 10,000 with the 万 suffix, e.g. 25000 gives
     * "2.50万"; exactly 10000 or less prints the plain number. The comparison unboxes the raw
     * field, so readCount must be set.
     */
    public String getHots() {
        if (readCount > 10000) {
            return String.format("%.2f", readCount / 10000f) + "万";
        } else {
            return String.valueOf(readCount);
        }
    }

    /**
     * Video stories open the player screen with id and curChapterIndex, passing null, false and a
     * callback that ignores its argument; every other story opens the book detail screen with the
     * id as a string. isVideo must be non-null.
     */
    public void startDetail(AppCompatActivity activity) {
        if (getIsVideoType()) {
            DetailPlayerViewActivity.Companion.start(activity, id, null, false, curChapterIndex, (integer) -> {
                return null;
            });
        } else {
            BookDetailActivity.Companion.start(activity, String.valueOf(id));
        }
    }

    @Entity
    public static class Chapter implements Serializable {

        private boolean isSelect; //本地选中
        private boolean isChecked;
        @PrimaryKey
        private int id;
        private int storyId;
        private String chapterName;
        private int sort;
        private int chapterCount;
        private String remark;
        private String streamUrl;
        /**
         * A float; isFree treats any value at or below 0 as free, negatives included.
         */
        private float price;
        private boolean paid;
        /**
         * Nullable Integer with no default; getIndex returns null until it is set.
         */
        private Integer index;

        public Chapter() {
        }

        /**
         * Usable when free, already paid, or the stored user is VIP; the || short-circuits, so
         * SPStorage is only read for priced, unpaid chapters.
         */
        public boolean checkIsValid() {
            return isFree() || isPaid() || SPStorage.INSTANCE.getUser().getVip();
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getStoryId() {
            return storyId;
        }

        public void setStoryId(int storyId) {
            this.storyId = storyId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getChapterCount() {
            return chapterCount;
        }

        public void setChapterCount(int chapterCount) {
            this.chapterCount = chapterCount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStreamUrl() {
            return streamUrl;
        }

        public void setStreamUrl(String streamUrl) {
            this.streamUrl = streamUrl;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public boolean isPaid() {
            return paid;
        }

        public void setPaid(boolean paid) {
            this.paid = paid;
        }

        public boolean isFree() {
            return price <= 0;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Aliases over chapterCount and chapterName; these setters write the same fields as
         * setChapterCount and setChapterName.
         */
        public int getChapter_count() {
            return chapterCount;
        }

        public void setChapter_count(int chapter_count) {
            this.chapterCount = chapter_count;
        }

        /**
         * Strips every whitespace character, newlines included, so "Chapter 1\n" becomes
         * "Chapter1"; getChapterName returns the text untouched. chapterName must be non-null
         * here.
         */
        public String getChapter_name() {
            return chapterName.replaceAll("(\n|\\s)", "");
        }

        public void setChapter_name(String chapter_name) {
            this.chapterName = chapter_name;
        }

        public Integer getIndex() {
            return index;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }
    }
}
