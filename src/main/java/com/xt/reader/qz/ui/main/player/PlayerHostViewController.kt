/*
 * Lists what a player view can ask of its host. It extends Serializable, so an instance can be put
 * in a Bundle.
 */
package com.xt.reader.qz.ui.main.player

import com.xt.reader.qz.models.Story
import java.io.Serializable

interface PlayerHostViewController : Serializable {


    fun saveReadHistory(chapter: Story.Chapter)

    fun collect(done: () -> Unit)

    fun isCollect(): Boolean

    fun showMenu()

    fun videoName(): String

    fun currentPlayIndex(): Int

    fun moveToPre()

    fun moveToNext()

    fun finishActivity()
}
