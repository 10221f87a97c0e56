/*
 * Stands in for content blocks with no dedicated view: it inflates a fixed layout and only
 * remembers the bound block.
 */
package com.obvador.app.platform.contentblock.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.contentblock.adapter.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

/**
 * This class is an View used for unknown content blocks
 */
class UnknownContentBlockView constructor(
    context: Context,
    parent: ViewGroup,
    attachToRoot: Boolean = false
) :
    ContentBlockView(context) {

    init {
        // By default attachToRoot is false, so the inflated layout is not added to parent here.
        contentView = LayoutInflater.from(context)
            .inflate(LayoutIds.content_block_unknown, parent, attachToRoot)
    }

    override fun bind(contentBlock: UIContentBlock) {
        // Stores the block without calling the base bind.
        this.contentBlock = contentBlock
    }
}
