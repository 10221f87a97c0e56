/*
 * Holds named int constants, one per field, each fixed once the class is initialised. The values
 * rise strictly in declaration order, so no two fields share a value. The steps between neighbours
 * vary, and many numbers in the range have no field. Most fields are compile-time constants set
 * where they are declared; three are blank finals set in a static block, which changes how other
 * classes read them.
 */
package com.obvador.app.client.richrelevance;

/**
 * All members are static, so callers read the fields directly and never need an instance.
 */
public final class StringResources {
    /**
     * Lowest value in the class; each later field is strictly larger than the one before it.
     */
    public static final int abc_action_bar_home_description = 2131951621;
    public static final int abc_action_bar_up_description = 2131951622;
    public static final int abc_action_menu_overflow_description = 2131951623;
    public static final int abc_action_mode_done = 2131951624;
    public static final int abc_activity_chooser_view_see_all = 2131951625;
    public static final int abc_activitychooserview_choose_application = 2131951626;
    public static final int abc_capital_off = 2131951627;
    public static final int abc_capital_on = 2131951628;
    public static final int abc_menu_alt_shortcut_label = 2131951629;
    public static final int abc_menu_ctrl_shortcut_label = 2131951630;
    public static final int abc_menu_delete_shortcut_label = 2131951631;
    public static final int abc_menu_enter_shortcut_label = 2131951632;
    public static final int abc_menu_function_shortcut_label = 2131951633;
    public static final int abc_menu_meta_shortcut_label = 2131951634;
    public static final int abc_menu_shift_shortcut_label = 2131951635;
    public static final int abc_menu_space_shortcut_label = 2131951636;
    public static final int abc_menu_sym_shortcut_label = 2131951637;
    public static final int abc_prepend_shortcut_label = 2131951638;
    public static final int abc_search_hint = 2131951639;
    public static final int abc_searchview_description_clear = 2131951640;
    public static final int abc_searchview_description_query = 2131951641;
    public static final int abc_searchview_description_search = 2131951642;
    public static final int abc_searchview_description_submit = 2131951643;
    public static final int abc_searchview_description_voice = 2131951644;
    public static final int abc_shareactionprovider_share_with = 2131951645;
    public static final int abc_shareactionprovider_share_with_application = 2131951646;
    public static final int abc_toolbar_collapse_description = 2131951647;
    /**
     * 2131951652 is five above 2131951647, the field before it; the values are not contiguous, so
     * never compute a field's value from a neighbour's.
     */
    public static final int accessibility_bag_badge = 2131951652;
    public static final int action_bag = 2131951667;
    public static final int action_cancel = 2131951668;
    public static final int action_clear_all = 2131951671;
    public static final int action_continue = 2131951674;
    public static final int action_home = 2131951679;
    public static final int action_more = 2131951680;
    public static final int action_my_account = 2131951681;
    public static final int action_no = 2131951683;
    public static final int action_ok = 2131951685;
    public static final int action_product_list_clear = 2131951686;
    public static final int action_scan = 2131951691;
    public static final int action_search = 2131951693;
    public static final int action_see_more = 2131951695;
    public static final int action_see_results = 2131951696;
    public static final int action_start_shopping = 2131951710;
    public static final int action_store_finder = 2131951711;
    public static final int action_wishlist = 2131951714;
    public static final int action_yes = 2131951715;
    /**
     * The step from action_yes is 54 (2131951715 to 2131951769), the widest gap up to this point.
     */
    public static final int androidx_startup = 2131951769;
    public static final int api_endpoint = 2131951770;
    public static final int appStoriesCarouselImageRatio = 2131951773;
    public static final int app_name = 2131951775;
    public static final int appbar_scrolling_view_behavior = 2131951776;
    public static final int aspect_ratio_image_view = 2131951780;
    public static final int bottom_sheet_behavior = 2131951788;
    public static final int button_recently_viewed_carousel_see_all = 2131951791;
    public static final int button_retry = 2131951793;
    /**
     * From here to checkoutJavaScript, nine fields take every value from 2131951802 to 2131951810
     * with no gap.
     */
    public static final int character_counter_content_description = 2131951802;
    public static final int character_counter_overflowed_content_description = 2131951803;
    public static final int character_counter_pattern = 2131951804;
    public static final int checkoutCSS = 2131951805;
    public static final int checkoutCompleteTitle = 2131951806;
    public static final int checkoutCompleteType = 2131951807;
    public static final int checkoutCompleteURL = 2131951808;
    public static final int checkoutContinueShoppingURL = 2131951809;
    public static final int checkoutJavaScript = 2131951810;
    /**
     * Jumps by 41, from 2131951810 to 2131951851.
     */
    public static final int chip_text = 2131951851;
    public static final int clear_text_end_icon_content_description = 2131951852;
    public static final int clientCookieDomain = 2131951853;
    public static final int clientDomain = 2131951854;
    public static final int content_description_now_price = 2131951916;
    public static final int content_description_was_price = 2131951931;
    public static final int deliveryPageOnPDPPageId = 2131951943;
    public static final int desc_recent_products_empty = 2131951946;
    public static final int enableScanOnSearchBar = 2131951950;
    public static final int error_generic = 2131951953;
    public static final int error_icon_content_description = 2131951954;
    public static final int error_timeout = 2131951957;
    public static final int exposed_dropdown_menu_content_description = 2131951997;
    public static final int fab_transformation_scrim_behavior = 2131951998;
    public static final int fab_transformation_sheet_behavior = 2131951999;
    public static final int filter_price_format = 2131952003;
    public static final int forceUpdateButtonText_Android = 2131952009;
    public static final int forceUpdateGooglePlayLink = 2131952010;
    public static final int forceUpdateText_Android = 2131952011;
    public static final int forceUpdateUrl_Android = 2131952012;
    public static final int forceUpdate_Android = 2131952013;
    public static final int fragmentSuffix = 2131952020;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952030;
    public static final int icon_content_description = 2131952034;
    /**
     * From here to item_view_role_description, ten fields take consecutive values, 2131952041 to
     * 2131952050.
     */
    public static final int isDeliveryPageOnPDPEnabled = 2131952041;
    public static final int isOnboardingAvailable = 2131952042;
    public static final int isPdpProductColorSwatchesCentered = 2131952043;
    public static final int isPlpColorSwatchesEnabled = 2131952044;
    public static final int isProductsCarouselOnPdpEnabled = 2131952045;
    public static final int isProductsCarouselOnSearchEnabled = 2131952046;
    public static final int isSizeGuideOnPDPEnabled = 2131952047;
    public static final int isStoriesCarouselOnHomeEnabled = 2131952048;
    public static final int isVideoButtonEnabledOnPdp = 2131952049;
    public static final int item_view_role_description = 2131952050;
    public static final int loginPageId = 2131952080;
    public static final int material_slider_range_end = 2131952084;
    public static final int material_slider_range_start = 2131952085;
    public static final int maxProductsOnProductsCarousel = 2131952086;
    public static final int message_discard_changes = 2131952109;
    public static final int message_error_deeplink = 2131952110;
    public static final int message_error_screen = 2131952112;
    public static final int message_loading = 2131952117;
    public static final int message_ouf_of_stock = 2131952133;
    public static final int message_product_list_clear_text = 2131952136;
    public static final int message_product_list_clear_title = 2131952137;
    public static final int message_product_not_available = 2131952141;
    public static final int message_rate_app = 2131952142;
    /**
     * From here to mtrl_picker_toggle_to_year_selection, 37 fields take every value from
     * 2131952162 to 2131952198 with no gap, the longest unbroken run in the class.
     */
    public static final int mobileCSS = 2131952162;
    public static final int modularPdpDescriptionBlockLinesLimit = 2131952163;
    public static final int mtrl_badge_numberless_content_description = 2131952164;
    public static final int mtrl_chip_close_icon_content_description = 2131952165;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952166;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952167;
    public static final int mtrl_picker_a11y_next_month = 2131952168;
    public static final int mtrl_picker_a11y_prev_month = 2131952169;
    public static final int mtrl_picker_announce_current_selection = 2131952170;
    public static final int mtrl_picker_cancel = 2131952171;
    public static final int mtrl_picker_confirm = 2131952172;
    public static final int mtrl_picker_date_header_selected = 2131952173;
    public static final int mtrl_picker_date_header_title = 2131952174;
    public static final int mtrl_picker_date_header_unselected = 2131952175;
    public static final int mtrl_picker_day_of_week_column_header = 2131952176;
    public static final int mtrl_picker_invalid_format = 2131952177;
    public static final int mtrl_picker_invalid_format_example = 2131952178;
    public static final int mtrl_picker_invalid_format_use = 2131952179;
    public static final int mtrl_picker_invalid_range = 2131952180;
    public static final int mtrl_picker_navigate_to_year_description = 2131952181;
    public static final int mtrl_picker_out_of_range = 2131952182;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952183;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952184;
    public static final int mtrl_picker_range_header_selected = 2131952185;
    public static final int mtrl_picker_range_header_title = 2131952186;
    public static final int mtrl_picker_range_header_unselected = 2131952187;
    public static final int mtrl_picker_save = 2131952188;
    public static final int mtrl_picker_text_input_date_hint = 2131952189;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952190;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952191;
    public static final int mtrl_picker_text_input_day_abbr = 2131952192;
    public static final int mtrl_picker_text_input_month_abbr = 2131952193;
    public static final int mtrl_picker_text_input_year_abbr = 2131952194;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952195;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952196;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952197;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952198;
    /**
     * Resumes at 2131952202, four above the end of the long run; 2131952199 to 2131952201 have no
     * field.
     */
    public static final int myProfileBannerBackgroundURL = 2131952202;
    public static final int network_error_generic = 2131952205;
    public static final int network_error_timeout = 2131952206;
    /**
     * Together with the two fields above, forms three consecutive values, 2131952205 to
     * 2131952207.
     */
    public static final int no_network_error_message = 2131952207;
    /**
     * The four order fields take consecutive values, 2131952215 to 2131952218.
     */
    public static final int orderItemsSummaryParser = 2131952215;
    public static final int orderNumberParser = 2131952216;
    public static final int orderSummaryParser = 2131952217;
    public static final int orderSummaryURL = 2131952218;
    public static final int password_toggle_content_description = 2131952236;
    public static final int path_password_eye = 2131952238;
    public static final int path_password_eye_mask_strike_through = 2131952239;
    public static final int path_password_eye_mask_visible = 2131952240;
    public static final int path_password_strike_through = 2131952241;
    public static final int pdpProductColorSwatchesShowsSelectedColorName = 2131952257;
    public static final int pdp_title_brand_format = 2131952264;
    /**
     * From here to plpSellerSortingOptionPosition, seven fields take consecutive values,
     * 2131952268 to 2131952274.
     */
    public static final int platform_name = 2131952268;
    public static final int platform_version = 2131952269;
    public static final int plpFeaturedSortingOptionPosition = 2131952270;
    public static final int plpNewestSortingOptionPosition = 2131952271;
    public static final int plpPriceSortingOptionPosition = 2131952272;
    public static final int plpRatingSortingOptionPosition = 2131952273;
    public static final int plpSellerSortingOptionPosition = 2131952274;
    public static final int privacyPolicyURL = 2131952277;
    public static final int productListFilterType = 2131952278;
    public static final int product_card_more_variants = 2131952279;
    public static final int product_image_ratio_in_carousel = 2131952283;
    public static final int product_image_view_aspect_ratio = 2131952284;
    public static final int product_price_format = 2131952287;
    public static final int product_price_format_plp = 2131952288;
    public static final int product_price_range = 2131952289;
    public static final int product_price_with_currency_format = 2131952290;
    public static final int products_visible_in_carousel = 2131952294;
    public static final int recommendations_visible_in_carousel = 2131952300;
    public static final int registryTermsAndConditionsURL = 2131952302;
    /**
     * Blank final: it is declared without a value and assigned once in the static block below.
     * Because it is not a compile-time constant, other classes read it at run time instead of
     * copying the value in, and it cannot be used as a switch case label or an annotation
     * argument.
     */
    public static final int richrelevance_api_key;
    /**
     * Same blank-final pattern; unlike reading an inline constant, reading any of these three
     * triggers this class's static initialisation if it has not yet run.
     */
    public static final int richrelevance_client_key;
    /**
     * Third blank final; all three must be assigned before the static initialiser finishes.
     */
    public static final int richrelevance_endpoint;
    /**
     * Back to inline constants; 2131952316 comes after the three blank-final values, so the order
     * keeps rising across them.
     */
    public static final int searchType = 2131952316;
    public static final int search_menu_title = 2131952319;
    public static final int shopHeaderImageURL_iPhone = 2131952322;
    public static final int shopHeaderViewHeight = 2131952323;
    public static final int signUpPageId = 2131952324;
    public static final int sizeGuideOnPDPPageId = 2131952325;
    public static final int status_bar_notification_info_overflow = 2131952343;
    /**
     * Jumps by 44, from 2131952343 to 2131952387.
     */
    public static final int title_activity_recent_products = 2131952387;
    public static final int title_brand_format = 2131952415;
    public static final int title_discard_changes = 2131952434;
    public static final int title_dont_show_again = 2131952435;
    public static final int title_error = 2131952439;
    public static final int title_price_range = 2131952478;
    public static final int title_product_not_available = 2131952479;
    public static final int title_rate_app = 2131952484;
    public static final int title_recent_products_empty = 2131952485;
    public static final int title_recently_viewed_carousel = 2131952487;
    public static final int title_special_price_clearance = 2131952507;
    public static final int title_special_price_normal = 2131952508;
    public static final int title_special_price_special = 2131952509;
    public static final int user_agent = 2131952528;
    public static final int user_agent_apis = 2131952529;
    public static final int user_agent_app_name = 2131952530;
    public static final int voucherEndDateDisplayFormat = 2131952541;
    /**
     * Highest value in the class, 921 above the lowest (2131951621).
     */
    public static final int voucherEndDateFormat = 2131952542;

    static {
        // Java requires each blank static final to be definitely assigned exactly once here;
        // dropping or repeating one of these assignments fails to compile. This value falls
        // between registryTermsAndConditionsURL (2131952302) and searchType (2131952316), keeping
        // the order ascending.
        richrelevance_api_key = 2131952309;
        // Skips 2131952310, the only number between this and the field before it that no field
        // takes.
        richrelevance_client_key = 2131952311;
        // One above the client key; with this assignment, all three blank finals hold values that
        // fit the class-wide ascending order.
        richrelevance_endpoint = 2131952312;
    }
}
