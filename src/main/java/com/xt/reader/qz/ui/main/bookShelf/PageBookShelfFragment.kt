/*
 * Shows either a bookshelf or a reading history in one list, depending on
 * bookshelfOrReadHistory_INDEX, and lets the user select rows and delete them. Loading starts in
 * getData, which asks BookShelfViewModel for data; observers registered in initView pass the
 * results through the companion wrappers to the private handlers, which replace the adapter
 * models, while vm.callBack switches the state layout. A long press enters editor mode through
 * setInEditorMode; checking rows updates the count in the title, and btn_delete then asks for
 * confirmation before deleting the checked models. bookshelfOrReadHistory_INDEX must be set before
 * initView runs, because the row types are registered only once, in setup.
 */
package com.xt.reader.qz.ui.main.bookShelf

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.base.EasyDialog
import com.belrimex.library.databinding.ViewModelCallBack
import com.xt.reader.jz.R
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.BookShelfRecommendStory
import com.xt.reader.qz.models.ReadHistory
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.main.bookDetail.BookDetailActivity
import com.xt.reader.qz.ui.main.player.DetailPlayerViewActivity
import com.xt.reader.qz.viewModels.BookShelfViewModel
import app.binding.RefreshListBinding
import app.binding.TextQuadBinding
import kotlinx.coroutines.Job

class PageBookShelfFragment : BaseFragment<RefreshListBinding>() {
    /**
     * Created lazily on first access and scoped to this fragment, so it keeps its data across
     * configuration changes.
     */
    val vm by lazy {
        ViewModelProvider(this)[BookShelfViewModel::class.java]
    }
    private var lastRefreshTime = 0L

    // 0 shows the bookshelf, any other value the reading history
    var bookshelfOrReadHistory_INDEX = 0
    var loadPreDefineRackBookJob: Job? = null

    /**
     * These static wrappers let code outside the class reach the private change handlers.
     */
    companion object {
        /** Case 0 of BookShelfObserver and BookShelfVipObserver. */
        @JvmStatic
        fun onBookRacksChanged(fragment: PageBookShelfFragment, list: List<Any>) = fragment.onBookRacksChanged(list)

        @JvmStatic
        fun onReadHistoryChanged(fragment: PageBookShelfFragment, list: List<Any>) = fragment.onReadHistoryChanged(list)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_page_bookshelf
    }

