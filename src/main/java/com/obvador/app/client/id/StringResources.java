/*
 * Maps each named string entry to a fixed int, with one public static final int field per name and
 * no methods or mutable state. Names are sorted as raw character codes, so uppercase letters come
 * before underscore, and the values rise in that same order, with scattered values that no field
 * uses. Most fields get their value inline. Two are declared without one and set in the static
 * initializer at the end, so reading either of them makes the class initialize first. Callers only
 * read fields; no call order matters.
 */
package com.obvador.app.client.id;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries no state because all 752 fields are static. The
 * smallest value is 2131951621 and the largest is 2131952547, a span of 927 possible ints. Only
 * 752 of them are used, which leaves 175 values that no field holds. Every value shown is positive
 * and below Integer.MAX_VALUE (2147483647), with 15531100 of headroom above the largest, so
 * nothing here overflows.
 */
public final class StringResources {

    /**
     * This field's value is a constant expression, so javac inlines 2131951621 into each class
     * that reads it. If the number changes, any class compiled against the old number keeps it
     * until that class is recompiled. The abc_ group runs from 2131951621 here to 2131951647 at
     * abc_toolbar_collapse_description. That is 27 fields holding 27 consecutive values with no
     * gap, so within this run the next field in the list is always one higher.
     */
    public static final int abc_action_bar_home_description = 2131951621;

    public static final int abc_action_bar_up_description = 2131951622;

    public static final int abc_action_menu_overflow_description = 2131951623;

    public static final int abc_action_mode_done = 2131951624;

    public static final int abc_activity_chooser_view_see_all = 2131951625;

    public static final int abc_activitychooserview_choose_application = 2131951626;

    /**
     * abc_capital_off (2131951627) sorts before abc_capital_on (2131951628) because "f" is below
     * "n" in character order. Value order follows name order and has nothing to do with meaning.
     * Code should never derive one id from another by adding or subtracting.
     */
    public static final int abc_capital_off = 2131951627;

    public static final int abc_capital_on = 2131951628;

    /**
     * The eight abc_menu_*_shortcut_label fields hold 2131951629 through 2131951636, and
     * abc_menu_sym_shortcut_label follows at 2131951637. Adding a field in the middle of this run,
     * while keeping the rising order, would have to shift the values of the entries after it. Any
     * inlined copies of those values in other classes would then be stale.
     */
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

    /**
     * abc_search_hint (2131951639) sorts ahead of the abc_searchview_ fields because "_" (95) is
     * below "v" (118) in character order. The comparison stops at the first differing character,
     * so "abc_search_" comes before "abc_searchv".
     */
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
     * The acc_label_ group holds 2131951648 to 2131951651, four fields with four consecutive
     * values. acc_label_zip (2131951650) and acc_label_zip_short (2131951651) sit next to each
     * other because one name is a prefix of the other, and the shorter name sorts first.
     */
    public static final int acc_label_card_number = 2131951648;

    public static final int acc_label_expiry_date = 2131951649;

    public static final int acc_label_zip = 2131951650;

    public static final int acc_label_zip_short = 2131951651;

    /**
     * The accessibility_ group covers 2131951652 to 2131951662, which is 11 fields with 11
     * consecutive values. accessibility_close (2131951655) and accessibility_closed (2131951656)
     * are separate fields with different values. Code that reads one cannot be swapped for the
     * other by changing one letter without changing which entry it resolves to.
     */
    public static final int accessibility_bag_badge = 2131951652;

    public static final int accessibility_banner = 2131951653;

    public static final int accessibility_category = 2131951654;

    public static final int accessibility_close = 2131951655;

    public static final int accessibility_closed = 2131951656;

    public static final int accessibility_filter = 2131951657;

    public static final int accessibility_location = 2131951658;

    public static final int accessibility_logo = 2131951659;

    public static final int accessibility_lookbook = 2131951660;

    public static final int accessibility_open = 2131951661;

    public static final int accessibility_product = 2131951662;

    public static final int account_content_button_logout = 2131951663;

    public static final int account_error_screen_title = 2131951664;

    /**
     * The action_ group starts here at 2131951665 and ends at action_yes_delete_item_wish_list
     * with 2131951716. That span covers 52 values but has only 51 fields, because 2131951713 is
     * skipped between action_submit and action_wishlist.
     */
    public static final int action_add_to_bag = 2131951665;

    public static final int action_apply = 2131951666;

    public static final int action_bag = 2131951667;

    public static final int action_cancel = 2131951668;

    public static final int action_change_country = 2131951669;

    public static final int action_checkout = 2131951670;

    public static final int action_clear_all = 2131951671;

    public static final int action_clear_current = 2131951672;

    public static final int action_close = 2131951673;

    public static final int action_continue = 2131951674;

    public static final int action_filter = 2131951675;

    public static final int action_filter_select = 2131951676;

    public static final int action_find_store = 2131951677;

    public static final int action_get_started = 2131951678;

    public static final int action_home = 2131951679;

    public static final int action_more = 2131951680;

    public static final int action_my_account = 2131951681;

    public static final int action_mystore = 2131951682;

    /**
     * action_no (2131951683) comes before action_no_delete_item_wish_list (2131951684), and
     * action_yes (2131951715) comes before action_yes_delete_item_wish_list (2131951716). In each
     * case the short name is a prefix of the long one and so sorts first. The yes and no pairs
     * each sit one apart, but only because nothing else sorts between them.
     */
    public static final int action_no = 2131951683;

    public static final int action_no_delete_item_wish_list = 2131951684;

    public static final int action_ok = 2131951685;

    public static final int action_product_list_clear = 2131951686;

    public static final int action_product_list_filter = 2131951687;

    public static final int action_product_list_sort = 2131951688;

    public static final int action_register = 2131951689;

    public static final int action_save = 2131951690;

    public static final int action_scan = 2131951691;

    public static final int action_scan_manually = 2131951692;

    public static final int action_search = 2131951693;

    public static final int action_search_scan = 2131951694;

    public static final int action_see_more = 2131951695;

    public static final int action_see_results = 2131951696;

    public static final int action_share = 2131951697;

    public static final int action_shop_it = 2131951698;

    public static final int action_sign_in = 2131951699;

    /**
     * The ten action_sort_ fields hold the consecutive values 2131951700 to 2131951709. They
     * follow one another in plain alphabetical order: brand_asc, brand_desc, featured, name_asc,
     * name_desc, newest, popular, price_asc, price_desc, rating. The value order says nothing
     * about the order a sort menu shows them in.
     */
    public static final int action_sort_brand_asc = 2131951700;

