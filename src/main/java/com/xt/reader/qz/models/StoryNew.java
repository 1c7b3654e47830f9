/*
 * Room entity holding only a story's reading progress: its id, reading position and current
 * chapter index. parse copies those three values from a Story into a new instance and leaves the
 * rest of the Story behind.
 */
package com.xt.reader.qz.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class StoryNew implements Serializable {

    @PrimaryKey
    public int id;
    public int readPos;
    public int curChapterIndex;

    /**
     * The Story's id becomes this entity's primary key, so parsing the same story twice gives two
     * objects with the same key.
     */
    public static StoryNew parse(Story story) {
        StoryNew storyNew = new StoryNew();
        storyNew.id = story.getId();
        storyNew.readPos = story.getReadPos();
        storyNew.curChapterIndex = story.getCurChapterIndex();
        return storyNew;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReadPos() {
        return readPos;
    }

    public void setReadPos(int readPos) {
        this.readPos = readPos;
    }

    public int getCurChapterIndex() {
        return curChapterIndex;
    }

    public void setCurChapterIndex(int curChapterIndex) {
        this.curChapterIndex = curChapterIndex;
    }
}
