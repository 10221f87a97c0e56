/*
 * Supplies content block views to the shared content block adapter. Every call to
 * createContentBlock builds a new BagItemOutOfStockBlock, whatever the context or parent.
 */
package com.obvador.app.client.view.contentBlocks

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.contentblock.adapter.ContentBlockListener
import com.obvador.app.platform.contentblock.adapter.ContentBlockView
import com.obvador.app.platform.contentblock.view.factory.AnalyticsSource
import javax.inject.Inject

class ContentBlockFactory @Inject
constructor() : AnalyticsSource {

    // The listener is passed to the block so it can report changes back to the adapter.
    override fun createContentBlock(context: Context, parent: ViewGroup, manipulateContentBlock: ContentBlockListener): ContentBlockView {
        return BagItemOutOfStockBlock(context, parent, manipulateContentBlock)
    }
}