    public static final int action_sort_brand_desc = 2131951701;

    public static final int action_sort_featured = 2131951702;

    public static final int action_sort_name_asc = 2131951703;

    public static final int action_sort_name_desc = 2131951704;

    public static final int action_sort_newest = 2131951705;

    public static final int action_sort_popular = 2131951706;

    public static final int action_sort_price_asc = 2131951707;

    public static final int action_sort_price_desc = 2131951708;

    public static final int action_sort_rating = 2131951709;

    public static final int action_start_shopping = 2131951710;

    public static final int action_store_finder = 2131951711;

    public static final int action_submit = 2131951712;

    /**
     * No field in this class holds 2131951713, so action_submit (2131951712) and action_wishlist
     * (2131951714) are two apart. The values are unique but not contiguous. Code that steps
     * through ids by adding one would land on a number that no field here holds.
     */
    public static final int action_wishlist = 2131951714;

    public static final int action_yes = 2131951715;

    public static final int action_yes_delete_item_wish_list = 2131951716;

    /**
     * add_card holds 2131951717 and address_city_required holds 2131951722, so no field here uses
     * the four values 2131951718 to 2131951721. "add_card" sorts before "address" because "_" (95)
     * is below "r" (114), even though both names start with "add".
     */
    public static final int add_card = 2131951717;

    /**
     * The address_ group runs from 2131951722 to 2131951765. That is 44 fields with 44 consecutive
     * values. The validation messages (ending in _required and _invalid) and the field labels
     * (starting with address_label_) share this one run rather than forming separate ranges.
     */
    public static final int address_city_required = 2131951722;

    public static final int address_county_required = 2131951723;

    /**
     * The address_label_ fields take 31 consecutive values, from 2131951724 to 2131951754. A label
     * and its _optional form are often one apart: city is 2131951732 and city_optional is
     * 2131951733. That does not always hold. address_label_address is 2131951724 but
     * address_label_address_optional is 2131951729, because the four address_line1 and
     * address_line2 entries sort between them.
     */
    public static final int address_label_address = 2131951724;

    public static final int address_label_address_line1 = 2131951725;

    public static final int address_label_address_line1_optional = 2131951726;

    public static final int address_label_address_line2 = 2131951727;

    public static final int address_label_address_line2_optional = 2131951728;

    public static final int address_label_address_optional = 2131951729;

    public static final int address_label_apt = 2131951730;

    public static final int address_label_apt_optional = 2131951731;

    public static final int address_label_city = 2131951732;

    public static final int address_label_city_optional = 2131951733;

    public static final int address_label_country = 2131951734;

    public static final int address_label_county = 2131951735;

    public static final int address_label_county_optional = 2131951736;

    public static final int address_label_name = 2131951737;

    public static final int address_label_name_optional = 2131951738;

    public static final int address_label_phone_number = 2131951739;

    public static final int address_label_phone_number_optional = 2131951740;

    public static final int address_label_postal_code = 2131951741;

    public static final int address_label_postal_code_optional = 2131951742;

    /**
     * address_label_postal_code (2131951741) and address_label_postcode (2131951743) are different
     * fields with different values. At position 18 the names differ, "_" against "c", and "_" (95)
     * is lower. So postal_code and its _optional form (2131951742) sort before postcode.
     */
    public static final int address_label_postcode = 2131951743;

    public static final int address_label_postcode_optional = 2131951744;

    public static final int address_label_province = 2131951745;

    public static final int address_label_province_optional = 2131951746;

    public static final int address_label_region_generic = 2131951747;

    public static final int address_label_region_generic_optional = 2131951748;

    public static final int address_label_state = 2131951749;

    public static final int address_label_state_optional = 2131951750;

    public static final int address_label_zip_code = 2131951751;

    public static final int address_label_zip_code_optional = 2131951752;

    public static final int address_label_zip_postal_code = 2131951753;

    public static final int address_label_zip_postal_code_optional = 2131951754;

    public static final int address_name_required = 2131951755;

    public static final int address_phone_number_required = 2131951756;

    /**
     * The five fields ending in _invalid hold these values: postal_code 2131951757, postcode
     * 2131951758, zip 2131951764 and zip_postal 2131951765. They are not adjacent, because the
     * _required fields for province, region_generic, address and state, plus
     * address_shipping_address, sort between them by name.
     */
    public static final int address_postal_code_invalid = 2131951757;

    public static final int address_postcode_invalid = 2131951758;

    public static final int address_province_required = 2131951759;

    public static final int address_region_generic_required = 2131951760;

    public static final int address_required = 2131951761;

    public static final int address_shipping_address = 2131951762;

    public static final int address_state_required = 2131951763;

    public static final int address_zip_invalid = 2131951764;

    public static final int address_zip_postal_invalid = 2131951765;

    /**
     * The two alertDialog_ fields hold 2131951766 and 2131951767. "alertDialog" contains an
     * uppercase D, but it is compared character by character like any other name. It lands after
     * every "add..." name because "l" is above "d" at the second position.
     */
    public static final int alertDialog_negativeButton_logout_areYouSure = 2131951766;

    public static final int alertDialog_positiveButton_logout_areYouSure = 2131951767;

    public static final int amex_short = 2131951768;

    public static final int androidx_startup = 2131951769;

    /**
     * api_endpoint holds 2131951770 and api_filter holds 2131951772. No field in this class holds
     * 2131951771, so the two are not consecutive even though nothing between them appears in this
     * list.
     */
    public static final int api_endpoint = 2131951770;

    public static final int api_filter = 2131951772;

    /**
     * appStoriesCarouselImageRatio (2131951773) sorts before app_api_load_error (2131951774) and
     * app_name (2131951775). At the fourth character, uppercase "S" (83) is lower than "_" (95).
     * Mixed-case names like this follow raw character codes, not case-insensitive order.
     */
    public static final int appStoriesCarouselImageRatio = 2131951773;

    public static final int app_api_load_error = 2131951774;

    public static final int app_name = 2131951775;

    public static final int appbar_scrolling_view_behavior = 2131951776;

    /**
     * aspect_ratio_image_view holds 2131951780, three values past appbar_scrolling_view_behavior
     * at 2131951776. badge_new holds 2131951782, skipping 2131951781. These gaps are why a field's
     * value cannot be worked out by counting its position in the list.
     */
    public static final int aspect_ratio_image_view = 2131951780;

