/*
 * Carries one response's story lists for a channel page, split by section (banners, rankings,
 * recommendations, free titles, search suggestions, a preset bookshelf), plus a sex value. Each
 * list has a plain getter and setter and no further logic, so a value is whatever the caller or a
 * deserializer last stored. The class is Serializable, so Java serialization works only if the
 * list implementations and their IndexStory elements are serializable as well.
 */
package com.xt.reader.qz.models;

import java.io.Serializable;
import java.util.List;

public class ChannelRes implements Serializable {
    /**
     * Seven lists share one private declaration and can only be reached through the accessors
     * below; each stays null until a setter or a deserializer fills it.
     */
    private List<IndexStory> bestRecommend, free, searchTop, recommend, hot, likeTop, banner;
    /**
     * Package-private, unlike most fields here, so other classes in this package can read or
     * replace these three lists directly without the accessors.
     */
    List<IndexStory> exclusiveAuthorization;
    List<IndexStory> newsStory;
    //潜力股
    List<IndexStory> potentialStory;
    private List<IndexStory> freeBanner;
    private List<IndexStory> searchPush;
    /**
     * The only list of plain strings; every other list holds IndexStory entries.
     */
    private List<String> searchPushChar;
    private List<IndexStory> predefinedBookRack;
    /**
     * Defaults to 0 when it is never set.
     */
    private int sex;

    /**
     * Each getter returns the stored list itself, not a copy, so a caller that changes it also
     * changes this object. A getter returns null when nothing was stored.
     */
    public List<IndexStory> getBanner() {
        return banner;
    }

    public List<IndexStory> getBestRecommend() {
        return bestRecommend;
    }

    public List<IndexStory> getExclusiveAuthorization() {
        return exclusiveAuthorization;
    }

    public List<IndexStory> getFree() {
        return free;
    }

    public List<IndexStory> getFreeBanner() {
        return freeBanner;
    }

    public List<IndexStory> getHot() {
        return hot;
    }

    public List<IndexStory> getLikeTop() {
        return likeTop;
    }

    public List<IndexStory> getNewsStory() {
        return newsStory;
    }

    public List<IndexStory> getPotentialStory() {
        return potentialStory;
    }

    public List<IndexStory> getPredefinedBookRack() {
        return predefinedBookRack;
    }

    public List<IndexStory> getRecommend() {
        return recommend;
    }

    public List<IndexStory> getSearchPush() {
        return searchPush;
    }

    public List<String> getSearchPushChar() {
        return searchPushChar;
    }

    public List<IndexStory> getSearchTop() {
        return searchTop;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Each setter keeps the given reference as it is, with no copy and no null check.
     */
    public void setBanner(List<IndexStory> banner) {
        this.banner = banner;
    }

    public void setBestRecommend(List<IndexStory> bestRecommend) {
        this.bestRecommend = bestRecommend;
    }

    public void setExclusiveAuthorization(List<IndexStory> exclusiveAuthorization) {
        this.exclusiveAuthorization = exclusiveAuthorization;
    }

    public void setFree(List<IndexStory> free) {
        this.free = free;
    }

    public void setFreeBanner(List<IndexStory> freeBanner) {
        this.freeBanner = freeBanner;
    }

    public void setHot(List<IndexStory> hot) {
        this.hot = hot;
    }

    public void setLikeTop(List<IndexStory> likeTop) {
        this.likeTop = likeTop;
    }

    public void setNewsStory(List<IndexStory> newsStory) {
        this.newsStory = newsStory;
    }

    public void setPotentialStory(List<IndexStory> potentialStory) {
        this.potentialStory = potentialStory;
    }

    public void setPredefinedBookRack(List<IndexStory> predefinedBookRack) {
        this.predefinedBookRack = predefinedBookRack;
    }

    public void setRecommend(List<IndexStory> recommend) {
        this.recommend = recommend;
    }

    public void setSearchPush(List<IndexStory> searchPush) {
        this.searchPush = searchPush;
    }

    public void setSearchPushChar(List<String> searchPushChar) {
        this.searchPushChar = searchPushChar;
    }

    public void setSearchTop(List<IndexStory> searchTop) {
        this.searchTop = searchTop;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
