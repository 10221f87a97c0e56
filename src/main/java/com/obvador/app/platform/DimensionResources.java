/*
 * Maps several hundred names to int values in one final class that has no methods and no
 * per-instance state. Most fields are compile-time constants set where they are declared, so the
 * compiler copies their values into any class that reads them. Six are blank finals that the
 * static initializer at the end assigns, so readers fetch those from this class at run time, after
 * the class has been initialized. The declarations run in the character order of their names, and
 * the values rise in that same order. They go from 2131165184 on the first field to 2131165775 on
 * the last, and some numbers in between are skipped.
 */
package com.obvador.app.platform;

/**
 * Being final, the class cannot be subclassed. Every member is static, so an instance would hold
 * nothing. No constructor is declared, so Java still supplies a public no-argument one. Another
 * class reads a field as, for example, DimensionResources.margin_default. For a constant field
 * like that, the compiler writes 2131165497 straight into the reader's class file. Changing a
 * value here therefore leaves already compiled readers holding the old number until they are
 * rebuilt as well.
 */
public final class  DimensionResources {
    /**
     * This is the lowest value in the class and the start of the sequence: the next field is one
     * higher at 2131165185, and the abc_ fields after it keep rising in steps of one. The field
     * sorts first because its name starts with an upper-case letter, and upper-case letters come
     * before every lower-case letter in character order. The values follow that character order,
     * not any grouping by prefix.
     */
    public static final int ProductDetailQuantityPickerButtonWidth = 2131165184;

    public static final int abc_action_bar_content_inset_material = 2131165185;

    public static final int abc_action_bar_content_inset_with_nav = 2131165186;

    public static final int abc_action_bar_default_height_material = 2131165187;

    public static final int abc_action_bar_default_padding_end_material = 2131165188;

    public static final int abc_action_bar_default_padding_start_material = 2131165189;

    public static final int abc_action_bar_elevation_material = 2131165190;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165192;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165193;

    public static final int abc_action_bar_stacked_max_height = 2131165194;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;

    public static final int abc_action_button_min_height_material = 2131165198;

    public static final int abc_action_button_min_width_material = 2131165199;

    public static final int abc_action_button_min_width_overflow_material = 2131165200;

    public static final int abc_alert_dialog_button_bar_height = 2131165201;

    public static final int abc_alert_dialog_button_dimen = 2131165202;

    public static final int abc_button_inset_horizontal_material = 2131165203;

    public static final int abc_button_inset_vertical_material = 2131165204;

    public static final int abc_button_padding_horizontal_material = 2131165205;

    public static final int abc_button_padding_vertical_material = 2131165206;

    public static final int abc_cascading_menus_min_smallest_width = 2131165207;

    /**
     * The mixed-case part of this name does not move it out of the abc_ run, because sorting is
     * decided at the first differing character. Here that is the 'c' of config, which falls
     * between control-related and button-related names only by spelling. The value stays one above
     * abc_cascading_menus_min_smallest_width (2131165207).
     */
    public static final int abc_config_prefDialogWidth = 2131165208;

    public static final int abc_control_corner_material = 2131165209;

    public static final int abc_control_inset_material = 2131165210;

    public static final int abc_control_padding_material = 2131165211;

    public static final int abc_dialog_corner_radius_material = 2131165212;

    public static final int abc_dialog_fixed_height_major = 2131165213;

    public static final int abc_dialog_fixed_height_minor = 2131165214;

    public static final int abc_dialog_fixed_width_major = 2131165215;

    public static final int abc_dialog_fixed_width_minor = 2131165216;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;

    public static final int abc_dialog_list_padding_top_no_title = 2131165218;

    public static final int abc_dialog_min_width_major = 2131165219;

    public static final int abc_dialog_min_width_minor = 2131165220;

    public static final int abc_dialog_padding_material = 2131165221;

    public static final int abc_dialog_padding_top_material = 2131165222;

    public static final int abc_dialog_title_divider_material = 2131165223;

    /**
     * The name mentions alpha, but like all 528 fields here this one is declared int, and the
     * class does no conversion of any kind. Its only property in this code is its position in the
     * sequence: one above 2131165223 and one below 2131165225.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165224;

    public static final int abc_disabled_alpha_material_light = 2131165225;

    public static final int abc_dropdownitem_icon_width = 2131165226;

    public static final int abc_dropdownitem_text_padding_left = 2131165227;

    public static final int abc_dropdownitem_text_padding_right = 2131165228;

    public static final int abc_edit_text_inset_bottom_material = 2131165229;

    public static final int abc_edit_text_inset_horizontal_material = 2131165230;

    public static final int abc_edit_text_inset_top_material = 2131165231;

    public static final int abc_floating_window_z = 2131165232;

    public static final int abc_list_item_height_large_material = 2131165233;

    public static final int abc_list_item_height_material = 2131165234;

    public static final int abc_list_item_height_small_material = 2131165235;

    public static final int abc_list_item_padding_horizontal_material = 2131165236;

    public static final int abc_panel_menu_list_width = 2131165237;

    public static final int abc_progress_bar_height_material = 2131165238;

    public static final int abc_search_view_preferred_height = 2131165239;

    public static final int abc_search_view_preferred_width = 2131165240;

    public static final int abc_seekbar_track_background_height_material = 2131165241;

    public static final int abc_seekbar_track_progress_height_material = 2131165242;

    public static final int abc_select_dialog_padding_start_material = 2131165243;

    public static final int abc_switch_padding = 2131165244;

    /**
     * This starts eighteen consecutive abc_text_size_ fields, running from 2131165245 to
     * 2131165262. 2131165245 is 61 above the first field (2131165245 − 2131165184 = 61), so no
     * number is skipped before this point in the class.
     */
    public static final int abc_text_size_body_1_material = 2131165245;

