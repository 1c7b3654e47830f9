/*
 * Lists the playback and display calls a host makes on a player view, and extends Serializable.
 */
package com.xt.reader.qz.ui.main.player

import com.xt.reader.qz.models.Story
import com.xt.reader.qz.models.Story.Chapter
import java.io.Serializable

interface PlayerController: Serializable {

    fun play()

    fun pause()

    fun release()

    fun setPlayerStory(story: Story)

    fun refreshUI()

    fun setPlayerChapter(chapter: Chapter)

}
