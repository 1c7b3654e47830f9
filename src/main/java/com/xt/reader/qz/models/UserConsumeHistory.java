/*
 * Holds one consumption record: the amount as text, the story and catalog ids and names, price and
 * money as doubles, and the creation time as epoch milliseconds. getDate turns that timestamp into
 * a day string; every other member only stores and returns values.
 */
package com.xt.reader.qz.models;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserConsumeHistory {

    private String amount;
    /**
     * Epoch milliseconds; getDate unboxes it, so it must be set before that call.
     */
    private Long createTime;
    private Integer id;
    private Integer userId;
    private Integer catalogsId;
    private Integer storyId;

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getStorName() {
        return storName;
    }

    public void setStorName(String storName) {
        this.storName = storName;
    }

    String storName;
    String catalogName;
    double price;
    double money;

    public UserConsumeHistory() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getCatalogsId() {
        return catalogsId;
    }

    public void setCatalogsId(Integer catalogsId) {
        this.catalogsId = catalogsId;
    }

    public Integer getStoryId() {
        return storyId;
    }

    public void setStoryId(Integer storyId) {
        this.storyId = storyId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * Formats createTime with a new yyyy-MM-dd formatter in the default time zone and drops the
     * time of day. For example, 0 gives "1970-01-01" in UTC but "1969-12-31" in zones west of UTC.
     */
    public String getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(createTime);
        return sdf.format(date);
    }

}