    public static final int abc_text_size_body_2_material = 2131165246;

    public static final int abc_text_size_button_material = 2131165247;

    public static final int abc_text_size_caption_material = 2131165248;

    public static final int abc_text_size_display_1_material = 2131165249;

    public static final int abc_text_size_display_2_material = 2131165250;

    public static final int abc_text_size_display_3_material = 2131165251;

    public static final int abc_text_size_display_4_material = 2131165252;

    public static final int abc_text_size_headline_material = 2131165253;

    public static final int abc_text_size_large_material = 2131165254;

    public static final int abc_text_size_medium_material = 2131165255;

    public static final int abc_text_size_menu_header_material = 2131165256;

    public static final int abc_text_size_menu_material = 2131165257;

    public static final int abc_text_size_small_material = 2131165258;

    public static final int abc_text_size_subhead_material = 2131165259;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165260;

    public static final int abc_text_size_title_material = 2131165261;

    public static final int abc_text_size_title_material_toolbar = 2131165262;

    /**
     * This continues directly after the last abc_ field (2131165262) with 2131165263. The abc_
     * prefix and the account_ prefix share no block of numbers set aside for either; the next
     * value simply follows.
     */
    public static final int account_content_welcome_height = 2131165263;

    public static final int action_bar_size = 2131165264;

    public static final int actionbar_elevation = 2131165265;

    /**
     * Declared without a value, this is a blank final. The static initializer below must assign it
     * exactly once, and it sets 2131165266, which fits between actionbar_elevation (2131165265)
     * and the next field (2131165267). Because it is not a constant variable, it cannot be used as
     * a switch case label or an annotation element value. Reading it from another class makes the
     * JVM initialize this class first.
     */
    public static final int activity_horizontal_margin;

    /**
     * This name extends the previous one and so sorts right after it, because a prefix always
     * comes before a longer string that starts with it. Its value, 2131165267, is one above the
     * previous field's 2131165266. Nothing in this class ties the two fields together beyond that.
     */
    public static final int activity_horizontal_margin_8dp = 2131165267;

    /**
     * The values are not contiguous here: the previous field holds 2131165267 and this one
     * 2131165269. No field in the class holds 2131165268, which is the first of 64 numbers skipped
     * between the lowest and highest values.
     */
    public static final int activity_vertical_margin = 2131165269;

    /**
     * This is the second blank final, assigned 2131165270 in the static initializer, one above
     * activity_vertical_margin. Code elsewhere that switches on resource numbers can use
     * activity_vertical_margin as a case label but not this field, since only the former is a
     * compile-time constant.
     */
    public static final int activity_vertical_margin_8dp;

    /**
     * 2131165276 is six above activity_vertical_margin_8dp's 2131165270. That leaves the five
     * numbers 2131165271 to 2131165275 unused by any field in this class.
     */
    public static final int alert_dialog_margin = 2131165276;

    /**
     * Six alpha_ fields follow, holding consecutive values from 2131165277 to 2131165282. They are
     * declared int like the rest; the names alone do not change the type or give the values any
     * meaning inside this class.
     */
    public static final int alpha_darkBackground_text_disabled = 2131165277;

    public static final int alpha_darkBackground_text_primary = 2131165278;

    public static final int alpha_darkBackground_text_secondary = 2131165279;

    public static final int alpha_lightBackground_text_disabled = 2131165280;

    public static final int alpha_lightBackground_text_primary = 2131165281;

    public static final int alpha_lightBackground_text_secondary = 2131165282;

    /**
     * Three numbers, 2131165283 to 2131165285, are skipped between the last alpha_ field
     * (2131165282) and this one (2131165286).
     */
    public static final int appcompat_dialog_background_inset = 2131165286;

    public static final int badge_padding = 2131165287;

    public static final int bag_item_image_min_width = 2131165288;

    public static final int bag_item_image_width = 2131165289;

    public static final int bottom_navigation_height = 2131165290;

    /**
     * 2131165291 and 2131165292 are skipped here: bottom_navigation_height holds 2131165290 and
     * this field 2131165293.
     */
    public static final int button_height_default = 2131165293;

    public static final int button_lateral_padding = 2131165294;

    public static final int button_padding = 2131165295;

    /**
     * Seven numbers, 2131165296 to 2131165302, lie unused between button_padding (2131165295) and
     * this field (2131165303).
     */
    public static final int cardview_compat_inset_shadow = 2131165303;

    public static final int cardview_default_elevation = 2131165304;

    public static final int cardview_default_radius = 2131165305;

    public static final int cart_item_image_min_width = 2131165306;

    public static final int cart_item_image_width = 2131165307;

