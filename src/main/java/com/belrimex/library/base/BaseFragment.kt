/*
 * Base fragment that inflates and binds its layout, then calls initView and logs any exception it
 * throws. It is a main-dispatcher coroutine scope over a job created in onCreate and cancelled in
 * onDestroy. Clicks are filtered by isCanContinueClick, debounced by ClickHelper and forwarded to
 * onClick2, while show and hide toggle visibility through fragment transactions. A lazily created
 * EasyDialog gives a reused loading overlay.
 */
package com.belrimex.library.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrimex.library.R
import com.belrimex.library.utils.ClickHelper
import databinding.LoadingDialogBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseFragment<B : ViewDataBinding> : Fragment(),
    CoroutineScope,
    View.OnClickListener {

    lateinit var binding: B

    /**
     * Created in onCreate, so reading coroutineContext or launching before then throws, because
     * the lateinit is still unset.
     */
    lateinit var job: Job

    private var loadingDialog: EasyDialog<LoadingDialogBinding>? = null

    abstract fun initView()

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(getLayoutId(), container, false)
        // Assigned before onViewCreated calls initView, so subclasses can use binding there.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Exceptions from initView are logged with the class name and swallowed, so a failing
            // setup leaves a partly initialised screen instead of crashing.
            initView()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "${e.message}")
        }
    }

    open fun show(fm: FragmentManager) {
        // This only changes the visibility of a fragment already added to fm; it does not add the
        // fragment.
        fm.beginTransaction().show(this).commit()
    }

    open fun hide() {
        // Uses the fragment's own manager, so the fragment must be attached when this is called.
        requireFragmentManager().beginTransaction().hide(this).commit()
    }

    open fun isCanContinueClick(v: View?): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        // A true result drops the click before the debounce, so onClick2 never sees it.
        if (isCanContinueClick(v)) return
        ClickHelper.clickDebounced(v) {
            onClick2(it)
        }
    }

    open fun onClick2(v: View?) {}


    /** 弹窗 */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showLoading(msg: String, cancelable: Boolean = false) {
        if (loadingDialog == null) {
            loadingDialog =
                EasyDialog<LoadingDialogBinding>().with(requireContext()).setBindingLayout(R.layout.loading_dialog)
                    .setBackgroundDim(0.3f).apply { build() }
        }
        loadingDialog?.setCancelable(cancelable)
            ?.binding
            ?.setMessage(msg)
        loadingDialog?.dismiss()
        loadingDialog?.show()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
