/*
 * Blank spacer row whose height comes from the block.
 */
package com.obvador.app.platform.contentblock.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.contentblock.adapter.ContentBlockView;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

public class SpaceBlockView extends ContentBlockView {

    public SpaceBlockView(Context context, ViewGroup parent) {
        super(context);
        inflateView(context, LayoutIds.content_block_space_view, parent);
        findViews();
    }

    protected void findViews() {
        contentView.findViewById(ViewIds.content_block_space_view);
    }

    @Override
    public void bind(UIContentBlock block) {
        super.bind(block);
        // A height of 0 keeps the layout's own height; otherwise the value goes straight into
        // LayoutParams in pixels, e.g. 48 gives a 48 px row.
        if (block.height == 0) {
            return;
        }

        // The block list's RecyclerView gives its rows RecyclerView.LayoutParams, so the height is
        // set through the common ViewGroup type.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The params are non-null because inflateView inflated the row against its parent.
        layoutParams.height = block.height;
        contentView.setLayoutParams(layoutParams);
    }
}
