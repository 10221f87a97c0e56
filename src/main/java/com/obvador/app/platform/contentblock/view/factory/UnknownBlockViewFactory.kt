package com.obvador.app.platform.contentblock.view.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.contentblock.adapter.ContentBlockListener
import com.obvador.app.platform.contentblock.adapter.ContentBlockView
import com.obvador.app.platform.contentblock.view.UnknownContentBlockView

/**
 * The view of a block type that no creator knows: an empty one.
 */
class UnknownBlockViewFactory : BlockViewFactory {

    override fun createView(viewType: Int, context: Context, parent: ViewGroup, listener: ContentBlockListener): ContentBlockView =
        UnknownContentBlockView(context, parent)
}