    public static final int badge_new = 2131951782;

    public static final int bag_item_size_color = 2131951783;

    public static final int bag_merged_default_message = 2131951784;

    public static final int banner_image_height = 2131951785;

    public static final int bottom_navigation_item_badge_text = 2131951786;

    public static final int bottom_navigation_item_content_description = 2131951787;

    public static final int bottom_sheet_behavior = 2131951788;

    public static final int button_move_to_wishlist = 2131951789;

    public static final int button_no_filter_result = 2131951790;

    public static final int button_recently_viewed_carousel_see_all = 2131951791;

    public static final int button_reset = 2131951792;

    public static final int button_retry = 2131951793;

    public static final int button_scan_no_product = 2131951794;

    public static final int button_sort_negative_button = 2131951795;

    public static final int button_sort_positive_button = 2131951796;

    /**
     * card_number_hint holds 2131951797, and cart_message_out_of_stock holds 2131951800. The two
     * values between them, 2131951798 and 2131951799, are held by no field in this class.
     */
    public static final int card_number_hint = 2131951797;

    public static final int cart_message_out_of_stock = 2131951800;

    public static final int categories_error_screen_title = 2131951801;

    public static final int character_counter_content_description = 2131951802;

    public static final int character_counter_overflowed_content_description = 2131951803;

    public static final int character_counter_pattern = 2131951804;

    /**
     * The six checkout fields hold 2131951805 to 2131951810: checkoutCSS, checkoutCompleteTitle,
     * checkoutCompleteType, checkoutCompleteURL, checkoutContinueShoppingURL and
     * checkoutJavaScript. "checkoutCSS" comes first because uppercase "S" (83) is below lowercase
     * "o" (111) at the tenth character, which decides it against the three checkoutComplete
     * fields.
     */
    public static final int checkoutCSS = 2131951805;

    public static final int checkoutCompleteTitle = 2131951806;

    public static final int checkoutCompleteType = 2131951807;

    public static final int checkoutCompleteURL = 2131951808;

    public static final int checkoutContinueShoppingURL = 2131951809;

    public static final int checkoutJavaScript = 2131951810;

    /**
     * chip_text holds 2131951851, which is 41 above checkoutJavaScript (2131951810). So 40 values,
     * 2131951811 to 2131951850, are held by no field in this class. This is the widest gap in the
     * file and a clear example of how far apart adjacent fields' values can be.
     */
    public static final int chip_text = 2131951851;

    public static final int clear_text_end_icon_content_description = 2131951852;

    public static final int clientCookieDomain = 2131951853;

    public static final int clientDomain = 2131951854;

    /**
     * The common_google_play_services_ group holds 15 consecutive values, 2131951879 to
     * 2131951893. It sits 25 above clientDomain (2131951854), which leaves 24 values unassigned
     * here. common_open_on_phone and the two common_signin_ fields continue the run at 2131951894
     * to 2131951896.
     */
    public static final int common_google_play_services_enable_button = 2131951879;

    public static final int common_google_play_services_enable_text = 2131951880;

    public static final int common_google_play_services_enable_title = 2131951881;

    public static final int common_google_play_services_install_button = 2131951882;

    public static final int common_google_play_services_install_text = 2131951883;

    public static final int common_google_play_services_install_title = 2131951884;

    public static final int common_google_play_services_notification_channel_name = 2131951885;

    public static final int common_google_play_services_notification_ticker = 2131951886;

    public static final int common_google_play_services_unknown_issue = 2131951887;

    public static final int common_google_play_services_unsupported_text = 2131951888;

    public static final int common_google_play_services_update_button = 2131951889;

    public static final int common_google_play_services_update_text = 2131951890;

    public static final int common_google_play_services_update_title = 2131951891;

    public static final int common_google_play_services_updating_text = 2131951892;

    public static final int common_google_play_services_wear_update_text = 2131951893;

    public static final int common_open_on_phone = 2131951894;

    public static final int common_signin_button_text = 2131951895;

    public static final int common_signin_button_text_long = 2131951896;

    /**
     * The content_description_ group covers 35 fields with 35 consecutive values, 2131951897 to
     * 2131951931. Because the run has no gaps, inserting a new content_description_ name in sorted
     * position and keeping values unique and rising would push up the value of every field after
     * it in the file.
     */
    public static final int content_description_add_new_address = 2131951897;

    public static final int content_description_add_to_bag_item = 2131951898;

    public static final int content_description_app_storeies_back = 2131951899;

    public static final int content_description_app_storeies_forward = 2131951900;

    public static final int content_description_barcode_scanner = 2131951901;

    public static final int content_description_cart_item_delete_item = 2131951902;

    public static final int content_description_cart_item_move_to_wishlist = 2131951903;

    public static final int content_description_category_collapse = 2131951904;

    public static final int content_description_category_expanded = 2131951905;

    public static final int content_description_category_list_size_change = 2131951906;

    public static final int content_description_clear = 2131951907;

    public static final int content_description_close = 2131951908;

    public static final int content_description_decrease_quantity = 2131951909;

    public static final int content_description_delete_item = 2131951910;

    public static final int content_description_hotspot = 2131951911;

    public static final int content_description_icon_search = 2131951912;

    public static final int content_description_increase_quantity = 2131951913;

    public static final int content_description_new_story = 2131951914;

    public static final int content_description_newsletter = 2131951915;

    public static final int content_description_now_price = 2131951916;

    public static final int content_description_on_boarding = 2131951917;

    public static final int content_description_out_of_stock = 2131951918;

    public static final int content_description_price_high_to_low = 2131951919;

    public static final int content_description_price_low_to_high = 2131951920;

    public static final int content_description_product_gallery = 2131951921;

    public static final int content_description_quantity_picker = 2131951922;

    public static final int content_description_range_bar = 2131951923;

    public static final int content_description_reset_all_filters = 2131951924;

    public static final int content_description_save = 2131951925;

    public static final int content_description_selected = 2131951926;

    public static final int content_description_share = 2131951927;

    public static final int content_description_sort_type = 2131951928;

    public static final int content_description_unsave = 2131951929;

    public static final int content_description_video_icon = 2131951930;

    public static final int content_description_was_price = 2131951931;

    /**
     * The three country_switcher_ fields hold 2131951932 to 2131951934. They follow
     * content_description_was_price (2131951931) directly, so the group boundary here adds no gap.
     */
    public static final int country_switcher_current_country = 2131951932;

