/*
 * Shows the home screen: a header with search and share buttons over a tab strip and a pager of
 * sections. Showing the loading state runs a callback that asks HomeViewModel for tabs and
 * switches to content or error. Separately, the sectionTabs observer builds one SectionFragment
 * per tab or shows the empty state. Share launches with request code 110 so that its result
 * credits the share welfare task.
 */
package com.xt.reader.qz.ui.main.home

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.statusbar.darkMode
import com.drake.statusbar.getStatusBarHeight
import com.drake.statusbar.statusPadding
import com.belrimex.library.base.BaseFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.ui.adapter.FragmentBaseAdapter
import com.xt.reader.qz.utils.getShareAppIntent
import com.xt.reader.qz.viewModels.HomeViewModel
import com.xt.reader.social.helper.AppWelfareTaskHelper
import app.binding.TabsBinding

class HomeFragmentQz : BaseFragment<TabsBinding>() {
    /**
     * Scoped to this fragment and created on first use, in initView.
     */
    val vm by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_new

    override fun initView() {
        binding.bottomLayout.statusPadding()
        // Grows contentView by the status bar height, so a 120 px view under a 24 px bar becomes
        // 144 px.
        binding.contentView.layoutParams = binding.contentView.layoutParams.apply {
            height += requireContext().getStatusBarHeight()
        }
        binding.setClickListener(this@HomeFragmentQz)
        // The binding gives the listener to btn_search only; btn_share, beside it, takes it here.
        binding.root.findViewById<View>(R.id.btn_share)!!.setOnClickListener(this@HomeFragmentQz)
        // Runs each time the loading state is shown; the callback only switches state, while the
        // tabs themselves arrive through sectionTabs.
        binding.layoutState.onLoading {
            vm.getTabs {
                if (it) {
                    binding.layoutState.showContent()
                } else {
                    binding.layoutState.showError()
                }
            }
        }
        binding.layoutState.setRetryIds(R.id.btn_retry)
        vm.sectionTabs.observe(this) {
            if (it.isNotEmpty()) {
                binding.viewPager.adapter = FragmentBaseAdapter(
                    it.map { s -> s.sectionName }.toList(),
                    it.map { s -> SectionFragment.newInstance(s.id) },
                    childFragmentManager
                )
                binding.tabLayout.setupWithViewPager(binding.viewPager)
            } else {
                binding.layoutState.showEmpty()
            }
        }
        // Comes last so that the loading callback and the observer are registered before the first
        // load starts.
        binding.layoutState.showLoading()

    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_share -> {
                // The code 110 ties this launch to the check in onActivityResult.
                startActivityForResult(getShareAppIntent(requireContext()), 110)
            }

            R.id.btn_search -> {
                SearchBookActivity.start(requireActivity())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // As the legacy HomeFragment: the share task is credited for any result code.
        if (requestCode == 110) {
            AppWelfareTaskHelper.finishActionTask("share")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Reapplies darkMode(false) whenever the host shows this fragment again; onResume does the
     * same but skips it while the fragment is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            activity?.darkMode(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            activity?.darkMode(false)
        }
    }

    companion object {
        /** HomeStoryObserver's case 0: hands the changed value to the callback. */
        @JvmStatic
        fun accept(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }
}
