/*
 * Declares only named int constants, some initialized inline and the rest assigned in the static
 * block, with values rising in declaration order.
 */
package com.obvador.app.platform;

public final class BoolResources {

    /**
     * Fields given an initializer here are compile-time constants, so javac copies their values
     * into any class that reads them; changing one means recompiling those readers.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int brand_enabled = 2131034115;
    public static final int button_text_all_caps = 2131034116;
    /**
     * Blank final with no initializer: the static block below must assign it exactly once or the
     * class will not compile, and because it is not a constant expression it cannot serve as a
     * switch case label or annotation value.
     */
    public static final int circular_app_stories;
    public static final int color_swatches_centered;
    public static final int color_swatches_show_selected_color_name;
    public static final int custom_map_marker;
    public static final int default_circle_indicator_centered = 2131034121;
    public static final int default_circle_indicator_snap = 2131034122;
    public static final int default_line_indicator_centered = 2131034123;
    public static final int default_title_indicator_selected_bold = 2131034124;
    public static final int default_underline_indicator_fades = 2131034125;
    /**
     * The value jumps from the previous field's 2131034125 to 2131034130; nothing in this class
     * uses the numbers in between.
     */
    public static final int galleryWithAspectRatio = 2131034130;
    public static final int isLowInStockInSizeSelectorEnabled = 2131034131;
    public static final int isPdpFullScreenInStories;
    public static final int isPriceInSizeSelectorEnabled = 2131034133;
    public static final int mtrl_btn_textappearance_all_caps = 2131034134;
    public static final int my_account_phone_mandatory;
    public static final int pdp_animation_enabled;
    public static final int plp_color_swatches_enabled;
    public static final int preview_mode;
    public static final int prices_old_keep_space;
    public static final int primary_button_all_caps = 2131034140;
    public static final int promotion_bar_single_line = 2131034141;
    public static final int run_javascript_on_progress_changed = 2131034142;
    public static final int secondary_button_all_caps = 2131034143;
    public static final int show_category_images = 2131034144;
    public static final int show_filter_brand = 2131034145;
    public static final int show_filter_category = 2131034146;
    public static final int show_filter_color = 2131034147;
    public static final int show_filter_size = 2131034148;
    public static final int show_filter_style = 2131034149;
    public static final int show_pdp_delivery_section;
    public static final int show_pdp_size_guide_section;
    public static final int show_pdp_video;
    public static final int show_search_bar_in_find_store;
    public static final int spb_default_mirror_mode = 2131034154;
    public static final int spb_default_progressiveStart_activated = 2131034155;
    public static final int spb_default_reversed = 2131034156;
    /**
     * Like the other fields declared without a value, this one is read through class
     * initialization, so the first access to it runs the static block.
     */
    public static final int useNewCart;
    public static final int useNewMoreTabAndAccount;
    public static final int useNewOnboarding;
    public static final int useNewProductDetail;
    public static final int useNewProductListAndNewCategories;
    public static final int useNewWishlist;
    public static final int usePredictiveSearchV2 = 2131034165;
    public static final int useZenvoVoBridge;

    static {
        // Assigns every blank final declared above, each to a value that fits the ascending
        // sequence of the inline ones, e.g. circular_app_stories gets 2131034117, between
        // button_text_all_caps at 2131034116 and color_swatches_centered at 2131034118.
        circular_app_stories = 2131034117;
        color_swatches_centered = 2131034118;
        color_swatches_show_selected_color_name = 2131034119;
        custom_map_marker = 2131034120;
        isPdpFullScreenInStories = 2131034132;
        my_account_phone_mandatory = 2131034135;
        pdp_animation_enabled = 2131034136;
        plp_color_swatches_enabled = 2131034137;
        preview_mode = 2131034138;
        prices_old_keep_space = 2131034139;
        show_pdp_delivery_section = 2131034150;
        show_pdp_size_guide_section = 2131034151;
        show_pdp_video = 2131034152;
        show_search_bar_in_find_store = 2131034153;
        // Starts after spb_default_reversed at 2131034156, leaving 2131034157 and 2131034158
        // unused here.
        useNewCart = 2131034159;
        useNewMoreTabAndAccount = 2131034160;
        useNewOnboarding = 2131034161;
        useNewProductDetail = 2131034162;
        useNewProductListAndNewCategories = 2131034163;
        useNewWishlist = 2131034164;
        useZenvoVoBridge = 2131034166;
    }
}