    public static final int country_switcher_item_text = 2131951933;

    public static final int country_switcher_other_countries = 2131951934;

    public static final int css_style_url = 2131951935;

    /**
     * The four cvc_ fields hold 2131951936 to 2131951939. cvc_multiline_helper (2131951937) comes
     * right before cvc_multiline_helper_amex (2131951938) because the shorter name is a prefix of
     * the longer one.
     */
    public static final int cvc_amex_hint = 2131951936;

    public static final int cvc_multiline_helper = 2131951937;

    public static final int cvc_multiline_helper_amex = 2131951938;

    public static final int cvc_number_hint = 2131951939;

    public static final int deeplinkScheme = 2131951940;

    public static final int define_smoothprogressbar = 2131951942;

    public static final int deliveryPageOnPDPPageId = 2131951943;

    public static final int desc_no_favourite_store = 2131951945;

    public static final int desc_recent_products_empty = 2131951946;

    public static final int distance_format = 2131951947;

    public static final int drawer_close = 2131951948;

    public static final int drawer_open = 2131951949;

    public static final int enableScanOnSearchBar = 2131951950;

    public static final int ending_in = 2131951951;

    public static final int error_generic = 2131951953;

    public static final int error_icon_content_description = 2131951954;

    public static final int error_invalid_country = 2131951955;

    public static final int error_share = 2131951956;

    public static final int error_timeout = 2131951957;

    /**
     * The exo_ group takes 37 consecutive values, 2131951958 to 2131951994. Within it,
     * exo_track_surround (2131951991) comes before exo_track_surround_5_point_1 (2131951992) and
     * exo_track_surround_7_point_1 (2131951993). A digit "5" sorts below "7", and a name that is a
     * prefix of another sorts first.
     */
    public static final int exo_controls_fastforward_description = 2131951958;

    public static final int exo_controls_fullscreen_description = 2131951959;

    public static final int exo_controls_next_description = 2131951960;

    public static final int exo_controls_pause_description = 2131951961;

    public static final int exo_controls_play_description = 2131951962;

    public static final int exo_controls_previous_description = 2131951963;

    public static final int exo_controls_repeat_all_description = 2131951964;

    public static final int exo_controls_repeat_off_description = 2131951965;

    public static final int exo_controls_repeat_one_description = 2131951966;

    public static final int exo_controls_rewind_description = 2131951967;

    public static final int exo_controls_shuffle_description = 2131951968;

    public static final int exo_controls_stop_description = 2131951969;

    public static final int exo_controls_vr_description = 2131951970;

    public static final int exo_download_completed = 2131951971;

    public static final int exo_download_description = 2131951972;

    public static final int exo_download_downloading = 2131951973;

    public static final int exo_download_failed = 2131951974;

    public static final int exo_download_notification_channel_name = 2131951975;

    public static final int exo_download_removing = 2131951976;

    public static final int exo_item_list = 2131951977;

    public static final int exo_track_bitrate = 2131951978;

    public static final int exo_track_mono = 2131951979;

    public static final int exo_track_resolution = 2131951980;

    public static final int exo_track_role_alternate = 2131951981;

    public static final int exo_track_role_closed_captions = 2131951982;

    public static final int exo_track_role_commentary = 2131951983;

    public static final int exo_track_role_supplementary = 2131951984;

    public static final int exo_track_selection_auto = 2131951985;

    public static final int exo_track_selection_none = 2131951986;

    public static final int exo_track_selection_title_audio = 2131951987;

    public static final int exo_track_selection_title_text = 2131951988;

    public static final int exo_track_selection_title_video = 2131951989;

    public static final int exo_track_stereo = 2131951990;

    public static final int exo_track_surround = 2131951991;

    public static final int exo_track_surround_5_point_1 = 2131951992;

    public static final int exo_track_surround_7_point_1 = 2131951993;

    public static final int exo_track_unknown = 2131951994;

    public static final int expiry_date_hint = 2131951995;

    public static final int expiry_label_short = 2131951996;

    public static final int exposed_dropdown_menu_content_description = 2131951997;

    public static final int fab_transformation_scrim_behavior = 2131951998;

    public static final int fab_transformation_sheet_behavior = 2131951999;

    public static final int favourite_store_get_directions = 2131952000;

    public static final int favourite_store_see_details = 2131952001;

    public static final int filter_price_format = 2131952003;

    /**
     * The five forceUpdate fields hold 2131952009 to 2131952013. forceUpdate_Android comes last at
     * 2131952013, because "_" (95) is above every uppercase letter that starts the other four
     * suffixes.
     */
    public static final int forceUpdateButtonText_Android = 2131952009;

    public static final int forceUpdateGooglePlayLink = 2131952010;

    public static final int forceUpdateText_Android = 2131952011;

    public static final int forceUpdateUrl_Android = 2131952012;

    public static final int forceUpdate_Android = 2131952013;

    public static final int form_picker_colour_title = 2131952014;

    public static final int form_picker_size_title = 2131952015;

    public static final int form_section_separator = 2131952016;

    public static final int form_section_size_title = 2131952017;

    public static final int form_size_picker_title = 2131952018;

    public static final int format_action_call = 2131952019;

    public static final int fragmentSuffix = 2131952020;

    public static final int gcm_fallback_notification_channel_label = 2131952023;

    public static final int google_maps_key = 2131952028;

    public static final int hide_bottom_view_on_scroll_behavior = 2131952030;

    public static final int hint_search_zip_code = 2131952031;

    public static final int icon_content_description = 2131952034;

    public static final int invalid_card_number = 2131952035;

    public static final int invalid_cvc = 2131952036;

    public static final int invalid_expiry_month = 2131952037;

    public static final int invalid_expiry_year = 2131952038;

    public static final int invalid_shipping_information = 2131952039;

    public static final int invalid_zip = 2131952040;

    /**
     * The nine fields from isDeliveryPageOnPDPEnabled to isVideoButtonEnabledOnPdp take
     * consecutive values, 2131952041 to 2131952049. They sort after invalid_zip (2131952040)
     * because "s" is above "n" at the second character.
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

    /**
     * The nine library_smoothprogressbar_ fields hold 2131952067 to 2131952075. That is 17 above
     * item_view_role_description (2131952050), so 16 values between them are held by no field in
     * this class.
     */
    public static final int library_smoothprogressbar_author = 2131952067;

    public static final int library_smoothprogressbar_authorWebsite = 2131952068;

