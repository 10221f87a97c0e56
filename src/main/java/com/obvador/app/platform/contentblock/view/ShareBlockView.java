/*
 * Row holding a product share button: on every bind, after the base class applies the background,
 * the block's extraData is handed to a ShareImageView.
 */
package com.obvador.app.platform.contentblock.view;

import android.content.Context;
import android.view.ViewGroup;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.contentblock.adapter.ContentBlockView;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;
import com.obvador.app.platform.view.modularPDP.ShareImageView;

public class ShareBlockView extends ContentBlockView {

    private ShareImageView shareView;

    public ShareBlockView(Context context, ViewGroup parent) {
        super(context);
        inflateView(context, LayoutIds.content_block_share, parent);
        findViews();
    }

    private void findViews() {
        shareView = (ShareImageView) contentView.findViewById(ViewIds.content_block_share_image_view);
    }

    @Override
    public void bind(UIContentBlock block) {
        super.bind(block);

        // extraData must be a Product or null; any other type fails this cast with
        // ClassCastException.
        Product product = (Product) block.extraData;
        shareView.setProduct(product);
    }
}