    public static final int category_item_height = 2131165308;

    public static final int category_item_icon_size = 2131165309;

    public static final int category_item_image_height = 2131165310;

    public static final int category_item_image_margin_start = 2131165311;

    public static final int category_item_image_width = 2131165312;

    public static final int category_item_indentation = 2131165313;

    public static final int category_item_list_arrow_size = 2131165314;

    public static final int category_item_list_icon_height = 2131165315;

    public static final int category_item_list_icon_width = 2131165316;

    /**
     * Eight numbers, 2131165317 to 2131165324, are skipped after category_item_list_icon_width
     * (2131165316).
     */
    public static final int circle_page_indicator_radius = 2131165325;

    public static final int circle_page_indicator_stroke_width = 2131165326;

    public static final int circular_story_size = 2131165327;

    /**
     * This is the widest jump in the class. circular_story_size holds 2131165327 and this field
     * 2131165344, so the sixteen numbers 2131165328 to 2131165343 are held by no field. The seven
     * compat_ fields then run consecutively to 2131165350.
     */
    public static final int compat_button_inset_horizontal_material = 2131165344;

    public static final int compat_button_inset_vertical_material = 2131165345;

    public static final int compat_button_padding_horizontal_material = 2131165346;

    public static final int compat_button_padding_vertical_material = 2131165347;

    public static final int compat_control_corner_material = 2131165348;

    public static final int compat_notification_large_icon_max_height = 2131165349;

    public static final int compat_notification_large_icon_max_width = 2131165350;

    /**
     * This name starts with a lower-case letter, so despite its camel case it sorts among the
     * other lower-case names. It comes after compat_ because 'u' follows 'm' in the third letter,
     * and its value continues the sequence at 2131165351.
     */
    public static final int countrySwitcherFlagHeight = 2131165351;

    public static final int countrySwitcherListItemHeight = 2131165352;

    /**
     * This field comes before the default_ fields because '_' sorts before every lower-case
     * letter. Comparing "def_" with "defa" decides the order at the fourth character, giving
     * 2131165353 here and 2131165354 to 2131165367 to the default_ names.
     */
    public static final int def_drawer_elevation = 2131165353;

    public static final int default_circle_indicator_radius = 2131165354;

    public static final int default_circle_indicator_stroke_width = 2131165355;

    public static final int default_dimension = 2131165356;

    public static final int default_line_indicator_gap_width = 2131165357;

    public static final int default_line_indicator_line_width = 2131165358;

    public static final int default_line_indicator_stroke_width = 2131165359;

    public static final int default_title_indicator_clip_padding = 2131165360;

    public static final int default_title_indicator_footer_indicator_height = 2131165361;

    public static final int default_title_indicator_footer_indicator_underline_padding = 2131165362;

    public static final int default_title_indicator_footer_line_height = 2131165363;

    public static final int default_title_indicator_footer_padding = 2131165364;

    public static final int default_title_indicator_text_size = 2131165365;

    public static final int default_title_indicator_title_padding = 2131165366;

    public static final int default_title_indicator_top_padding = 2131165367;

    /**
     * The design_ fields run without a gap from 2131165368 to 2131165413. Within them, a name that
     * is a prefix of another comes first: design_snackbar_padding_vertical at 2131165406 precedes
     * design_snackbar_padding_vertical_2lines at 2131165407.
     */
    public static final int design_appbar_elevation = 2131165368;

    public static final int design_bottom_navigation_active_item_max_width = 2131165369;

    public static final int design_bottom_navigation_active_item_min_width = 2131165370;

    public static final int design_bottom_navigation_active_text_size = 2131165371;

    public static final int design_bottom_navigation_elevation = 2131165372;

    public static final int design_bottom_navigation_height = 2131165373;

    public static final int design_bottom_navigation_icon_size = 2131165374;

    public static final int design_bottom_navigation_item_max_width = 2131165375;

    public static final int design_bottom_navigation_item_min_width = 2131165376;

    public static final int design_bottom_navigation_margin = 2131165377;

    public static final int design_bottom_navigation_shadow_height = 2131165378;

    public static final int design_bottom_navigation_text_size = 2131165379;

    public static final int design_bottom_sheet_elevation = 2131165380;

    public static final int design_bottom_sheet_modal_elevation = 2131165381;

    public static final int design_bottom_sheet_peek_height_min = 2131165382;

    public static final int design_fab_border_width = 2131165383;

    public static final int design_fab_elevation = 2131165384;

    public static final int design_fab_image_size = 2131165385;

    public static final int design_fab_size_mini = 2131165386;

    public static final int design_fab_size_normal = 2131165387;

    public static final int design_fab_translation_z_hovered_focused = 2131165388;

    public static final int design_fab_translation_z_pressed = 2131165389;

    public static final int design_navigation_elevation = 2131165390;

    public static final int design_navigation_icon_padding = 2131165391;

    public static final int design_navigation_icon_size = 2131165392;

    public static final int design_navigation_item_horizontal_padding = 2131165393;

    public static final int design_navigation_item_icon_padding = 2131165394;

    public static final int design_navigation_max_width = 2131165395;

    public static final int design_navigation_padding_bottom = 2131165396;