    public static final int library_smoothprogressbar_isOpenSource = 2131952069;

    public static final int library_smoothprogressbar_libraryDescription = 2131952070;

    public static final int library_smoothprogressbar_libraryName = 2131952071;

    public static final int library_smoothprogressbar_libraryVersion = 2131952072;

    public static final int library_smoothprogressbar_libraryWebsite = 2131952073;

    public static final int library_smoothprogressbar_licenseId = 2131952074;

    public static final int library_smoothprogressbar_repositoryLink = 2131952075;

    public static final int list_item_search_category_text = 2131952076;

    public static final int list_item_search_category_text_divider = 2131952077;

    public static final int list_item_search_category_tree_text_divider = 2131952078;

    public static final int listing_more_colors = 2131952079;

    public static final int loginPageId = 2131952080;

    public static final int low_in_stock_message = 2131952081;

    public static final int material_slider_range_end = 2131952084;

    public static final int material_slider_range_start = 2131952085;

    public static final int maxProductsOnProductsCarousel = 2131952086;

    public static final int menu_done = 2131952087;

    public static final int menu_edit = 2131952088;

    /**
     * The message_ group runs from 2131952089 to 2131952160 with 69 fields across 72 values. Three
     * values are unused here: 2131952096 after message_addressBook_empty_title, 2131952129 after
     * message_no_store_result, and 2131952153 after message_search_empty_history_title.
     */
    public static final int message_activity_scan_hint = 2131952089;

    public static final int message_activity_scan_instructions = 2131952090;

    public static final int message_added_to_bag = 2131952091;

    public static final int message_added_to_cart = 2131952092;

    public static final int message_added_to_wish_list = 2131952093;

    public static final int message_addressBook_empty_description = 2131952094;

    public static final int message_addressBook_empty_title = 2131952095;

    public static final int message_bag_empty = 2131952097;

    public static final int message_cart_empty = 2131952098;

    public static final int message_cart_error_screen_title = 2131952099;

    public static final int message_change_country_confirm = 2131952100;

    public static final int message_change_currency_confirm = 2131952101;

    public static final int message_clear_wish_list = 2131952102;

    public static final int message_close_checkout = 2131952103;

    public static final int message_confirm_delete_all_filters = 2131952104;

    public static final int message_creating_account = 2131952105;

    public static final int message_delete_item_bag = 2131952106;

    public static final int message_delete_item_wish_list = 2131952107;

    public static final int message_deleting_address = 2131952108;

    public static final int message_discard_changes = 2131952109;

    public static final int message_error_deeplink = 2131952110;

    public static final int message_error_partial_update = 2131952111;

    public static final int message_error_screen = 2131952112;

    public static final int message_express_checkout = 2131952113;

    public static final int message_failed_to_load_next_page = 2131952114;

    public static final int message_failed_to_moved_to_wishlist = 2131952115;

    public static final int message_force_update = 2131952116;

    public static final int message_loading = 2131952117;

    public static final int message_location_enable_accept = 2131952118;

    public static final int message_location_enable_body = 2131952119;

    public static final int message_location_enable_cancel = 2131952120;

    public static final int message_location_enable_title = 2131952121;

    public static final int message_login_account = 2131952122;

    public static final int message_logout_areYouSure = 2131952123;

    public static final int message_low_in_stock = 2131952124;

    public static final int message_moved_to_wishlist = 2131952125;

    public static final int message_no_filter_result = 2131952126;

    public static final int message_no_speech_recognizer = 2131952127;

    public static final int message_no_store_result = 2131952128;

    public static final int message_open_external_link = 2131952130;

    public static final int message_order_history_empty_description = 2131952131;

    public static final int message_order_history_empty_title = 2131952132;

    /**
     * message_ouf_of_stock (2131952133), message_out_of_stock (2131952134) and
     * message_out_of_stock_item (2131952135) are three separate fields with three different
     * values. Code that refers to one of them gets only that entry.
     */
    public static final int message_ouf_of_stock = 2131952133;

    public static final int message_out_of_stock = 2131952134;

    public static final int message_out_of_stock_item = 2131952135;

    public static final int message_product_list_clear_text = 2131952136;

    public static final int message_product_list_clear_title = 2131952137;

    public static final int message_product_list_error = 2131952138;

    public static final int message_product_list_no_products = 2131952139;

    public static final int message_product_list_no_products_category = 2131952140;

    public static final int message_product_not_available = 2131952141;

    public static final int message_rate_app = 2131952142;

    public static final int message_removed_from_wish_list = 2131952143;

    public static final int message_runtime_permission_location = 2131952144;

    public static final int message_runtime_permission_scan = 2131952145;

    public static final int message_runtime_permission_settings = 2131952146;

    public static final int message_runtime_permissions_not_granted = 2131952147;

    public static final int message_saving_account = 2131952148;

    public static final int message_saving_address = 2131952149;

    public static final int message_scan_no_product = 2131952150;

    public static final int message_search_empty_history_description = 2131952151;

    public static final int message_search_empty_history_title = 2131952152;

    public static final int message_search_no_results_message = 2131952154;

    public static final int message_search_no_results_title = 2131952155;

    public static final int message_select_one = 2131952156;

    public static final int message_share = 2131952157;

    public static final int message_wish_list_empty_text = 2131952158;

    public static final int message_wish_list_empty_title = 2131952159;

    public static final int message_wish_list_error_screen_title = 2131952160;

    public static final int mobileCSS = 2131952162;

    public static final int modularPdpDescriptionBlockLinesLimit = 2131952163;

    /**
     * The mtrl_ group holds 36 consecutive values, 2131952164 to 2131952199. Inside it, the 31
     * mtrl_picker_ fields run from 2131952168 to 2131952198 without a gap, so their values follow
     * alphabetical order one for one.
     */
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

    public static final int mtrl_slider_range_content_description = 2131952199;

    public static final int multi_selection_label_some_items = 2131952200;

    public static final int multi_selection_label_zero_items = 2131952201;

    public static final int myProfileBannerBackgroundURL = 2131952202;

    public static final int nav_app_bar_navigate_up_description = 2131952203;

    public static final int nav_app_bar_open_drawer_description = 2131952204;

    /**
     * This is a blank final with no initializer, so it is not a constant variable and javac does
     * not inline it into other classes. Reading it triggers class initialization, and it cannot be
     * used as a case label in a switch statement. It must be assigned exactly once in the static
     * initializer or compilation fails. It gets 2131952205 there, between
     * nav_app_bar_open_drawer_description (2131952204) and network_error_timeout (2131952206).
     */
    public static final int network_error_generic;

