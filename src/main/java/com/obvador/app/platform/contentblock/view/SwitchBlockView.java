/*
 * Text card row with a switch whose checked state comes from the block. The super constructor
 * inflates the text-card layout. This constructor then inflates the switch layout into contentView
 * and runs findViews again, so textView and switchView point into the switch layout. Text
 * alignment is turned into RelativeLayout rules instead of FrameLayout gravity.
 */
package com.obvador.app.platform.contentblock.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.view.contentBlocks.models.BlockMargin;
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock;

public class SwitchBlockView extends TextCardBlockView {

    protected Switch switchView;

    public SwitchBlockView(Context context, ViewGroup parent) {
        super(context, parent);
        inflateView(context, LayoutIds.content_block_switch, parent);
        findViews();
    }

    @Override
    public void bind(final UIContentBlock block) {
        super.bind(block);
        switchView.setChecked(block.isChecked);
    }

    @Override
    protected void findViews() {
        super.findViews();
        switchView = (Switch) contentView.findViewById(ViewIds.content_block_switch);
    }

    @Override
    protected void bindMargin(UIContentBlock block) {
        BlockMargin margin = block.margin;
        if (margin == null) {
            return;
        }

        // The cast requires the switch layout's text view to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // The row is a RelativeLayout, so the vertical part of the alignment becomes a rule
        int vertical = margin.getAlignment() & Gravity.VERTICAL_GRAVITY_MASK;
        // Old rules are cleared first, because a recycled row would otherwise combine the previous
        // alignment with the new one.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        // Example: Gravity.CENTER (0x11) masked with 0x70 gives 0x10, which maps to
        // CENTER_VERTICAL, and BOTTOM maps to ALIGN_PARENT_BOTTOM. Anything else, including no
        // vertical bits, falls to ALIGN_PARENT_TOP, and horizontal bits are ignored.
        layoutParams.addRule(vertical == Gravity.CENTER_VERTICAL ? RelativeLayout.CENTER_VERTICAL
                : vertical == Gravity.BOTTOM ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        textView.setLayoutParams(layoutParams);
    }
}