    public static final int design_navigation_separator_vertical_padding = 2131165397;

    public static final int design_snackbar_action_inline_max_width = 2131165398;

    public static final int design_snackbar_action_text_color_alpha = 2131165399;

    public static final int design_snackbar_background_corner_radius = 2131165400;

    public static final int design_snackbar_elevation = 2131165401;

    public static final int design_snackbar_extra_spacing_horizontal = 2131165402;

    public static final int design_snackbar_max_width = 2131165403;

    public static final int design_snackbar_min_width = 2131165404;

    public static final int design_snackbar_padding_horizontal = 2131165405;

    public static final int design_snackbar_padding_vertical = 2131165406;

    public static final int design_snackbar_padding_vertical_2lines = 2131165407;

    public static final int design_snackbar_text_size = 2131165408;

    public static final int design_tab_max_width = 2131165409;

    public static final int design_tab_scrollable_min_width = 2131165410;

    public static final int design_tab_text_size = 2131165411;

    public static final int design_tab_text_size_2line = 2131165412;

    public static final int design_textinput_caption_translate_y = 2131165413;

    /**
     * The thirteen dimen_ fields are ordered by spelling, not by any size their names suggest. For
     * example, dimen_double (2131165415) comes before dimen_eighth (2131165416), and
     * dimen_quadruple (2131165420) before dimen_quarter (2131165421). The class performs no
     * arithmetic between them; each is an independent constant from 2131165414 to 2131165426.
     */
    public static final int dimen_base = 2131165414;

    public static final int dimen_double = 2131165415;

    public static final int dimen_eighth = 2131165416;

    public static final int dimen_half = 2131165417;

    public static final int dimen_nonuple = 2131165418;

    public static final int dimen_octuple = 2131165419;

    public static final int dimen_quadruple = 2131165420;

    public static final int dimen_quarter = 2131165421;

    public static final int dimen_quintuple = 2131165422;

    public static final int dimen_septuple = 2131165423;

    public static final int dimen_sextuple = 2131165424;

    public static final int dimen_sixteenth = 2131165425;

    public static final int dimen_triple = 2131165426;

    public static final int disabled_alpha_material_dark = 2131165427;

    public static final int disabled_alpha_material_light = 2131165428;

    public static final int empty_screen_icon = 2131165429;

    public static final int empty_screen_icon_dimen = 2131165430;

    public static final int exo_media_button_height = 2131165431;

    public static final int exo_media_button_width = 2131165432;

    /**
     * Four numbers, 2131165433 to 2131165436, are skipped between exo_media_button_width
     * (2131165432) and this field (2131165437).
     */
    public static final int fastscroll_default_thickness = 2131165437;

    public static final int fastscroll_margin = 2131165438;

    public static final int fastscroll_minimum_range = 2131165439;

    public static final int filter_activity_range_bar_line_weight = 2131165440;

    public static final int filter_activity_range_bar_thumb_radius = 2131165441;

    public static final int filter_item_height = 2131165442;

    public static final int filter_name_min_size = 2131165443;

    public static final int forceUpdate_button_horizontalPadding = 2131165444;

    public static final int forceUpdate_button_marginBottom = 2131165445;

    public static final int forceUpdate_button_verticalPadding = 2131165446;

    public static final int forceUpdate_textView_marginTop = 2131165447;

    public static final int forceUpdate_textView_padding = 2131165448;

    public static final int form_picker_image_item_size = 2131165449;

    public static final int getStarted_image_top_margin = 2131165450;

    public static final int height_add_to_cart_with_quantity_picker = 2131165451;

    public static final int height_categories_max_header_image = 2131165452;

    public static final int height_item_number_of_items = 2131165453;

    public static final int height_place_holder_account_header_image = 2131165454;

    public static final int height_place_holder_account_item_text = 2131165455;

    public static final int height_place_holder_categories_header_image = 2131165456;

    public static final int height_place_holder_categories_item_text = 2131165457;

    public static final int height_place_holder_product_card = 2131165458;

    public static final int height_place_holder_product_card_image = 2131165459;

    public static final int height_place_holder_product_card_text = 2131165460;

    public static final int height_place_holder_product_list_item = 2131165461;

    public static final int height_place_holder_product_list_item_image = 2131165462;

    public static final int height_place_holder_product_list_item_text = 2131165463;

    public static final int height_place_holder_text = 2131165464;

    public static final int highlight_alpha_material_colored = 2131165465;

    public static final int highlight_alpha_material_dark = 2131165466;

    public static final int highlight_alpha_material_light = 2131165467;

    public static final int hint_alpha_material_dark = 2131165468;

    public static final int hint_alpha_material_light = 2131165469;

    public static final int hint_pressed_alpha_material_dark = 2131165470;

    public static final int hint_pressed_alpha_material_light = 2131165471;

    public static final int horizontalPaddingItemFormPickerShape = 2131165472;

    public static final int horizontal_progress_bar_height = 2131165473;

    /**
     * This is a blank final, assigned 2131165474 in the static initializer. That value sits
     * between horizontal_progress_bar_height (2131165473) and icon_button_height (2131165475), so
     * the ascending order holds even though this field gets its value later than its neighbours.
     */
    public static final int hotspot_size;

