/*
 * Shows a story's chapter catalog as tabbed pages of 50 chapters, each page a fragment listing
 * chapters with a lock icon on those the user cannot read yet. The state layout's loading callback
 * asks BookDetailViewModel for the story, and the observer on vm.story splits the catalog into
 * groups and rebuilds the tab titles and page fragments. Tapping a readable chapter returns its
 * absolute index as this activity's result and closes it. Tapping a locked chapter opens either a
 * whole-book purchase dialog or the chapter purchase screen. The dialog then sends the
 * "bookDetail_refresh" tag, which reloads the story so the pages are rebuilt.
 */
package com.xt.reader.qz.ui.main.bookDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.statusbar.immersiveDark
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.dialog.BuyWholeBookDialog
import com.xt.reader.qz.models.Story
import com.xt.reader.qz.ui.BsActivity
import com.xt.reader.qz.ui.adapter.FragmentBaseAdapter
import com.xt.reader.qz.utils.toastNetError
import com.xt.reader.qz.viewModels.BookDetailViewModel
import app.binding.RecyclerBinding2
import app.binding.RecyclerBindingBase
import app.binding.TabPagerBinding2

class CatalogsActivity : BsActivity<TabPagerBinding2>() {

    companion object {
        /**
         * Android only delivers a result for a non-negative request code, so with the default -1
         * the caller never receives the chosen chapterIndex.
         */
        fun start(context: Activity, storyId: String, requestCode: Int = -1) {
            context.startActivityForResult(Intent(context, CatalogsActivity::class.java).apply {
                putExtra("storyId", storyId)
            }, requestCode)
        }
    }

    /**
     * Chapters per tab: 120 chapters give the tabs 1–50, 51–100 and 101–120.
     */
    val pageNum = 50
    lateinit var vm: BookDetailViewModel
    /**
     * These lists and titles are handed to the adapter by reference, so each story emission clears
     * and refills them in place rather than replacing them.
     */
    val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()
    val storyId by lazy { intent.getStringExtra("storyId") ?: "" }
    /**
     * The adapter is created only once, on the first non-empty catalog; later refreshes reuse it
     * over the same lists.
     */
    var adapter: FragmentPagerAdapter? = null

    override fun getLayoutResId(): Int = R.layout.activity_catalogs

    override fun onCreate(savedInstanceState: Bundle?) {
        // The catalog pages hold the story, chapters and callback, which the fragment manager
        // cannot save, so after a rotation or a restart they are built again from the story.
        super.onCreate(null)
    }

