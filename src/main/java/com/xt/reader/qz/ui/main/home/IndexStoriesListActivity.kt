/*
 * Lists every story of one section, opened through start with that section's id and name. Showing
 * the loading state asks HomeViewModel for the section's stories and switches to content or error,
 * while the moreData observer fills the list or shows the empty state. Tapping a story opens its
 * detail.
 */
package com.xt.reader.qz.ui.main.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.xt.reader.jz.R
import com.xt.reader.qz.models.IndexStory
import com.xt.reader.qz.models.SectionData
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.viewModels.HomeViewModel
import app.binding.RecyclerStateBinding

/**
 * 更多
 */
class IndexStoriesListActivity : BsActivity<RecyclerStateBinding>() {
    val vm by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Falls back to -1 when the activity was opened without a sectionId extra.
     */
    val sectionId by lazy {
        intent.getIntExtra("sectionId", -1)
    }

    override fun getLayoutResId(): Int = R.layout.activity_index_stories_list

    override fun initView() {
        immersiveDark(binding.rootLayout, false)
        // Without a title extra the layout's own text stays.
        intent.getStringExtra("title")?.let {
            binding.titleView.text = it
        }
        binding.setClickListener(this)
        binding.layoutState.onLoading {
            vm.getMoreSectionData(sectionId) {
                if (it) {
                    binding.layoutState.showContent()
                } else {
                    binding.layoutState.showError()
                }
            }
        }
        binding.layoutState.setRetryIds(R.id.btn_retry)
        // Stories and the Int footer are registered with separate layouts, so each model's type
        // picks its row layout.
        binding.rvIndexStories.setup {
            addType<IndexStory>(R.layout.item_index_more_books)
            addType<Int>(R.layout.layout_tv_bottom_line)
            onClick(R.id.item) {
                if (it == R.id.item) {
                    getModel<IndexStory>(modelPosition).startDetail(this@IndexStoriesListActivity)
                }
            }
            // Adds the Int 0 as a footer drawn with the bottom-line layout; footers are kept apart
            // from models, so assigning models later leaves it in place.
            addFooter(0, -1, false)
        }
        vm.moreData.observe(this) {
            if (it.isNotEmpty()) {
                binding.rvIndexStories.bindingAdapter.models = it
            } else {
                binding.layoutState.showEmpty()
            }
        }
        // Comes last so that the loading callback and the observer are in place before the first
        // request.
        binding.layoutState.showLoading()
    }

    override fun onClick2(v: View?) {
        if (v?.id == R.id.btn_back) {
            finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, sectionData: SectionData) {
            // These extra keys must match the ones read by sectionId and initView.
            val intent = Intent(context, IndexStoriesListActivity::class.java)
                .putExtra("sectionId", sectionData.sectionId)
                .putExtra("title", sectionData.sectionName)
            context.startActivity(intent)
        }

        /** BookDetailListObserver's default case: hands the changed value to the callback. */
        @JvmStatic
        fun accept(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }
}
