package com.obvador.app.platform.view.contentBlocks.models;

/**
 * The margin of a content block, with the alignment of its content.
 */
public class BlockMargin {

    /** A Gravity value: where the block places its text. */
    private int alignment;

    public int getAlignment() {
        return alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }
}
