/*
 * Shows one home tab's sections as a single vertical list with a loading, error and empty state
 * around it. Loading asks the view model for the tab's section data, and the view model's
 * observable section list is reshaped into banner, header-list and plain-section rows. Each row
 * type binds its own nested list, and clicking a story or a more button opens detail or full-list
 * screens.
 */
package com.xt.reader.qz.ui.main.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.utils.onClick
import com.xt.reader.jz.R
import com.xt.reader.qz.models.IndexStory
import com.xt.reader.qz.models.SectionData
import com.xt.reader.qz.viewModels.HomeViewModel
import com.youth.banner.indicator.CircleIndicator
import app.binding.BannerBinding
import app.binding.SectionBindingBase
import app.binding.SectionTypeBinding
import app.binding.StateRecyclerBinding

class SectionFragment : BaseFragment<StateRecyclerBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_section

    /**
     * Scoped to this fragment, so each tab's fragment gets its own HomeViewModel and its own
     * section data.
     */
    val vm by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }

    val tabId by lazy {
        // Requires the fragment to be built through newInstance; without a "tabId" argument the !!
        // throws on first access.
        this.arguments?.getInt("tabId")!!
    }

    override fun initView() {
        binding.layoutState.onLoading { _, _ ->
            vm.getSectionData(tabId) {
                if (it) {
                    binding.layoutState.showContent()
                } else {
                    binding.layoutState.showError()
                }
            }
        }
        binding.layoutState.setRetryIds(R.id.btn_retry)
        binding.rvSection.setup {
            addType<SectionData.Type1>(R.layout.item_section_data_type1)
            addType<SectionData.Type2>(R.layout.item_section_data_type2)
            addType<SectionData.Type5>(R.layout.item_section_data_type5)
            onBind {
                when (val model = this.getModel<Any>()) {
                    is SectionData.Type1 -> {
                        val b = this.getBinding<BannerBinding>()
                        b.banner.addBannerLifecycleObserver(this@SectionFragment)
                            .setIndicator(CircleIndicator(b.banner.context), false)
                            .setAdapter(HomeFragment.MyBannerAdapter(model.sectionData.stories).apply {
                                this.onClick = {
                                    it.startDetail(requireActivity() as AppCompatActivity)
                                }
                            })
                    }
                    is SectionData.Type2 -> {
                        // An empty section returns early, so the nested list gets no models and
                        // the more button gets no handler.
                        if (model.sectionData.stories.isEmpty()) return@onBind
                        val b = this.getBinding<SectionBindingBase>()
                        b.recyclerView.setup {
                            addType<IndexStory>(R.layout.item_index_type_1)
                            // Here the clicked row's own model is read; the Type5 branch reaches
                            // the same story through the inner adapter and modelPosition.
                            onClick(R.id.item) {
                                (this.getModel<IndexStory>()).startDetail(requireActivity() as AppCompatActivity)
                            }
                        }.models = model.sectionData.stories
                        b.btnMore.onClick {
                            IndexStoriesListActivity.start(requireContext(), model.sectionData)
                        }
                    }
                    is SectionData.Type5 -> {
                        if (model.sectionData.stories.isEmpty()) return@onBind
                        val b = this.getBinding<SectionTypeBinding>()
                        b.rv.apply {
                            // The inner list is marked as fixed-size and kept out of nested
                            // scrolling.
                            setHasFixedSize(true)
                            isNestedScrollingEnabled = false
                        }.setup {
                            // This form of addType takes a block that returns the layout id for
                            // each story.
                            addType<IndexStory> { R.layout.item_book }
                            onClick(R.id.item) {
                                (this@setup.getModel<IndexStory>(modelPosition))
                                    .startDetail(requireActivity() as AppCompatActivity)
                            }
                        }.models = model.sectionData.stories
                        b.btnMore.onClick {
                            IndexStoriesListActivity.start(requireContext(), model.sectionData)
                        }
                    }
                }
            }

        }
        // For example, four sections s0 to s3 become Type1(s0), Type2(s1), Type5(s2) and
        // Type5(s3); a single section yields only the banner row.
        vm.sectionData.observe(this, Observer {
            if (it.isNotEmpty()) {
                // first section is the banner, second the header list, the rest are plain sections
                val datas = mutableListOf<Any>()
                datas.add(SectionData.Type1(it[0]))
                if (it.size > 1) {
                    datas.add(SectionData.Type2(it[1]))
                }
                if (it.size > 2) {
                    it.subList(2, it.size).forEach {  sectionData ->
                        datas.add(SectionData.Type5(sectionData))
                    }
                }
                // Assigning models replaces every row at once rather than appending.
                binding.rvSection.bindingAdapter.models = datas
            } else {
                // An empty section list shows the empty state, and the adapter keeps whatever rows
                // it had.
                binding.layoutState.showEmpty()
            }
        })
        // Called last, so the loading handler, retry id, adapter types and observer are all
        // registered before the first load.
        binding.layoutState.showLoading()
    }

    companion object {
        /**
         * Stores tabId under the same "tabId" key that the lazy tabId property reads back.
         */
        fun newInstance(tabId: Int): SectionFragment {
            val arg = Bundle().apply {
                this.putInt("tabId", tabId)
            }
            return SectionFragment().apply {
                this.arguments = arg
            }
        }

        /** SectionObserver's body: hands the changed value to the callback. */
        @JvmStatic
        fun dispatchChange(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

}
