/*
 * Renders a home screen for one sex channel: HomeViewModel fetches a ChannelRes, and each of its
 * sections (banner, recommend, hot plus rank, exclusive, potential, free, news) is cut to a fixed
 * count and bound to its own list or views, every item opening BookDetailActivity with its story
 * id as a string. initView must run first, since it creates vm, sets vm.sex from the arguments,
 * wires the state layout, pull-to-refresh and the LiveData observer, and bindChannelRes then
 * reruns on every new reply. The free section drives a one-second Timer countdown that is replaced
 * on each bind and cancelled in onDestroy. The "more" buttons read a cached reply from SPStorage
 * for the current sex and open IndexStoriesListActivity with the items past those the page shows.
 */
package com.xt.reader.qz.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.statusbar.darkMode
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.onClick
import com.belrimex.library.utils.toast
import com.belrimex.library.utils.visible
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xt.reader.jz.R
import com.xt.reader.qz.App
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.common.Sex
import com.xt.reader.social.helper.AppWelfareTaskHelper
import com.xt.reader.qz.models.ChannelRes
import com.xt.reader.qz.models.IndexStory
import com.xt.reader.qz.ui.main.bookDetail.BookDetailActivity
import com.xt.reader.qz.utils.getHHMMSS
import com.xt.reader.qz.utils.getShareAppIntent
import com.xt.reader.qz.utils.setBetweenSpace
import com.xt.reader.qz.viewModels.HomeViewModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import app.binding.IndexPageBinding
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment<IndexPageBinding>() {

    /**
     * The static wrapper is the only way code outside the class can reach the private
     * bindChannelRes.
     */
    companion object {
        /** BookDetailObserver's case 1: binds the channel reply to the fragment. */
        @JvmStatic
        fun bindChannelRes(fragment: HomeFragment, res: ChannelRes) = fragment.bindChannelRes(res)
        /**
         * Stores the channel under the key "sex"; initView reads it back with a default of 0.
         */
        fun newInstance(sex: Int): HomeFragment {
            return HomeFragment().apply {
                val bundle = Bundle()
                bundle.putInt("sex", sex)
                arguments = bundle
            }
        }

        /**
         * onClick2 starts the share intent with this code, and onActivityResult finishes the
         * "share" welfare task on any result code that comes back with it.
         */
        const val REQUEST_CODE_SHARE = 100
    }

    // Reloads at most once every 10 seconds; otherwise only ends the refresh.
    private fun onRefresh(layout: SmartRefreshLayout) {
        // lastRefreshTime starts at 0, so the first pull always reloads; a pull 4 s after the last
        // reload only stops the spinner. On the reload path, the callback's onDone or onFailed
        // stops the spinner.
        if (System.currentTimeMillis() - lastRefreshTime > 10 * 1000) {
            vm.getIndex(vm.sex.value!!)
            lastRefreshTime = System.currentTimeMillis()
        } else {
            layout.finishRefresh()
        }
    }

    /**
     * Free-section visibility is read from vm.channelResLiveData's current value rather than from
     * res, and the !! throws when that value or its free list is null.
     */
    private fun bindChannelRes(res: ChannelRes) {
        if (vm.channelResLiveData.value?.free?.isNotEmpty()!!) {
            binding.footerSection.freeContent.visibility = View.VISIBLE
            binding.freeContainer.visibility = View.VISIBLE
        } else {
            binding.footerSection.freeContent.visibility = View.GONE
            binding.freeContainer.visibility = View.GONE
        }
        res.banner.let { datas ->
            binding.banner.addBannerLifecycleObserver(this).apply {
                setIndicator(CircleIndicator(this.context), false)

                val myAdapter = MyBannerAdapter(mutableListOf())
                myAdapter.onClick = {
                    val intent = Intent(context, BookDetailActivity::class.java)
                    intent.putExtra("StoryId", it.storyId.toString())
                    startActivity(intent)
                }
                setAdapter(myAdapter)
                adapter.setDatas(datas as List<Nothing>)
                adapter.notifyDataSetChanged()
            }
        }

        res.free.let { datas ->
            freeTimeout(datas)
        }
        binding.toolbarSection.rvBooks.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }.setup {
            addType<IndexStory>(R.layout.item_book)
            onClick(R.id.item) {
                val intent = Intent(this.context, BookDetailActivity::class.java)
                intent.putExtra("StoryId", getModel<IndexStory>(adapterPosition).storyId.toString())
                startActivity(intent)
            }
        }
        res.recommend.let { datas ->
            if (datas.isNotEmpty()) {
                // At most 6 recommend items are shown; with 10 items, items 0 to 5 are taken
                // before spacing is applied.
                binding.toolbarSection.rvBooks.bindingAdapter.models =
                    datas.subList(
                        0,
                        (if (datas.size >= 6) 6 else datas.size)
                    ).setBetweenSpace(3).toList()
            } else {
                // An empty recommend list clears the content binding and the list, so no items
                // from an earlier reply stay on screen.
                binding.clearContent()
                binding.toolbarSection.rvBooks.bindingAdapter.models = mutableListOf<IndexStory>()
            }
        }
        res.hot.let { datas ->
            if (datas.isNotEmpty()) {
                // Shows up to the first 3 hot items and writes each item's position (0 to 2) into
                // its index field, changing the objects held in res. When hot is empty, neither
                // this list nor the rank list is touched, so both keep the models from an earlier
                // bind.
                binding.recyclerView
                    .setup {
                        addType<IndexStory>(R.layout.item_book)
                        onClick(R.id.item) {
                            val intent = Intent(this.context, BookDetailActivity::class.java)
                            intent.putExtra(
                                "StoryId",
                                getModel<IndexStory>(adapterPosition).storyId.toString()
                            )
                            startActivity(intent)
                        }
                    }.models =
                    datas.subList(
                        0,
                        (if (datas.size >= 3) 3 else datas.size)
                    )
                        .mapIndexed { index, indexStory ->
                            indexStory.index = index
                            indexStory
                        }
                // The rank list is set only when there are more than 3 hot items. With 4 items it
                // shows item 3 alone, renumbered to index 0. With 3 or fewer, it is emptied.
                if (datas.size > 3) {
                    // The end index is capped at 5; with 7 hot items, items 3 and 4 are shown and
                    // renumbered 0 and 1.
                    binding.rankRecyclerView
                        .setup {
                            addType<IndexStory>(R.layout.item_book_hot_2)
                            onClick(R.id.item) {
                                val intent =
                                    Intent(this.context, BookDetailActivity::class.java)
                                intent.putExtra(
                                    "StoryId",
                                    getModel<IndexStory>(adapterPosition).storyId.toString()
                                )
                                startActivity(intent)
                            }
                        }.models =
                        datas
                            .subList(
                                3,
                                (if (datas.size < 5) datas.size else 5)
                            )
                            .mapIndexed { index, indexStory ->
                                indexStory.index = index
                                indexStory
                            }
                } else if (binding.rankRecyclerView.adapter != null) {
                    binding.rankRecyclerView.bindingAdapter.models = mutableListOf<IndexStory>()
                }
            }
        }

        res.exclusiveAuthorization.let { datas ->
            if (!datas.isNullOrEmpty()) {
                // Both rows are shown only for a non-empty list. Item 0 feeds tagSectionB and the
                // main story, item 1 feeds tagSectionA and item 2 feeds tagSectionC, and each gets
                // index 0, 1 or 2.
                binding.actionRow.visible(true)
                binding.buttonRow.visible(true)
                if (datas.size > 0) datas[0].index = 0
                if (datas.size > 1) datas[1].index = 1
                if (datas.size > 2) datas[2].index = 2
                if (datas.size > 1) binding.tagSectionA.setIndexStory(datas[1])
                if (datas.size > 0) binding.tagSectionB.setIndexStory(datas[0])
                if (datas.size > 0) binding.setStory(datas[0])
                if (datas.size > 2) binding.tagSectionC.setIndexStory(datas[2])
                // These listeners read items 1 and 2 only when the list holds those entries.
                binding.tagSectionA.rootLayout.setOnClickListener {
                    if (datas.size < 2) return@setOnClickListener
                    val intent = Intent(this.context, BookDetailActivity::class.java)
                    intent.putExtra("StoryId", datas[1].storyId.toString())
                    startActivity(intent)
                }
                // Item 0 exists here because this branch runs only for a non-empty list. Each
                // listener keeps this bind's list until the next bind replaces it.
                binding.tagSectionB.rootLayout.setOnClickListener {
                    val intent = Intent(this.context, BookDetailActivity::class.java)
                    intent.putExtra("StoryId", datas[0].storyId.toString())
                    startActivity(intent)
                }
                binding.tagSectionC.rootLayout.setOnClickListener {
                    if (datas.size < 3) return@setOnClickListener
                    val intent = Intent(this.context, BookDetailActivity::class.java)
                    intent.putExtra("StoryId", datas[2].storyId.toString())
                    startActivity(intent)
                }

            } else {
                binding.actionRow.visible(false)
                binding.buttonRow.visible(false)
            }
        }

        res.potentialStory.let { datas ->
            if (!datas.isNullOrEmpty()) {
                // Up to 6 potential stories go into the header list; an empty or null list leaves
                // whatever models it held before.
                binding.headerContainer.recyclerView.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }.setup {
                    addType<IndexStory>(R.layout.item_book_hot_2)
                    onClick(R.id.item) {
                        val intent = Intent(this.context, BookDetailActivity::class.java)
                        intent.putExtra("StoryId", getModel<IndexStory>(adapterPosition).storyId.toString())
                        startActivity(intent)
                    }
                }.models = datas.subList(0,
                    (if (datas.size >= 6) 6 else datas.size)
                ).setBetweenSpace(3).toList()
            }
        }

        res.free.let { datas ->
            if (!datas.isNullOrEmpty()) {
                // Up to 3 free items are shown, renumbered 0 to 2; whether the footer is visible
                // was decided at the top of this method.
                binding.footerSection.recyclerView.setup {
                    addType<IndexStory>(R.layout.item_book_hot_2)
                    onClick(R.id.item) {
                        val intent = Intent(this.context, BookDetailActivity::class.java)
                        intent.putExtra("StoryId", getModel<IndexStory>(adapterPosition).storyId.toString())
                        startActivity(intent)
                    }
                }.models =
                    datas.subList(0,
                        (if (datas.size >= 3) 3 else datas.size)
                    ).mapIndexed { index, indexStory ->
                        indexStory.index = index
                        indexStory
                    }
            }
        }

        res.newsStory.let { datas ->
            if (!datas.isNullOrEmpty()) {
                // The cap of 6 is written with <= but matches the other sections: 4 items gives 4,
                // 9 items gives 6.
                binding.infoSection.listView.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }.setup {
                    addType<IndexStory>(R.layout.item_book)
                    onClick(R.id.item) {
                        val intent = Intent(this.context, BookDetailActivity::class.java)
                        intent.putExtra("StoryId", getModel<IndexStory>(adapterPosition).storyId.toString())
                        startActivity(intent)
                    }
                }.models =
                    datas.subList(
                        0,
                        (if (datas.size <= 6) datas.size else 6)
                    ).setBetweenSpace(3).toList()
            }
        }
    }

    /**
     * Assigned in initView; onRefresh, bindChannelRes and gotoMorePage all read it and need
     * initView to have run.
     */
    lateinit var vm: HomeViewModel

    /**
     * Epoch milliseconds of the last reload that onRefresh started.
     */
    var lastRefreshTime: Long = 0L

    /**
     * Replaced in freeTimeout because a cancelled java.util.Timer cannot schedule new tasks.
     */
    var timer: Timer = Timer()

    /**
     * Remaining seconds of the free countdown, decremented by the timer task on the Timer's own
     * thread.
     */
    var expireTimeout = 0L
    private fun freeTimeout(free: List<IndexStory>) {
        // Cancelling first stops any countdown from an earlier reply before a new one starts.
        this.timer.cancel()
        this.timer = Timer()
        if (free.isNotEmpty()) {
            // Only the first free item's endTime counts, and it is subtracted from Date().time in
            // milliseconds; 90,500 ms ahead gives 90 s, since the division truncates.
            expireTimeout =
                free.first().endTime.minus(
                    Date().time
                ) / 1000
            // A deadline already reached schedules nothing, so the title and keyword keep their
            // earlier text.
            if (expireTimeout > 0) {
                // The first tick comes after 1 s and the next ones every 1 s. Starting at 2, tick
                // one shows getHHMMSS(2) and leaves 1, and tick two shows 1, leaves 0 and cancels,
                // so 0 is never shown.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        val time = getHHMMSS(expireTimeout)
                        binding.setTitle(time)
                        binding.footerSection.setKeyword(time)
                        expireTimeout--
                        if (expireTimeout <= 0) {
                            timer.cancel()
                            return
                        }
                    }
                }, 1000, 1000)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {
        // The ViewModel is scoped to this fragment and built with the application-wide factory
        // from App.app.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))
            .get(HomeViewModel::class.java)
        // With no arguments, sex stays null, and the later vm.sex.value!! calls throw.
        vm.sex.value = arguments?.getInt("sex", 0)
        setSexChannelIcon()
        binding.setClickListener(this)
        // getIndex is called only from this onLoading block, so the showLoading call at the end of
        // initView starts the first load.
        binding.stateLayout.onLoading {
            vm.getIndex(vm.sex.value!!)
        }
        binding.stateLayout.errorLayout = R.layout.layout_state_error
        binding.stateLayout.loadingLayout = R.layout.layout_state_loading
        binding.stateLayout.setRetryIds(R.id.btn_retry)

        // The cast gives access to finishRefresh, which onRefresh needs when it skips a reload.
        binding.refreshLayout.setOnRefreshListener { onRefresh(it as SmartRefreshLayout) }

        // Each new channel reply rebinds every section.
        vm.channelResLiveData.observe(this) { bindChannelRes(it) }
        vm.callBack = (object : ViewModelCallBack() {
            override fun onDismissLoading() {
                dismissLoading()
            }

            override fun onDone() {
                // Success and failure both end the pull-to-refresh spinner; only the state layout
                // shown differs, and the failure message is ignored.
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showContent()
            }

            override fun onFailed(msg: String) {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showError()
            }

            override fun onShowLoading(msg: String) {
                showLoading(msg)
            }

        })
        binding.stateLayout.showLoading()
    }

    /**
     * Only calls loadContent on the binding.
     */
    private fun setSexChannelIcon() {
        binding.loadContent()
    }

    fun search() {

    }
    
    /**
     * The share task is finished on any result code, including a cancelled share.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_SHARE) {
            AppWelfareTaskHelper.finishActionTask("share")
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick2(view: View?) {
        var moreTitle = ""
        var moreType = 0
        // Share returns early; each "more" id sets a type and a title for gotoMorePage, and any
        // other id does nothing.
        when (view?.id) {
            R.id.btn_share -> {
                this.startActivityForResult(getShareAppIntent(this.requireContext()), REQUEST_CODE_SHARE)
                return
            }

            R.id.btn_more_newBooks_zblj -> {
                moreType = 1
                moreTitle = this.getString(R.string.str_zblj)
            }

            R.id.btn_more_hots -> {
                moreType = 2
                moreTitle = this.getString(R.string.str_qzzr)
            }

            R.id.btn_more_higt -> {
                moreType = 3
                moreTitle = this.getString(R.string.str_gfsz)
            }

            R.id.btn_more_exclusiveBoutique -> {
                moreType = 4
                moreTitle = this.getString(R.string.str_cnxh)
            }

            R.id.btn_more_potentialBooks -> {
                moreType = 5
                moreTitle = this.getString(R.string.str_zxsj)
            }

            else -> return
        }
        gotoMorePage(moreType, moreTitle)


    }

    private fun gotoMorePage(type: Int, title: String) {
        // Sex.Girl reads the sex0 cache and any other value reads the sex1 cache, so the list
        // comes from the stored reply rather than from the LiveData.
        val indexResCache =
            if (vm.sex.value == Sex.Girl.type) SPStorage.indexResCache_sex0 else SPStorage.indexResCache_sex1
        // Each type skips as many items as the page shows: 6 recommend, 5 hot (3 plus 2 rank), 3
        // exclusive, 6 potential, and, for 5 or any other type, 6 news. A cached hot list of 8
        // passes items 5 to 7.
        val data: Array<IndexStory> = when (type) {
            1 -> if (indexResCache.recommend.size <= 6) arrayOf<IndexStory>() else indexResCache.recommend.subList(6, indexResCache.recommend.size).toTypedArray()
            2 -> if (indexResCache.hot.size <= 5) arrayOf<IndexStory>() else indexResCache.hot.subList(5, indexResCache.hot.size).toTypedArray()
            3 -> if (indexResCache.exclusiveAuthorization.size <= 3) arrayOf<IndexStory>() else indexResCache.exclusiveAuthorization.subList(3, indexResCache.exclusiveAuthorization.size).toTypedArray()
            4 -> if (indexResCache.potentialStory.size <= 6) arrayOf<IndexStory>() else indexResCache.potentialStory.subList(6, indexResCache.potentialStory.size).toTypedArray()
            else -> if (indexResCache.newsStory.size <= 6) arrayOf<IndexStory>() else indexResCache.newsStory.subList(6, indexResCache.newsStory.size).toTypedArray()
        }
        // An empty slice shows a toast instead of opening the list screen.
        if (data.isNotEmpty()) {
            val intent = android.content.Intent(this.requireContext(), IndexStoriesListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("data", data)
            startActivity(intent)
        } else {
            toast("暂无更多")
        }
    }

    /**
     * The !! calls require item_home_banner to contain bannerImage and btn_play.
     */
    class MyBannerAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: ImageView = view.findViewById(R.id.bannerImage)!!
        val btnPlay: ConstraintLayout = view.findViewById(R.id.btn_play)!!
    }

    class MyBannerAdapter(data: MutableList<IndexStory>) :
        BannerAdapter<IndexStory, MyBannerAdapterHolder>(data) {

        /**
         * Defaults to a no-op; bindChannelRes replaces it with a handler that opens the detail
         * screen.
         */
        var onClick: (IndexStory) -> Unit = {}

        override fun onBindView(
            holderMy: MyBannerAdapterHolder,
            data: IndexStory?,
            position: Int,
            size: Int
        ) {
            // A null data gives a null load source. The click handler is set again on each bind,
            // so a recycled holder reports its current item, and data!! throws if a click comes
            // for a null item.
            Glide.with(holderMy.itemView)
                .load(data?.storyUrl)
                .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().build()))
                .into(holderMy.bannerImage)
            holderMy.itemView.onClick {
                onClick(data!!)
            }
            // The play button appears only when isVideoType is true, and is hidden for a null
            // item.
            holderMy.btnPlay.visible(data?.isVideoType == true)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyBannerAdapterHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_banner, parent, false)
            return MyBannerAdapterHolder(view)
        }


    }

    /**
     * The status bar is adjusted only when this fragment becomes visible, so a hidden instance
     * leaves it unchanged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            activity?.darkMode(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The isHidden check keeps a resumed but hidden fragment from changing the status bar.
        if (!this.isHidden) {
            activity?.darkMode(false)
        }
    }

    override fun onDestroy() {
        // Stops the free countdown, so its task no longer writes to the binding after this point.
        timer.cancel()
        super.onDestroy()
    }
}
