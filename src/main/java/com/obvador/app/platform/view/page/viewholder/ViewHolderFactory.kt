/*
 * Adds creators for separator and header rows to the base factory for Page items.
 */
package com.obvador.app.platform.view.page.viewholder

import android.view.ViewGroup

import com.obvador.app.platform.domain.page.model.Page
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.ui.list.adapter.ViewHolder

abstract class ViewHolderFactory : BaseViewHolderFactory<Page>() {

    abstract fun createSeparatorHolder(parent: ViewGroup): ViewHolder<Page>

    abstract fun createHeaderHolder(parent: ViewGroup): ViewHolder<Page>

}
