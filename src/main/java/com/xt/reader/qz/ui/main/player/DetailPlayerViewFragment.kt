/*
 * Hosts a DetailPlayerView for one chapter read from the fragment's arguments. It forwards the
 * fragment's lifecycle to that view through the PlayerController interface. initView gives the
 * view its chapter and host and keeps the view as the controller. Pause, resume and destroy then
 * pause, play and release it.
 */
package com.xt.reader.qz.ui.main.player

import android.os.Bundle
import app.binding.DetailPlayerBinding
import com.belrimex.library.base.BaseFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.models.Story.Chapter

class DetailPlayerViewFragment : BaseFragment<DetailPlayerBinding>() {

    var playerHostViewController: PlayerHostViewController? = null
    /**
     * Throws when the arguments hold no chapter, so the fragment must come from newInstance or be
     * restored with its arguments.
     */
    val chapter: Chapter by lazy { arguments?.getSerializable("chapter") as Chapter }
    var controller: PlayerController? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_player_view
    }

    override fun initView() {
        binding.playerView.run {
            this.setChapter(this@DetailPlayerViewFragment.chapter)
            // The host controller is not kept in the arguments. newInstance() sets it, and a page
            // the fragment manager builds again after a rotation or a restart takes its activity.
            this@run.playerHostViewController = this@DetailPlayerViewFragment.playerHostViewController ?: activity as? PlayerHostViewController
            controller = this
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
        // Playback starts on resume only when isVisible is true, so a hidden fragment does not
        // start playing.
        if (this@DetailPlayerViewFragment.isVisible) {
            controller?.play()
            controller?.refreshUI()
        }
    }

    companion object {
        fun newInstance(chapter: Chapter, playerHostViewController: PlayerHostViewController): DetailPlayerViewFragment {
            val fragment = DetailPlayerViewFragment()
            val args = Bundle()
            args.putSerializable("chapter", chapter)
            fragment.arguments = args
            fragment.playerHostViewController = playerHostViewController
            return fragment
        }
    }
}