    override fun initView() {
        binding.setClickHandler(this)
        // The binding's refreshEnabled variable holds the editor-mode flag, which setInEditorMode
        // sets and btn_delete reads; loadMore means at least one row is checked, and title holds
        // the checked count as text.
        binding.setRefreshEnabled(false)
        binding.setLoadMore(false)
        binding.setTitle("0")
        // This runs every time the state layout shows loading, including after a tap on btn_retry,
        // so showLoading() also starts a fetch.
        binding.layoutState.onLoading { getData() }
        binding.layoutState.errorLayout = R.layout.layout_state_error
        binding.layoutState.loadingLayout = R.layout.layout_state_loading
        binding.layoutState.emptyLayout = R.layout.layout_state_empty
        binding.layoutState.setRetryIds(R.id.btn_retry)
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
        binding.rvMyBookShelf.setup {
            // The branch is evaluated once, at setup, so changing the index afterwards does not
            // change the registered row types.
            if (isBookShelf()) {
                addType<Story>(R.layout.item_book_shelf)
                addType<BookShelfRecommendStory>(R.layout.item_book_shelf_recommend)
            } else {
                addType<ReadHistory>(R.layout.item_read_histories)
            }
            onClick(R.id.item) {
                if (it != R.id.item) return@onClick
                if (toggleMode) {
                    if (isBookShelf()) {
                        // In editor mode a tap flips the check; recommendation rows are not Story
                        // and are ignored, and setChecked ends up in onChecked below.
                        val model = getModel<Any>(adapterPosition) as? Story ?: return@onClick
                        model.isChecked = !model.isChecked
                        setChecked(adapterPosition, model.isChecked)
                    } else {
                        val model = getModel<ReadHistory>(adapterPosition).story
                        model.isChecked = !model.isChecked
                        setChecked(adapterPosition, model.isChecked)
                    }
                } else if (!toggleMode) {
                    val model = getModel<Any>(adapterPosition)
                    // A Story, a recommendation or a history row is reduced to its Story before it
                    // is opened.
                    val story = if (model is Story) {
                        model
                    } else if (model is BookShelfRecommendStory) {
                        model.story
                    } else {
                        (model as ReadHistory).story
                    }
                    // Video stories open the player with the numeric id; all others open the
                    // detail page with the id as a string.
                    if (story.isVideo == 1) {
                        DetailPlayerViewActivity.start(
                            requireActivity() as AppCompatActivity, story.id
                        )
                    } else {
                        BookDetailActivity.start(requireActivity(), story.id.toString())
                    }
                }
            }
            // The adapter calls this for each row when toggle() changes mode, so each story can
            // redraw in or out of editor mode; recommendation rows stay as they are.
            onToggle { position, toggleMode, _ ->
                if (isBookShelf()) {
                    val model = getModel<Any>(position) as? Story ?: return@onToggle
                    model.isEditorMode = toggleMode
                } else {
                    val model = getModel<ReadHistory>(position)
                    model.story.isEditorMode = toggleMode
                }
                notifyItemChanged(position)
            }
            // Keeps the model's flag in step with the adapter, tells the host whether all rows are
            // checked, and then updates the title; for example, checking 3 rows gives title "3"
            // and loadMore true, while unchecking the last one returns to "0" and false.
            onChecked { position, checked, allChecked ->
                if (isBookShelf()) {
                    val model = getModel<Any>(position)
                    if (model is Story) {
                        model.isChecked = checked
                        notifyItemChanged(position)
                    }
                } else {
                    getModel<ReadHistory>(position).story.isChecked = checked
                    notifyItemChanged(position)
                }
                onAllChecked.invoke(allChecked)
                when (checkedCount > 0) {
                    true -> {
                        binding.setLoadMore(true)
                        binding.setTitle("$checkedCount")
                    }

                    false -> {
                        binding.setLoadMore(false)
                        binding.setTitle("0")
                    }
                }
            }
            // A long press on any row switches the whole list into editor mode.
            onLongClick(R.id.item) {
                setInEditorMode(true)
            }
        }
        vm.bookRacks.observe(this, BookShelfObserver(this, 0))
        vm.readHistory.observe(this, BookShelfVipObserver(this, 0))
        // The recommendations row sits after the shelf as footers, so editing and checking leave it out.
        vm.recommends.observe(this) { list ->
            binding.rvMyBookShelf.bindingAdapter.clearFooter()
            list.forEach { binding.rvMyBookShelf.bindingAdapter.addFooter(it) }
        }
        // Each outcome swaps the state layout and also ends any pull-to-refresh in progress.
        vm.callBack = (object : ViewModelCallBack() {
            override fun onDone() {
                binding.layoutState.showContent()
                binding.refreshLayout.finishRefresh()
            }

            override fun onEmpty() {
                binding.layoutState.showEmpty()
                binding.refreshLayout.finishRefresh()
            }

            override fun onFailed(msg: String) {
                binding.layoutState.showError()
                binding.refreshLayout.finishRefresh()
            }
        })
        // Showing loading fires the onLoading callback above, which makes this the first data
        // request.
        binding.layoutState.showLoading()
        // Another part of the app can send this tag to force a reload.
        receiveTag("refreshBookShelf") {
            getData()
        }
    }

