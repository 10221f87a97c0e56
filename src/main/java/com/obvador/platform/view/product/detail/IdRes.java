/*
 * Gives each id a public static final int field named after it. Most fields get their value in the
 * declaration, so they are compile-time constants that Java copies into every class that uses
 * them. The 52 fields declared without a value are set in the static block at the end, so other
 * classes read them from this class at run time, after it has been initialized. The class has no
 * methods and no instance state; its implicit public constructor only makes empty objects.
 */
package com.obvador.platform.view.product.detail;

/**
 * View and navigation ids of this module's resources.
 */
public final class IdRes {
    /**
     * The names sort in character-code order, so these upper-case names come before every
     * lower-case one. Because each has a literal initializer, its value is compiled into the code
     * that uses it. A changed value here only reaches that code when it is recompiled too.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * The values are not contiguous. BOTTOM_START is 2131361794 and NO_DEBUG is 2131361798, with
     * nothing declared in between. Code that walks a range of ids by adding one to a value can
     * therefore land on a number no field here holds.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    public static final int accelerate = 2131361807;
    public static final int accessibility_action_clickable_span = 2131361808;
    /**
     * The 32 names from _0 to _31 sort as text, not as numbers, so _10 through _19 follow _1, and
     * _2 comes after _19. The values follow that text order: _19 is 2131361820 and _2 is
     * 2131361821. A suffix therefore cannot be turned into an id by adding it to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 2131361809;
    public static final int accessibility_custom_action_1 = 2131361810;
    public static final int accessibility_custom_action_10 = 2131361811;
    public static final int accessibility_custom_action_11 = 2131361812;
    public static final int accessibility_custom_action_12 = 2131361813;
    public static final int accessibility_custom_action_13 = 2131361814;
    public static final int accessibility_custom_action_14 = 2131361815;
    public static final int accessibility_custom_action_15 = 2131361816;
    public static final int accessibility_custom_action_16 = 2131361817;
    public static final int accessibility_custom_action_17 = 2131361818;
    public static final int accessibility_custom_action_18 = 2131361819;
    public static final int accessibility_custom_action_19 = 2131361820;
    public static final int accessibility_custom_action_2 = 2131361821;
    public static final int accessibility_custom_action_20 = 2131361822;
    public static final int accessibility_custom_action_21 = 2131361823;
    public static final int accessibility_custom_action_22 = 2131361824;
    public static final int accessibility_custom_action_23 = 2131361825;
    public static final int accessibility_custom_action_24 = 2131361826;
    public static final int accessibility_custom_action_25 = 2131361827;
    public static final int accessibility_custom_action_26 = 2131361828;
    public static final int accessibility_custom_action_27 = 2131361829;
    public static final int accessibility_custom_action_28 = 2131361830;
    public static final int accessibility_custom_action_29 = 2131361831;
    public static final int accessibility_custom_action_3 = 2131361832;
    public static final int accessibility_custom_action_30 = 2131361833;
    public static final int accessibility_custom_action_31 = 2131361834;
    public static final int accessibility_custom_action_4 = 2131361835;
    public static final int accessibility_custom_action_5 = 2131361836;
    public static final int accessibility_custom_action_6 = 2131361837;
    public static final int accessibility_custom_action_7 = 2131361838;
    public static final int accessibility_custom_action_8 = 2131361839;
    public static final int accessibility_custom_action_9 = 2131361840;
    /**
     * action0 is an initialized constant, while the next field, action_bag, is blank. Its value,
     * 2131361853 from the static block, falls between action0 at 2131361852 and action_bar at
     * 2131361854. So blank and initialized fields share one run of values in name order.
     */
    public static final int action0 = 2131361852;
    /**
     * A blank final, assigned once in the static block. It is not a constant variable, so a switch
     * case label or an annotation element cannot use it, and other classes load its value from
     * here at run time. Adding an initializer here while keeping the static assignment makes the
     * class fail to compile.
     */
    public static final int action_bag;
    public static final int action_bar = 2131361854;
    public static final int action_bar_activity_content = 2131361855;
    public static final int action_bar_container = 2131361856;
    public static final int action_bar_root = 2131361857;
    public static final int action_bar_spinner = 2131361858;
    public static final int action_bar_subtitle = 2131361859;
    public static final int action_bar_title = 2131361860;
    public static final int action_container = 2131361862;
    public static final int action_context_bar = 2131361863;
    public static final int action_divider = 2131361864;
    public static final int action_find_store = 2131361868;
    /**
     * Set to 2131361869 in the static block, one above action_find_store at 2131361868 and one
     * below action_image at 2131361870.
     */
    public static final int action_home;
    public static final int action_image = 2131361870;
    public static final int action_menu_divider = 2131361871;
    public static final int action_menu_presenter = 2131361872;
    public static final int action_mode_bar = 2131361873;
    public static final int action_mode_bar_stub = 2131361874;
    public static final int action_mode_close_button = 2131361875;
    public static final int action_more_pages = 2131361877;
    public static final int action_my_account = 2131361878;
    public static final int action_mystore = 2131361879;
    /**
     * The five action_productDetailFragment_to_* ids hold the consecutive values 2131361880
     * through 2131361884, in name order. Only the quantityPickerDialog one, 2131361882, is
     * initialized here. The gallery, html content, video and web view ones are blank and set in
     * the static block. A `switch` can match the quantityPickerDialog id with a case label but not
     * the other four; an if-else chain can compare all five.
     */
    public static final int action_productDetailFragment_to_fullScreenGalleryFragment;
    public static final int action_productDetailFragment_to_htmlContentFragment;
    /**
     * Its literal initializer makes this the only compile-time constant among the five
     * action_productDetailFragment_to_* fields.
     */
    public static final int action_productDetailFragment_to_quantityPickerDialog = 2131361882;
    public static final int action_productDetailFragment_to_videoFragment;
    public static final int action_productDetailFragment_to_webViewFragment;
    public static final int action_scan = 2131361888;
    /**
     * Blank; the static block sets it to 2131361889. That sits after action_scan at 2131361888 and
     * well before action_text at 2131361905, because the gap between them has no field here.
     */
    public static final int action_search;
    public static final int action_text = 2131361905;
    /**
     * The two action_to_* ids, 2131361909 and 2131361911, are initialized constants that differ by
     * two. Nothing here holds 2131361910.
     */
    public static final int action_to_productDetailFragment = 2131361909;
    public static final int action_to_videoFragment = 2131361911;
    /**
     * The icon id is blank and set to 2131361914. The text id below is the constant 2131361915, so
     * the pair stays adjacent even though only the second can be used in a case label.
     */
    public static final int actionbar_bag_count_icon;
    public static final int actionbar_bag_count_text = 2131361915;
    public static final int actions = 2131361916;
    public static final int activity_chooser_view_content = 2131361958;
    public static final int add = 2131362163;
    /**
     * Blank; set to 2131362166 in the static block. The nearest declared values are add at
     * 2131362163 and alertTitle at 2131362169.
     */
    public static final int add_to_bag_button;
    public static final int alertTitle = 2131362169;
    public static final int aligned = 2131362170;
    public static final int always = 2131362172;
    public static final int animateToEnd = 2131362173;
    public static final int animateToStart = 2131362174;
    public static final int asConfigured = 2131362176;
    public static final int async = 2131362182;
    public static final int auto = 2131362183;
    public static final int autoComplete = 2131362184;
    public static final int autoCompleteToEnd = 2131362185;
    public static final int autoCompleteToStart = 2131362186;
    public static final int baseline = 2131362201;
    public static final int blocking = 2131362204;
    public static final int bottom = 2131362205;
    public static final int bottom_to_top = 2131362207;
    public static final int bounce = 2131362208;
    public static final int buttonPanel = 2131362220;
    public static final int cancel_action = 2131362224;
    public static final int cancel_button = 2131362225;
    public static final int cart_loading_update = 2131362240;
    public static final int center = 2131362291;
    public static final int chain = 2131362294;
    public static final int checkbox = 2131362296;
    public static final int checked = 2131362297;
    public static final int chip = 2131362330;
    public static final int chip1 = 2131362331;
    public static final int chip2 = 2131362332;
    public static final int chip3 = 2131362333;
    public static final int chip_group = 2131362334;
    public static final int chronometer = 2131362336;
    public static final int clear_text = 2131362340;
    /**
     * Blank; set to 2131362343, between clear_text at 2131362340 and colour_picker at 2131362354.
     */
    public static final int close;
    public static final int colour_picker = 2131362354;
    public static final int column = 2131362355;
    public static final int column_reverse = 2131362356;
    public static final int component_progress_image_view_image_view = 2131362367;
    public static final int component_progress_image_view_progress_view = 2131362368;
    public static final int confirm_button = 2131362372;
    public static final int container = 2131362374;
    public static final int content = 2131362375;
    public static final int contentPanel = 2131362376;
    public static final int content_loading_progress_bar = 2131362408;
    public static final int coordinator = 2131362410;
    public static final int cos = 2131362411;
    public static final int custom = 2131362427;
    public static final int customPanel = 2131362428;
    public static final int cut = 2131362433;
    public static final int dataBinding = 2131362435;
    public static final int date_picker_actions = 2131362436;
    public static final int decelerate = 2131362439;
    public static final int decelerateAndComplete = 2131362440;
    public static final int decor_content_parent = 2131362441;
    public static final int default_activity_button = 2131362442;
    public static final int deltaRelative = 2131362443;
    public static final int description_body = 2131362446;
    /**
     * description_body, description_click_container, description_container and description_title
     * hold the consecutive values 2131362446 to 2131362449. The click container and the title are
     * blank finals; the body and the container are constants.
     */
    public static final int description_click_container;
    public static final int description_container = 2131362448;
    public static final int description_title;
    public static final int design_bottom_sheet = 2131362450;
    public static final int design_menu_item_action_area = 2131362451;
    public static final int design_menu_item_action_area_stub = 2131362452;
    public static final int design_menu_item_text = 2131362453;
    public static final int design_navigation_view = 2131362454;
    public static final int dialog_button = 2131362455;
    public static final int dialog_rate_app_check_box = 2131362456;
    public static final int divider_horizontal_line = 2131362464;
    public static final int dragDown = 2131362474;
    public static final int dragEnd = 2131362475;
    public static final int dragLeft = 2131362476;
    public static final int dragRight = 2131362477;
    public static final int dragStart = 2131362478;
    public static final int dragUp = 2131362479;
    public static final int dropdown_menu = 2131362480;
    public static final int easeIn = 2131362481;
    public static final int easeInOut = 2131362482;
    public static final int easeOut = 2131362483;
    public static final int edit_query = 2131362485;
    public static final int empty_screen_container = 2131362488;
    public static final int empty_screen_image_view = 2131362489;
    public static final int empty_screen_message_text_view = 2131362490;
    public static final int empty_screen_title_text_view = 2131362491;
    public static final int end = 2131362492;
    public static final int end_padder = 2131362493;
    /**
     * error_screen is blank and set to 2131362496, one below error_screen_container at 2131362497.
     * That order follows the names, because the shorter name is a prefix of the longer one.
     */
    public static final int error_screen;
    public static final int error_screen_container = 2131362497;
    public static final int error_screen_message_text_view = 2131362498;
    public static final int error_screen_text_container = 2131362499;
    public static final int error_screen_title_text_view = 2131362500;
    /**
     * The exo_* ids run without gaps from 2131362516 to 2131362539, and every one has a literal
     * initializer.
     */
    public static final int exo_ad_overlay = 2131362516;
    public static final int exo_artwork = 2131362517;
    public static final int exo_buffering = 2131362518;
    public static final int exo_content_frame = 2131362519;
    public static final int exo_controller = 2131362520;
    public static final int exo_controller_placeholder = 2131362521;
    public static final int exo_duration = 2131362522;
    public static final int exo_error_message = 2131362523;
    public static final int exo_ffwd = 2131362524;
    public static final int exo_next = 2131362525;
    public static final int exo_overlay = 2131362526;
    public static final int exo_pause = 2131362527;
    public static final int exo_play = 2131362528;
    public static final int exo_position = 2131362529;
    public static final int exo_prev = 2131362530;
    public static final int exo_progress = 2131362531;
    public static final int exo_progress_placeholder = 2131362532;
    public static final int exo_repeat_toggle = 2131362533;
    public static final int exo_rew = 2131362534;
    public static final int exo_shuffle = 2131362535;
    public static final int exo_shutter = 2131362536;
    public static final int exo_subtitles = 2131362537;
    public static final int exo_track_selection_view = 2131362538;
    public static final int exo_vr = 2131362539;
    public static final int expand_activities_button = 2131362540;
    public static final int expanded_menu = 2131362541;
    public static final int fade = 2131362543;
    /**
     * Blank; set to 2131362544, between fade at 2131362543 and fill at 2131362545.
     */
    public static final int favourite_view;
    public static final int fill = 2131362545;
    public static final int filled = 2131362548;
    public static final int fit = 2131362571;
    public static final int fixed = 2131362573;
    public static final int fixed_height = 2131362574;
    public static final int fixed_width = 2131362575;
    public static final int flex_end = 2131362576;
    public static final int flex_start = 2131362577;
    public static final int flip = 2131362578;
    public static final int floating = 2131362579;
    public static final int forever = 2131362580;
    /**
     * The form_picker_* and form_section_* ids hold 2131362581 through 2131362590 with no gaps.
     * form_section_body, at 2131362588, is the only blank one in that run.
     */
    public static final int form_picker_grid_container = 2131362581;
    public static final int form_picker_grid_empty_title = 2131362582;
    public static final int form_picker_grid_low_in_stock = 2131362583;
    public static final int form_picker_grid_out_of_stock = 2131362584;
    public static final int form_picker_grid_title = 2131362585;
    public static final int form_picker_image_container = 2131362586;
    public static final int form_picker_image_title = 2131362587;
    public static final int form_section_body;
    public static final int form_section_container = 2131362589;
    public static final int form_section_title = 2131362590;
    public static final int fragment_container = 2131362599;
    public static final int fragment_container_view_tag = 2131362600;
    public static final int fragment_dialog_negative_button = 2131362601;
    public static final int fragment_dialog_positive_button = 2131362602;
    public static final int fragment_dialog_title = 2131362603;
    /**
     * fullScreenGalleryFragment is a constant, while the four gallery ids after it are blank
     * finals. The static block sets those four to 2131362633 through 2131362636, which fits
     * between this value, 2131362632, and ghost_view at 2131362637.
     */
    public static final int fullScreenGalleryFragment = 2131362632;
    public static final int gallery;
    public static final int gallery_full_screen_view;
    public static final int gallery_shimmer;
    public static final int gallery_view_pager;
    public static final int ghost_view = 2131362637;
    public static final int ghost_view_holder = 2131362638;
    public static final int glide_custom_view_target_tag = 2131362639;
    public static final int gone = 2131362640;
    public static final int group_divider = 2131362643;
    public static final int home = 2131362647;
    public static final int honorRequest = 2131362651;
    public static final int htmlContentFragment = 2131362654;
    /**
     * Blank; set to 2131362655, one above the constant htmlContentFragment at 2131362654.
     */
    public static final int html_content_view;
    public static final int icon = 2131362663;
    public static final int icon_group = 2131362664;
    public static final int ignore = 2131362667;
    public static final int ignoreRequest = 2131362668;
    /**
     * image is blank and set to 2131362669. imageView is the constant 2131362670, which follows
     * because a name that is a prefix of another sorts first.
     */
    public static final int image;
    public static final int imageView = 2131362670;
    public static final int info = 2131362676;
    public static final int invisible = 2131362678;
    public static final int italic = 2131362679;
    /**
     * item_picker and item_picker_container are blank finals at 2131362684 and 2131362685. The
     * item_picker_* text ids after them are constants that continue the run from 2131362686 to
     * 2131362690.
     */
    public static final int item_picker;
    public static final int item_picker_container;
    public static final int item_picker_grid_title = 2131362686;
    public static final int item_picker_low_in_stock_text = 2131362687;
    public static final int item_picker_out_of_stock_text = 2131362688;
    public static final int item_picker_title_out_of_stock_text = 2131362689;
    public static final int item_picker_title_text = 2131362690;
    public static final int item_touch_helper_previous_elevation = 2131362691;
    public static final int jumpToEnd = 2131362703;
    public static final int jumpToStart = 2131362704;
    public static final int labeled = 2131362719;
    public static final int largeLabel = 2131362721;
    public static final int layout = 2131362722;
    public static final int left = 2131362723;
    public static final int left_to_right = 2131362724;
    public static final int line1 = 2131362726;
    public static final int line3 = 2131362727;
    public static final int linear = 2131362728;
    public static final int link_container = 2131362730;
    public static final int link_section = 2131362731;
    public static final int link_title = 2131362732;
    public static final int listMode = 2131362733;
    public static final int list_item = 2131362736;
    public static final int masked = 2131362768;
    public static final int media_actions = 2131362779;
    public static final int message = 2131362781;
    public static final int middle = 2131362784;
    public static final int mini = 2131362785;
    public static final int month_grid = 2131362786;
    public static final int month_navigation_bar = 2131362787;
    public static final int month_navigation_fragment_toggle = 2131362788;
    public static final int month_navigation_next = 2131362789;
    public static final int month_navigation_previous = 2131362790;
    public static final int month_title = 2131362791;
    public static final int motion_base = 2131362792;
    /**
     * The mtrl_* ids are all initialized constants from 2131362795 to 2131362815, with 2131362817
     * for multiply after a one-number gap.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362795;
    public static final int mtrl_calendar_days_of_week = 2131362796;
    public static final int mtrl_calendar_frame = 2131362797;
    public static final int mtrl_calendar_main_pane = 2131362798;
    public static final int mtrl_calendar_months = 2131362799;
    public static final int mtrl_calendar_selection_frame = 2131362800;
    public static final int mtrl_calendar_text_input_frame = 2131362801;
    public static final int mtrl_calendar_year_selector_frame = 2131362802;
    public static final int mtrl_card_checked_layer_id = 2131362803;
    public static final int mtrl_child_content_container = 2131362804;
    public static final int mtrl_internal_children_alpha_tag = 2131362805;
    public static final int mtrl_motion_snapshot_view = 2131362806;
    public static final int mtrl_picker_fullscreen = 2131362807;
    public static final int mtrl_picker_header = 2131362808;
    public static final int mtrl_picker_header_selection_text = 2131362809;
    public static final int mtrl_picker_header_title_and_selection = 2131362810;
    public static final int mtrl_picker_header_toggle = 2131362811;
    public static final int mtrl_picker_text_input_date = 2131362812;
    public static final int mtrl_picker_text_input_range_end = 2131362813;
    public static final int mtrl_picker_text_input_range_start = 2131362814;
    public static final int mtrl_picker_title_text = 2131362815;
    public static final int multiply = 2131362817;
    /**
     * Blank; set to 2131362820. The next two constants, nav_controller_view_tag and
     * nav_host_fragment_container, are 2131362822 and 2131362823.
     */
    public static final int my_nav_host_fragment;
    public static final int nav_controller_view_tag = 2131362822;
    public static final int nav_host_fragment_container = 2131362823;
    public static final int navigation_header_container = 2131362824;
    /**
     * negative_button and positive_button are both blank, set to 2131362833 and 2131362937. Code
     * that compares a clicked id against them has to do so at run time, not through case labels.
     */
    public static final int negative_button;
    public static final int never = 2131362834;
    public static final int none = 2131362839;
    public static final int normal = 2131362840;
    public static final int notification_background = 2131362841;
    public static final int notification_main_column = 2131362842;
    public static final int notification_main_column_container = 2131362843;
    public static final int nowrap = 2131362844;
    /**
     * Blank; set to 2131362846, between nowrap at 2131362844 and off at 2131362848.
     */
    public static final int number_picker;
    public static final int off = 2131362848;
    public static final int old_price_view_normal_price_range = 2131362849;
    public static final int old_price_view_old_price_range = 2131362850;
    public static final int old_price_view_special_price_range = 2131362851;
    public static final int on = 2131362852;
    public static final int onAttachStateChangeListener = 2131362853;
    public static final int onDateChanged = 2131362854;
    public static final int outline = 2131362873;
    public static final int packed = 2131362875;
    public static final int page_indicator = 2131362877;
    public static final int parallax = 2131362878;
    public static final int parent = 2131362879;
    public static final int parentPanel = 2131362880;
    public static final int parentRelative = 2131362881;
    public static final int parent_matrix = 2131362882;
    public static final int password_toggle = 2131362883;
    public static final int path = 2131362884;
    public static final int pathRelative = 2131362885;
    public static final int percent = 2131362907;
    public static final int pin = 2131362908;
    /**
     * player_view, poq_form_picker_text_view and positive_button are blank finals at 2131362909,
     * 2131362935 and 2131362937. The constant position, 2131362936, sits between the last two.
     */
    public static final int player_view;
    public static final int poq_form_picker_text_view;
    public static final int position = 2131362936;
    public static final int positive_button;
    public static final int postLayout = 2131362938;
    public static final int price_ui_view = 2131362944;
    /**
     * The six price_view* ids use the consecutive values 2131362945 to 2131362950 in name order.
     * price_view, price_view_normal_price and price_view_old_price are blank. Each *_range id and
     * the special price id are constants, so case labels can match only some members of this
     * group.
     */
    public static final int price_view;
    public static final int price_view_normal_price;
    public static final int price_view_normal_price_range = 2131362947;
    public static final int price_view_old_price;
    public static final int price_view_old_price_range = 2131362949;
    public static final int price_view_special_price = 2131362950;
    public static final int price_view_special_price_range = 2131362951;
    public static final int productDetailFragment;
    public static final int productInfoView = 2131362956;
    public static final int productInfoWithoutAddToCartView = 2131362957;
    public static final int product_card = 2131362966;
    public static final int product_card_bottom_container = 2131362967;
    public static final int product_card_brand = 2131362968;
    public static final int product_card_image = 2131362969;
    public static final int product_card_more_colors = 2131362970;
    public static final int product_card_prices = 2131362971;
    public static final int product_card_title = 2131362972;
    public static final int product_carousel_container = 2131362974;
    public static final int product_carousel_out_of_stock_text = 2131362977;
    public static final int product_carousel_recycler_view = 2131362979;
    public static final int product_detail_nav_graph = 2131362984;
    /**
     * The ids from product_detail_view at 2131362985 to product_info_view_container at 2131363003
     * are blank; the static block fills them in. progress_circular, at 2131363021, is the next
     * constant.
     */
    public static final int product_detail_view;
    public static final int product_info_shimmer;
    public static final int product_info_view;
    public static final int product_info_view_container;
    public static final int progress_circular = 2131363021;
    public static final int progress_horizontal = 2131363022;
    public static final int promotion_bar_promotion_text_view = 2131363025;
    public static final int promotion_container = 2131363027;
    public static final int promotion_list = 2131363028;
    public static final int quantityPickerDialog = 2131363033;
    public static final int quantity_picker_button = 2131363034;
    public static final int radial = 2131363037;
    public static final int radio = 2131363038;
    public static final int rectangles = 2131363051;
    /**
     * recycler_view and recycler_view_bottom_sheet_text are blank, at 2131363052 and 2131363053,
     * between rectangles at 2131363051 and restart at 2131363057.
     */
    public static final int recycler_view;
    public static final int recycler_view_bottom_sheet_text;
    public static final int restart = 2131363057;
    public static final int retry_button = 2131363058;
    public static final int reverse = 2131363059;
    public static final int reverseSawtooth = 2131363060;
    public static final int right = 2131363061;
    public static final int right_icon = 2131363062;
    public static final int right_side = 2131363063;
    public static final int right_to_left = 2131363064;
    public static final int root = 2131363065;
    public static final int rounded = 2131363066;
    public static final int row = 2131363067;
    public static final int row_index_key = 2131363068;
    public static final int row_reverse = 2131363069;
    public static final int save_non_transition_alpha = 2131363072;
    public static final int save_overlay_view = 2131363073;
    public static final int sawtooth = 2131363075;
    public static final int scale = 2131363076;
    public static final int screen = 2131363078;
    public static final int scrollIndicatorDown = 2131363080;
    public static final int scrollIndicatorUp = 2131363081;
    public static final int scrollView = 2131363082;
    /**
     * scroll_view is blank and set to 2131363083. scrollView is the constant 2131363082 because
     * upper-case V has a lower character code than the underscore. Swapping one of these names for
     * the other changes which id a caller gets.
     */
    public static final int scroll_view;
    public static final int scrollable = 2131363084;
    public static final int search_badge = 2131363085;
    public static final int search_bar = 2131363086;
    public static final int search_button = 2131363087;
    public static final int search_close_btn = 2131363088;
    public static final int search_edit_frame = 2131363091;
    public static final int search_go_btn = 2131363092;
    public static final int search_mag_icon = 2131363093;
    public static final int search_plate = 2131363094;
    public static final int search_src_text = 2131363095;
    public static final int search_voice_btn = 2131363101;
    /**
     * section_container and section_divider are blank finals at 2131363105 and 2131363106, just
     * below select_dialog_listview at 2131363107.
     */
    public static final int section_container;
    public static final int section_divider;
    public static final int select_dialog_listview = 2131363107;
    public static final int selected = 2131363109;
    public static final int share = 2131363110;
    public static final int share_view = 2131363111;
    /**
     * share_view_container, shimmer_title and shimmer_title2 are blank, at 2131363112 to
     * 2131363114. share_view just above them is the constant 2131363111.
     */
    public static final int share_view_container;
    public static final int shimmer_title;
    public static final int shimmer_title2;
    public static final int shortcut = 2131363117;
    public static final int sin = 2131363121;
    public static final int size_section = 2131363122;
    public static final int slide = 2131363125;
    public static final int smallLabel = 2131363128;
    public static final int snackbar_action = 2131363129;
    public static final int snackbar_text = 2131363130;
    public static final int space_around = 2131363135;
    public static final int space_between = 2131363136;
    public static final int space_evenly = 2131363137;
    public static final int spacer = 2131363138;
    public static final int spherical_view = 2131363143;
    public static final int spline = 2131363144;
    public static final int split_action_bar = 2131363145;
    public static final int spread = 2131363146;
    public static final int spread_inside = 2131363147;
    public static final int square = 2131363148;
    public static final int src_atop = 2131363149;
    public static final int src_in = 2131363150;
    public static final int src_over = 2131363151;
    public static final int standard = 2131363152;
    public static final int start = 2131363153;
    public static final int startHorizontal = 2131363154;
    public static final int startVertical = 2131363155;
    public static final int start_shopping_button = 2131363156;
    public static final int staticLayout = 2131363159;
    public static final int staticPostLayout = 2131363160;
    public static final int status_bar_latest_event_content = 2131363161;
    public static final int stop = 2131363162;
    public static final int stretch = 2131363168;
    public static final int strikethrough = 2131363169;
    public static final int submenuarrow = 2131363172;
    public static final int submit_area = 2131363173;
    public static final int surface_view = 2131363174;
    public static final int tabMode = 2131363185;
    public static final int tag_accessibility_actions = 2131363186;
    public static final int tag_accessibility_clickable_spans = 2131363187;
    public static final int tag_accessibility_heading = 2131363188;
    public static final int tag_accessibility_pane_title = 2131363189;
    /**
     * Blank; set to 2131363190. It is the only one among the tag_* ids here without a literal
     * initializer, filling the gap between 2131363189 and 2131363191.
     */
    public static final int tag_holder;
    public static final int tag_screen_reader_focusable = 2131363191;
    public static final int tag_transition_group = 2131363192;
    public static final int tag_unhandled_key_event_manager = 2131363193;
    public static final int tag_unhandled_key_listeners = 2131363194;
    public static final int test_checkbox_android_button_tint = 2131363196;
    public static final int test_checkbox_app_button_tint = 2131363197;
    public static final int test_radiobutton_android_button_tint = 2131363198;
    public static final int test_radiobutton_app_button_tint = 2131363199;
    public static final int text = 2131363200;
    public static final int text2 = 2131363201;
    public static final int textSpacerNoButtons = 2131363203;
    public static final int textSpacerNoTitle = 2131363204;
    public static final int textView = 2131363206;
    public static final int textWatcher = 2131363210;
    public static final int text_brand = 2131363211;
    public static final int text_input_end_icon = 2131363212;
    public static final int text_input_start_icon = 2131363213;
    public static final int text_title = 2131363214;
    public static final int textinput_counter = 2131363215;
    public static final int textinput_error = 2131363216;
    public static final int textinput_helper_text = 2131363217;
    public static final int textinput_placeholder = 2131363218;
    public static final int textinput_prefix_text = 2131363219;
    public static final int textinput_suffix_text = 2131363220;
    public static final int texture_view = 2131363221;
    public static final int time = 2131363222;
    /**
     * title is blank at 2131363223, one below the constant titleDividerNoCustom at 2131363224.
     * toolbar further down is blank too, at 2131363240.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131363224;
    public static final int title_bottom_sheet_text = 2131363225;
    public static final int title_template = 2131363226;
    public static final int toolbar;
    public static final int top = 2131363246;
    public static final int topEnd = 2131363247;
    public static final int topPanel = 2131363248;
    public static final int top_end_container = 2131363249;
    public static final int top_to_bottom = 2131363250;
    public static final int touch_outside = 2131363252;
    public static final int transition_current_scene = 2131363255;
    public static final int transition_layout_save = 2131363256;
    public static final int transition_position = 2131363257;
    public static final int transition_scene_layoutid_cache = 2131363258;
    public static final int transition_transform = 2131363259;
    public static final int triangle = 2131363260;
    public static final int unchecked = 2131363265;
    public static final int underline = 2131363266;
    public static final int uniform = 2131363267;
    public static final int unlabeled = 2131363269;
    public static final int up = 2131363270;
    public static final int videoFragment = 2131363273;
    public static final int video_nav_graph = 2131363274;
    /**
     * video_view is blank at 2131363275, between video_nav_graph at 2131363274 and
     * video_view_container at 2131363276. view_page_indicator, at 2131363278, is also blank.
     */
    public static final int video_view;
    public static final int video_view_container = 2131363276;
    public static final int view_offset_helper = 2131363277;
    public static final int view_page_indicator;
    public static final int visible = 2131363279;
    public static final int visible_removing_fragment_view_tag = 2131363280;
    public static final int webViewFragment = 2131363286;
    /**
     * web_view and web_view_view are blank, at 2131363290 and 2131363291. The constant
     * webViewFragment, at 2131363286, comes before them because upper-case V sorts before the
     * underscore.
     */
    public static final int web_view;
    public static final int web_view_view;
    public static final int when_playing = 2131363294;
    public static final int withinBounds = 2131363300;
    public static final int wrap = 2131363301;
    public static final int wrap_content = 2131363302;
    public static final int wrap_reverse = 2131363303;
    public static final int zero_corner_chip = 2131363304;
    public static final int zoom = 2131363305;

