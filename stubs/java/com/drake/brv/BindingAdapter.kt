// Replacement for drake BRV's BindingAdapter: binds each model to its item layout through data binding, dispatches clicks, checked and toggle modes.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

@Suppress("UNCHECKED_CAST")
class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Item layout by model class; the block gets the model as receiver and the position. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(viewId: Int) -> Unit>()
    private val footers = ArrayList<Any?>()
    private val checkedPosition: MutableList<Int> = ArrayList()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    inline fun <reified M> addType(noinline block: Any?.(position: Int) -> Int) {
        typePool[M::class.java] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Clicks on the views with these ids (the item view itself included) call block with the clicked id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    /** The models; footers stay after them. Setting them clears the checked positions. */
    var models: List<Any?>? = null
        set(value) {
            field = if (value == null || value is ArrayList) value else value.toMutableList()
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    @JvmName("assignModels")
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    val modelCount: Int get() = models?.size ?: 0

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index == -1 || index > footers.size) footers.size else index
        footers.add(at, model)
        if (animation) notifyItemInserted(modelCount + at) else notifyDataSetChanged()
    }

    fun clearFooter() {
        footers.clear()
        notifyDataSetChanged()
    }

    fun <M> getModel(position: Int): M {
        val count = modelCount
        return if (position < count) models!![position] as M else footers[position - count] as M
    }

    override fun getItemCount(): Int = modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val modelClass = model?.javaClass
        val block = modelClass?.let { typePool[it] }
            ?: typePool.entries.firstOrNull { modelClass != null && it.key.isAssignableFrom(modelClass) }?.value
            ?: throw IllegalStateException("Please add item model type: addType<${modelClass?.name}>(R.layout.item)")
        return block.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    /** In single mode checking one position unchecks the one checked before. */
    var singleMode = false
        set(value) {
            field = value
            while (value && checkedPosition.size > 1) setChecked(checkedPosition[0], false)
        }

    @JvmName("changeSingleMode")
    fun setSingleMode(singleMode: Boolean) {
        this.singleMode = singleMode
    }

    val checkedCount: Int get() = checkedPosition.size

    @get:JvmName("checkedModelList")
    val checkedModels: List<Any?> get() = checkedPosition.map { getModel<Any?>(it) }

    fun <M> getCheckedModels(): MutableList<M> = checkedPosition.mapTo(ArrayList()) { getModel<M>(it) }

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPosition.size == modelCount

    /** Records the state and calls onChecked; without an onChecked listener nothing can be checked. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        val listener = onChecked ?: return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        if (singleMode && checked && checkedPosition.size > 1) setChecked(checkedPosition[0], false)
        listener.invoke(position, checked, isCheckedAll())
    }

    fun checkedSwitch(position: Int) {
        setChecked(position, !checkedPosition.contains(position))
    }

    fun checkedAll(checked: Boolean = true) {
        if (checked && singleMode) return
        for (i in 0 until modelCount) {
            if (checkedPosition.contains(i) != checked) setChecked(i, checked)
        }
    }

    var toggleMode = false
        private set

    /** Flips toggle mode and calls onToggle for every position; without an onToggle listener nothing changes. */
    fun toggle() {
        val listener = onToggle ?: return
        toggleMode = !toggleMode
        val count = itemCount
        for (i in 0 until count) listener.invoke(i, toggleMode, i == count - 1)
    }

    fun toggle(toggleMode: Boolean) {
        if (toggleMode != this.toggleMode) toggle()
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model bound last. */
        @get:JvmName("boundModel")
        var model: Any? = null
            private set

        private val viewDataBinding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: Throwable) {
            null
        }

        val modelPosition: Int get() = layoutPosition

        init {
            for ((id, block) in clickListeners) {
                // The block runs on every click. BRV's onClick throttles repeated clicks, and only
                // onFastClick skips the throttle.
                itemView.findViewById<View>(id)?.setOnClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) block.invoke(this, id)
                }
            }
            for ((id, block) in longClickListeners) {
                itemView.findViewById<View>(id)?.setOnLongClickListener {
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) block.invoke(this, id)
                    true
                }
            }
        }

        internal fun bind(model: Any?) {
            this.model = model
            onBind?.invoke(this)
            viewDataBinding?.let {
                it.setVariable(BRV.modelId, model)
                it.executePendingBindings()
            }
        }

        fun <M> getModel(): M = model as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<View>(id) as V

        fun <B : ViewDataBinding> getBinding(): B = viewDataBinding as B
    }
}
