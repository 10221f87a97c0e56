package com.obvador.app.platform.domain.models

/**
 * One analytics event, as [com.obvador.app.platform.domain.analytics.Analytics.track] sends it to
 * every tracker. [name] is the event category; [type] says which trackers it is meant for.
 * Built with [builder].
 */
class AnalyticsEvent private constructor(
    val type: Int,
    val name: String,
    val action: String,
    val label: String?,
    val extraParams: MutableMap<String, String>,
    val payload: Any?
) {

    fun type(): Int = type

    fun name(): String = name

    fun category(): String = name

    fun label(): String? = label

    fun extraParams(): MutableMap<String, String> = extraParams

    fun payload(): Any? = payload

    class Builder(private val type: Int) {
        private var category: String = ""
        private var action: String? = null
        private var label: String? = null
        private var payload: Any? = null
        private val params = HashMap<String, String>()

        fun category(category: String) = apply { this.category = category }

        fun setCategory(category: String) = category(category)

        fun action(action: String?) = apply { this.action = action }

        fun setAction(action: String?) = action(action)

        fun label(label: String?) = apply { this.label = label }

        fun setLabel(label: String?) = label(label)

        /** A null value leaves the parameter out. */
        fun param(key: String, value: String?) = apply { if (value != null) params[key] = value }

        fun setParam(key: String, value: String?) = param(key, value)

        /** The bag (or order) the event is about, read back as [payload]. */
        fun setBag(bag: Any?) = apply { this.payload = bag }

        fun build() = AnalyticsEvent(type, category, action ?: "", label, HashMap(params), payload)
    }

    companion object {

        @JvmStatic
        fun builder(type: Int) = Builder(type)
    }
}
