/*
 * Callback through which a row reports that its block was removed.
 */
package com.obvador.app.platform.contentblock.adapter;

import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

public interface ContentBlockListener {

    void onBlockRemoved(UIContentBlock uiContentBlock);
}
