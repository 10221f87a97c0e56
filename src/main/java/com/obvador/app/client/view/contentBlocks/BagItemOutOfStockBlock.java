/*
 * Shows or hides a single status line for one bag item inside a content block. bind takes the
 * block's extra data as a BagItem, stores it, and refreshes the message straight away. The refresh
 * either shows one of two texts or hides the line, always working from the item that was bound
 * last.
 */
package com.obvador.app.client.view.contentBlocks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvador.app.platform.contentblock.view.BaseContentBlockView;
import com.obvador.app.platform.contentblock.adapter.ContentBlockListener;
import com.obvador.app.platform.model.shop.bag.domain.BagItem;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

/**
 * The {@link BagItemOutOfStockBlock} shows whether the given {@link BagItem} is not available
 * or out of stock.
 */

public class BagItemOutOfStockBlock extends BaseContentBlockView {

    // --------------------------------------------------------------------------------------------
    // Members
    // --------------------------------------------------------------------------------------------

    /**
     * the {@link BagItem} to display.
     */
    private BagItem bagItem;

    // --------------------------------------------------------------------------------------------
    // Constructor & Initialization
    // --------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public BagItemOutOfStockBlock(final Context context, final ViewGroup parentView,
                                  final ContentBlockListener listener) {
        super(context, parentView, listener);
    }

    // --------------------------------------------------------------------------------------------
    // Rendering
    // --------------------------------------------------------------------------------------------

    /**
     * Update the out of stock message.
     */
    private void updateOutOfStockMessage() {
        // The text view is looked up again on every update, from the block's current content view.
        final TextView outOfStockMessage = contentView.findViewById(R.id.bag_item_out_of_stock_text_view);

        // Unavailability is checked first and wins. An item that is both unavailable and out of
        // stock shows the not-available text, and getProduct is read only once the item is
        // available.
        if (!bagItem.isAvailable()) {
            outOfStockMessage.setText(R.string.message_not_available);
            outOfStockMessage.setVisibility(View.VISIBLE);
        } else if (bagItem.getProduct().isOutOfStock()) {
            outOfStockMessage.setText(R.string.message_out_of_stock);
            outOfStockMessage.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the line takes no space when the item can be bought.
            outOfStockMessage.setVisibility(View.GONE);
        }
    }

    // --------------------------------------------------------------------------------------------
    // Overrides
    // --------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public void bind(final UIContentBlock content) {
        // bind the content
        super.bind(content);

        // The base binding runs first. extraData must hold a non-null BagItem here, otherwise the
        // cast throws ClassCastException or the availability check throws NullPointerException.
        bagItem = (BagItem) content.extraData;
        updateOutOfStockMessage();
    }
}
