/*
 * Declares only named int constants with values rising in declaration order; eight are blank
 * finals filled in by the static block and the rest are initialized inline.
 */
package com.obvador.app.platform;

public final class IntegerResources {

    /**
     * Inline initializers make these compile-time constants, so readers in other classes hold a
     * copied value and must be recompiled if it changes here.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    /**
     * No initializer: the static block assigns 2131427331, between app_bar_elevation_anim_duration
     * at 2131427330 and bottom_sheet_slide_duration at 2131427332.
     */
    public static final int bottom_navigation_item_badge_max_count;
    public static final int bottom_sheet_slide_duration = 2131427332;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_navAnimTime = 2131427334;
    public static final int config_tooltipAnimTime = 2131427335;
    /**
     * Skips 2131427336, the value that would follow config_tooltipAnimTime at 2131427335.
     */
    public static final int default_circle_indicator_orientation = 2131427337;
    public static final int default_title_indicator_footer_indicator_style = 2131427338;
    public static final int default_title_indicator_line_position = 2131427339;
    public static final int default_underline_indicator_fade_delay = 2131427340;
    public static final int default_underline_indicator_fade_length = 2131427341;
    public static final int design_snackbar_text_max_lines = 2131427342;
    public static final int design_tab_indicator_anim_duration_ms = 2131427343;
    /**
     * A blank final like this one is not a constant expression, so it cannot be used as a case
     * label, and the compiler rejects the class unless the static block assigns it exactly once.
     */
    public static final int field_validator_characters_employeeId;
    public static final int field_validator_characters_long_zipCode = 2131427345;
    public static final int field_validator_characters_phoneNumber;
    public static final int field_validator_characters_storeId;
    public static final int field_validator_characters_zipCode = 2131427348;
    public static final int field_validator_email_max_limit = 2131427349;
    public static final int field_validator_first_name_max_limit = 2131427350;
    public static final int field_validator_last_name_max_limit = 2131427351;
    /**
     * Both password limits are blank finals; their values 2131427352 and 2131427353 come from the
     * static block in that order.
     */
    public static final int field_validator_maximum_characters_password;
    public static final int field_validator_minimum_characters_password;
    public static final int google_play_services_version = 2131427354;
    public static final int hide_password_duration = 2131427355;
    /**
     * Skips 2131427356, the value after hide_password_duration at 2131427355.
     */
    public static final int max_products_in_carousel = 2131427357;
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
     * Set in the static block to 2131427368, right after mtrl_tab_indicator_anim_duration_ms at
     * 2131427367.
     */
    public static final int pdp_description_lines_limit;
    public static final int plp_products_per_row = 2131427369;
    public static final int plp_products_preload_threshold = 2131427370;
    public static final int plp_title_lines;
    public static final int product_detail_description_lines_max_lines = 2131427372;
    public static final int product_detail_description_lines_min_lines = 2131427373;
    public static final int product_list_page_size = 2131427374;
    public static final int product_list_span_count = 2131427375;
    public static final int product_list_span_error = 2131427376;
    public static final int product_list_span_listing = 2131427377;
    public static final int product_list_span_loading = 2131427378;
    public static final int product_list_span_number_of_items = 2131427379;
    public static final int promotion_bar_max_lines = 2131427380;
    public static final int quantityPickerMaxValue = 2131427381;
    public static final int show_password_duration = 2131427382;
    public static final int size_selector_min_low_in_stock_value = 2131427383;
    public static final int spb_default_interpolator = 2131427384;
    public static final int spb_default_sections_count = 2131427385;
    public static final int status_bar_notification_info_maxnum = 2131427386;
    public static final int store_details_hours_item_weight_sum = 2131427387;
    public static final int store_finder_map_weight_sum = 2131427388;
    /**
     * Inline like its neighbours, so its value is copied into readers at compile time.
     */
    public static final int test_integer_value = 2131427389;
    public static final int viewfinder_border_length = 2131427390;
    public static final int viewfinder_border_width = 2131427391;

    static {
        // Assigns each of the eight blank finals once; moving any value here into the declaration
        // would turn that field into a compile-time constant inlined into readers.
        bottom_navigation_item_badge_max_count = 2131427331;
        field_validator_characters_employeeId = 2131427344;
        field_validator_characters_phoneNumber = 2131427346;
        field_validator_characters_storeId = 2131427347;
        field_validator_maximum_characters_password = 2131427352;
        field_validator_minimum_characters_password = 2131427353;
        pdp_description_lines_limit = 2131427368;
        plp_title_lines = 2131427371;
    }
}
