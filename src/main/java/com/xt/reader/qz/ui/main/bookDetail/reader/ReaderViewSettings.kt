/*
 * Builds the reader's settings panel, binding stored preferences to controls for font size, screen
 * brightness, background theme, page-turn style, eye-protection mode and Chinese script. initView
 * reads every value from SPStorage to fill the views, and each user change writes back to
 * SPStorage. Most changes also invoke onSettingChange so the host can redraw. Brightness is
 * applied live while dragging but only saved when the drag ends. switchTheme reruns the whole
 * binding so colours and icons follow the current night flag.
 */
package com.xt.reader.qz.ui.main.bookDetail.reader

import android.view.View
import android.widget.TextView
import app.binding.SeekBarBinding
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.belrimex.library.base.BaseFragment
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.xt.reader.jz.R
import com.xt.reader.qz.common.FontSize
import com.xt.reader.qz.common.Language
import com.xt.reader.qz.common.SPStorage
import com.xt.reader.qz.models.ChooseThemeItem
import com.xt.reader.qz.models.SimpleRvChooseItem
import com.xt.reader.qz.utils.setScreenBrightness
import com.xt.reader.qz.widgets.readerWidget.ReaderBgStyle
import com.xt.reader.qz.widgets.readerWidget.ReaderView

class ReaderViewSettings : BaseFragment<SeekBarBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_reader_view_settings
    }

    override fun initView() {
        binding.setEnabledFlag(SPStorage.isNight)
        binding.setClickListener(this)
        setProtectEyeMode()
        // Shows the stored font size, which setSize later steps up or down.
        binding.toolbarInclude.label.text = SPStorage.fontSize.toString()
        binding.seekBar.apply {
            setOnSeekChangeListener(seekChangeListener)
            // Brightness progress is limited to 10..255, and the slider starts at the saved light
            // value.
            max = 255f
            min = 10f
            setProgress(SPStorage.light.toFloat())
        }

        val themeAdapter = binding.rightList.setup {
            addType<ChooseThemeItem>(R.layout.item_choose_reader_view_theme)
            // With singleMode, checking one theme unchecks the previous one, so onChecked below
            // runs for both items.
            singleMode = true
            onClick(R.id.item) {
                if (it == R.id.item) {
                    // Picking a theme always leaves night mode, and listeners hear of it through
                    // the tag. Leaving night doubles the brightness that night halved.
                    if (SPStorage.isNight) SPStorage.light = SPStorage.light * 2
                    SPStorage.isNight = false
                    sendTag("OnNightModel_Switch")
                    setChecked(adapterPosition, true)
                    onSettingChange.invoke()
                }
            }


            // Only the newly checked item writes the stored background style. The unchecked one
            // just clears its flag and redraws.
            onChecked { position, checked, _ ->
                val m = getModel<ChooseThemeItem>(position)
                if (checked) {
                    SPStorage.readBgStyle =
                        ReaderBgStyle.values().find { it.type == m.readerBgStyle }?.type!!
                }
                m.checked = checked
                notifyItemChanged(position)
            }
        }
        val themes = arrayListOf<ChooseThemeItem>(
            ChooseThemeItem(
                R.drawable.bg_huang_circle,
                readerBgStyle = ReaderBgStyle.EyeShield.type,
                isNight = SPStorage.isNight
            ),

            ChooseThemeItem(
                R.drawable.bg_danhon_circle,
                readerBgStyle = ReaderBgStyle.Gray.type,
                isNight = SPStorage.isNight
            ),

            ChooseThemeItem(
                R.drawable.bg_lv_circle,
                readerBgStyle = ReaderBgStyle.Green.type,
                isNight = SPStorage.isNight
            ),

            )
        themeAdapter.models = themes
        // Check the theme matching the stored background style (last match wins)
        var checkedIndex = 0
        themes.forEachIndexed { index, item ->
            if (item.readerBgStyle == SPStorage.readBgStyle) {
                checkedIndex = index
            }
        }
        // If no theme matches the stored style, index 0 is checked, and through onChecked that
        // stores the first theme's style.
        themeAdapter.setChecked(checkedIndex, true)

        val pageTurnAdapter = binding.leftList.setup {
            addType<SimpleRvChooseItem>(R.layout.item_page_turn_style)
            singleMode = true
            onClick(R.id.item) {
                if (it == R.id.item) {
                    // Initial selection is set through the model flags, not the adapter's checked
                    // state, so every flag is cleared here first. Otherwise the old row would stay
                    // marked.
                    models?.forEach {
                        it as SimpleRvChooseItem
                        it.selected = false
                    }
                    setChecked(modelPosition, true)
                    onSettingChange.invoke()
                }
            }


            onChecked { position, checked, _ ->
                val m = getModel<SimpleRvChooseItem>(position)
                if (checked) {
                    (m.tag as ReaderView.PageTurnStyle?)?.let { style ->
                        SPStorage.pageTurnStyle = style.ordinal
                    }
                }
                m.selected = checked
                // Redraws every row, not just this one, because other rows' selected flags may
                // have changed in the click handler.
                notifyDataSetChanged()
            }

            // Each bind picks text colour and background from the night flag, so rows created
            // before a night switch need a rebind to change.
            onBind {

                val tvEffectName = findView<TextView>(R.id.tv_effectName)
                if (SPStorage.isNight) {
                    tvEffectName.setTextColor(resources.getColor(R.color.white))
                    itemView.background = resources.getDrawable(R.drawable.selector_page_turn_night)
                } else {
                    tvEffectName.setTextColor(resources.getColor(R.color.blackText))
                    itemView.background = resources.getDrawable(R.drawable.selector_page_turn_day)
                }
            }

        }
        val pageTurnStyles = arrayListOf(
            SimpleRvChooseItem(getString(R.string.none), tag = ReaderView.PageTurnStyle.NONE),
            SimpleRvChooseItem(getString(R.string.slide_page_turn), tag = ReaderView.PageTurnStyle.Slide),
            SimpleRvChooseItem(getString(R.string.overlap_page_turn), tag = ReaderView.PageTurnStyle.OverLapped),
            SimpleRvChooseItem(getString(R.string.up_top_page_turn), tag = ReaderView.PageTurnStyle.UpDown),
            SimpleRvChooseItem(getString(R.string.emulate_page_turn), tag = ReaderView.PageTurnStyle.Emulate)
        )

        // The stored value is an enum ordinal, so reordering PageTurnStyle would change which
        // saved style is restored.
        pageTurnStyles.forEach {
            val pageTurnStyle = (it.tag as ReaderView.PageTurnStyle)
            if (SPStorage.pageTurnStyle == pageTurnStyle.ordinal) {
                it.selected = true
            }
        }
        pageTurnAdapter.models = pageTurnStyles

        //简繁体
        val language = SPStorage.language

        // Any language other than Simple is shown with the complex label.
        binding.labelText.text = if (language == Language.Simple) getString(R.string.language_simple)
        else getString(R.string.language_complex)
    }

    /**
     * Moves to the entry after the current size in the given order: ascending for plus and
     * reversed for minus. For sizes [a, b, c] with current b, plus picks c. If the current size is
     * last in the order or is not in the array, nothing is found and nothing changes.
     */
    private fun setSize(sizes: Array<FontSize>) {
        var passedCurrentSize = false
        var needChangeSize: FontSize? = null
        for ((index, fontSize) in sizes.withIndex()) {
            if (fontSize.size == SPStorage.fontSize && index != sizes.size - 1) {
                passedCurrentSize = true
            } else if (passedCurrentSize) {
                needChangeSize = fontSize
                break
            }
        }
        needChangeSize?.let {
            SPStorage.fontSize = it.size
            binding.toolbarInclude.label.text = it.size.toString()
        }
    }

    /**
     * Each handled button falls through to onSettingChange. Unhandled ids return early so the host
     * is not notified.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_minus -> {
                setSize(FontSize.values().reversedArray())
            }
            R.id.btn_plus -> {
                setSize(FontSize.values())
            }
            R.id.btn_switch_protect_eyes_mode -> {
                SPStorage.isProtectEyeMode = !SPStorage.isProtectEyeMode
                setProtectEyeMode()
            }
            R.id.btn_switchComplex_Simple_zh -> {
                // The label is set to the new language inside the toggle, so it always shows the
                // value just stored.
                SPStorage.language = SPStorage.language.let {
                    if (it == Language.Simple) {
                        binding.labelText.text = getString(R.string.language_complex)
                        Language.Complex
                    } else {
                        binding.labelText.text = getString(R.string.language_simple)
                        Language.Simple
                    }
                }
            }
            else -> return
        }
        onSettingChange()
    }

    /**
     * Picks the icon from two flags. With the mode on, the day or night "off" image is passed;
     * with it off, the "on" image is passed. For example, on in night mode gives
     * protect_eye_off_night.
     */
    fun setProtectEyeMode() {
        binding.setVisibleFlag(SPStorage.isProtectEyeMode)
        val isOpenMode = SPStorage.isProtectEyeMode
        val isNightModel = SPStorage.isNight
        binding.setProgressValue(
            when {
                isOpenMode -> {
                    when (isNightModel) {
                        true -> R.mipmap.protect_eye_off_night
                        false -> R.mipmap.protect_eye_off_day
                    }
                }
                else -> {
                    when (isNightModel) {
                        true -> R.mipmap.protect_eye_on_night
                        false -> R.mipmap.protect_eye_on_day
                    }
                }
            }
        )

    }


    private val seekChangeListener = object : OnSeekChangeListener {
        // Brightness follows the thumb while dragging but is not saved here.
        override fun onSeeking(seekParams: SeekParams) {//引起屏幕亮度的变化。
            val context = requireActivity()
            context.setScreenBrightness(seekParams.progress)
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            // Persists the final value only when the drag ends, so initView restores it next time.
            SPStorage.light = seekBar.progress
        }


    }

    /**
     * Rebuilds all bindings, adapters and listeners from stored values, for example after night
     * mode has been toggled elsewhere.
     */
    fun switchTheme() {
        initView()
    }

    /**
     * Defaults to a no-op. The host assigns it to react when a setting has been changed.
     */
    var onSettingChange = {}
}
