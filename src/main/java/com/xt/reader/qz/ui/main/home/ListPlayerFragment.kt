/*
 * Shows recommended stories as pages in a view pager, one player page per story, inside a state
 * layout that switches between loading, content, empty and error. Entering the loading state asks
 * the view model to fetch the stories. The list arrives through the observed recommends data and
 * builds an FAdapter. Showing or hiding this fragment is passed on to its child pages by calling
 * their pause and resume methods directly.
 */
package com.xt.reader.qz.ui.main.home

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import com.drake.statusbar.darkMode
import com.belrimex.library.base.BaseFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.IndexStory
import com.xt.reader.qz.ui.main.player.PlayerViewFragment
import com.xt.reader.qz.viewModels.HomeViewModel

import app.binding.StateViewPagerBinding

class ListPlayerFragment : BaseFragment<StateViewPagerBinding>() {

    companion object {
        fun newInstance(): ListPlayerFragment {

            val args = Bundle()

            val fragment = ListPlayerFragment()
            fragment.arguments = args
            return fragment
        }

        /** BookDetailPlayerObserver's default case: hands the changed value on. */
        @JvmStatic
        fun dispatchChange(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    var adapter: FAdapter? = null
    val vm: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_list_player

    override fun initView() {

        binding.layoutState.apply {

            // Runs the fetch each time the layout enters loading. The boolean only chooses content
            // or error; the stories themselves arrive through vm.recommends.
            onLoading { _, _ ->
                vm.getRecommendStories {
                    if (it) {
                        binding.layoutState.showContent()
                    } else {
                        showError()
                    }
                }
            }

            setRetryIds(R.id.btn_retry)
        }

        // Each non-empty emission replaces the adapter, so the pages are rebuilt from the new
        // list.
        vm.recommends.observe(this) { data: List<IndexStory> ->

            if (data.isNotEmpty()) {

                adapter = FAdapter(this, data)
                binding.viewPager.adapter = adapter
            } else {

                binding.layoutState.showEmpty()
            }
        }

        // Comes after both handlers are registered, so the first fetch and its result are handled.
        binding.layoutState.showLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Auto-buy is switched off each time this fragment is created.
        SPStorage.isEnableAutoBuy = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {

            // Hiding a fragment leaves its lifecycle unchanged, so child pages are paused by hand.
            childFragmentManager.fragments.forEach {
                it.onPause()
            }
        } else {
            activity?.darkMode(false)

            childFragmentManager.fragments.forEach {
                it.onResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        childFragmentManager.fragments.forEach {
            it.onPause()
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume can run while the fragment is hidden, so dark mode is reset only when it is
        // visible.
        if (!isHidden) {
            activity?.darkMode(false)
        }
    }

    class FAdapter(fragment: Fragment, val data: List<IndexStory>) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount() = data.size

        override fun createFragment(position: Int): Fragment {
            // A story with no id opens its page with -1.
            return PlayerViewFragment.newInstance(data[position].storyId ?: -1)
        }

        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
