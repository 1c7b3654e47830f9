/*
 * Feeds a fixed list of fragments to a ViewPager, with titles matched by index, so titles needs at
 * least as many entries as fragments.
 */
package com.xt.reader.qz.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentBaseAdapter(
    val titles: List<String>, val fragments: List<Fragment>, fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    /**
     * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