    public static final int icon_button_height = 2131165475;

    public static final int icon_button_padding = 2131165476;

    /**
     * The four camel-case item fields, with values 2131165477 to 2131165480, come before the item_
     * fields starting at 2131165481. The reason is the character after "item": upper-case 'F' and
     * 'P' sort before '_'.
     */
    public static final int itemFormPickerCrossLineHeight = 2131165477;

    public static final int itemFormPickerHeight = 2131165478;

    public static final int itemProductCardWidth = 2131165479;

    public static final int itemProductCardWidth_textContainerMinHeight = 2131165480;

    public static final int item_account_link_height = 2131165481;

    public static final int item_account_space_height = 2131165482;

    public static final int item_account_title_height = 2131165483;

    public static final int item_filter_multi_selection_detail_height = 2131165484;

    public static final int item_filter_multi_selection_height = 2131165485;

    public static final int item_filter_toggle_height = 2131165486;

    public static final int item_loading_size = 2131165487;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165488;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165489;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165490;

    public static final int labeled_input_text_size = 2131165491;

    public static final int list_item_page_header_height = 2131165492;

    public static final int list_item_page_row_height = 2131165493;

    public static final int list_item_page_row_image_size = 2131165494;

    public static final int list_item_page_space_height = 2131165495;

    public static final int margin_big = 2131165496;

    public static final int margin_default = 2131165497;

    public static final int margin_filters = 2131165498;

    public static final int margin_small = 2131165499;

    public static final int margin_very_big = 2131165500;

    /**
     * The six numbers 2131165501 to 2131165506 are skipped between margin_very_big (2131165500)
     * and this field (2131165507).
     */
    public static final int master_product_size = 2131165507;

    /**
     * This sorts before material_emphasis_disabled because 'L' comes before '_'. So the three
     * camel-case material fields hold 2131165508 to 2131165510, and the material_ fields start at
     * 2131165511.
     */
    public static final int materialListDividerHeight = 2131165508;

    public static final int materialListItemHeightWithSingleLineTextAndImage = 2131165509;

    public static final int materialListItemImageHeight = 2131165510;

    public static final int material_emphasis_disabled = 2131165511;

    public static final int material_emphasis_high_type = 2131165512;

    public static final int material_emphasis_medium = 2131165513;

    public static final int material_text_view_test_line_height = 2131165514;

    public static final int material_text_view_test_line_height_override = 2131165515;

    public static final int max_height_account_banner_image = 2131165516;

    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165517;

    public static final int mtrl_alert_dialog_background_inset_end = 2131165518;

    public static final int mtrl_alert_dialog_background_inset_start = 2131165519;

    public static final int mtrl_alert_dialog_background_inset_top = 2131165520;

    public static final int mtrl_alert_dialog_picker_background_inset = 2131165521;

    public static final int mtrl_badge_horizontal_edge_offset = 2131165522;

    public static final int mtrl_badge_long_text_horizontal_padding = 2131165523;

    public static final int mtrl_badge_radius = 2131165524;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165525;

    public static final int mtrl_badge_text_size = 2131165526;

    public static final int mtrl_badge_with_text_radius = 2131165527;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165528;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165529;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165530;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165531;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165532;

    public static final int mtrl_bottomappbar_height = 2131165533;

    public static final int mtrl_btn_corner_radius = 2131165534;

    public static final int mtrl_btn_dialog_btn_min_width = 2131165535;

    public static final int mtrl_btn_disabled_elevation = 2131165536;

    public static final int mtrl_btn_disabled_z = 2131165537;

    public static final int mtrl_btn_elevation = 2131165538;

    public static final int mtrl_btn_focused_z = 2131165539;

    public static final int mtrl_btn_hovered_z = 2131165540;

    public static final int mtrl_btn_icon_btn_padding_left = 2131165541;

    public static final int mtrl_btn_icon_padding = 2131165542;

    public static final int mtrl_btn_inset = 2131165543;

    /**
     * Declared int like every field here, whatever the name suggests about spacing units. It keeps
     * the mtrl_btn_ run consecutive at 2131165544, between mtrl_btn_inset and
     * mtrl_btn_padding_bottom.
     */
    public static final int mtrl_btn_letter_spacing = 2131165544;

    public static final int mtrl_btn_padding_bottom = 2131165545;

    public static final int mtrl_btn_padding_left = 2131165546;

    public static final int mtrl_btn_padding_right = 2131165547;

    public static final int mtrl_btn_padding_top = 2131165548;

    public static final int mtrl_btn_pressed_z = 2131165549;

    public static final int mtrl_btn_stroke_size = 2131165550;

    public static final int mtrl_btn_text_btn_icon_padding = 2131165551;

    public static final int mtrl_btn_text_btn_padding_left = 2131165552;

    public static final int mtrl_btn_text_btn_padding_right = 2131165553;

    public static final int mtrl_btn_text_size = 2131165554;

    public static final int mtrl_btn_z = 2131165555;

    /**
     * This starts 41 consecutive mtrl_calendar_ fields, from 2131165556 to 2131165596. That is
     * 2131165596 − 2131165556 + 1 = 41, matching one value per field with none skipped.
     */
    public static final int mtrl_calendar_action_height = 2131165556;

