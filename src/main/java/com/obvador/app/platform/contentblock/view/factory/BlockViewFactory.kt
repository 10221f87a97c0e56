package com.obvador.app.platform.contentblock.view.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.contentblock.adapter.ContentBlockListener
import com.obvador.app.platform.contentblock.adapter.ContentBlockView

/**
 * Creates the view of a block type the [BlockViewCreator] does not know.
 */
interface BlockViewFactory {

    fun createView(viewType: Int, context: Context, parent: ViewGroup, listener: ContentBlockListener): ContentBlockView
}
