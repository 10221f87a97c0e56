/*
 * Holds a flat table of named int constants, each declared public static final with a literal
 * value, so every field is a compile-time constant that Java copies into any class that reads it
 * instead of fetching it from here at run time. Nothing here computes, caches or changes state.
 * Callers only read the fields, so no call order matters. The fields are listed in character order
 * of their names, and their values rise strictly from each line to the next. Most steps between
 * neighbours are one, but the sequence also skips numbers in places. Because the values are
 * inlined, editing one here leaves already-compiled callers holding the old number until they are
 * rebuilt.
 */
package app.ui.dimens;

/**
 * Declared final, so no subclass can extend or shadow the table. No constructor is written, so
 * Java supplies a public no-argument one, but an instance would carry no fields of its own. Every
 * member is static and is reached through the class name or a static import.
 */
public final class Dimen {
  /**
   * Opens the longest leading run. From 2131165185 here to 2131165262 on
   * abc_text_size_title_material_toolbar, each value is exactly one above the one before it: 78
   * fields spanning a difference of 77. Values must stay distinct, because these are constant
   * expressions. If two fields held equal values and both were used as case labels in one switch,
   * the compiler would reject them as duplicate labels.
   */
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
   * The name mixes an uppercase letter into the usual lowercase-and-underscore pattern. It is
   * still a plain identifier and must be referenced exactly as written, since Java names are
   * case-sensitive.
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
   * Like every field in the class, the value is a plain int identifier. Nothing here turns it into
   * a size, fraction or pixel count, so any such reading happens in the code that uses it.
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
  /**
   * Shows how name order places entries. abc_list_item_height_large_material and
   * abc_list_item_height_small_material sit on either side of abc_list_item_height_material
   * because 'l' < 'm' < 's'. Entries that look related by meaning are therefore not always
   * adjacent.
   */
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
  /**
   * Last field of the opening run at 2131165262. The next value, on action_bar_size, is
   * 2131165264, two higher, so the values cannot be walked by repeatedly adding one.
   */
  public static final int abc_text_size_title_material_toolbar = 2131165262;
  public static final int action_bar_size = 2131165264;
  /**
   * Jumps 22 above the previous field, from 2131165264 to 2131165286. A loop over every integer
   * from the first value to the last would therefore meet many numbers that no field of this class
   * holds.
   */
  public static final int appcompat_dialog_background_inset = 2131165286;
  /**
   * Three consecutive values, 2131165303 through 2131165305, after a skip of 17 from the field
   * above.
   */
  public static final int cardview_compat_inset_shadow = 2131165303;
  public static final int cardview_default_elevation = 2131165304;
  public static final int cardview_default_radius = 2131165305;
  /**
   * Starts a run of seven consecutive values, from 2131165344 here to 2131165350 on
   * compat_notification_large_icon_max_width. The run begins 39 above the cardview entry just
   * before it.
   */
  public static final int compat_button_inset_horizontal_material = 2131165344;
  public static final int compat_button_inset_vertical_material = 2131165345;
  public static final int compat_button_padding_horizontal_material = 2131165346;
  public static final int compat_button_padding_vertical_material = 2131165347;
  public static final int compat_control_corner_material = 2131165348;
  public static final int compat_notification_large_icon_max_height = 2131165349;
  public static final int compat_notification_large_icon_max_width = 2131165350;
  /**
   * Stands alone at 2131165356: six above the previous field (2131165350) and twelve below the
   * next (2131165368).
   */
  public static final int default_dimension = 2131165356;
  /**
   * Begins a run of 46 fields with unbroken steps of one, from 2131165368 here to 2131165413 on
   * design_textinput_caption_translate_y, a difference of 45.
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
  /**
   * The name with the _2lines suffix follows design_snackbar_padding_vertical because, in
   * character order, a name that is a prefix of another sorts before it. Its value is likewise one
   * higher, 2131165407 after 2131165406.
   */
  public static final int design_snackbar_padding_vertical_2lines = 2131165407;
  public static final int design_snackbar_text_size = 2131165408;
  public static final int design_tab_max_width = 2131165409;
  public static final int design_tab_scrollable_min_width = 2131165410;
  public static final int design_tab_text_size = 2131165411;
  /**
   * Same prefix rule as above. design_tab_text_size (2131165411) comes first and its _2line
   * variant follows at 2131165412.
   */
  public static final int design_tab_text_size_2line = 2131165412;
  public static final int design_textinput_caption_translate_y = 2131165413;
  /**
   * A pair at 2131165427 and 2131165428, fourteen above the end of the preceding run at
   * 2131165413.
   */
  public static final int disabled_alpha_material_dark = 2131165427;
  public static final int disabled_alpha_material_light = 2131165428;
  /**
   * Three consecutive values, 2131165437 to 2131165439, nine above the pair before them.
   */
  public static final int fastscroll_default_thickness = 2131165437;
  public static final int fastscroll_margin = 2131165438;
  public static final int fastscroll_minimum_range = 2131165439;
  /**
   * Seven consecutive values, 2131165465 to 2131165471. The names alternate _dark and _light
   * suffixes within each prefix because 'd' sorts before 'l'.
   */
  public static final int highlight_alpha_material_colored = 2131165465;
  public static final int highlight_alpha_material_dark = 2131165466;
  public static final int highlight_alpha_material_light = 2131165467;
  public static final int hint_alpha_material_dark = 2131165468;
  public static final int hint_alpha_material_light = 2131165469;
  public static final int hint_pressed_alpha_material_dark = 2131165470;
  public static final int hint_pressed_alpha_material_light = 2131165471;
  /**
   * Three consecutive values, 2131165488 to 2131165490, after a skip of seventeen from 2131165471.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165488;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165489;
  public static final int item_touch_helper_swipe_escape_velocity = 2131165490;
  /**
   * Five consecutive values, 2131165511 to 2131165515, running up to the longest run in the class.
   */
  public static final int material_emphasis_disabled = 2131165511;
  public static final int material_emphasis_high_type = 2131165512;
  public static final int material_emphasis_medium = 2131165513;
  /**
   * Public like every other field. Nothing in the class limits which callers may read it or treats
   * it differently from its neighbours.
   */
  public static final int material_text_view_test_line_height = 2131165514;
  public static final int material_text_view_test_line_height_override = 2131165515;
  /**
   * Opens the longest run: 176 fields from 2131165517 here to 2131165692 on
   * notification_subtext_size, each one above the last, a difference of 175. It starts just two
   * above the previous field, 2131165515.
   */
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
  /**
   * Precedes mtrl_bottomappbar_fab_bottom_margin even though it looks out of place. By character
   * code, uppercase 'O' (79) sorts before '_' (95), so the ordering holds and the values stay
   * ascending, 2131165528 then 2131165529.
   */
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
  /**
   * mtrl_btn_z closes the mtrl_btn_ block at 2131165555. The block covers 22 fields from
   * mtrl_btn_corner_radius at 2131165534, and the mtrl_calendar_ entries continue the same run at
   * 2131165556.
   */
  public static final int mtrl_btn_z = 2131165555;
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
  /**
   * Within the mtrl_card_ block, dragged_z precedes elevation because 'd' < 'e'. Entries follow
   * name order, not any grouping by kind of value.
   */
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
   * The four mtrl_high_ripple_ and four mtrl_low_ripple_ fields occupy 2131165630–2131165633 and
   * 2131165635–2131165638. mtrl_large_touch_target sits between them at 2131165634, because
   * "large" falls between "high" and "low" in character order.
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
  /**
   * mtrl_min_touch_target_size and mtrl_large_touch_target (2131165634) are separated by the
   * low-ripple fields. A search for related names should match on their text rather than expect
   * them to sit together.
   */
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
  /**
   * Both design_snackbar_ and mtrl_snackbar_ names end in _action_text_color_alpha, and the two
   * values differ: 2131165399 versus 2131165659. A caller that picks the wrong prefix gets another
   * number without any compile error.
   */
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
  /**
   * The five mtrl_tooltip_ names, arrowSize, cornerSize, minHeight, minWidth and padding, are
   * ordered by the character after the shared prefix ('a' < 'c' < 'm' < 'p'). minHeight precedes
   * minWidth because 'H' (72) < 'W' (87).
   */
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
  /**
   * Last field of the 176-field run, at 2131165692.
   */
  public static final int notification_subtext_size = 2131165692;
  /**
   * Skips one number: 2131165694 follows 2131165692, and notification_top_pad_large_text continues
   * at 2131165695.
   */
  public static final int notification_top_pad = 2131165694;
  public static final int notification_top_pad_large_text = 2131165695;
  /**
   * Stands alone at 2131165751, 56 above the previous field's 2131165695, the widest skip between
   * neighbours in the class.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 2131165751;
  /**
   * Starts the final run of eight consecutive values, from 2131165760 here to 2131165767. The run
   * begins nine above the field before it.
   */
  public static final int tooltip_corner_radius = 2131165760;
  public static final int tooltip_horizontal_padding = 2131165761;
  public static final int tooltip_margin = 2131165762;
  public static final int tooltip_precise_anchor_extra_offset = 2131165763;
  /**
   * The threshold and extra-offset names are placed by character order ('e' < 't'), not paired by
   * meaning. precise_anchor_extra_offset comes one step before this field, at 2131165763.
   */
  public static final int tooltip_precise_anchor_threshold = 2131165764;
  public static final int tooltip_vertical_padding = 2131165765;
  public static final int tooltip_y_offset_non_touch = 2131165766;
  /**
   * Largest value in the class, 2131165767. It stays below Integer.MAX_VALUE (2147483647) by
   * 981715880, so every literal here fits in an int without overflow.
   */
  public static final int tooltip_y_offset_touch = 2131165767;
}