    public static final int mtrl_calendar_action_padding = 2131165557;

    public static final int mtrl_calendar_bottom_padding = 2131165558;

    public static final int mtrl_calendar_content_padding = 2131165559;

    public static final int mtrl_calendar_day_corner = 2131165560;

    public static final int mtrl_calendar_day_height = 2131165561;

    public static final int mtrl_calendar_day_horizontal_padding = 2131165562;

    public static final int mtrl_calendar_day_today_stroke = 2131165563;

    public static final int mtrl_calendar_day_vertical_padding = 2131165564;

    public static final int mtrl_calendar_day_width = 2131165565;

    /**
     * This field follows all the mtrl_calendar_day_ fields because the fourth character, '_',
     * sorts before 's'. So mtrl_calendar_day_width gets 2131165565 and this field 2131165566.
     */
    public static final int mtrl_calendar_days_of_week_height = 2131165566;

    public static final int mtrl_calendar_dialog_background_inset = 2131165567;

    public static final int mtrl_calendar_header_content_padding = 2131165568;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165569;

    public static final int mtrl_calendar_header_divider_thickness = 2131165570;

    public static final int mtrl_calendar_header_height = 2131165571;

    public static final int mtrl_calendar_header_height_fullscreen = 2131165572;

    public static final int mtrl_calendar_header_selection_line_height = 2131165573;

    public static final int mtrl_calendar_header_text_padding = 2131165574;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165575;

    public static final int mtrl_calendar_header_toggle_margin_top = 2131165576;

    public static final int mtrl_calendar_landscape_header_width = 2131165577;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165578;

    public static final int mtrl_calendar_month_horizontal_padding = 2131165579;

    public static final int mtrl_calendar_month_vertical_padding = 2131165580;

    public static final int mtrl_calendar_navigation_bottom_padding = 2131165581;

    public static final int mtrl_calendar_navigation_height = 2131165582;

    public static final int mtrl_calendar_navigation_top_padding = 2131165583;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165584;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165585;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165586;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165587;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165588;

    public static final int mtrl_calendar_text_input_padding_top = 2131165589;

    public static final int mtrl_calendar_title_baseline_to_top = 2131165590;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165591;

    public static final int mtrl_calendar_year_corner = 2131165592;

    public static final int mtrl_calendar_year_height = 2131165593;

    public static final int mtrl_calendar_year_horizontal_padding = 2131165594;

    public static final int mtrl_calendar_year_vertical_padding = 2131165595;

    public static final int mtrl_calendar_year_width = 2131165596;

    public static final int mtrl_card_checked_icon_margin = 2131165597;

    public static final int mtrl_card_checked_icon_size = 2131165598;

    public static final int mtrl_card_corner_radius = 2131165599;

    public static final int mtrl_card_dragged_z = 2131165600;

    public static final int mtrl_card_elevation = 2131165601;

    public static final int mtrl_card_spacing = 2131165602;

    public static final int mtrl_chip_pressed_translation_z = 2131165603;

    public static final int mtrl_chip_text_size = 2131165604;

    public static final int mtrl_edittext_rectangle_top_offset = 2131165605;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165606;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165607;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165608;

    public static final int mtrl_extended_fab_bottom_padding = 2131165609;

    public static final int mtrl_extended_fab_corner_radius = 2131165610;

    public static final int mtrl_extended_fab_disabled_elevation = 2131165611;

    public static final int mtrl_extended_fab_disabled_translation_z = 2131165612;

    public static final int mtrl_extended_fab_elevation = 2131165613;

    public static final int mtrl_extended_fab_end_padding = 2131165614;

    public static final int mtrl_extended_fab_end_padding_icon = 2131165615;

    public static final int mtrl_extended_fab_icon_size = 2131165616;

    public static final int mtrl_extended_fab_icon_text_spacing = 2131165617;

    public static final int mtrl_extended_fab_min_height = 2131165618;

    public static final int mtrl_extended_fab_min_width = 2131165619;

    public static final int mtrl_extended_fab_start_padding = 2131165620;

    public static final int mtrl_extended_fab_start_padding_icon = 2131165621;

    public static final int mtrl_extended_fab_top_padding = 2131165622;

    public static final int mtrl_extended_fab_translation_z_base = 2131165623;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165624;

    public static final int mtrl_extended_fab_translation_z_pressed = 2131165625;

    public static final int mtrl_fab_elevation = 2131165626;

    public static final int mtrl_fab_min_touch_target = 2131165627;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131165628;

    public static final int mtrl_fab_translation_z_pressed = 2131165629;

    /**
     * The eight ripple alpha fields (high and low, each with four states) hold 2131165630 to
     * 2131165638, split around mtrl_large_touch_target at 2131165634. Sorting by name places
     * "large" between "high" and "low".
     */
    public static final int mtrl_high_ripple_default_alpha = 2131165630;

    public static final int mtrl_high_ripple_focused_alpha = 2131165631;

    public static final int mtrl_high_ripple_hovered_alpha = 2131165632;

    public static final int mtrl_high_ripple_pressed_alpha = 2131165633;

    public static final int mtrl_large_touch_target = 2131165634;

    public static final int mtrl_low_ripple_default_alpha = 2131165635;

