/*
 * Holds one reply in a comment thread and turns two raw values into display forms. getIcon picks a
 * bundled default avatar when no usable icon string exists, and getCreateTime renders a
 * millisecond timestamp string as a date-time.
 */
package com.xt.reader.qz.models;

import android.text.TextUtils;

import com.xt.reader.jz.R;

import java.text.SimpleDateFormat;

public class SubComment {
    private Integer id;
    private String content;
    private String createTime;
    private String updateTime;
    private Integer userId;
    private String nickName;
    private String userIcon;
    private Integer themeId;
    private Integer state;

    public SubComment() {
    }

    /**
     * Returns an Integer resource id when userIcon is null, empty or the literal text "null", and
     * otherwise the string itself, so callers must accept either type.
     */
    public Object getIcon() {
        return userIcon == null || TextUtils.isEmpty(userIcon) || userIcon.equals("null")?
            R.mipmap.head_icon : userIcon;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * createTime is stored as epoch milliseconds in text; "0" formats as "1970-01-01 00:00:00" in
     * UTC, shifted by the device's default time zone. Null is returned as null, non-numeric text
     * throws NumberFormatException, and a new formatter is built on each call.
     */
    public String getCreateTime() {
        String createTime = this.createTime;
        if (createTime != null) {
            long l = Long.parseLong(createTime);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            createTime = sdf.format(l);
        }
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public Integer getThemeId() {
        return themeId;
    }

    public void setThemeId(Integer themeId) {
        this.themeId = themeId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
