/*
 * Binding adapters for three XML attributes: an image loaded by Glide with a cross-fade through
 * the application context, the selected state, and visibility through the visible extension.
 */
@file:JvmName("BindingAdapterKt")
package com.belrimex.library.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.belrimex.library.base.AppHolder
import com.belrimex.library.utils.visible

@BindingAdapter("android:imageUrl")
fun loadImage(imageView: ImageView, src: Any?) {
    // An empty string skips the load and keeps the current image; any other value, null included,
    // is passed to Glide.
    if (src is String && src.isEmpty()) return
    
    Glide.with(AppHolder.application)
        .load(src)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView)
    
}

@BindingAdapter("android:setSelected")
fun setSelected(v: View, isSelected: Boolean) {
    v.isSelected = isSelected
}

@BindingAdapter("android:setVisible")
fun setVisible(v: View, isVisible: Boolean) {
    v.visible(isVisible)
}