    public static final int mtrl_low_ripple_focused_alpha = 2131165636;

    public static final int mtrl_low_ripple_hovered_alpha = 2131165637;

    public static final int mtrl_low_ripple_pressed_alpha = 2131165638;

    public static final int mtrl_min_touch_target_size = 2131165639;

    public static final int mtrl_navigation_elevation = 2131165640;

    public static final int mtrl_navigation_item_horizontal_padding = 2131165641;

    public static final int mtrl_navigation_item_icon_padding = 2131165642;

    public static final int mtrl_navigation_item_icon_size = 2131165643;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165644;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165645;

    public static final int mtrl_shape_corner_size_large_component = 2131165646;

    public static final int mtrl_shape_corner_size_medium_component = 2131165647;

    public static final int mtrl_shape_corner_size_small_component = 2131165648;

    public static final int mtrl_slider_halo_radius = 2131165649;

    public static final int mtrl_slider_label_padding = 2131165650;

    public static final int mtrl_slider_label_radius = 2131165651;

    public static final int mtrl_slider_label_square_side = 2131165652;

    public static final int mtrl_slider_thumb_elevation = 2131165653;

    public static final int mtrl_slider_thumb_radius = 2131165654;

    public static final int mtrl_slider_track_height = 2131165655;

    public static final int mtrl_slider_track_side_padding = 2131165656;

    public static final int mtrl_slider_track_top = 2131165657;

    public static final int mtrl_slider_widget_height = 2131165658;

    public static final int mtrl_snackbar_action_text_color_alpha = 2131165659;

    public static final int mtrl_snackbar_background_corner_radius = 2131165660;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165661;

    public static final int mtrl_snackbar_margin = 2131165662;

    public static final int mtrl_switch_thumb_elevation = 2131165663;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131165664;

    public static final int mtrl_textinput_box_corner_radius_small = 2131165665;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131165666;

    public static final int mtrl_textinput_box_stroke_width_default = 2131165667;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131165668;

    public static final int mtrl_textinput_counter_margin_start = 2131165669;

    public static final int mtrl_textinput_end_icon_margin_start = 2131165670;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165671;

    public static final int mtrl_textinput_start_icon_margin_end = 2131165672;

    public static final int mtrl_toolbar_default_height = 2131165673;

    public static final int mtrl_tooltip_arrowSize = 2131165674;

    public static final int mtrl_tooltip_cornerSize = 2131165675;

    public static final int mtrl_tooltip_minHeight = 2131165676;

    public static final int mtrl_tooltip_minWidth = 2131165677;

    public static final int mtrl_tooltip_padding = 2131165678;

    public static final int mtrl_transition_shared_axis_slide_distance = 2131165679;

    public static final int notification_action_icon_size = 2131165680;

    public static final int notification_action_text_size = 2131165681;

    public static final int notification_big_circle_margin = 2131165682;

    public static final int notification_content_margin_start = 2131165683;

    public static final int notification_large_icon_height = 2131165684;

    public static final int notification_large_icon_width = 2131165685;

    public static final int notification_main_column_padding_top = 2131165686;

    public static final int notification_media_narrow_margin = 2131165687;

    public static final int notification_right_icon_size = 2131165688;

    public static final int notification_right_side_padding_top = 2131165689;

    public static final int notification_small_icon_background_padding = 2131165690;

    public static final int notification_small_icon_size_as_large = 2131165691;

    public static final int notification_subtext_size = 2131165692;

    /**
     * 2131165693 is skipped: notification_subtext_size holds 2131165692 and this field 2131165694.
     */
    public static final int notification_top_pad = 2131165694;

    public static final int notification_top_pad_large_text = 2131165695;

    public static final int onboarding_button_height = 2131165696;

    public static final int onboarding_page_buttons_margin_bottom = 2131165697;

    public static final int onboarding_page_primary_button_margin_bottom = 2131165698;

    public static final int onboarding_page_title_margin_top = 2131165699;

    public static final int onboarding_page_top_image_height = 2131165700;

    /**
     * Three numbers, 2131165701 to 2131165703, lie unused between onboarding_page_top_image_height
     * (2131165700) and this field (2131165704).
     */
    public static final int pdp_section_elevation = 2131165704;

    public static final int pdp_section_elevation_margin = 2131165705;

    public static final int placeholder_corner_radius = 2131165706;

    /**
     * 2131165707 is skipped here, one above placeholder_corner_radius (2131165706).
     */
    public static final int plp_product_item_more_colors_icon_height = 2131165708;

    /**
     * This is a blank final, set to 2131165709 in the static initializer, one above the previous
     * field and one below product_card_more_variants_icon_height (2131165710). Like the other five
     * blank finals, it is absent from the constant pool of any reading class, so its value is
     * fetched whenever it is read.
     */
    public static final int prices_special_old_margin;

    public static final int product_card_more_variants_icon_height = 2131165710;

    public static final int product_detail_title_padding_top = 2131165711;

    /**
     * 2131165712 is skipped between product_detail_title_padding_top (2131165711) and this field
     * (2131165713).
     */
    public static final int radio_button_height = 2131165713;

    public static final int radius_large = 2131165714;

    public static final int radius_medium = 2131165715;

    public static final int radius_none = 2131165716;

