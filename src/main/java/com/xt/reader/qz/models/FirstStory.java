/*
 * A story entry with an id, a sex value, a story id and name, a catalog reference, a switcher
 * flag, and start and end times. Each field has a plain getter and setter, and the class is
 * Serializable.
 */
package com.xt.reader.qz.models;

import java.io.Serializable;

public class FirstStory implements Serializable {
    /**
     * These ints default to 0 when they are never set.
     */
    private int id, sex, storyId, switcher;
    private String storyName;
    /**
     * Typed as Object, so it holds whatever value was stored or deserialized, and callers must
     * check its runtime type before using it.
     */
    private Object catalogsId;
    /**
     * Stored as longs, unlike LineTask, which keeps endTime as a string.
     */
    private long endTime, startTime;

    public Object getCatalogsId() {
        return catalogsId;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getSex() {
        return sex;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStoryId() {
        return storyId;
    }

    public String getStoryName() {
        return storyName;
    }

    public int getSwitcher() {
        return switcher;
    }

    public void setCatalogsId(Object catalogsId) {
        this.catalogsId = catalogsId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public void setSwitcher(int switcher) {
        this.switcher = switcher;
    }
}