    public static final int network_error_timeout = 2131952206;

    public static final int no_network_error_message = 2131952207;

    public static final int no_payment_methods = 2131952208;

    public static final int no_search_results_message = 2131952209;

    public static final int no_search_results_title = 2131952210;

    /**
     * The four onboarding_page_ fields hold 2131952211 to 2131952214. The order get_started,
     * register, sign_in, skip is alphabetical and says nothing about how the buttons are laid out.
     */
    public static final int onboarding_page_get_started_button = 2131952211;

    public static final int onboarding_page_register_button = 2131952212;

    public static final int onboarding_page_sign_in_button = 2131952213;

    public static final int onboarding_page_skip_button = 2131952214;

    public static final int orderItemsSummaryParser = 2131952215;

    public static final int orderNumberParser = 2131952216;

    public static final int orderSummaryParser = 2131952217;

    public static final int orderSummaryURL = 2131952218;

    /**
     * order_billing holds 2131952219 and order_date_display_format holds 2131952223, so 2131952220
     * to 2131952222 are held by no field here. The remaining order_ fields run consecutively up to
     * order_total at 2131952233.
     */
    public static final int order_billing = 2131952219;

    public static final int order_date_display_format = 2131952223;

    public static final int order_date_format = 2131952224;

    public static final int order_delivery = 2131952225;

    public static final int order_discount = 2131952226;

    public static final int order_id_format = 2131952227;

    public static final int order_item_quantity_price_format = 2131952228;

    public static final int order_item_search_hint = 2131952229;

    public static final int order_placed_date = 2131952230;

    public static final int order_shipping = 2131952231;

    public static final int order_subtotal = 2131952232;

    public static final int order_total = 2131952233;

    public static final int out_of_stock_message = 2131952234;

    public static final int page_urltoignore = 2131952235;

    public static final int password_toggle_content_description = 2131952236;

    public static final int password_uat_web_checkout = 2131952237;

    /**
     * The four path_password_ fields hold 2131952238 to 2131952241. path_password_eye comes first
     * because it is a prefix of the two mask_ names, and those come before
     * path_password_strike_through because "e" sorts below "s" at the point where they differ.
     */
    public static final int path_password_eye = 2131952238;

    public static final int path_password_eye_mask_strike_through = 2131952239;

    public static final int path_password_eye_mask_visible = 2131952240;

    public static final int path_password_strike_through = 2131952241;

    public static final int payment_method_add_new_card = 2131952246;

    /**
     * Like network_error_generic, this is a blank final, assigned 2131952247 in the static
     * initializer and not inlined into callers. It is the value right after
     * payment_method_add_new_card (2131952246), so it keeps the rising order.
     * pdpProductColorSwatchesShowsSelectedColorName then jumps to 2131952257.
     */
    public static final int payment_method_processing_card_message;

    public static final int pdpProductColorSwatchesShowsSelectedColorName = 2131952257;

    public static final int pdp_message_share = 2131952261;

    public static final int pdp_title_brand_format = 2131952264;

    public static final int pdp_transition = 2131952267;

    public static final int platform_name = 2131952268;

    public static final int platform_version = 2131952269;

    /**
     * The five plp*SortingOptionPosition fields hold 2131952270 to 2131952274, in the order
     * Featured, Newest, Price, Rating, Seller, which is alphabetical by the word after "plp".
     * These ints are the field values here, not positions themselves.
     */
    public static final int plpFeaturedSortingOptionPosition = 2131952270;

    public static final int plpNewestSortingOptionPosition = 2131952271;

    public static final int plpPriceSortingOptionPosition = 2131952272;

    public static final int plpRatingSortingOptionPosition = 2131952273;

    public static final int plpSellerSortingOptionPosition = 2131952274;

    public static final int plp_transition = 2131952275;

    public static final int price_free = 2131952276;

    public static final int privacyPolicyURL = 2131952277;

    public static final int productListFilterType = 2131952278;

    public static final int product_card_more_variants = 2131952279;

    public static final int product_detail_aspect_ratio_image_view = 2131952280;

    public static final int product_detail_carousel_title_error = 2131952281;

    public static final int product_detail_error_screen_title = 2131952282;

    public static final int product_image_ratio_in_carousel = 2131952283;

    public static final int product_image_view_aspect_ratio = 2131952284;

    public static final int product_list_button_retry = 2131952285;

    public static final int product_list_error_screen_title = 2131952286;

    public static final int product_price_format = 2131952287;

    public static final int product_price_format_plp = 2131952288;

    public static final int product_price_range = 2131952289;

    public static final int product_price_with_currency_format = 2131952290;

    public static final int product_share_url = 2131952291;

    public static final int product_sold_out = 2131952292;

    public static final int product_thumbnail_more_colors = 2131952293;

    public static final int products_visible_in_carousel = 2131952294;

    public static final int quantity_and_price_per_item = 2131952297;

    public static final int registryTermsAndConditionsURL = 2131952302;

    public static final int reviews_activity_title = 2131952306;

    public static final int reviews_input_date_format = 2131952307;

    public static final int reviews_output_date_format = 2131952308;

    /**
     * scan_manually_dialog_description holds 2131952314, five above reviews_output_date_format
     * (2131952308). That leaves 2131952309 to 2131952313 unassigned in this class.
     */
    public static final int scan_manually_dialog_description = 2131952314;

    public static final int scan_manually_dialog_title = 2131952315;

    public static final int searchType = 2131952316;

    public static final int search_hint = 2131952317;

    public static final int search_history_clear = 2131952318;

    public static final int search_menu_title = 2131952319;

    public static final int search_title_recent = 2131952320;

    public static final int shopHeaderImageURL_iPhone = 2131952322;

    public static final int shopHeaderViewHeight = 2131952323;

    public static final int signUpPageId = 2131952324;

    public static final int sizeGuideOnPDPPageId = 2131952325;

    public static final int size_and_color = 2131952326;

    public static final int size_selector_title = 2131952327;

    public static final int size_with_price_format = 2131952328;

    /**
     * The six sort_type_ fields hold 2131952329 to 2131952334, alphabetical from featured to
     * relevance. This is a separate run from the action_sort_ fields (2131951700 to 2131951709),
     * so the same sort option has two unrelated values depending on which field is read.
     */
    public static final int sort_type_featured = 2131952329;

