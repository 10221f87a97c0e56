/*
 * Holds named int constants that give each entry a fixed numeric identifier, with no methods and
 * no state beyond these values. Most fields take their value in the declaration and are
 * compile-time constants, so compiling callers copy the number into their own code and need
 * rebuilding if it changes. Five fields are blank finals assigned in the static initializer, so
 * callers read them from this class at run time, which triggers class initialization on first
 * access.
 */
package com.obvador.platform.view.product.list;

public final class ProductListIntegers {
  /**
   * Declared without a value and assigned once in the static block at the end of the class;
   * lacking an initializer, it is not a constant expression, so unlike the literal-initialized
   * fields it cannot be used as a switch case label.
   */
  public static final int product_list_span_count;

  public static final int abc_config_activityDefaultDur = 2131427328;

  public static final int abc_config_activityShortDur = 2131427329;

  public static final int app_bar_elevation_anim_duration = 2131427330;

  public static final int bottom_sheet_slide_duration = 2131427332;

  public static final int cancel_button_image_alpha = 2131427333;

  public static final int config_navAnimTime = 2131427334;

  public static final int config_tooltipAnimTime = 2131427335;

  public static final int default_circle_indicator_orientation = 2131427337;

  public static final int default_title_indicator_footer_indicator_style = 2131427338;

  public static final int default_title_indicator_line_position = 2131427339;

  public static final int default_underline_indicator_fade_delay = 2131427340;

  public static final int default_underline_indicator_fade_length = 2131427341;

  public static final int design_snackbar_text_max_lines = 2131427342;

  public static final int design_tab_indicator_anim_duration_ms = 2131427343;

  public static final int field_validator_characters_employeeId = 2131427344;

  public static final int field_validator_characters_long_zipCode = 2131427345;

  public static final int field_validator_characters_phoneNumber = 2131427346;

  public static final int field_validator_characters_storeId = 2131427347;

  public static final int field_validator_characters_zipCode = 2131427348;

  public static final int field_validator_email_max_limit = 2131427349;

  public static final int field_validator_first_name_max_limit = 2131427350;

  public static final int field_validator_last_name_max_limit = 2131427351;

  public static final int field_validator_maximum_characters_password = 2131427352;

  public static final int field_validator_minimum_characters_password = 2131427353;

  public static final int hide_password_duration = 2131427355;

  public static final int mtrl_badge_max_character_count = 2131427358;

  public static final int mtrl_btn_anim_delay_ms = 2131427359;

  public static final int mtrl_btn_anim_duration_ms = 2131427360;

  public static final int mtrl_calendar_header_orientation = 2131427361;

  public static final int mtrl_calendar_selection_text_lines = 2131427362;

  public static final int mtrl_calendar_year_selector_span = 2131427363;

  public static final int mtrl_card_anim_delay_ms = 2131427364;

  public static final int mtrl_card_anim_duration_ms = 2131427365;

  public static final int mtrl_chip_anim_duration = 2131427366;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131427367;

  /**
   * Values rise in declaration order with gaps: 2131427374 here is followed by the five
   * static-block values 2131427375 through 2131427379 and then show_password_duration at
   * 2131427382, so no two fields in the class share a value.
   */
  public static final int product_list_page_size = 2131427374;

  public static final int product_list_span_error;

  public static final int product_list_span_listing;

  public static final int product_list_span_loading;

  public static final int product_list_span_number_of_items;

  public static final int show_password_duration = 2131427382;

  public static final int status_bar_notification_info_maxnum = 2131427386;

  static {
    // Java requires each blank final to be assigned exactly once before this initializer ends, or
    // compilation fails. No assignment reads another field, so reordering these lines changes no
    // value.
    product_list_span_count = 2131427375;
    product_list_span_error = 2131427376;
    product_list_span_listing = 2131427377;
    product_list_span_loading = 2131427378;
    product_list_span_number_of_items = 2131427379;
  }
}
