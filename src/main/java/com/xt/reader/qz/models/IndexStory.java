package com.xt.reader.qz.models;

import androidx.appcompat.app.AppCompatActivity;

import com.xt.reader.jz.R;
import com.xt.reader.qz.ui.main.bookDetail.BookDetailActivity;
import com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity;

import java.io.Serializable;

/**
 * A story as the store lists show it. gravity and index are set by the screens, not the server.
 */
public class IndexStory implements Serializable {
    private Integer storyId;
    private Integer status;
    private String storyName, storyRemark, storyUrl, typeName;
    private int isVideo, recommendState, readCount;
    /**
     * End of the free period in epoch milliseconds, for stories in the free list.
     */
    private long endTime;
    private int gravity;
    private int index;

    public Integer getStoryId() {
        return storyId;
    }

    public void setStoryId(Integer storyId) {
        this.storyId = storyId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStoryName() {
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public String getStoryRemark() {
        return storyRemark;
    }

    public void setStoryRemark(String storyRemark) {
        this.storyRemark = storyRemark;
    }

    public String getStoryUrl() {
        return storyUrl;
    }

    public void setStoryUrl(String storyUrl) {
        this.storyUrl = storyUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    /**
     * Only 1 means video.
     */
    public boolean getIsVideoType() {
        return isVideo == 1;
    }

    public int getRecommendState() {
        return recommendState;
    }

    public void setRecommendState(int recommendState) {
        this.recommendState = recommendState;
    }

    /**
     * Same badges as Story: states 1 to 4, anything else the transparent color.
     */
    public int getRecommendStateIcon() {
        switch (recommendState) {
            case 1:
                return R.mipmap.ic_care;
            case 2:
                return R.mipmap.ic_excl;
            case 3:
                return R.mipmap.ic_case_recom;
            case 4:
                return R.mipmap.ic_case_update;
            default:
                return R.color.transparent;
        }
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    /**
     * Reads as Story.getHots: above 10000 in units of 万 with two decimals, e.g. 25000 gives
     * "2.50万".
     */
    public String hot() {
        if (readCount > 10000) {
            return String.format("%.2f", readCount / 10000f) + "万";
        } else {
            return String.valueOf(readCount);
        }
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The rank badge for the first three positions (index 0 to 2); 0, no image, for the rest.
     */
    public int getHotTopIcon() {
        switch (index) {
            case 0:
                return R.mipmap.top_one_icon;
            case 1:
                return R.mipmap.top_two_icon;
            case 2:
                return R.mipmap.top_three_icon;
            default:
                return 0;
        }
    }

    /**
     * Video stories open the player at its default episode; all others open the book detail.
     */
    public void startDetail(AppCompatActivity activity) {
        if (getIsVideoType()) {
            DetailPlayerViewActivity.Companion.start(activity, storyId, null, false, -1, (integer) -> {
                return null;
            });
        } else {
            BookDetailActivity.Companion.start(activity, String.valueOf(storyId));
        }
    }
}
