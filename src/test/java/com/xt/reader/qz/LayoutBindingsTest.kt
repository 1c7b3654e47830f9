package com.xt.reader.qz

import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.Robolectric
import com.xt.reader.jz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every layout the binding mapper names inflates in an activity of the app's theme into its binding, which binds empty data, with a view for each
 * view field. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    @Test
    fun everyMappedLayoutGivesItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val inflater = LayoutInflater.from(activity)
        val failures = DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.mapNotNull { (tag, layout) ->
            runCatching {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)!!
                binding.executePendingBindings()
                check(DataBindingUtil.getBinding<ViewDataBinding>(binding.root) === binding)
                // Each view the binding names stands in the layout.
                binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
                    .forEach { checkNotNull(it.get(binding)) { "no view for ${it.name}" } }
            }.exceptionOrNull()?.let { "$tag: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
