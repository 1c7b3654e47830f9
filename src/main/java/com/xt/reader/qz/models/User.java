package com.xt.reader.qz.models;

import android.text.TextUtils;

import com.xt.reader.jz.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account. A new User() is the logged-out state: id 0 and an empty token.
 */
public class User implements Serializable {
    private int id;
    private String token = "";
    private String nickname, headIcon;
    /**
     * Coin balance as text, e.g. "120".
     */
    private String money = "0";
    private boolean vip;
    /**
     * VIP end in epoch milliseconds; null when the user never had VIP.
     */
    private Long vipTime;
    /**
     * Account creation in epoch milliseconds.
     */
    private long createdAt;
    private boolean isnew;
    private int validatedCouponsAmount;
    private List<Coupon> securities = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Either the icon URL or, when there is none, the default head icon resource id.
     */
    public Object getHeadIcon() {
        if (TextUtils.isEmpty(headIcon) || headIcon.equals("null"))
            return R.mipmap.head_icon;
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean getVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public Long getVipTime() {
        return vipTime;
    }

    public void setVipTime(Long vipTime) {
        this.vipTime = vipTime;
    }

    /**
     * The VIP end as a day, e.g. "2024-05-01"; null when there is no end time.
     */
    public String getVipTimeFormatStr() {
        if (vipTime == null) return null;
        return new SimpleDateFormat("yyyy-MM-dd").format(vipTime);
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public boolean getIsnew() {
        return isnew;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }

    public int getValidatedCouponsAmount() {
        return validatedCouponsAmount;
    }

    public void setValidatedCouponsAmount(int validatedCouponsAmount) {
        this.validatedCouponsAmount = validatedCouponsAmount;
    }

    public List<Coupon> getSecurities() {
        return securities;
    }

    public void setSecurities(List<Coupon> securities) {
        this.securities = securities;
    }
}
