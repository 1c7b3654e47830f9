/*
 * Runs a book search screen with three lists: recommended keywords loaded from the view model, the
 * saved search history, and the search results. Any search, whether typed, confirmed with the
 * button, or started by tapping a keyword, goes through search(). search() asks the view model for
 * results, updates the history and shows a loading indicator, which the view model callback
 * dismisses when the request finishes or fails. The history is kept in SPStorage as one
 * comma-separated string, newest first, capped at 30 entries. initView must create vm before it
 * attaches the observers and the callback.
 */
package com.xt.reader.qz.ui.main.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.setOnEditorListener
import com.belrimex.library.utils.setOnTextChange
import com.belrimex.library.utils.toast
import com.belrimex.library.utils.visible
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.ui.main.bookDetail.BookDetailSearchObserver
import com.xt.reader.qz.viewModels.SearchBookActivityViewModel
import app.binding.ShelfEditBinding

class SearchBookActivity : BsActivity<ShelfEditBinding>() {
    lateinit var vm: SearchBookActivityViewModel

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, SearchBookActivity::class.java))
        }

        /** BookDetailSearchObserver's default case: hands the changed value to the callback. */
        @JvmStatic
        fun invokeWith(value: Any?, callback: (Any?) -> Unit) = callback(value)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_search_book_qz
    }

    override fun onClick2(v: View?) {
        when(v?.id){
            R.id.btn_cancel -> onBackPressed()

            R.id.btn_clear -> {
                // Clearing stores an empty string, which the history parsing treats as no entries,
                // and empties the shown list at the same time.
                SPStorage.searchKeyWorkHistory = ""
                binding.listView.bindingAdapter.models = ArrayList()
            }

            R.id.btn_searchSure -> {
                search(binding.searchInput.text.toString())
            }

            R.id.btn_back -> finish()

        }
    }

    override fun initView() {
        immersiveDark(binding.bottomBar, false)
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(SearchBookActivityViewModel::class.java)
        //头部推荐关键字
        binding.headerList.setup {
            addType<String>(R.layout.item_recommend_words)
            onClick(R.id.tv_history){
                when(it){
                    R.id.tv_history -> {
                        binding.searchInput.run {
                            requestFocus()
                            setText(this@setup.getModel<String>(modelPosition))
                            search(binding.searchInput.text.toString())
                        }
                    }
                }
            }
        }

        //搜索记录
        binding.listView.setup {
            addType<String>(R.layout.item_recommend_words)
            onClick(R.id.tv_history){
                when(it){
                    R.id.tv_history -> {
                        binding.searchInput.run {
                            requestFocus()
                            setText(this@setup.getModel<String>(modelPosition))
                            search(binding.searchInput.text.toString())
                        }
                    }
                }
            }
            // The empty check matters because splitting an empty string gives a list with one
            // empty element, which would show as a blank history row.
            models = SPStorage.searchKeyWorkHistory.run {
                if (isEmpty()) ArrayList()
                else split(",").toList()
            }
            // Passes whether any history is stored, checked once when the screen opens.
            binding.setVisible(SPStorage.searchKeyWorkHistory.isNotEmpty())
        }

        //搜索结果
        binding.footerList.setup {
            addType<Story>(R.layout.item_search_result_qz)
            onClick(R.id.item){
                when(it){
                    R.id.item -> {
                        getModel<Story>().startDetail(this@SearchBookActivity)
                    }
                }
            }
        }

        //观察推荐关键字
        vm.searchKeyRecommends.observe(this, BookDetailSearchObserver({ recommends: List<String> ->
            binding.headerList.bindingAdapter.models = recommends
        }, 1))

        vm.searchResult.observe(this) {
            // An empty result shows a toast and titleText and clears the list, so results from an
            // earlier search do not stay on screen.
            binding.footerList.bindingAdapter.models = if (it.isEmpty()) {
                toast(getString(R.string.str_zwjg))
                binding.titleText.visible(true)
                ArrayList()
            } else {
                binding.titleText.visible(false)
                it
            }
        }

        // Both outcomes dismiss the loading indicator that search() shows, so a failed request
        // does not leave it on screen.
        vm.callBack = object : ViewModelCallBack() {
            override fun onFailed(msg: String) {
                dismissLoading()
            }

            override fun onDone() {
                dismissLoading()
            }
        }
        binding.setSelected(false)
        vm
        binding.refreshState()
        binding.setClickListener(this)

        binding.searchInput.apply {
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Gaining focus only shows secondaryText; nothing here hides it again when
                    // focus is lost.
                    binding.secondaryText.visible(hasFocus)
                }
            }
            setOnEditorListener { searchText ->
                search(searchText)
            }
            setOnTextChange {
                // Selected is set to true by search() and reset to false here once the input is
                // emptied.
                if (it.isEmpty()) {
                    binding.setSelected(false)
                }
            }
            //输入框输入焦点
            requestFocus()
        }

        // The callback is empty; recommendations reach the header list through the
        // searchKeyRecommends observer.
        vm.getSearchKeyRecommends {  }
    }

    fun search(searchText: String){
        // Blank input does nothing: no request, no history entry and no loading indicator.
        if (searchText.isNotEmpty()) {
            binding.searchInput.clearFocus()
            binding.setSelected(true)
            vm.search(searchText)

            // Commas are removed because they separate history entries; for example "a,b" is saved
            // as "ab".
            var searched = searchText.replace(",", "")
            //搜索历史  ,分隔
            if (!SPStorage.searchKeyWorkHistory.split(",").contains(searched)) {
                searched = "$searched,${SPStorage.searchKeyWorkHistory}"
                // With an empty history, "x" becomes "x," and the trailing comma is cut to give
                // "x"; with history "a,b" the result is "x,a,b".
                if (SPStorage.searchKeyWorkHistory.isEmpty()) {
                    searched = searched.substring(0, searched.length - 1)
                }
                SPStorage.searchKeyWorkHistory = searched

                // Each search adds at most one entry, so cutting at the last comma to drop the
                // oldest entry keeps the count at 30 or fewer.
                if (SPStorage.searchKeyWorkHistory.split(",").size > 30) {
                    SPStorage.searchKeyWorkHistory = SPStorage.searchKeyWorkHistory.substring(0, SPStorage.searchKeyWorkHistory.lastIndexOf(","))
                }

                binding.listView.bindingAdapter.models = SPStorage.searchKeyWorkHistory.run {
                    if (isEmpty()) ArrayList()
                    else split(",").toList()
                }
            }
            // The loading indicator is shown after vm.search is called and stays until the
            // callback's onDone or onFailed.
            showLoading(getString(R.string.loading))
        }
    }
}
