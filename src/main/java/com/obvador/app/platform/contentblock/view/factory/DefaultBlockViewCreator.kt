/*
 * Maps a block type number to one of five platform block views and returns null for every other
 * number. Each view is built from the context and parent alone.
 */
package com.obvador.app.platform.contentblock.view.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.contentblock.adapter.ContentBlockListener
import com.obvador.app.platform.contentblock.adapter.ContentBlockView
import com.obvador.app.platform.contentblock.view.LinkWithImageBlockView
import com.obvador.app.platform.contentblock.view.ShareBlockView
import com.obvador.app.platform.contentblock.view.SpaceBlockView
import com.obvador.app.platform.contentblock.view.SwitchBlockView
import com.obvador.app.platform.contentblock.view.TextCardBlockView

/**
 * The platform's block views by block type (UIContentBlock.type); null for any other type.
 */
class DefaultBlockViewCreator : BlockViewCreator {

    /**
     * The listener is not passed on to any of these views; only viewType decides the result. For
     * example, type 3 gives a SwitchBlockView and type 6 gives null.
     */
    override fun createView(viewType: Int, context: Context, parent: ViewGroup, listener: ContentBlockListener): ContentBlockView? =
        when (viewType) {
            LINK_WITH_IMAGE -> LinkWithImageBlockView(context, parent)
            TEXT_CARD -> TextCardBlockView(context, parent)
            SWITCH -> SwitchBlockView(context, parent)
            SPACE -> SpaceBlockView(context, parent)
            SHARE -> ShareBlockView(context, parent)
            else -> null
        }

    /**
     * Each type number must stay distinct and match UIContentBlock.type. A new platform block
     * needs its own number here and its own branch in createView.
     */
    companion object {
        const val LINK_WITH_IMAGE = 1
        const val TEXT_CARD = 2
        const val SWITCH = 3
        const val SPACE = 4
        const val SHARE = 5
    }
}
