/*
 * Default ContentBlockViewFactory: it builds a plain BlockAdapter and passes the injected
 * BlockViewFactory along as the adapter's fallback source of row views.
 */
package com.obvador.app.platform.contentblock.adapter;

import android.content.Context;

import com.obvador.app.platform.contentblock.view.factory.BlockViewFactory;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import java.util.List;

import javax.inject.Inject;

public class DefaultContentBlockViewFactory implements ContentBlockViewFactory {

    private BlockViewFactory blockViewFactory;

    @Inject
    public DefaultContentBlockViewFactory(BlockViewFactory blockViewFactory) {
        this.blockViewFactory = blockViewFactory;
    }

    @Override
    public BlockAdapter create(Context context, List<UIContentBlock> contentBlocks) {
        // Makes a new adapter on each call, holding the given list itself.
        return new BlockAdapter(context, contentBlocks, blockViewFactory);
    }
}
