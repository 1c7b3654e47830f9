/*
 * Shows one story in a player view. The story id comes from the fragment arguments. The bound view
 * also serves as the PlayerController, loads the story itself, and pauses when the
 * "OnPauseIndexPlayer" tag arrives. The fragment pauses playback in onPause and releases it in
 * onDestroy. It resumes only when it is visible, DetailPlayerViewActivity is not on top and
 * MainActivity reports the player fragment as showing.
 */
package com.xt.reader.qz.ui.main.player

import android.os.Bundle
import com.drake.channel.receiveTag
import com.belrimex.library.base.BaseFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.ui.main.MainActivity
import app.binding.PlayerViewBinding

class PlayerViewFragment : BaseFragment<PlayerViewBinding>() {

    companion object {
        fun newInstance(id: Int): PlayerViewFragment {
            val args = Bundle()
            args.putSerializable("storyId", id)
            return PlayerViewFragment().apply {
                arguments = args
            }
        }
    }

    var controller: PlayerController? = null

    val storyId: Int by lazy {
        // Needs the argument set by newInstance; without it the non-null cast throws.
        arguments?.getSerializable("storyId") as Int
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_player_view
    }

    override fun initView() {
        val player = binding.playerView
        // The same view is stored as controller, so the lifecycle methods below reach it after
        // initView.
        controller = player
        player.getStory(storyId)

        receiveTag("OnPauseIndexPlayer") {
            player.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        controller?.release()
    }

    override fun onPause() {
        super.onPause()
        controller?.pause()
    }

    override fun onResume() {
        super.onResume()
        val onTop: Boolean = DetailPlayerViewActivity.onTop
        if (isVisible && !onTop && MainActivity.isShowingPlayerFragment) {
            controller?.play()
            controller?.refreshUI()
        }
    }
}
