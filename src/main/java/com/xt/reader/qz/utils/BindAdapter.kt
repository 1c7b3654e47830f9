/*
 * Data-binding adapters that let layouts set text color, background, a chapter label and drawable
 * mirroring from bound values. The color and background adapters take either a String or an Int
 * and do nothing for any other value, null included.
 */
package com.xt.reader.qz.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.xt.reader.jz.R
import com.xt.reader.qz.App

@BindingAdapter("android:setTextColor")
fun setTextColor(v: View, color: Any?) {
    if (v is TextView) {
        // A String goes through Color.parseColor, so it must be a form such as #RRGGBB. An Int is
        // read as a color resource id, not a packed color.
        if (color is String) {
            v.setTextColor(Color.parseColor(color))
        } else if (color is Int) {
            v.setTextColor(v.context.resources.getColor(color))
        }
    }
}

@BindingAdapter("android:setBackground")
fun setBackground(v: View, src: Any?) {
    if (src is String) {
        // Glide loads the String as a URL or path in the background and sets the background only
        // when the drawable is ready, so the old background stays until then.
        Glide.with(v)
            .load(src)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    v.background = resource
                }
            })
    } else if (src is Int) {
        v.setBackgroundResource(src)
    }
}

@BindingAdapter("app:setReadingChapterIndexName")
fun setReadingChapterIndexName(v: TextView, chapterIndex: Int?) {
    // The text is formatted through App.currentActivity, not the view's own context, so an
    // activity must be current when binding runs.
    v.text = App.currentActivity.getString(R.string.str_bookshelf_chapter_index, chapterIndex)
}

@BindingAdapter("app:setAutoMirror")
fun setAutoMirror(v: ImageView, isNeed: Boolean) {
    val drawable = v.drawable
    // A view with no drawable yet is left unchanged.
    if (drawable != null) {
        drawable.isAutoMirrored = isNeed
        v.setImageDrawable(drawable)
    }
}
