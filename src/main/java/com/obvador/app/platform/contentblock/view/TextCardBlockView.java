/*
 * Row showing the block's title in a card, styled from the block's optional font size, gravity,
 * colour, margin alignment, weight and background. Each optional value is applied only when
 * present; an absent value leaves the view's current setting. bindMargin and findViews are
 * overridable, and SwitchBlockView overrides both.
 */
package com.obvador.app.platform.contentblock.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvador.app.platform.FontResources;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.contentblock.adapter.ContentBlockView;
import com.obvador.app.platform.core.util.StringUtils;
import com.obvador.app.platform.view.contentBlocks.models.BlockMargin;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

import androidx.core.content.res.ResourcesCompat;

public class TextCardBlockView extends ContentBlockView {

    protected TextView textView;

    public TextCardBlockView(Context context, ViewGroup parent) {
        super(context);
        inflateView(context, LayoutIds.content_block_text_view_with_card, parent);
        findViews();
    }

    @Override
    public void bind(UIContentBlock block) {
        super.bind(block);
        if (!StringUtils.isEmpty(block.title)) {
            textView.setText(block.title);
        }

        // A null or zero size keeps the current size; other values are in scaled pixels, e.g. 16
        // gives 16sp.
        if (block.titleFontSize != null && block.titleFontSize != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, block.titleFontSize);
        }

        if (block.textGravity != null) {
            textView.setGravity(block.textGravity);
        }

        if (block.textColor != null) {
            textView.setTextColor(block.textColor);
        }

        bindMargin(block);

        // Both branches set a typeface, so a recycled row never keeps the other weight.
        if (block.isBold) {
            textView.setTypeface(ResourcesCompat.getFont(context, FontResources.font_family_body_bold));
        } else {
            textView.setTypeface(ResourcesCompat.getFont(context, FontResources.font_family_body_regular));
        }

        // A null colour paints the whole row white. "0", which is Color.TRANSPARENT as a string,
        // also clears the text view's background, the row having already been set to 0 by the base
        // bind. Other values rely on the base bind alone.
        if (block.backgroundColour == null) {
            contentView.setBackgroundColor(Color.WHITE);
        } else if (String.valueOf(Color.TRANSPARENT).equals(block.backgroundColour)) {
            textView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    protected void bindMargin(UIContentBlock block) {
        BlockMargin margin = block.margin;
        if (margin == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) textView.getLayoutParams();
        // The whole alignment value becomes the text view's FrameLayout gravity, so this layout's
        // text view must sit in a FrameLayout.
        layoutParams.gravity = margin.getAlignment();
        textView.setLayoutParams(layoutParams);
    }

    protected void findViews() {
        textView = (TextView) contentView.findViewById(ViewIds.content_block_text_view_with_card_text_view);
    }

}
