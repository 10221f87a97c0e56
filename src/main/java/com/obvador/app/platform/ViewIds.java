/*
 * Each constant holds the R.id view id of the same name. These ids are found inside the content
 * block layouts listed in LayoutIds, such as the link, share, switch and card blocks.
 */
package com.obvador.app.platform;

/**
 * View ids the platform's content block views look up, read from the linked resources.
 */
public final class ViewIds {

    public static final int content_block_link_image_view = R.id.content_block_link_image_view;
    public static final int content_block_link_view_text_view = R.id.content_block_link_view_text_view;
    public static final int content_block_share_image_view = R.id.content_block_share_image_view;
    public static final int content_block_space_view = R.id.content_block_space_view;
    public static final int content_block_switch = R.id.content_block_switch;
    public static final int content_block_text_view_with_card_text_view = R.id.content_block_text_view_with_card_text_view;

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private ViewIds() {
    }
}