    static {
        // The class initializer runs these assignments once, before any of the 52 blank finals can
        // be read from outside the class. Java requires each blank final to be assigned exactly
        // once here. Leaving one out, or assigning one twice, is a compile error. The assignments
        // follow the same name order as the declarations.
        action_bag = 2131361853;
        action_home = 2131361869;
        action_productDetailFragment_to_fullScreenGalleryFragment = 2131361880;
        action_productDetailFragment_to_htmlContentFragment = 2131361881;
        action_productDetailFragment_to_videoFragment = 2131361883;
        action_productDetailFragment_to_webViewFragment = 2131361884;
        action_search = 2131361889;
        actionbar_bag_count_icon = 2131361914;
        add_to_bag_button = 2131362166;
        close = 2131362343;
        description_click_container = 2131362447;
        description_title = 2131362449;
        error_screen = 2131362496;
        favourite_view = 2131362544;
        form_section_body = 2131362588;
        // The four gallery* assignments run from 2131362633 to 2131362636, matching their
        // declaration order after fullScreenGalleryFragment.
        gallery = 2131362633;
        gallery_full_screen_view = 2131362634;
        gallery_shimmer = 2131362635;
        gallery_view_pager = 2131362636;
        html_content_view = 2131362655;
        image = 2131362669;
        item_picker = 2131362684;
        item_picker_container = 2131362685;
        my_nav_host_fragment = 2131362820;
        negative_button = 2131362833;
        number_picker = 2131362846;
        player_view = 2131362909;
        poq_form_picker_text_view = 2131362935;
        positive_button = 2131362937;
        // The price_view assignments cover only 2131362945, 2131362946 and 2131362948. The values
        // 2131362947 and 2131362949 belong to the initialized *_range constants declared between
        // them.
        price_view = 2131362945;
        price_view_normal_price = 2131362946;
        price_view_old_price = 2131362948;
        productDetailFragment = 2131362955;
        product_detail_view = 2131362985;
        product_info_shimmer = 2131363001;
        product_info_view = 2131363002;
        product_info_view_container = 2131363003;
        recycler_view = 2131363052;
        recycler_view_bottom_sheet_text = 2131363053;
        // scroll_view receives 2131363083, one above the constant scrollView, so the two names
        // close together in the declarations never share a value.
        scroll_view = 2131363083;
        section_container = 2131363105;
        section_divider = 2131363106;
        share_view_container = 2131363112;
        shimmer_title = 2131363113;
        shimmer_title2 = 2131363114;
        tag_holder = 2131363190;
        // title gets 2131363223 and toolbar 2131363240. The constants declared between those names
        // in the field list hold the values in between.
        title = 2131363223;
        toolbar = 2131363240;
        video_view = 2131363275;
        view_page_indicator = 2131363278;
        web_view = 2131363290;
        // This is the last assignment, and web_view_view gets the highest value set here. The
        // highest value in the class, zoom's 2131363305, is an initialized constant.
        web_view_view = 2131363291;
    }
}
