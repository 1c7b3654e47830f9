/*
 * Base dialog fragment that inflates and binds its layout in onCreateView, then passes the root to
 * initView once the view exists. It builds a plain Dialog whose window takes its animation,
 * gravity, size and dim from overridable hooks. It also serves as a main-dispatcher coroutine
 * scope over job and can show a reusable EasyDialog loading overlay. The show overload flushes
 * pending fragment transactions before checking whether this instance is already attached, so one
 * instance is not added twice.
 */
package com.belrimex.library.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.belrimex.library.R
import databinding.LoadingDialogBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment(),
    CoroutineScope {

    lateinit var binding: T

    private var loadingDialog: EasyDialog<LoadingDialogBinding>? = null

    /**
     * Created once per instance. onDestroy cancels its running children, and coroutines launched
     * on this fragment afterwards still run.
     */
    val job: Job = Job()
    /**
     * This value is copied into the window attributes in onCreateDialog, so it must be changed
     * before the dialog is created to take effect.
     */
    var dimAmount = 0.3f
    var delayShowFlag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init runs during onCreate, before any view or dialog exists, so binding is not yet
        // available there.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancelChildren()
    }

    open fun init() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        // Assigned here, so binding is readable from onCreateView onward, including inside
        // initView.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.window!!.let {
            it.setWindowAnimations(getTransAnimationStyle())
            // A transparent background and zero decor padding let the layout's own bounds define
            // the visible dialog.
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.decorView.apply { setPadding(0, 0, 0, 0) }
            val attributes = it.attributes
            attributes.gravity = gravity()
            // A zero from getWidth means full width. Any other value, including -2 for
            // WRAP_CONTENT, is used as it is; for example 600 gives a 600-pixel-wide window.
            attributes.width = if (getWidth() == 0) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                getWidth()
            }
            // A zero from getHeight falls back to WRAP_CONTENT, so by default the dialog is full
            // width and as tall as its content.
            attributes.height = if (getHeight() == 0) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                getHeight()
            }
            attributes.dimAmount = dimAmount
            it.attributes = attributes
        }
        return dialog
    }

    abstract fun getLayoutId(): Int

    abstract fun initView(v: View)

    open fun getTransAnimationStyle(): Int {
        return android.R.style.Animation_Dialog
    }

    /**
     * 设置dialog在窗体的位置
     */
    abstract fun gravity(): Int

    /**
     * 宽度 WRAP_CONTENT (-2)  MATCH_PARENT(-1)
     */
    open fun getWidth(): Int {
        return 0
    }

    /**
     * 高度 WRAP_CONTENT (-2)  MATCH_PARENT(-1)
     */
    open fun getHeight(): Int {
        return 0
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    open fun show(fragmentManager: FragmentManager) {
        // Flushing pending transactions first makes isAdded reflect a show still in the queue, so
        // two quick calls don't add the fragment twice.
        fragmentManager.executePendingTransactions()
        if (isAdded) {
            return
        }

        val list = fragmentManager.fragments
        // The show is also skipped when the manager already lists this exact instance.
        if (list.firstOrNull { this == it } == null) {
            show(fragmentManager, javaClass.simpleName)
        }
    }

    open fun showLoading(msg: String, cancelable: Boolean = false) {
        if (loadingDialog == null) {
            loadingDialog =
                EasyDialog<LoadingDialogBinding>().with(requireContext()).setBindingLayout(R.layout.loading_dialog)
                    .setBackgroundDim(0.3f).apply { build() }
        }
        loadingDialog?.setCancelable(cancelable)
            ?.binding
            ?.setMessage(msg)
        // Dismissing before show lets the cached dialog be shown again with the new message and
        // its window style reapplied.
        loadingDialog?.dismiss()
        loadingDialog?.show()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
