/*
 * Creates the BlockAdapter for a given context and block list, so the adapter's construction can
 * be swapped.
 */
package com.obvador.app.platform.contentblock.adapter;

import android.content.Context;

import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import java.util.List;

public interface ContentBlockViewFactory {

    BlockAdapter create(Context context, List<UIContentBlock> contentBlocks);

}
