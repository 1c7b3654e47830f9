/*
 * One entry in a fans ranking: the fan's nickname, icon, user id, amount and rank position.
 * getFansBgJz turns the rank position into a badge image resource id.
 */
package com.xt.reader.qz.models;

import com.xt.reader.jz.R;

import java.io.Serializable;
import java.math.BigDecimal;

public class FansRanking implements Serializable {
    private String nickName;
    /**
     * BigDecimal keeps the amount exact, with no binary rounding.
     */
    private BigDecimal moneyx;
    /**
     * Boxed, so it can be null, unlike the primitive index.
     */
    private Integer userId;
    private String icon;
    private int index;

    /**
     * Index 1 and index 2 each get their own image. Every other value, including 0, 3 and above,
     * and negatives, shares the third image.
     */
    public int getFansBgJz() {
        switch (index) {
            case 1:
                return R.mipmap.dym;
            case 2:
                return R.mipmap.drm;
            default:
                return R.mipmap.dsm;
        }
    }

    public String getIcon() {
        return icon;
    }

    public int getIndex() {
        return index;
    }

    public BigDecimal getMoneyx() {
        return moneyx;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMoneyx(BigDecimal moneyx) {
        this.moneyx = moneyx;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
