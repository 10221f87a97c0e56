package com.obvador.app.platform.contentblock.view.factory

import android.content.Context
import android.view.ViewGroup
import com.obvador.app.platform.contentblock.adapter.ContentBlockListener
import com.obvador.app.platform.contentblock.adapter.ContentBlockView

/**
 * Creates the app's own content block views (the bag's blocks), for the given parent and the
 * listener told when a block is removed.
 */
interface AnalyticsSource {

    fun createContentBlock(context: Context, parent: ViewGroup, manipulateContentBlock: ContentBlockListener): ContentBlockView
}
