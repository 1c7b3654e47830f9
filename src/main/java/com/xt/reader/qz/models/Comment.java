/*
 * A single comment record with its author, praise counts and state, plus two display helpers.
 * getCreateTime turns the stored millisecond string into readable text, and getIcon picks either
 * the user's icon string or a bundled default image. All other accessors store or return their
 * field unchanged.
 */
package com.xt.reader.qz.models;

import android.text.TextUtils;

import com.xt.reader.jz.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Comment implements Serializable {
    private String nickName, userIcon, updateTime, createTime, content;
    /**
     * None of these ints are nullable, so any value that was never set reads as 0.
     */
    private int praiseState, userId, id, storyId, praiseId, state, praiseCount, subCount, score;
    private boolean vip;

    public String getContent() {
        return content;
    }

    /**
     * Reads createTime as epoch milliseconds held in a string and formats it in the device's
     * default time zone. For example, "0" gives "1970-01-01 00:00:00" when the zone is UTC. A null
     * value is returned as null, and a non-numeric string makes Long.parseLong throw
     * NumberFormatException.
     */
    public String getCreateTime() {
        String day = createTime;
        if (day != null) {
            long createTimeLong = Long.parseLong(createTime);
            Date date = new Date(createTimeLong);
            // A new formatter is built on every call, using the default locale and time zone, so
            // the result shifts if either changes.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            day = format.format(date);
        }
        return day;
    }

    /**
     * The return type is Object because the result is either the icon string or an Integer
     * resource id, so callers must accept both types. The default head image is used when the icon
     * is null, empty, or the literal text "null".
     */
    public Object getIcon() {
        if (userIcon == null || TextUtils.isEmpty(userIcon) || userIcon.equals("null"))
            return R.mipmap.head_icon;
        return userIcon;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public int getPraiseId() {
        return praiseId;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public int getScore() {
        return score;
    }

    public int getState() {
        return state;
    }

    public int getStoryId() {
        return storyId;
    }

    public int getSubCount() {
        return subCount;
    }

    /**
     * Returned raw, unlike createTime, which getCreateTime formats.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isVip() {
        return vip;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setPraiseId(int praiseId) {
        this.praiseId = praiseId;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
