package com.obvador.app.platform.ui.list.adapter

/**
 * Source of the rows of a list (the countries of the country switcher, the home banners),
 * handed to the factories that build the list's holders: each holder gets its own view model.
 */
interface PagedRequest<T> {

    fun create(): ItemViewModel<in T>
}
