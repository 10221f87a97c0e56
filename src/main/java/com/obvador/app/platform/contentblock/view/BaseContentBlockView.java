package com.obvador.app.platform.contentblock.view;

import android.content.Context;
import android.view.ViewGroup;

import com.obvador.app.platform.contentblock.adapter.ContentBlockListener;
import com.obvador.app.platform.contentblock.adapter.ContentBlockView;

/**
 * Base for the app's own block views: inflates the block's layout into {@code contentView} and
 * keeps the listener to tell when the block is removed. The layout is the one named after the
 * class in snake case (BagItemOutOfStockBlock inflates layout/bag_item_out_of_stock_block).
 */
public class BaseContentBlockView extends ContentBlockView {

    protected final ContentBlockListener listener;

    public BaseContentBlockView(final Context context, final ViewGroup parentView,
                                final ContentBlockListener listener) {
        super(context);
        this.listener = listener;
        inflateView(context, getLayoutId(context), parentView);
    }

    /**
     * The layout named after the class: "BagItemOutOfStockBlock" gives "bag_item_out_of_stock_block".
     */
    protected int getLayoutId(final Context context) {
        final String name = getClass().getSimpleName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
