/*
 * Base activity that inflates the subclass layout, binds it with data binding and then hands off
 * to initView. It is also a coroutine scope on the main dispatcher tied to job, and a click
 * listener that debounces clicks through ClickHelper before forwarding them to onClick2. A lazily
 * built EasyDialog acts as a loading overlay that every showLoading call reuses.
 */
package com.belrimex.library.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mk.modi.line
import com.belrimex.library.R
import com.belrimex.library.utils.ClickHelper
import databinding.LoadingDialogBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope,
    View.OnClickListener {
    /**
     * Cancelled in onDestroy, which stops every coroutine launched from this scope. A cancelled
     * Job stays cancelled, so anything launched later starts already cancelled unless job is
     * replaced.
     */
    var job: Job = Job()

    private var loadingDialog: EasyDialog<LoadingDialogBinding>? = null

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        line.kr(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(getLayoutResId(), null)
        setContentView(view)
        // The binding is assigned before initView runs, so overrides of initView can read it.
        binding = DataBindingUtil.bind(view)!!
        initView()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    open fun initView() {}

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    open fun isCanContinueClick(v: View?): Boolean = false


    override fun onClick(v: View?) {
        // A true result drops the click entirely, skipping both the debounce and onClick2.
        if (isCanContinueClick(v)) return
        ClickHelper.clickDebounced(v) {
            onClick2(it)
        }
    }

    open fun onClick2(v: View?) {}


    abstract fun getLayoutResId(): Int

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    open fun showLoading(msg: String, cancelable: Boolean = false) {
        if (loadingDialog == null) {
            loadingDialog =
                EasyDialog<LoadingDialogBinding>().with(this).setBindingLayout(R.layout.loading_dialog)
                    .setBackgroundDim(0.3f).apply { build() }
        }
        // The message is written into the cached binding on every call, so a reused dialog shows
        // the latest text and cancel setting.
        loadingDialog?.setCancelable(cancelable)
            ?.binding
            ?.setMessage(msg)
        // Dismissing first lets repeated calls show the same dialog again, and EasyDialog's show
        // reapplies its window style each time.
        loadingDialog?.dismiss()
        loadingDialog?.show()
    }
}