    /**
     * An empty result only sets the empty flag and leaves the previous models in the adapter; a
     * non-empty one replaces them with a copy made by toList().
     */
    private fun onBookRacksChanged(list: List<Any>) {
        binding.setIsEmpty(list.isEmpty())
        if (list.isNotEmpty()) {
            binding.rvMyBookShelf.bindingAdapter.models = list.toList()
        }
    }

    private fun onReadHistoryChanged(list: List<Any>) {
        binding.setIsEmpty(list.isEmpty())
        if (list.isNotEmpty()) {
            binding.rvMyBookShelf.bindingAdapter.models = list.toList()
        }
    }

    fun isBookShelf(): Boolean {
        return bookshelfOrReadHistory_INDEX == 0
    }

    /**
     * Only the list that is currently shown is requested.
     */
    private fun getData() {
        if (isBookShelf()) {
            vm.getBookRack()
        } else {
            vm.getHistoryRead()
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_delete -> {
                // Because refreshEnabled mirrors editor mode, the confirmation dialog opens only
                // while rows can be selected.
                if (binding.refreshEnabled!!) {
                    EasyDialog<TextQuadBinding>().with(requireContext())
                        .setBackgroundDim(0.5F)
                        .setBindingLayout(R.layout.dialog_sure_msg)
                        .onBindData {
                            // Inside onBindData, binding is the dialog's TextQuadBinding, which is
                            // why the fragment's own binding is reached through
                            // this@PageBookShelfFragment below.
                            binding.thirdTextView.text = getString(R.string.str_book_delete)
                            binding.fourthTextView.text = getString(R.string.str_delete)
                            binding.secondTextView.text = getString(R.string.str_sure)
                        }
                        .bindClick(R.id.btn_sure) {
                            dialog.dismiss()
                            showLoading(getString(R.string.loading))
                            if (isBookShelf()) {
                                // When the deletion finishes, showLoading triggers a fresh getData
                                // through onLoading, editor mode is left, the host's select-all
                                // state is reset, and the progress dialog is closed.
                                vm.delStoryToBookRack(this@PageBookShelfFragment.binding.rvMyBookShelf.bindingAdapter.getCheckedModels()) {
                                    this@PageBookShelfFragment.binding.layoutState.showLoading()
                                    setInEditorMode(false)
                                    onAllChecked(false)
                                    dismissLoading()
                                }
                            } else {
                                vm.delReadHistoryId(this@PageBookShelfFragment.binding.rvMyBookShelf.bindingAdapter.getCheckedModels()) {
                                    this@PageBookShelfFragment.binding.layoutState.showLoading()
                                    setInEditorMode(false)
                                    onAllChecked(false)
                                    dismissLoading()
                                }
                            }

                        }.bindClick(R.id.btn_cancel) {
                            dialog.dismiss()
                        }.build().show()
                }
            }

        }
    }

    /**
     * Hooks for the host screen that do nothing by default; they report select-all state and
     * editor-mode changes.
     */
    var onAllChecked = { b: Boolean -> }
    var onEditorModeChange = { b: Boolean -> }

    /**
     * Each row whose check state changes goes through onChecked, so the title and the delete state
     * follow.
     */
    fun checkAll(isCheckALl: Boolean) {
        binding.rvMyBookShelf.bindingAdapter.checkedAll(isCheckALl)
    }

    override fun onResume() {
        super.onResume()
        // Data is requested again each time the fragment resumes, but only when a user is logged
        // in.
        if (SPStorage.isLogin) {
            getData()
        }
    }

    /**
     * The order matters: the flag read by btn_delete is stored first, toggle() then calls onToggle
     * for each row, pull-to-refresh is disabled while editing, and finally the host is notified.
     */
    fun setInEditorMode(isInEditorMode: Boolean) {
        binding.setRefreshEnabled(isInEditorMode)
        binding.rvMyBookShelf.bindingAdapter.toggle(isInEditorMode)
        binding.refreshLayout.setEnableRefresh(!isInEditorMode)
        onEditorModeChange.invoke(isInEditorMode)
    }
}