    public static final int sort_type_most_recent = 2131952330;

    public static final int sort_type_price_high_to_low = 2131952331;

    public static final int sort_type_price_low_to_high = 2131952332;

    public static final int sort_type_rating = 2131952333;

    public static final int sort_type_relevance = 2131952334;

    public static final int spb_default_speed = 2131952335;

    /**
     * The seven ssl_error_ fields hold consecutive values, 2131952336 to 2131952342, from
     * date_invalid to untrusted in alphabetical order.
     */
    public static final int ssl_error_date_invalid = 2131952336;

    public static final int ssl_error_expired = 2131952337;

    public static final int ssl_error_id_mismatch = 2131952338;

    public static final int ssl_error_invalid = 2131952339;

    public static final int ssl_error_not_yet_valid = 2131952340;

    public static final int ssl_error_unknown = 2131952341;

    public static final int ssl_error_untrusted = 2131952342;

    public static final int status_bar_notification_info_overflow = 2131952343;

    public static final int store_details_store_hours = 2131952344;

    /**
     * The three tagmanager_preview_dialog_ fields hold 2131952348 to 2131952350. That is four
     * above store_details_store_hours (2131952344), so three values between them are unused in
     * this class.
     */
    public static final int tagmanager_preview_dialog_button = 2131952348;

    public static final int tagmanager_preview_dialog_message = 2131952349;

    public static final int tagmanager_preview_dialog_title = 2131952350;

    public static final int tap_to_select_a_country = 2131952351;

    public static final int test_string_value = 2131952352;

    /**
     * The title_ group runs from 2131952353 to 2131952521, with 159 fields across 169 values. The
     * ten unused values fall after title_activity_add_address_book (two), after
     * title_activity_select_a_store (three), after title_address2 (one), after title_fragment_shop
     * (one) and after title_full_description (three).
     */
    public static final int title_accessibility_dialog = 2131952353;

    public static final int title_accessibility_negative_button = 2131952354;

    public static final int title_accessibility_positive_button = 2131952355;

    public static final int title_account_content_login = 2131952356;

    public static final int title_account_content_register = 2131952357;

    public static final int title_account_content_welcome = 2131952358;

    /**
     * The 39 title_activity_ fields span 2131952359 to 2131952402, which is 44 values. The gaps
     * are 2131952360 and 2131952361 after add_address_book, and 2131952393 to 2131952395 after
     * select_a_store.
     */
    public static final int title_activity_add_address_book = 2131952359;

    public static final int title_activity_address_book = 2131952362;

    public static final int title_activity_cart = 2131952363;

    public static final int title_activity_checkout = 2131952364;

    public static final int title_activity_country_switcher_change_country = 2131952365;

    public static final int title_activity_country_switcher_select_country = 2131952366;

    public static final int title_activity_edit_account = 2131952367;

    public static final int title_activity_edit_address_book = 2131952368;

    public static final int title_activity_favourite_store = 2131952369;

    public static final int title_activity_filters = 2131952370;

    public static final int title_activity_find_store = 2131952371;

    public static final int title_activity_lookbook = 2131952372;

    public static final int title_activity_main = 2131952373;

    public static final int title_activity_modular_bag = 2131952374;

    public static final int title_activity_my_account = 2131952375;

    public static final int title_activity_native_order_details = 2131952376;

    public static final int title_activity_navigation_review = 2131952377;

    public static final int title_activity_onboarding = 2131952378;

    public static final int title_activity_order_history = 2131952379;

    public static final int title_activity_page_detail = 2131952380;

    public static final int title_activity_page_list = 2131952381;

    public static final int title_activity_page_web_view = 2131952382;

    public static final int title_activity_product = 2131952383;

    public static final int title_activity_product_description = 2131952384;

    public static final int title_activity_product_image_full_screen = 2131952385;

    public static final int title_activity_product_list = 2131952386;

    public static final int title_activity_recent_products = 2131952387;

    public static final int title_activity_register_account = 2131952388;

    public static final int title_activity_scan = 2131952389;

    public static final int title_activity_search = 2131952390;

    public static final int title_activity_search_zip_code = 2131952391;

    public static final int title_activity_select_a_store = 2131952392;

    public static final int title_activity_sign_in = 2131952396;

    public static final int title_activity_sort = 2131952397;

    public static final int title_activity_store_details = 2131952398;

    public static final int title_activity_stories = 2131952399;

    public static final int title_activity_subcategory = 2131952400;

    public static final int title_activity_video = 2131952401;

    public static final int title_activity_wish_list = 2131952402;

    /**
     * title_addNewAddress (2131952403) sorts before title_add_a_card (2131952404) and
     * title_add_an_address (2131952405), because uppercase "N" (78) is below "_" (95) at the
     * position where they first differ.
     */
    public static final int title_addNewAddress = 2131952403;

    public static final int title_add_a_card = 2131952404;

    public static final int title_add_an_address = 2131952405;

    public static final int title_address1 = 2131952406;

    public static final int title_address2 = 2131952407;

    public static final int title_apply_filters = 2131952409;

    public static final int title_associateId = 2131952410;

    public static final int title_available_sizes = 2131952411;

    public static final int title_bag_empty = 2131952412;

    public static final int title_bag_merged = 2131952413;

    public static final int title_banner_welcome = 2131952414;

    public static final int title_brand_format = 2131952415;

    public static final int title_button_delete = 2131952416;

    public static final int title_button_update_now = 2131952417;

    public static final int title_call_confirmation = 2131952418;

    public static final int title_call_store_confirmation = 2131952419;

    public static final int title_cart_empty = 2131952420;

    public static final int title_city = 2131952421;

    public static final int title_clear_wish_list = 2131952422;

    public static final int title_close = 2131952423;

    public static final int title_close_checkout = 2131952424;

    public static final int title_confirmation = 2131952425;

    public static final int title_default_address_empty = 2131952426;

    public static final int title_default_billing_address = 2131952427;

    public static final int title_default_billing_and_delivery_address = 2131952428;

    public static final int title_default_delivery_address = 2131952429;

    public static final int title_delete_item_bag = 2131952430;

    public static final int title_delete_item_wish_list = 2131952431;

    public static final int title_delivery = 2131952432;

    public static final int title_description = 2131952433;

    public static final int title_discard_changes = 2131952434;

    public static final int title_dont_show_again = 2131952435;

    public static final int title_edit_account_button = 2131952436;

