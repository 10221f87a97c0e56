package com.obvador.app.platform.contentblock.view.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.contentblock.adapter.ContentBlockListener
import com.obvador.app.platform.contentblock.adapter.ContentBlockView

/**
 * Creates the platform's block view for a block type, or null for a type it does not know (the
 * adapter then asks its [BlockViewFactory]).
 */
interface BlockViewCreator {

    fun createView(viewType: Int, context: Context, parent: ViewGroup, listener: ContentBlockListener): ContentBlockView?
}