    public static final int radius_small = 2131165717;

    public static final int retry_icon_size = 2131165718;

    public static final int row_height_default = 2131165719;

    public static final int section_elevation = 2131165720;

    public static final int section_elevation_margin = 2131165721;

    public static final int shadow_gradient_height = 2131165722;

    public static final int share_icon_size = 2131165723;

    public static final int shimmer_prices_width = 2131165724;

    public static final int shimmer_title1_width = 2131165725;

    public static final int shimmer_title2_width = 2131165726;

    /**
     * Four numbers, 2131165727 to 2131165730, are skipped after shimmer_title2_width (2131165726).
     * This camel-case name sorts before size_reset_all_filters because 'I' comes before '_'.
     */
    public static final int sizeItemHeight = 2131165731;

    public static final int size_reset_all_filters = 2131165732;

    /**
     * Similar names do not share values. This field holds 2131165733, while
     * mtrl_slider_halo_radius holds 2131165649, and the class links the two in no way.
     */
    public static final int slider_halo_radius = 2131165733;

    public static final int slider_thumb_radius = 2131165734;

    public static final int slider_track_height = 2131165735;

    public static final int snackbar_stories_elevation = 2131165736;

    public static final int sort_dialog_width = 2131165737;

    public static final int spb_default_stroke_separator_length = 2131165738;

    public static final int spb_default_stroke_width = 2131165739;

    public static final int start_shopping_top_margin = 2131165740;

    public static final int store_details_hours_item_vertical_padding = 2131165741;

    public static final int store_details_map_height = 2131165742;

    public static final int store_details_name_and_address_padding = 2131165743;

    public static final int store_finder_item_horizontal_margin = 2131165744;

    public static final int store_finder_item_top_margin = 2131165745;

    public static final int story_item_corner_radius = 2131165746;

    public static final int story_item_margin = 2131165747;

    /**
     * This is a blank final, assigned 2131165748 in the static initializer. 2131165749 is then
     * held by no field, since test_float_dimen begins at 2131165750.
     */
    public static final int story_thumbnail_height;

    /**
     * The name mentions float, but the field is an int like all the others. The test_ prefix gives
     * it no special handling anywhere in this class.
     */
    public static final int test_float_dimen = 2131165750;

    public static final int test_mtrl_calendar_day_cornerSize = 2131165751;

    public static final int textSizeBody = 2131165752;

    public static final int textSizeCaption = 2131165753;

    public static final int textSizeDisplay1 = 2131165754;

    public static final int textSizeDisplay2 = 2131165755;

    public static final int textSizeHeadline = 2131165756;

    /**
     * This is the last blank final, assigned 2131165757 in the static initializer, between
     * textSizeHeadline (2131165756) and textSizeTitle (2131165758).
     */
    public static final int textSizeSubTitle;

    public static final int textSizeTitle = 2131165758;

    /**
     * 2131165759 is skipped between textSizeTitle (2131165758) and this field (2131165760).
     */
    public static final int tooltip_corner_radius = 2131165760;

    public static final int tooltip_horizontal_padding = 2131165761;

    public static final int tooltip_margin = 2131165762;

    public static final int tooltip_precise_anchor_extra_offset = 2131165763;

    public static final int tooltip_precise_anchor_threshold = 2131165764;

    public static final int tooltip_vertical_padding = 2131165765;

    public static final int tooltip_y_offset_non_touch = 2131165766;

    public static final int tooltip_y_offset_touch = 2131165767;

    public static final int verticalPaddingItemFormPickerShape = 2131165768;

    public static final int width_place_holder_cart_checkout_panel_long_text = 2131165769;

    public static final int width_place_holder_cart_checkout_panel_short_text = 2131165770;

    public static final int width_place_holder_cart_item_long_text = 2131165771;

    public static final int width_place_holder_cart_item_short_text = 2131165772;

    public static final int width_place_holder_wish_list_item_long_text = 2131165773;

    public static final int width_place_holder_wish_list_item_short_text = 2131165774;

    /**
     * This is the highest value in the class. It is 591 above the first field (2131165775 −
     * 2131165184 = 591), so the values span 592 numbers. There are 528 fields, and the other 64
     * numbers are the gaps noted above, so no two fields share a value.
     */
    public static final int wishlistItemImageWidth = 2131165775;

    static {
        // This block runs once, when the JVM initializes the class, before any of the six blank
        // finals can be read from outside. Each of the six must get exactly one assignment;
        // leaving a line out or assigning a field twice fails at compile time, not at run time.
        // None of the six reads another, so the order of these lines does not change any result.
        activity_horizontal_margin = 2131165266;
        activity_vertical_margin_8dp = 2131165270;
        // 2131165474 is one above horizontal_progress_bar_height and one below icon_button_height.
        // Giving hotspot_size a number already held by another field would break the distinctness
        // that the 528-field, 592-number count shows.
        hotspot_size = 2131165474;
        prices_special_old_margin = 2131165709;
        story_thumbnail_height = 2131165748;
        // This is the highest of the six values set here, 2131165757. The blank finals lie between
        // 2131165266 and 2131165757, each inside the range of its declared neighbours.
        textSizeSubTitle = 2131165757;
    }
}