    override fun initView() {
        immersiveDark(binding.container)
        binding.setClickListener(this)

        // The loading callback only runs once showLoading is called at the end of initView, by
        // which point vm has been assigned. vm.onDone routes to callBack.onDone, which shows the
        // content.
        binding.stateLayout.apply {
            onLoading {
                vm.getStoryInfo(storyId) {
                    vm.onDone()
                }
            }
            setErrorLayout(R.layout.layout_state_error)
            setLoadingLayout(R.layout.layout_state_loading)
            setRetryIds(R.id.btn_retry)
        }

        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))
            .get(BookDetailViewModel::class.java)

        // Runs on every story emission, including the reload triggered after a purchase, so the
        // pages are rebuilt with the current paid state.
        vm.story.observe(this) {
            //目录分组
            if (it.chatalogs?.isNotEmpty() == true) {
                titles.clear()
                fragments.clear()
                val groupResults = arrayListOf<ArrayList<Story.Chapter>>()
                var groupData: ArrayList<Story.Chapter> = arrayListOf()
                // Zero-based index of the first chapter in the group being filled; it is used for
                // the tab title's start number.
                var lastIndex = 0;

                it.chatalogs.forEachIndexed { index, chapter ->

                    groupData.add(chapter)

                    // A group closes every 50 chapters or at the last chapter. With 120 chapters,
                    // indexes 49, 99 and 119 close groups titled with 1 and 50, 51 and 100, and
                    // 101 and 120.
                    if ((index + 1) % pageNum == 0
                        || it.chatalogs.lastIndex == index
                    ) {
                        groupResults.add(groupData)
                        groupData = arrayListOf()
                        //目录标题
                        titles.add(
                            getString(
                                R.string.str_chapter_start_to_end,
                                lastIndex + 1, index + 1
                            )
                        )

                        lastIndex = index + 1
                    }

                }


                // Every page gets the whole story, so its fragment can map a tapped chapter back
                // to its position in the full catalog.
                groupResults.forEach { groupData ->
                    val fragment = CatalogsFragment()
                    fragment.story = it
                    fragment.catalogs = groupData
                    // Inside this lambda, it is the chapter index passed by the fragment, not the
                    // story. The index goes back to the caller as the "chapterIndex" extra.
                    fragment.onGotoReader = {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply { putExtra("chapterIndex", it) })
                        finish()
                    }
                    // Turning the flag off keeps the "more catalog" footer off these pages, since
                    // that footer would reopen this same activity.
                    fragment.flag = false
                    fragments.add(fragment)
                }

                // The tab strip is bound to the pager only together with the adapter's creation;
                // later emissions just notify the adapter.
                if (adapter == null) {
                    adapter = FragmentBaseAdapter(titles, fragments, supportFragmentManager)
                    binding.viewPager.adapter = adapter
                    binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray())
                }

                adapter?.notifyDataSetChanged()
            } else {
                // Reached when the story has no chapters or a null catalog.
                toastNetError()
            }

        }

        // Switches the state layout to content or the error view; the error view's retry button
        // starts loading again.
        vm.callBack = object : ViewModelCallBack() {
            override fun onDone() {
                binding.stateLayout.showContent()
            }

            override fun onFailed(msg: String) {
                binding.stateLayout.showError()
            }
        }

        // Sent after a whole-book purchase completes, so the lock icons are refreshed.
        receiveTag("bookDetail_refresh") {
            vm.getStoryInfo(storyId) {
                vm.onDone()
            }
        }

        // Triggers the onLoading block above, which starts the first fetch.
        binding.stateLayout.showLoading()
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }

    /**
     * story, catalogs and onGotoReader are lateinit and read in initView, so they must be set
     * before the fragment's view is created.
     */
    class CatalogsFragment : BaseFragment<RecyclerBindingBase>() {

        lateinit var story: Story
        lateinit var catalogs: List<Story.Chapter>
        var flag = true;
        /**
         * The request code used when the footer opens the full catalog.
         */
        var REQUEST_CODE = 0
        lateinit var onGotoReader: (Int) -> Unit
        override fun getLayoutId(): Int = R.layout.fragment_catalogs

        override fun initView() {
            binding.recyclerView.setup {

                addType<Story.Chapter> { R.layout.item_book_section_detail }
                if (flag) {
                    addType<Int> { R.layout.item_book_footer }
                }

                onClick(R.id.item) {
                    if (it == R.id.item) {
                        //跳转到收费章节
                        val cha = getModel<Story.Chapter>(adapterPosition)
                        // A linear scan of the whole catalog turns the tapped chapter into its
                        // absolute index. The last id match wins, and the index stays 0 if nothing
                        // matches. For example, the fourth row on the second tab gives 53.
                        var index = 0
                        story.chatalogs.forEachIndexed { i, chapter ->
                            if (chapter.id == cha.id) {
                                index = i
                            }
                        }

                        // A chapter opens directly when it is paid, free, the book is purchased,
                        // or the stored user is a VIP; the same test drives the lock icon in
                        // onBind.
                        if (cha.isPaid || cha.isFree || story.isPurchased || SPStorage.user.vip) {
                            onGotoReader.invoke(index)
                        } else {
                            // A book sold whole goes to the purchase dialog. Otherwise the chapter
                            // purchase screen opens at the tapped index.
                            if (story.isWholeBuy) {
                                val dialog = BuyWholeBookDialog()
                                dialog.show(childFragmentManager, story) {
                                    sendTag("bookDetail_refresh")
                                }
                            } else {
                                ChooseBookChapterForBuyActivity.start(
                                    requireActivity(),
                                    story,
                                    index
                                )
                            }

                        }
                    }
                }

                onBind {
                    // Rows are either Story.Chapter models or the Int footer model added by
                    // addFooter, which binds to item_book_footer.
                    if (getModel<Any>(modelPosition) is Story.Chapter) {
                        var tvChapterName = findView<TextView>(R.id.tv_chapterName)
                        tvChapterName?.text = (model as Story.Chapter).chapter_name
                        tvChapterName?.setTextColor(tvChapterName.resources.getColor(R.color.black))

                        var iv = findView<ImageView>(R.id.ing_status)
                        if ((model as Story.Chapter).isPaid
                            || (model as Story.Chapter).isFree
                            || story.isPurchased
                            || SPStorage.user.vip
                        ) {
                            // INVISIBLE rather than GONE keeps the icon's space, so rows stay
                            // aligned whether locked or not.
                            iv?.visibility = View.INVISIBLE
                        } else {
                            iv?.visibility = View.VISIBLE
                        }

                    } else {
                        findView<TextView>(R.id.tv_chapterName)?.text =
                            getString(R.string.str_more_catalog)
                        findView<LinearLayout>(R.id.item_footer)?.setOnClickListener {
                            CatalogsActivity.start(
                                requireActivity(),
                                story.id.toString(),
                                REQUEST_CODE
                            )
                        }
                    }
                }
                if (flag) {
                    // Adds the Int model 0 as a footer row, which binds to item_book_footer.
                    addFooter(0, -1, true)
                }
            }.models = (catalogs)
        }
    }

    /**
     * A variant that also preselects and scrolls to curchapterindex and splits chapter names
     * across two views. Unlike CatalogsFragment, it starts the purchase screen with the story and
     * index as extras, and it never calls addFooter.
     */
    class CatalogsFragment_Jz : BaseFragment<RecyclerBinding2>() {

        lateinit var story: Story
        lateinit var catalogs: List<Story.Chapter>
        /**
         * Position within catalogs to mark as selected and scroll to; 0 or less selects the first
         * chapter.
         */
        var curchapterindex: Int = 0
        var flag = true;
        var REQUEST_CODE = 0
        lateinit var onGotoReader: (Int) -> Unit
        override fun getLayoutId(): Int = R.layout.fragment_catalogs_jz

        override fun initView() {
            binding.recyclerView.setup {

                addType<Story.Chapter> { R.layout.item_book_section_detail_jz }
                if (flag) {
                    addType<Int> { R.layout.item_book_footer }
                }

                onClick(R.id.item) {
                    if (it == R.id.item) {
                        //选择收费章节
                        val cha = getModel<Story.Chapter>(adapterPosition)
                        var index = 0
                        story.chatalogs.forEachIndexed { i, chapter ->
                            if (chapter.id == cha.id) {
                                index = i
                            }
                        }

                        if (cha.isPaid || cha.isFree || story.isPurchased || SPStorage.user.vip) {
                            onGotoReader.invoke(index)
                        } else {
                            if (story.isWholeBuy) {
                                val dialog = BuyWholeBookDialog()
                                dialog.show(childFragmentManager, story) {
                                    sendTag("bookDetail_refresh")
                                }
                            } else {
                                // Started with startActivity, so no result comes back to this
                                // fragment.
                                val intent = Intent(
                                    requireContext(),
                                    ChooseBookChapterForBuyActivity::class.java
                                )
                                intent.putExtra("story", story)
                                intent.putExtra("buyChapterIndex", index)
                                startActivity(intent)

                            }

                        }
                    }

                }

                //默认选中
                var selectChp = if (curchapterindex > 0) catalogs[curchapterindex]
                else catalogs[0]
                // catalogs must hold at least one chapter, and more than curchapterindex chapters
                // when that is positive. The flag is set on the shared model object and is never
                // cleared here.
                selectChp.isSelect = true
                onBind {
                    if (getModel<Any>(modelPosition) is Story.Chapter) {
                        var tvChapterName = findView<TextView>(R.id.tv_chapterName)
                        val chaNameStr = (model as Story.Chapter).chapter_name
                        // A name like "第3章 Rain" splits into "第3章" here and " Rain" below. A name
                        // without 章 is shown whole here and leaves the second view empty.
                        if (chaNameStr.contains("章")) {
                            tvChapterName?.text = chaNameStr.split("章")[0] + "章"
                        } else {
                            tvChapterName?.text = chaNameStr
                        }
                        tvChapterName?.setTextColor(tvChapterName.resources.getColor(R.color.black))

                        var tvChapterName_two = findView<TextView>(R.id.tv_chapterName_two)
                        val chaNameStr2 = (model as Story.Chapter).chapter_name
                        // Only the text between the first and second 章 is kept: "第3章 Rain章 End"
                        // shows " Rain".
                        if (chaNameStr2.contains("章")) {
                            tvChapterName_two?.text = chaNameStr2.split("章")[1]
                        } else {
                            tvChapterName_two?.text = ""
                        }
                        tvChapterName_two?.setTextColor(tvChapterName_two.resources.getColor(R.color.black))

                        var iv = findView<ImageView>(R.id.ing_status)
                        if ((model as Story.Chapter).isPaid
                            || (model as Story.Chapter).isFree
                            || story.isPurchased
                            || SPStorage.user.vip
                        ) {
                            iv?.visibility = View.INVISIBLE
                        } else {
                            iv?.visibility = View.VISIBLE
                        }

                    } else {
                        findView<TextView>(R.id.tv_chapterName)?.text =
                            getString(R.string.str_more_catalog)
                        findView<LinearLayout>(R.id.item_footer)?.setOnClickListener {
                            CatalogsActivity.start(
                                requireActivity(),
                                story.id.toString(),
                                REQUEST_CODE
                            )
                        }
                    }
                }
            }.models = (catalogs)
            // Brings the preselected chapter into view. At 0 the list already starts at the top.
            if (curchapterindex > 0) {
                binding.recyclerView.scrollToPosition(curchapterindex)
            }

        }
    }
}
