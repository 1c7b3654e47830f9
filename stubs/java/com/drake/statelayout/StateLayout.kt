// Replacement for drake StateLayout: switches between its content child and the loading, empty and error layouts it is given.
package com.drake.statelayout

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** onLoading's block in the two-parameter form. */
    fun interface OnLoading {
        fun invoke(view: View, tag: Any?)
    }

    private enum class Status { LOADING, EMPTY, ERROR, CONTENT }

    private val stateViews = HashMap<Status, View>()
    private var contentView: View? = null
    private var retryIds: IntArray? = null
    private var onLoading: (View.(tag: Any?) -> Unit)? = null

    @LayoutRes
    var errorLayout: Int = View.NO_ID
        set(value) {
            if (field != value) removeStateView(Status.ERROR)
            field = value
        }

    @LayoutRes
    var emptyLayout: Int = View.NO_ID
        set(value) {
            if (field != value) removeStateView(Status.EMPTY)
            field = value
        }

    @LayoutRes
    var loadingLayout: Int = View.NO_ID
        set(value) {
            if (field != value) removeStateView(Status.LOADING)
            field = value
        }

    @JvmName("changeErrorLayout")
    fun setErrorLayout(@LayoutRes layout: Int) {
        errorLayout = layout
    }

    @JvmName("changeLoadingLayout")
    fun setLoadingLayout(@LayoutRes layout: Int) {
        loadingLayout = layout
    }

    /** Runs each time the loading state is shown, with the loading view as receiver. */
    fun onLoading(block: View.(tag: Any?) -> Unit): StateLayout {
        onLoading = block
        return this
    }

    fun onLoading(block: OnLoading): StateLayout {
        onLoading = { tag -> block.invoke(this, tag) }
        return this
    }

    /** Clicking a view with one of these ids in the error or empty layout shows loading again. */
    fun setRetryIds(@IdRes vararg ids: Int): StateLayout {
        retryIds = ids
        stateViews[Status.ERROR]?.let { bindRetry(it) }
        stateViews[Status.EMPTY]?.let { bindRetry(it) }
        return this
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (contentView == null && childCount > 0) contentView = getChildAt(0)
    }

    /** refresh is kept for the callers' named argument; onLoading runs whenever loading shows. */
    @Suppress("UNUSED_PARAMETER")
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        show(Status.LOADING, tag)
    }

    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(status: Status, tag: Any?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { show(status, tag) }
            return
        }
        val current = stateView(status)
        contentView?.visibility = if (status == Status.CONTENT) View.VISIBLE else View.GONE
        for ((s, view) in stateViews) view.visibility = if (s == status) View.VISIBLE else View.GONE
        if (status == Status.LOADING) onLoading?.invoke(current ?: this, tag)
    }

    /** The view of a state, inflated on first use; null for content or when no layout was given. */
    private fun stateView(status: Status): View? {
        stateViews[status]?.let { return it }
        val layout = when (status) {
            Status.LOADING -> loadingLayout
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.CONTENT -> View.NO_ID
        }
        if (layout == View.NO_ID) return null
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)
        stateViews[status] = view
        if (status == Status.ERROR || status == Status.EMPTY) bindRetry(view)
        return view
    }

    private fun bindRetry(view: View) {
        retryIds?.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { showLoading() } }
    }

    private fun removeStateView(status: Status) {
        stateViews.remove(status)?.let { removeView(it) }
    }
}