    public static final int title_email = 2131952437;

    public static final int title_employee = 2131952438;

    public static final int title_error = 2131952439;

    public static final int title_event_date = 2131952440;

    public static final int title_express_checkout = 2131952441;

    public static final int title_express_checkout_off = 2131952442;

    public static final int title_express_checkout_on = 2131952443;

    public static final int title_filter_brand = 2131952444;

    public static final int title_filter_category = 2131952445;

    public static final int title_filter_color = 2131952446;

    public static final int title_filter_price = 2131952447;

    public static final int title_filter_size = 2131952448;

    public static final int title_filter_style = 2131952449;

    public static final int title_filters = 2131952450;

    public static final int title_first_name = 2131952451;

    public static final int title_fore_update_activity = 2131952452;

    public static final int title_fragment_fourth_tab = 2131952453;

    public static final int title_fragment_home = 2131952454;

    public static final int title_fragment_more = 2131952455;

    public static final int title_fragment_my_account = 2131952456;

    public static final int title_fragment_shop = 2131952457;

    public static final int title_fragment_wish_list = 2131952459;

    public static final int title_full_description = 2131952460;

    public static final int title_label = 2131952464;

    public static final int title_last_name = 2131952465;

    public static final int title_login_forgot_password = 2131952466;

    public static final int title_logout_areYouSure = 2131952467;

    public static final int title_no_favourite_store = 2131952468;

    public static final int title_no_filter_result = 2131952469;

    public static final int title_number_of_items = 2131952470;

    public static final int title_open = 2131952471;

    public static final int title_order_history_orderID = 2131952472;

    public static final int title_out_of_stock_item = 2131952473;

    public static final int title_password = 2131952474;

    public static final int title_payment_method = 2131952475;

    public static final int title_phone = 2131952476;

    public static final int title_phone_optional = 2131952477;

    public static final int title_price_range = 2131952478;

    public static final int title_product_not_available = 2131952479;

    public static final int title_quantity = 2131952480;

    public static final int title_quantity_negative_button = 2131952481;

    public static final int title_quantity_picker = 2131952482;

    public static final int title_quantity_positive_button = 2131952483;

    public static final int title_rate_app = 2131952484;

    public static final int title_recent_products_empty = 2131952485;

    public static final int title_recently_viewed = 2131952486;

    public static final int title_recently_viewed_carousel = 2131952487;

    public static final int title_register_account_button = 2131952488;

    public static final int title_runtime_permission_camera = 2131952489;

    public static final int title_runtime_permission_location = 2131952490;

    public static final int title_runtime_permission_scan = 2131952491;

    public static final int title_runtime_permission_settings = 2131952492;

    public static final int title_runtime_permission_storage = 2131952493;

    public static final int title_saveDetails = 2131952494;

    public static final int title_save_selection = 2131952495;

    public static final int title_scan_no_product = 2131952496;

    public static final int title_search_zip_code = 2131952497;

    public static final int title_select_country = 2131952498;

    public static final int title_select_shipping_method = 2131952499;

    public static final int title_select_state = 2131952500;

    public static final int title_shortcut_search = 2131952501;

    public static final int title_shortcut_wish_list = 2131952502;

    public static final int title_signUpNow = 2131952503;

    public static final int title_signUpNow_body = 2131952504;

    public static final int title_size_guide = 2131952505;

    public static final int title_sort_picker = 2131952506;

    /**
     * The three title_special_price_ fields hold 2131952507 to 2131952509 in the order clearance,
     * normal, special, which is alphabetical and carries no other meaning.
     */
    public static final int title_special_price_clearance = 2131952507;

    public static final int title_special_price_normal = 2131952508;

    public static final int title_special_price_special = 2131952509;

    public static final int title_state = 2131952510;

    public static final int title_static_filters_clear_alert_dialog = 2131952511;

    public static final int title_storeId = 2131952512;

    public static final int title_tab_stores_all = 2131952513;

    public static final int title_tab_stores_map = 2131952514;

    public static final int title_tab_stores_nearby = 2131952515;

    public static final int title_today = 2131952516;

    public static final int title_total_bag = 2131952517;

    public static final int title_total_cart = 2131952518;

    public static final int title_view_details = 2131952519;

    public static final int title_web_checkout = 2131952520;

    public static final int title_zip_code = 2131952521;

    /**
     * The three user_agent fields hold 2131952528 to 2131952530. That is seven above
     * title_zip_code (2131952521), so six values are unused here.
     */
    public static final int user_agent = 2131952528;

    public static final int user_agent_apis = 2131952529;

    public static final int user_agent_app_name = 2131952530;

    public static final int username_uat_web_checkout = 2131952531;

    public static final int valid_digits = 2131952532;

    /**
     * The eight validate_ fields hold 2131952533 to 2131952540. validate_email (2131952533) comes
     * before validate_email_too_long (2131952534) because a name sorts ahead of any longer name it
     * is a prefix of.
     */
    public static final int validate_email = 2131952533;

    public static final int validate_email_too_long = 2131952534;

    public static final int validate_first_name_too_long = 2131952535;

    public static final int validate_last_name_too_long = 2131952536;

    public static final int validate_not_empty = 2131952537;

    public static final int validate_not_number = 2131952538;

    public static final int validate_only_number = 2131952539;

    public static final int validate_zipCode_us_characters = 2131952540;

    public static final int voucherEndDateDisplayFormat = 2131952541;

    public static final int voucherEndDateFormat = 2131952542;

    /**
     * web_checkout_integrity holds 2131952545, three above voucherEndDateFormat (2131952542), so
     * two values are unused. web_checkout_version is 2131952546, and zip_helper closes the list at
     * 2131952547, the largest value in the class.
     */
    public static final int web_checkout_integrity = 2131952545;

    public static final int web_checkout_version = 2131952546;

    public static final int zip_helper = 2131952547;

    static {
        // This runs once, during class initialization. Until it runs, this field would read as 0.
        // Any other class that reads it triggers initialization first, so callers always see
        // 2131952205. Because the assignment happens here and not in the declaration, changing the
        // number changes it for all callers without recompiling them.
        network_error_generic = 2131952205;
        // This gives payment_method_processing_card_message its one allowed assignment. A second
        // assignment anywhere, or removing this line, is a compile error for a static blank final.
        // Its value, 2131952247, keeps the field one above payment_method_add_new_card in the
        // rising sequence.
        payment_method_processing_card_message = 2131952247;
    }
}
