// Written for the missing shelf tab (layout fragment_bookshelf_qz): the shelf and the reading history, each a PageBookShelfFragment.
package com.xt.reader.qz.ui.main.bookShelf

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.MainBinding
import com.drake.channel.receiveTag
import com.belrimex.library.base.BaseFragment
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.ui.main.mine.pay.VipCenterActivity

class BookShelfFragment : BaseFragment<MainBinding>() {

    // Page 0 is the shelf, page 1 the reading history.
    private val pages = listOf(PageBookShelfFragment(), PageBookShelfFragment().apply { bookshelfOrReadHistory_INDEX = 1 })

    private var isEditorMode = false

    override fun getLayoutId(): Int = R.layout.fragment_bookshelf_qz

    override fun initView() {
        // In this binding iconView is btn_editor, subtitleView btn_checkAllSwitch and titleView btn_enrollVip;
        // newUserFlag switches the select-all text to "cancel", vipFlag swaps the VIP panel for the coupon one.
        binding.setClickListener(this)
        binding.setVipFlag(SPStorage.user.vip)
        binding.setNewUserFlag(false)
        binding.subtitleView.isVisible = false
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment = pages[position]

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.bookShelf else R.string.readHistory)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        pages.forEach { page ->
            page.onAllChecked = { binding.setNewUserFlag(it) }
            page.onEditorModeChange = { onEditorModeChange(it) }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Leaving a page ends its editor mode.
                if (isEditorMode) pages[1 - position].setInEditorMode(false)
            }
        })
        receiveTag("OnUserRefreshComplete") {
            binding.setVipFlag(SPStorage.user.vip)
        }
    }

    private fun onEditorModeChange(isInEditorMode: Boolean) {
        isEditorMode = isInEditorMode
        binding.subtitleView.isVisible = isInEditorMode
        if (!isInEditorMode) binding.setNewUserFlag(false)
    }

    override fun onClick2(v: View?) {
        val page = pages[binding.viewPager.currentItem]
        when (v?.id) {
            R.id.btn_editor -> page.setInEditorMode(!isEditorMode)
            R.id.btn_checkAllSwitch -> page.checkAll(binding.newUserFlag != true)
            R.id.btn_enrollVip -> startActivity(Intent(requireContext(), VipCenterActivity::class.java))
        }
    }
}
