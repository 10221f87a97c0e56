/*
 * Each constant holds one R.layout id, mostly under its resource name; registerActivityLayout and
 * editAccountActivityLayout point at layouts with different names. DataBinderMapperImpl reads
 * activity_splash and the two stories carousel ids from here when it fills its layout lookup.
 */
package com.obvador.app.platform;

/**
 * Layout ids the platform screens inflate, read from the linked resources.
 */
public final class LayoutIds {

    public static final int activity_splash = R.layout.activity_splash;

    /**
     * DataBinderMapperImpl maps this same id to the country picker binding, reading it straight
     * from R.layout.
     */
    public static final int countryPickerLayout = R.layout.countryPickerLayout;

    public static final int activity_poq_web_view = R.layout.activity_poq_web_view;

    public static final int stories_carousel_item_view = R.layout.stories_carousel_item_view;
    public static final int stories_carousel_view = R.layout.stories_carousel_view;
    public static final int stories_carousel_placeholder_view = R.layout.stories_carousel_placeholder_view;
    public static final int stories_carousel_circular_placeholder_view = R.layout.stories_carousel_circular_placeholder_view;

    /** The register and edit-account forms (the platform delegates bind the client layouts). */
    public static final int registerActivityLayout = R.layout.msg_activity_register_account;
    public static final int editAccountActivityLayout = R.layout.msg_activity_edit_account;

    /**
     * One layout for each content block view; ViewIds holds the view ids found inside several of
     * them.
     */
    public static final int content_block_parent_recycler_view = R.layout.content_block_parent_recycler_view;
    public static final int content_block_link_with_image_view = R.layout.content_block_link_with_image_view;
    public static final int content_block_text_view_with_card = R.layout.content_block_text_view_with_card;
    public static final int content_block_switch = R.layout.content_block_switch;
    public static final int content_block_space_view = R.layout.content_block_space_view;
    public static final int content_block_share = R.layout.content_block_share;
    public static final int content_block_unknown = R.layout.content_block_unknown;

    /**
     * The private constructor keeps this constants-only class from being instantiated from
     * outside.
     */
    private LayoutIds() {
    }
}
