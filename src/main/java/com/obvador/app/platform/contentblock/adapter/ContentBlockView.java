/*
 * Base for a row view: it holds the inflated row and the bound block, and applies the block's
 * background colour on bind. Subclasses inflate their layout through inflateView in their
 * constructors and call super.bind before their own binding.
 */
package com.obvador.app.platform.contentblock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

public class ContentBlockView {
    private static final String TAG = "a";
    protected Context context;

    protected View contentView;
    protected UIContentBlock contentBlock;

    public ContentBlockView(Context context) {
        this.context = context;
    }

    protected void inflateView(Context context, int layout, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(layout, parent, false);
    }

    public void bind(UIContentBlock block) {
        this.contentBlock = block;
        if (StringUtils.isEmpty(block.backgroundColour)) {
            return;
        }
        // The colour is either a raw integer or a colour string such as "#RRGGBB"
        try {
            // Example: "-1" parses to 0xFFFFFFFF, opaque white, while "#FF0000" fails here and is
            // tried by Color.parseColor.
            contentView.setBackgroundColor(Integer.parseInt(block.backgroundColour));
        } catch (NumberFormatException e) {
            try {
                contentView.setBackgroundColor(Color.parseColor(block.backgroundColour));
            } catch (IllegalArgumentException ex) {
                // Both failure messages are logged together, and the background is left unchanged.
                Log.e(TAG, e.getMessage()
                        + "\n\n"
                        + ex.getMessage(), ex);
            }
        }
    }

    /**
     * Null until a subclass calls inflateView.
     */
    public View getView() {
        return contentView;
    }
}
