/*
 * Holds named int constants, one per key, and nothing else: no methods, no instance state and no
 * logic. Each field is public, static and final with a constant initializer, so Java treats it as
 * a compile-time constant and copies its value into every class that reads it. A changed value
 * therefore reaches those classes only when they are recompiled too. The names run in ASCII sort
 * order, and the values rise with them but leave gaps between some neighbours.
 */
package com.obvador.wishlist;

/**
 * Being final, the class cannot be subclassed, so callers read the fields statically as
 * StringResources.name. Renaming a field breaks every reference to it at compile time, because the
 * name is the only link to its value.
 */
public final class StringResources {
    /**
     * The abc_ entries form one unbroken run from 0x7f130005 here to 0x7f13001f at
     * abc_toolbar_collapse_description. That is 0x1f - 0x05 + 1 = 27 fields, each one higher than
     * the last.
     */
    public static final int abc_action_bar_home_description=0x7f130005;
    public static final int abc_action_bar_up_description=0x7f130006;
    public static final int abc_action_menu_overflow_description=0x7f130007;
    public static final int abc_action_mode_done=0x7f130008;
    public static final int abc_activity_chooser_view_see_all=0x7f130009;
    public static final int abc_activitychooserview_choose_application=0x7f13000a;
    public static final int abc_capital_off=0x7f13000b;
    public static final int abc_capital_on=0x7f13000c;
    public static final int abc_menu_alt_shortcut_label=0x7f13000d;
    public static final int abc_menu_ctrl_shortcut_label=0x7f13000e;
    public static final int abc_menu_delete_shortcut_label=0x7f13000f;
    public static final int abc_menu_enter_shortcut_label=0x7f130010;
    public static final int abc_menu_function_shortcut_label=0x7f130011;
    public static final int abc_menu_meta_shortcut_label=0x7f130012;
    public static final int abc_menu_shift_shortcut_label=0x7f130013;
    public static final int abc_menu_space_shortcut_label=0x7f130014;
    public static final int abc_menu_sym_shortcut_label=0x7f130015;
    public static final int abc_prepend_shortcut_label=0x7f130016;
    public static final int abc_search_hint=0x7f130017;
    public static final int abc_searchview_description_clear=0x7f130018;
    public static final int abc_searchview_description_query=0x7f130019;
    public static final int abc_searchview_description_search=0x7f13001a;
    public static final int abc_searchview_description_submit=0x7f13001b;
    public static final int abc_searchview_description_voice=0x7f13001c;
    public static final int abc_shareactionprovider_share_with=0x7f13001d;
    public static final int abc_shareactionprovider_share_with_application=0x7f13001e;
    public static final int abc_toolbar_collapse_description=0x7f13001f;
    /**
     * The run breaks here: 0x7f130024 follows 0x7f13001f, a jump of five rather than one. A value
     * therefore cannot be worked out by adding one to the previous field, so look each constant up
     * by its name.
     */
    public static final int accessibility_bag_badge=0x7f130024;
    /**
     * The action_ entries are not contiguous either. action_add_to_bag is 0x7f130031 and
     * action_bag is 0x7f130033, skipping 0x7f130032, and the group ends at 0x7f130064 with
     * action_yes_delete_item_wish_list.
     */
    public static final int action_add_to_bag=0x7f130031;
    public static final int action_bag=0x7f130033;
    public static final int action_cancel=0x7f130034;
    public static final int action_clear_all=0x7f130037;
    public static final int action_continue=0x7f13003a;
    public static final int action_home=0x7f13003f;
    public static final int action_more=0x7f130040;
    public static final int action_my_account=0x7f130041;
    public static final int action_no=0x7f130043;
    /**
     * This key and action_yes_delete_item_wish_list, message_delete_item_wish_list and
     * title_delete_item_wish_list share the delete_item_wish_list suffix but have unrelated
     * values, 0x7f130044, 0x7f130064, 0x7f1301eb and 0x7f13032f. Any rename has to be applied to
     * each field separately.
     */
    public static final int action_no_delete_item_wish_list=0x7f130044;
    public static final int action_ok=0x7f130045;
    public static final int action_product_list_clear=0x7f130046;
    public static final int action_scan=0x7f13004b;
    public static final int action_search=0x7f13004d;
    public static final int action_see_more=0x7f13004f;
    public static final int action_see_results=0x7f130050;
    public static final int action_start_shopping=0x7f13005e;
    public static final int action_store_finder=0x7f13005f;
    public static final int action_wishlist=0x7f130062;
    public static final int action_yes=0x7f130063;
    public static final int action_yes_delete_item_wish_list=0x7f130064;
    public static final int androidx_startup=0x7f130099;
    public static final int api_endpoint=0x7f13009a;
    /**
     * appStoriesCarouselImageRatio sorts before app_name because 'S' (0x53) comes before '_'
     * (0x5f) in ASCII. The order is by character code, not case-insensitive, and the values agree:
     * 0x7f13009d is below 0x7f13009f.
     */
    public static final int appStoriesCarouselImageRatio=0x7f13009d;
    public static final int app_name=0x7f13009f;
    public static final int appbar_scrolling_view_behavior=0x7f1300a0;
    public static final int aspect_ratio_image_view=0x7f1300a4;
    public static final int bottom_sheet_behavior=0x7f1300ac;
    public static final int button_retry=0x7f1300b1;
    public static final int character_counter_content_description=0x7f1300ba;
    public static final int character_counter_overflowed_content_description=0x7f1300bb;
    public static final int character_counter_pattern=0x7f1300bc;
    /**
     * The six checkout keys run without a gap from 0x7f1300bd to 0x7f1300c2. checkoutCSS comes
     * first because its 'S' (0x53) sorts before the 'o' (0x6f) in checkoutComplete, again by raw
     * character code.
     */
    public static final int checkoutCSS=0x7f1300bd;
    public static final int checkoutCompleteTitle=0x7f1300be;
    public static final int checkoutCompleteType=0x7f1300bf;
    public static final int checkoutCompleteURL=0x7f1300c0;
    public static final int checkoutContinueShoppingURL=0x7f1300c1;
    public static final int checkoutJavaScript=0x7f1300c2;
    /**
     * After the checkout run the values jump from 0x7f1300c2 to 0x7f1300eb, a gap of 0x29, which
     * is 41.
     */
    public static final int chip_text=0x7f1300eb;
    public static final int clear_text_end_icon_content_description=0x7f1300ec;
    public static final int clientCookieDomain=0x7f1300ed;
    public static final int clientDomain=0x7f1300ee;
    public static final int content_description_add_to_bag_item=0x7f13011a;
    public static final int content_description_delete_item=0x7f130126;
    public static final int content_description_now_price=0x7f13012c;
    public static final int content_description_was_price=0x7f13013b;
    /**
     * This key and isDeliveryPageOnPDPEnabled both mention the delivery page but sit far apart, at
     * 0x7f130147 and 0x7f1301a9, because the is prefix moves the second one to a later point in
     * the sort.
     */
    public static final int deliveryPageOnPDPPageId=0x7f130147;
    public static final int enableScanOnSearchBar=0x7f13014e;
    public static final int error_generic=0x7f130151;
    public static final int error_icon_content_description=0x7f130152;
    public static final int error_timeout=0x7f130155;
    public static final int exposed_dropdown_menu_content_description=0x7f13017d;
    public static final int fab_transformation_scrim_behavior=0x7f13017e;
    public static final int fab_transformation_sheet_behavior=0x7f13017f;
    public static final int filter_price_format=0x7f130183;
    public static final int forceUpdateButtonText_Android=0x7f130189;
    public static final int forceUpdateGooglePlayLink=0x7f13018a;
    public static final int forceUpdateText_Android=0x7f13018b;
    public static final int forceUpdateUrl_Android=0x7f13018c;
    public static final int forceUpdate_Android=0x7f13018d;
    public static final int fragmentSuffix=0x7f130194;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f13019e;
    public static final int icon_content_description=0x7f1301a2;
    /**
     * The nine is keys are contiguous from 0x7f1301a9 to 0x7f1301b1, since 0x1b1 - 0x1a9 + 1 = 9.
     * They are ordered by the letter after is, from D to V.
     */
    public static final int isDeliveryPageOnPDPEnabled=0x7f1301a9;
    public static final int isOnboardingAvailable=0x7f1301aa;
    public static final int isPdpProductColorSwatchesCentered=0x7f1301ab;
    public static final int isPlpColorSwatchesEnabled=0x7f1301ac;
    public static final int isProductsCarouselOnPdpEnabled=0x7f1301ad;
    public static final int isProductsCarouselOnSearchEnabled=0x7f1301ae;
    public static final int isSizeGuideOnPDPEnabled=0x7f1301af;
    public static final int isStoriesCarouselOnHomeEnabled=0x7f1301b0;
    public static final int isVideoButtonEnabledOnPdp=0x7f1301b1;
    public static final int item_view_role_description=0x7f1301b2;
    public static final int loginPageId=0x7f1301d0;
    public static final int low_in_stock_message=0x7f1301d1;
    public static final int material_slider_range_end=0x7f1301d4;
    public static final int material_slider_range_start=0x7f1301d5;
    /**
     * Like every field here, this one holds only a large fixed number, 0x7f1301d6, of the same
     * scale as its neighbours. The int itself is not a small count of products, so any limit has
     * to come from what the key leads to.
     */
    public static final int maxProductsOnProductsCarousel=0x7f1301d6;
    public static final int message_added_to_bag=0x7f1301db;
    public static final int message_clear_wish_list=0x7f1301e6;
    public static final int message_delete_item_wish_list=0x7f1301eb;
    public static final int message_error_deeplink=0x7f1301ee;
    public static final int message_error_screen=0x7f1301f0;
    public static final int message_loading=0x7f1301f5;
    public static final int message_ouf_of_stock=0x7f130205;
    public static final int message_product_not_available=0x7f13020d;
    public static final int message_rate_app=0x7f13020e;
    public static final int message_wish_list_empty_text=0x7f13021e;
    public static final int message_wish_list_empty_title=0x7f13021f;
    public static final int message_wish_list_error_screen_title=0x7f130220;
    public static final int mobileCSS=0x7f130222;
    public static final int modularPdpDescriptionBlockLinesLimit=0x7f130223;
    /**
     * The mtrl_ entries run without a gap from 0x7f130224 to 0x7f130246, which is 0x246 - 0x224 +
     * 1 = 35 fields. Of these, the mtrl_picker_ keys fill the last 31, starting at 0x7f130228.
     */
    public static final int mtrl_badge_numberless_content_description=0x7f130224;
    public static final int mtrl_chip_close_icon_content_description=0x7f130225;
    public static final int mtrl_exceed_max_badge_number_content_description=0x7f130226;
    public static final int mtrl_exceed_max_badge_number_suffix=0x7f130227;
    public static final int mtrl_picker_a11y_next_month=0x7f130228;
    public static final int mtrl_picker_a11y_prev_month=0x7f130229;
    public static final int mtrl_picker_announce_current_selection=0x7f13022a;
    public static final int mtrl_picker_cancel=0x7f13022b;
    public static final int mtrl_picker_confirm=0x7f13022c;
    public static final int mtrl_picker_date_header_selected=0x7f13022d;
    public static final int mtrl_picker_date_header_title=0x7f13022e;
    public static final int mtrl_picker_date_header_unselected=0x7f13022f;
    public static final int mtrl_picker_day_of_week_column_header=0x7f130230;
    public static final int mtrl_picker_invalid_format=0x7f130231;
    public static final int mtrl_picker_invalid_format_example=0x7f130232;
    public static final int mtrl_picker_invalid_format_use=0x7f130233;
    public static final int mtrl_picker_invalid_range=0x7f130234;
    public static final int mtrl_picker_navigate_to_year_description=0x7f130235;
    public static final int mtrl_picker_out_of_range=0x7f130236;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f130237;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f130238;
    public static final int mtrl_picker_range_header_selected=0x7f130239;
    public static final int mtrl_picker_range_header_title=0x7f13023a;
    public static final int mtrl_picker_range_header_unselected=0x7f13023b;
    public static final int mtrl_picker_save=0x7f13023c;
    public static final int mtrl_picker_text_input_date_hint=0x7f13023d;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f13023e;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f13023f;
    public static final int mtrl_picker_text_input_day_abbr=0x7f130240;
    public static final int mtrl_picker_text_input_month_abbr=0x7f130241;
    public static final int mtrl_picker_text_input_year_abbr=0x7f130242;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f130243;
    public static final int mtrl_picker_toggle_to_day_selection=0x7f130244;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f130245;
    public static final int mtrl_picker_toggle_to_year_selection=0x7f130246;
    public static final int myProfileBannerBackgroundURL=0x7f13024a;
    public static final int network_error_generic=0x7f13024d;
    public static final int network_error_timeout=0x7f13024e;
    public static final int no_network_error_message=0x7f13024f;
    /**
     * The three Parser keys and orderSummaryURL are contiguous from 0x7f130257 to 0x7f13025a.
     * orderSummaryParser precedes orderSummaryURL because 'P' (0x50) sorts before 'U' (0x55).
     */
    public static final int orderItemsSummaryParser=0x7f130257;
    public static final int orderNumberParser=0x7f130258;
    public static final int orderSummaryParser=0x7f130259;
    public static final int orderSummaryURL=0x7f13025a;
    public static final int out_of_stock_message=0x7f13026a;
    public static final int password_toggle_content_description=0x7f13026c;
    /**
     * The four path_password_ keys are contiguous, 0x7f13026e to 0x7f130271. path_password_eye
     * comes ahead of the longer path_password_eye_mask names because a prefix sorts before the
     * strings it begins.
     */
    public static final int path_password_eye=0x7f13026e;
    public static final int path_password_eye_mask_strike_through=0x7f13026f;
    public static final int path_password_eye_mask_visible=0x7f130270;
    public static final int path_password_strike_through=0x7f130271;
    public static final int pdpProductColorSwatchesShowsSelectedColorName=0x7f130281;
    public static final int pdp_title_brand_format=0x7f130288;
    public static final int platform_name=0x7f13028c;
    public static final int platform_version=0x7f13028d;
    /**
     * The five plp SortingOptionPosition keys are contiguous, 0x7f13028e to 0x7f130292, in the
     * order Featured, Newest, Price, Rating, Seller. Their values follow that alphabetical order,
     * not any position in a list.
     */
    public static final int plpFeaturedSortingOptionPosition=0x7f13028e;
    public static final int plpNewestSortingOptionPosition=0x7f13028f;
    public static final int plpPriceSortingOptionPosition=0x7f130290;
    public static final int plpRatingSortingOptionPosition=0x7f130291;
    public static final int plpSellerSortingOptionPosition=0x7f130292;
    public static final int privacyPolicyURL=0x7f130295;
    public static final int productListFilterType=0x7f130296;
    public static final int product_card_more_variants=0x7f130297;
    public static final int product_image_view_aspect_ratio=0x7f13029c;
    /**
     * The four product_price keys run without a gap from 0x7f13029f to 0x7f1302a2.
     * product_price_format precedes product_price_format_plp, since a name sorts before any longer
     * name it is the start of.
     */
    public static final int product_price_format=0x7f13029f;
    public static final int product_price_format_plp=0x7f1302a0;
    public static final int product_price_range=0x7f1302a1;
    public static final int product_price_with_currency_format=0x7f1302a2;
    public static final int product_sold_out=0x7f1302a4;
    public static final int registryTermsAndConditionsURL=0x7f1302ae;
    public static final int searchType=0x7f1302bc;
    public static final int search_menu_title=0x7f1302bf;
    public static final int shopHeaderImageURL_iPhone=0x7f1302c2;
    public static final int shopHeaderViewHeight=0x7f1302c3;
    public static final int signUpPageId=0x7f1302c4;
    public static final int sizeGuideOnPDPPageId=0x7f1302c5;
    public static final int size_selector_title=0x7f1302c7;
    public static final int size_with_price_format=0x7f1302c8;
    /**
     * A wide gap follows this key: title_activity_wish_list at 0x7f130312 is 0x3b, which is 59,
     * above this field's 0x7f1302d7.
     */
    public static final int status_bar_notification_info_overflow=0x7f1302d7;
    public static final int title_activity_wish_list=0x7f130312;
    public static final int title_brand_format=0x7f13031f;
    public static final int title_clear_wish_list=0x7f130326;
    public static final int title_delete_item_wish_list=0x7f13032f;
    public static final int title_dont_show_again=0x7f130333;
    public static final int title_error=0x7f130337;
    public static final int title_price_range=0x7f13035e;
    public static final int title_product_not_available=0x7f13035f;
    public static final int title_rate_app=0x7f130364;
    /**
     * The three title_special_price_ keys are contiguous, 0x7f13037b to 0x7f13037d, ordered
     * clearance, normal, special by their final word.
     */
    public static final int title_special_price_clearance=0x7f13037b;
    public static final int title_special_price_normal=0x7f13037c;
    public static final int title_special_price_special=0x7f13037d;
    /**
     * The user_agent keys are contiguous, 0x7f130390 to 0x7f130392. The bare user_agent is lowest
     * because it is a prefix of the other two, and user_agent_apis precedes user_agent_app_name
     * because 'i' sorts before 'p'.
     */
    public static final int user_agent=0x7f130390;
    public static final int user_agent_apis=0x7f130391;
    public static final int user_agent_app_name=0x7f130392;
    /**
     * voucherEndDateDisplayFormat precedes voucherEndDateFormat because 'D' sorts before 'F'.
     * voucherEndDateFormat at 0x7f13039e is the highest value in the class, so any new key that
     * sorts after it would take a larger value.
     */
    public static final int voucherEndDateDisplayFormat=0x7f13039d;
    public static final int voucherEndDateFormat=0x7f13039e;
}
