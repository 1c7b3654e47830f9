/*
 * Fluent builder around a plain Dialog with the baseDialogStyle theme and a data-bound content
 * view. with must come first, since it stores the context and creates the dialog that
 * setBindingLayout, setCancelable, bindClick and gravity all act on. setBindingLayout must come
 * before onBindData and bindClick, which need the binding and the inflated views. Dim amount,
 * animation and height are only recorded here; initDialogStyle applies them to the window on every
 * show, after the dialog is displayed.
 */
package com.belrimex.library.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.FloatRange
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drake.statusbar.getNavigationBarHeight
import com.belrimex.library.R
import com.belrimex.library.utils.onClick

/** 简单配置的dialog */
open class EasyDialog<B : ViewDataBinding> {
    lateinit var context: Context
    lateinit var binding: B
    lateinit var dialog: Dialog
    var dimAmount: Float = 0f
    var animationRes: Int = android.R.style.Animation_Dialog
    /**
     * Starts as MATCH_PARENT and becomes WRAP_CONTENT once gravity is called; it is read on each
     * show.
     */
    private var dialogHeight: Int = WindowManager.LayoutParams.MATCH_PARENT

    /** 初始化dialog */
    fun with(context: Context): EasyDialog<B> {
        this.context = context
        return initDialog(context)
    }

    private fun initDialog(context: Context): EasyDialog<B> {
        dialog = Dialog(context, R.style.baseDialogStyle)
        return this
    }

    private fun initDialogStyle() {
        val window = dialog.window!!
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = dialogHeight
        attributes.flags = attributes.flags
        attributes.horizontalMargin = 0f
        attributes.verticalMargin = 0f
        // 弹窗动画
        window.setWindowAnimations(animationRes)
        // 黑遮色
        window.setDimAmount(dimAmount)
        window.attributes = attributes
        // Bottom padding equal to the navigation bar height keeps content above that bar while the
        // window is laid out edge to edge.
        window.decorView.setPadding(0, 0, 0, context.getNavigationBarHeight())
        window.decorView.setBackgroundColor(
            context.resources.getColor(
                android.R.color.transparent
            )
        )
        // These layout flags let content extend under the status bar, which is made transparent
        // below.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setBindingLayout(@LayoutRes layoutId: Int): EasyDialog<B> {
        val rootView = LayoutInflater.from(context).inflate(layoutId, null)
        // Inflated without a parent, so the root's own layout parameters are not applied until the
        // dialog hosts it.
        binding = DataBindingUtil.bind(rootView)!!
        dialog.setContentView(rootView)
        return this
    }

    fun setBackgroundDim(@FloatRange(from = 0.0, to = 1.0) dim: Float): EasyDialog<B> {
        dimAmount = dim
        return this
    }

    fun setCancelable(flag: Boolean): EasyDialog<B> {
        dialog.setCancelable(flag)
        return this
    }

    fun onBindData(onBind: EasyDialog<B>.( binding: B) -> Unit): EasyDialog<B> {
        // Runs the block at once with this builder as receiver, so it works on the binding as it
        // is now.
        onBind(this, binding)
        return this
    }

    fun bindClick(@IdRes id: Int, onClick: EasyDialog<B>.(Dialog) -> Unit): EasyDialog<B> {
        // The !! makes this throw when the content view has no view with that id, so
        // setBindingLayout must run first.
        dialog.findViewById<View>(id)!!.onClick { onClick(this, dialog) }
        return this
    }

    fun gravity(gravity: Int): EasyDialog<B> {
        // Changes the live window attributes. Show later resets width to MATCH_PARENT
        // but keeps gravity and the wrap-content height.
        dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes?.let {
            it.gravity = gravity
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return this
    }

    fun setAnimStyle(anim: Int): EasyDialog<B> {
        this.animationRes = anim
        return this
    }

    fun build(): Dialog {
        return dialog
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
        // Styling after show means each show reapplies the width, height, dim, animation, padding
        // and bar settings to the window.
        initDialogStyle()
    }
}
