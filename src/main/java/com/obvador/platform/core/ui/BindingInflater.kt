package com.obvador.platform.core.ui

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Resolves the layout aliases the screens name (a layout, an integer resource holding a layout id,
 * or a theme attribute pointing at one) and inflates them as data binding layouts.
 */
object BindingInflater {

    /**
     * The layout id [id] stands for: an integer resource gives its value, an attribute the layout
     * of the same name, a layout (or layout alias) itself.
     */
    @JvmStatic
    fun resolveLayout(resources: Resources, id: Int): Int = when (resources.getResourceTypeName(id)) {
        "integer" -> TypedValue().also { resources.getValue(id, it, false) }.data
        "attr" -> resources.getIdentifier(resources.getResourceEntryName(id), "layout", resources.getResourcePackageName(id))
            .takeIf { it != 0 } ?: id
        else -> id
    }

    @JvmStatic
    fun resolveLayoutId(resources: Resources, id: Int): Int = resolveLayout(resources, id)

    @JvmStatic
    fun resolve(resources: Resources, id: Int): Int = resolveLayout(resources, id)

    @JvmStatic
    fun getLayoutResource(resources: Resources, id: Int): Int = resolveLayout(resources, id)

    @JvmStatic
    fun getLayout(resources: Resources, id: Int): Int = resolveLayout(resources, id)

    @JvmStatic
    fun inflateLayout(resources: Resources, id: Int): Int = resolveLayout(resources, id)

    @JvmStatic
    fun inflate(resources: Resources, id: Int): Int = resolveLayout(resources, id)

    /** Inflates the layout [id] stands for into [parent] and returns its binding. */
    @JvmStatic
    fun inflate(parent: ViewGroup, id: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), resolve(parent.context, id), parent, true)

    @JvmStatic
    fun inflateBinding(parent: ViewGroup, id: Int): ViewDataBinding = inflate(parent, id)

    @JvmStatic
    fun bind(parent: ViewGroup, id: Int): ViewDataBinding = inflate(parent, id)

    /** Hook for views that inflate nothing themselves; nothing to add in this app. */
    @JvmStatic
    fun inflate(view: ViewGroup) {
    }

    /** Hook for views styled from the theme; the theme already applies through the layouts. */
    @JvmStatic
    fun setUp(view: View) {
    }

    /** Hook for list rows styled from the theme; the theme already applies through the layouts. */
    @JvmStatic
    fun applyStyle(view: View) {
    }

    /** Like [resolveLayout], resolving an attribute against the theme of [context]. */
    private fun resolve(context: Context, id: Int): Int {
        if (context.resources.getResourceTypeName(id) == "attr") {
            val value = TypedValue()
            if (context.theme.resolveAttribute(id, value, true) && value.resourceId != 0) return value.resourceId
        }
        return resolveLayout(context.resources, id)
    }
}

/**
 * Inflates the layout [id] stands for into this view group and returns its binding.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> ViewGroup.inflateOf(id: Int): T = BindingInflater.inflate(this, id) as T
