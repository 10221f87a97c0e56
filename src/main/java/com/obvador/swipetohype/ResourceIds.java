/*
 * Defines one public int constant per identifier name and nothing else, so callers only ever read
 * fields by name and there is no shared mutable state or method to call. The values rise strictly
 * in the order they are declared, from 2131361793 at the top to 2131363305 at the bottom, which
 * makes every value distinct and places it in a single numbering with gaps. Most fields carry a
 * constant initializer and are therefore compile-time constants that the Java compiler copies into
 * any class that reads them. Three fields are blank finals that the static initializer fills in
 * when the class is first initialized, so they are read at run time.
 */
package com.obvador.swipetohype;

/**
 * The class is final and holds only static fields, so there is no instance state to manage and
 * nothing to override. Two rules matter for any code that uses these fields. A field with a
 * constant initializer is inlined into callers at their compile time, so changing a value here has
 * no effect on a caller until that caller is rebuilt. A field assigned in the static block is not
 * a constant expression, so it cannot appear as a case label in a switch. Callers must compare it
 * with an if or else-if chain instead.
 */
public final class ResourceIds {
    /**
     * Names that are entirely uppercase come first because the fields are ordered by character
     * code, and uppercase letters (65 to 90) sort before the underscore (95) and before lowercase
     * letters (97 to 122). The values are not contiguous. BOTTOM_START is 2131361794 and NO_DEBUG
     * is 2131361798, so 2131361795 through 2131361797 belong to no field here. Code must not
     * assume that every integer in the overall range names one of these constants.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    /**
     * NO_DEBUG is 2131361798 and SHOW_ALL is 2131361800, so 2131361799 is skipped. SHOW_ALL,
     * SHOW_PATH and SHOW_PROGRESS then run consecutively from 2131361800 to 2131361802. Even so, a
     * range test over the SHOW_ names should list them explicitly rather than rely on that
     * adjacency holding.
     */
    public static final int NO_DEBUG = 2131361798;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * The lowercase names begin here. TOP_START ends the uppercase run at 2131361805, and
     * accelerate at 2131361807 leaves 2131361806 unassigned. Because the values rise strictly
     * through the whole class, no two fields share a value. A switch that uses only the
     * constant-initialized fields as labels therefore never runs into a duplicate-label compile
     * error from these values.
     */
    public static final int accelerate = 2131361807;
    public static final int accessibility_action_clickable_span = 2131361808;
    /**
     * The numeric suffixes are ordered as text, not as numbers. That means _0 + n does not give
     * _n. Worked example: _0 is 2131361809, so _0 + 2 is 2131361811, but 2131361811 is _10, while
     * _2 is 2131361821. After _1 (2131361810), the entries _10 to _19 occupy 2131361811 to
     * 2131361820 before _2 appears. A lookup by index therefore needs an explicit table mapping 0
     * to 31 onto these names, not arithmetic on the first value.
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
     * accountFragment (2131361841) sorts ahead of account_content_banner (2131361842) because the
     * uppercase F (70) is lower than the underscore (95). The same rule explains every camelCase
     * name that appears just before its underscore-separated neighbours further down. Sorting
     * these names with a case-insensitive comparison would not reproduce the value order.
     */
    public static final int accountFragment = 2131361841;
    public static final int account_content_banner = 2131361842;
    public static final int account_content_link_container = 2131361843;
    public static final int account_content_login_button = 2131361844;
    public static final int account_content_login_register = 2131361845;
    public static final int account_content_register_button = 2131361846;
    public static final int account_content_space = 2131361847;
    public static final int account_content_welcome_title = 2131361848;
    /**
     * Names that look like graphs, fragments, views and actions all draw from the same single
     * ascending sequence, so no value is reused across those kinds. For example, account_nav_graph
     * is 2131361849 and account_recycler_view is 2131361850. Passing a constant of one kind where
     * another kind is expected therefore compiles, since both are plain int, and it matches
     * nothing of the intended kind.
     */
    public static final int account_nav_graph = 2131361849;
    public static final int account_recycler_view = 2131361850;
    public static final int account_view = 2131361851;
    /**
     * action0 (2131361852) comes before action_bag (2131361853) because the digit 0 (48) sorts
     * below the underscore. Digits sort below both letters and the underscore, so any name that
     * differs from a neighbour first at a digit sorts ahead of that neighbour.
     */
    public static final int action0 = 2131361852;
    public static final int action_bag = 2131361853;
    public static final int action_bar = 2131361854;
    public static final int action_bar_activity_content = 2131361855;
    public static final int action_bar_container = 2131361856;
    public static final int action_bar_root = 2131361857;
    public static final int action_bar_spinner = 2131361858;
    public static final int action_bar_subtitle = 2131361859;
    public static final int action_bar_title = 2131361860;
    public static final int action_clear_filter = 2131361861;
    public static final int action_container = 2131361862;
    public static final int action_context_bar = 2131361863;
    public static final int action_divider = 2131361864;
    public static final int action_done = 2131361865;
    public static final int action_edit = 2131361866;
    /**
     * Names that join two fragment names with _to_ are ordinary int fields, like every other field
     * here, and they follow the same text order.
     * action_filtersFragment_to_filtersMultiSelectionDetailFragment is 2131361867. It sits between
     * action_edit (2131361866) and action_find_store (2131361868) because filtersF sorts before
     * find_ at the second letter, i versus i, and then at the third letter, l (108) versus n
     * (110).
     */
    public static final int action_filtersFragment_to_filtersMultiSelectionDetailFragment = 2131361867;
    public static final int action_find_store = 2131361868;
    public static final int action_home = 2131361869;
    public static final int action_image = 2131361870;
    public static final int action_menu_divider = 2131361871;
    public static final int action_menu_presenter = 2131361872;
    public static final int action_mode_bar = 2131361873;
    public static final int action_mode_bar_stub = 2131361874;
    public static final int action_mode_close_button = 2131361875;
    /**
     * action_mode_close_button is 2131361875 and action_more_pages is 2131361877, so 2131361876 is
     * held by no field in this class. Gaps like this appear throughout. A reverse lookup from
     * value to name should use a map built from the fields, not an index computed as value minus
     * the first value.
     */
    public static final int action_more_pages = 2131361877;
    public static final int action_my_account = 2131361878;
    public static final int action_mystore = 2131361879;
    /**
     * The five action_productDetailFragment_to_ fields run from 2131361880 to 2131361884 with no
     * gap. The two action_productListFragment_to_ fields follow at 2131361885 and 2131361886. Each
     * field is a separate constant, so a caller that handles one target must name that field and
     * cannot derive its neighbours.
     */
    public static final int action_productDetailFragment_to_fullScreenGalleryFragment = 2131361880;
    public static final int action_productDetailFragment_to_htmlContentFragment = 2131361881;
    public static final int action_productDetailFragment_to_quantityPickerDialog = 2131361882;
    public static final int action_productDetailFragment_to_videoFragment = 2131361883;
    public static final int action_productDetailFragment_to_webViewFragment = 2131361884;
    public static final int action_productListFragment_to_filtersFragment = 2131361885;
    public static final int action_productListFragment_to_sortPickerDialog = 2131361886;
    /**
     * action_productListFragment_to_sortPickerDialog is 2131361886 and action_scan is 2131361888,
     * so 2131361887 is skipped. After that the values resume consecutively through the
     * action_sort_ group.
     */
    public static final int action_scan = 2131361888;
    public static final int action_search = 2131361889;
    /**
     * The fourteen action_sort_ fields run from 2131361890 (brand_asc) to 2131361903 (relevance)
     * with no gap and with no other field in between. A test such as v >= action_sort_brand_asc &&
     * v <= action_sort_relevance therefore matches exactly these fourteen values today. Their
     * order follows their names, not any ranking of sort modes. For example, price_high_to_low is
     * 2131361900 and price_low_to_high is 2131361901, while newest (2131361896) comes before
     * popular (2131361897).
     */
    public static final int action_sort_brand_asc = 2131361890;
    public static final int action_sort_brand_desc = 2131361891;
    public static final int action_sort_featured = 2131361892;
    public static final int action_sort_most_recent = 2131361893;
    public static final int action_sort_name_asc = 2131361894;
    public static final int action_sort_name_desc = 2131361895;
    public static final int action_sort_newest = 2131361896;
    public static final int action_sort_popular = 2131361897;
    public static final int action_sort_price_asc = 2131361898;
    public static final int action_sort_price_desc = 2131361899;
    public static final int action_sort_price_high_to_low = 2131361900;
    public static final int action_sort_price_low_to_high = 2131361901;
    public static final int action_sort_rating = 2131361902;
    public static final int action_sort_relevance = 2131361903;
    /**
     * action_swipe_to_hype (2131361904) is a compile-time constant. It is not one of the
     * swipe_to_hype_ fields that the static block assigns, and it can be used as a switch case
     * label.
     */
    public static final int action_swipe_to_hype = 2131361904;
    public static final int action_text = 2131361905;
    /**
     * The seven action_to_ fields run consecutively from 2131361906 to 2131361912. The next field,
     * actionbar_bag_count_icon, is 2131361914, so 2131361913 is unassigned. Names with an
     * underscore after action sort before actionbar and actions because the underscore (95) is
     * lower than b (98) and s (115).
     */
    public static final int action_to_accountFragment = 2131361906;
    public static final int action_to_cartFragment = 2131361907;
    public static final int action_to_categoriesFragment = 2131361908;
    public static final int action_to_productDetailFragment = 2131361909;
    public static final int action_to_productListFragment = 2131361910;
    public static final int action_to_videoFragment = 2131361911;
    public static final int action_to_zenvovoFragment = 2131361912;
    public static final int actionbar_bag_count_icon = 2131361914;
    public static final int actionbar_bag_count_text = 2131361915;
    public static final int actions = 2131361916;
    /**
     * The activity_add_address_ fields occupy 2131361917 to 2131361941 in text order of their
     * suffixes, so button, country, editText, layout and so on interleave by name, not by screen
     * position. activity_add_address_ sorts before activity_addressBook_ because the underscore
     * after add is lower than r (114).
     */
    public static final int activity_add_address_button_add = 2131361917;
    public static final int activity_add_address_button_delete = 2131361918;
    public static final int activity_add_address_country_picker_view = 2131361919;
    public static final int activity_add_address_editText_address1 = 2131361920;
    public static final int activity_add_address_editText_address2 = 2131361921;
    public static final int activity_add_address_editText_city = 2131361922;
    public static final int activity_add_address_editText_firstName = 2131361923;
    public static final int activity_add_address_editText_label = 2131361924;
    public static final int activity_add_address_editText_lastName = 2131361925;
    public static final int activity_add_address_editText_phone = 2131361926;
    public static final int activity_add_address_editText_zipCode = 2131361927;
    public static final int activity_add_address_layout_address1 = 2131361928;
    public static final int activity_add_address_layout_address2 = 2131361929;
    public static final int activity_add_address_layout_city = 2131361930;
    public static final int activity_add_address_layout_country = 2131361931;
    public static final int activity_add_address_layout_firstName = 2131361932;
    public static final int activity_add_address_layout_label = 2131361933;
    public static final int activity_add_address_layout_lastName = 2131361934;
    public static final int activity_add_address_layout_phone = 2131361935;
    public static final int activity_add_address_layout_zipCode = 2131361936;
    public static final int activity_add_address_scroll_view = 2131361937;
    public static final int activity_add_address_state_picker_view = 2131361938;
    public static final int activity_add_address_switch_billing = 2131361939;
    public static final int activity_add_address_switch_delivery = 2131361940;
    public static final int activity_add_address_textView_country = 2131361941;
    /**
     * activity_addressBook_floatingButton (2131361942) and the other addressBook fields come
     * before activity_address_book_empty_layout (2131361952) because B (66) is lower than the
     * underscore. The camelCase and underscore spellings are distinct fields with distinct values.
     * Choosing the wrong spelling compiles and refers to a different integer.
     */
    public static final int activity_addressBook_floatingButton = 2131361942;
    public static final int activity_addressBook_item_address = 2131361943;
    public static final int activity_addressBook_item_address2 = 2131361944;
    public static final int activity_addressBook_item_address_name = 2131361945;
    public static final int activity_addressBook_item_city_state_zipCode = 2131361946;
    public static final int activity_addressBook_item_container = 2131361947;
    public static final int activity_addressBook_item_default_address = 2131361948;
    public static final int activity_addressBook_item_name = 2131361949;
    public static final int activity_addressBook_progress = 2131361950;
    public static final int activity_addressBook_recyclerView = 2131361951;
    public static final int activity_address_book_empty_layout = 2131361952;
    public static final int activity_bottom_navigation_fragment_container = 2131361953;
    public static final int activity_bottom_navigation_view = 2131361954;
    public static final int activity_cart_modular_view = 2131361955;
    public static final int activity_category_listView = 2131361956;
    public static final int activity_category_list_progress = 2131361957;
    public static final int activity_chooser_view_content = 2131361958;
    public static final int activity_country_switcher_change_country_recycler_view = 2131361959;
    public static final int activity_country_switcher_select_country_recycler_view = 2131361960;
    public static final int activity_description_text_view = 2131361961;
    public static final int activity_edit_address_button_add = 2131361962;
    public static final int activity_edit_address_scroll_view = 2131361963;
    /**
     * The activity_edit_ fields continue the ascending run without gaps, from
     * activity_edit_address_button_add at 2131361962 to activity_edit_storeId_layout at
     * 2131361980. Fields ending in _layout always follow the field without that suffix, for
     * example first_name at 2131361972 and first_name_layout at 2131361973, because the shorter
     * name is a prefix of the longer one.
     */
    public static final int activity_edit_associateId = 2131361964;
    public static final int activity_edit_associateId_layout = 2131361965;
    public static final int activity_edit_edit = 2131361966;
    public static final int activity_edit_employee_container = 2131361967;
    public static final int activity_edit_employee_fields_container = 2131361968;
    public static final int activity_edit_employee_switch = 2131361969;
    public static final int activity_edit_expressCheckout_container = 2131361970;
    public static final int activity_edit_expressCheckout_textview = 2131361971;
    public static final int activity_edit_first_name = 2131361972;
    public static final int activity_edit_first_name_layout = 2131361973;
    public static final int activity_edit_last_name = 2131361974;
    public static final int activity_edit_last_name_layout = 2131361975;
    public static final int activity_edit_phone = 2131361976;
    public static final int activity_edit_phone_layout = 2131361977;
    public static final int activity_edit_scroll_view = 2131361978;
    public static final int activity_edit_storeId = 2131361979;
    public static final int activity_edit_storeId_layout = 2131361980;
    public static final int activity_favourite_store = 2131361981;
    public static final int activity_favourite_store_add_store_fab = 2131361982;
    public static final int activity_favourite_store_change_store_fab = 2131361983;
    public static final int activity_favourite_store_close_text_view = 2131361984;
    public static final int activity_favourite_store_content_view = 2131361985;
    public static final int activity_favourite_store_details_view = 2131361986;
    public static final int activity_favourite_store_find_store_button = 2131361987;
    public static final int activity_favourite_store_map_view = 2131361988;
    public static final int activity_favourite_store_no_fav_store_view = 2131361989;
    public static final int activity_favourite_store_open_text_view = 2131361990;
    public static final int activity_favourite_store_progress_bar = 2131361991;
    public static final int activity_favourite_store_store_name_text_view = 2131361992;
    public static final int activity_favourite_store_store_place_image_view = 2131361993;
    public static final int activity_favourite_store_today_text_view = 2131361994;
    /**
     * In the activity_filter_ group each facet has three consecutive values for the bare name,
     * _selector and _title. For example, brand is 2131361995, brand_selector is 2131361996 and
     * brand_title is 2131361997. activity_filter_ names come before activity_filters because the
     * underscore sorts below s. activity_filters itself is 2131362014, after activity_filter_tabs
     * at 2131362013.
     */
    public static final int activity_filter_brand = 2131361995;
    public static final int activity_filter_brand_selector = 2131361996;
    public static final int activity_filter_brand_title = 2131361997;
    public static final int activity_filter_color = 2131361998;
    public static final int activity_filter_color_selector = 2131361999;
    public static final int activity_filter_color_title = 2131362000;
    public static final int activity_filter_list_view = 2131362001;
    public static final int activity_filter_sale = 2131362002;
    public static final int activity_filter_sale_selector = 2131362003;
    public static final int activity_filter_sale_title = 2131362004;
    public static final int activity_filter_set = 2131362005;
    public static final int activity_filter_size = 2131362006;
    public static final int activity_filter_size_selector = 2131362007;
    public static final int activity_filter_size_title = 2131362008;
    public static final int activity_filter_style = 2131362009;
    public static final int activity_filter_style_selector = 2131362010;
    public static final int activity_filter_style_title = 2131362011;
    public static final int activity_filter_tab_layout = 2131362012;
    public static final int activity_filter_tabs = 2131362013;
    public static final int activity_filters = 2131362014;
    public static final int activity_filters_action_clear_filter = 2131362015;
    public static final int activity_filters_filter_name_text_view = 2131362016;
    public static final int activity_filters_filter_values_text_view = 2131362017;
    public static final int activity_filters_price_range_bar = 2131362018;
    public static final int activity_filters_recycler_view = 2131362019;
    public static final int activity_filters_recycler_view_row_item_container = 2131362020;
    public static final int activity_filters_selection = 2131362021;
    public static final int activity_filters_selection_recycler_view = 2131362022;
    public static final int activity_filters_selection_save_button = 2131362023;
    public static final int activity_filters_set_filters_button = 2131362024;
    public static final int activity_find_store_progress_bar = 2131362025;
    public static final int activity_find_store_tab_layout = 2131362026;
    public static final int activity_find_store_view_pager = 2131362027;
    public static final int activity_force_update_button = 2131362028;
    public static final int activity_force_update_progress_image_view = 2131362029;
    public static final int activity_force_update_text_view = 2131362030;
    public static final int activity_login_emailText = 2131362031;
    public static final int activity_login_email_layout = 2131362032;
    public static final int activity_login_email_scroll_view = 2131362033;
    public static final int activity_login_gate_login_gate_view = 2131362034;
    public static final int activity_login_login_button = 2131362035;
    public static final int activity_login_password_editText = 2131362036;
    public static final int activity_login_password_layout = 2131362037;
    public static final int activity_login_web_view = 2131362038;
    public static final int activity_lookbook_close_button = 2131362039;
    public static final int activity_lookbook_progress = 2131362040;
    public static final int activity_lookbook_viewpager = 2131362041;
    public static final int activity_lookbook_viewpager_indicator = 2131362042;
    /**
     * The activity_modular_bag_ fields are consecutive up to empty_container_layout at 2131362046.
     * footer_layout is 2131362048, so 2131362047 belongs to no field here, even though the names
     * look like one unbroken group.
     */
    public static final int activity_modular_bag_checkout_button = 2131362043;
    public static final int activity_modular_bag_checkout_container = 2131362044;
    public static final int activity_modular_bag_content_block_container = 2131362045;
    public static final int activity_modular_bag_empty_container_layout = 2131362046;
    public static final int activity_modular_bag_footer_layout = 2131362048;
    public static final int activity_modular_bag_number_items_text_view = 2131362049;
    public static final int activity_modular_bag_progress_bar = 2131362050;
    public static final int activity_modular_bag_swipe_refresh_layout = 2131362051;
    public static final int activity_modular_bag_total_text_view = 2131362052;
    /**
     * activity_orderHistory_empty_include is 2131362055. The previous field,
     * activity_modular_bag_total_text_view, is 2131362052, so 2131362053 and 2131362054 are
     * unassigned. item_addressLabel at 2131362057 skips 2131362056 as well. All orderHistory
     * fields come before activity_order_details_ because H (72) is lower than the underscore.
     */
    public static final int activity_orderHistory_empty_include = 2131362055;
    public static final int activity_orderHistory_item_addressLabel = 2131362057;
    public static final int activity_orderHistory_item_container = 2131362058;
    public static final int activity_orderHistory_item_date = 2131362059;
    public static final int activity_orderHistory_item_orderId = 2131362060;
    public static final int activity_orderHistory_item_state = 2131362061;
    public static final int activity_orderHistory_item_totalPrice = 2131362062;
    public static final int activity_orderHistory_order_container = 2131362063;
    public static final int activity_orderHistory_progress = 2131362064;
    public static final int activity_orderHistory_recyclerView = 2131362065;
    /**
     * Each activity_order_details_ section has an _info and a _label field with consecutive
     * values, the _info one first because i sorts below l. For example, billing_info is 2131362066
     * and billing_label is 2131362067. These fields run without a gap from 2131362066 to
     * 2131362081.
     */
    public static final int activity_order_details_billing_info = 2131362066;
    public static final int activity_order_details_billing_label = 2131362067;
    public static final int activity_order_details_discount_info = 2131362068;
    public static final int activity_order_details_discount_label = 2131362069;
    public static final int activity_order_details_list = 2131362070;
    public static final int activity_order_details_order_date = 2131362071;
    public static final int activity_order_details_order_id = 2131362072;
    public static final int activity_order_details_order_status = 2131362073;
    public static final int activity_order_details_shipping_cost_info = 2131362074;
    public static final int activity_order_details_shipping_cost_label = 2131362075;
    public static final int activity_order_details_shipping_info = 2131362076;
    public static final int activity_order_details_shipping_label = 2131362077;
    public static final int activity_order_details_subtotal_info = 2131362078;
    public static final int activity_order_details_subtotal_label = 2131362079;
    public static final int activity_order_details_total_info = 2131362080;
    public static final int activity_order_details_total_label = 2131362081;
    public static final int activity_page_detail_action_button = 2131362082;
    public static final int activity_page_detail_banner_image_view = 2131362083;
    public static final int activity_page_detail_content_progress_bar = 2131362084;
    public static final int activity_page_detail_webview = 2131362085;
    public static final int activity_pdp_modular_view = 2131362086;
    public static final int activity_pdp_root = 2131362087;
    public static final int activity_plp_root = 2131362088;
    public static final int activity_poq_web_view_horizontal_progress_bar = 2131362089;
    public static final int activity_poq_web_view_progress_bar = 2131362090;
    public static final int activity_poq_web_view_the_web_view = 2131362091;
    public static final int activity_product_image_full_screen_close_button = 2131362092;
    public static final int activity_product_image_full_screen_pager_indicator = 2131362093;
    public static final int activity_product_image_full_screen_view_pager = 2131362094;
    public static final int activity_product_list_container = 2131362095;
    public static final int activity_product_list_master_product = 2131362096;
    public static final int activity_recent_products_clear_action_button = 2131362097;
    public static final int activity_recent_products_recycler_view = 2131362098;
    public static final int activity_register_email = 2131362099;
    public static final int activity_register_email_layout = 2131362100;
    public static final int activity_register_first_name = 2131362101;
    public static final int activity_register_first_name_layout = 2131362102;
    public static final int activity_register_last_name = 2131362103;
    public static final int activity_register_last_name_layout = 2131362104;
    public static final int activity_register_newsletter_checkBox = 2131362105;
    public static final int activity_register_newsletter_container = 2131362106;
    public static final int activity_register_newsletter_text_container = 2131362107;
    public static final int activity_register_password = 2131362108;
    public static final int activity_register_password_layout = 2131362109;
    public static final int activity_register_phone = 2131362110;
    public static final int activity_register_phone_layout = 2131362111;
    public static final int activity_register_register = 2131362112;
    public static final int activity_register_scroll_view = 2131362113;
    public static final int activity_reviews_list = 2131362114;
    public static final int activity_scan_manually = 2131362115;
    public static final int activity_scan_scanner_view = 2131362116;
    public static final int activity_search_by_zip_code_bar = 2131362117;
    public static final int activity_search_by_zip_code_bar_recyclerview = 2131362118;
    public static final int activity_search_by_zip_code_container = 2131362119;
    public static final int activity_search_by_zip_code_edittext = 2131362120;
    public static final int activity_search_by_zip_code_empty_textview = 2131362121;
    public static final int activity_search_by_zip_code_mic_imageview = 2131362122;
    public static final int activity_search_by_zip_code_progressbar = 2131362123;
    public static final int activity_search_by_zip_code_toolbar = 2131362124;
    /**
     * activity_search_v2_clear is 2131362125 and activity_search_v2_empty_view is 2131362127,
     * leaving 2131362126 unassigned inside a group whose names look contiguous.
     */
    public static final int activity_search_v2_clear = 2131362125;
    public static final int activity_search_v2_empty_view = 2131362127;
    public static final int activity_search_v2_recycler = 2131362128;
    public static final int activity_search_v2_title_layout = 2131362129;
    public static final int activity_search_v2_title_text_view = 2131362130;
    public static final int activity_store_details = 2131362131;
    public static final int activity_store_details_address_view = 2131362132;
    public static final int activity_store_details_contact_view = 2131362133;
    public static final int activity_store_details_day_closing_time_text_view = 2131362134;
    public static final int activity_store_details_day_opening_time_text_view = 2131362135;
    public static final int activity_store_details_day_text_view = 2131362136;
    public static final int activity_store_details_get_directions_text_view = 2131362137;
    public static final int activity_store_details_hours_view = 2131362138;
    public static final int activity_store_details_map_view = 2131362139;
    public static final int activity_store_details_store_address_text_view = 2131362140;
    public static final int activity_store_details_store_hours_container = 2131362141;
    public static final int activity_store_details_store_hours_text_view = 2131362142;
    public static final int activity_store_details_store_name_text_view = 2131362143;
    public static final int activity_store_details_store_phone_text_view = 2131362144;
    public static final int activity_stories_action_text_view = 2131362145;
    public static final int activity_stories_bottom_shadow = 2131362146;
    public static final int activity_stories_card_image_view = 2131362147;
    public static final int activity_stories_circular_thumbnail_image_view = 2131362148;
    public static final int activity_stories_close_action_button = 2131362149;
    public static final int activity_stories_go_back_view = 2131362150;
    public static final int activity_stories_go_forward_view = 2131362151;
    public static final int activity_stories_progress_indicator_container = 2131362152;
    public static final int activity_stories_root_view = 2131362153;
    public static final int activity_stories_thumbnail_image_view = 2131362154;
    public static final int activity_stories_title_text_view = 2131362155;
    public static final int activity_stories_toolbar = 2131362156;
    public static final int activity_stories_top_shadow = 2131362157;
    public static final int activity_video_progress_bar = 2131362158;
    public static final int activity_video_view = 2131362159;
    public static final int activity_wish_list_progress_bar = 2131362160;
    public static final int adapter_order_item_list_price = 2131362161;
    public static final int adapter_order_item_list_title = 2131362162;
    /**
     * add is 2131362163 and add_to_bag_button is 2131362166, so 2131362164 and 2131362165 are
     * unassigned. A bare name like add is a separate field from any longer name that begins with
     * it, and it always comes first in the order.
     */
    public static final int add = 2131362163;
    public static final int add_to_bag_button = 2131362166;
    public static final int adjust_height = 2131362167;
    public static final int adjust_width = 2131362168;
    public static final int alertTitle = 2131362169;
    public static final int aligned = 2131362170;
    public static final int always = 2131362172;
    public static final int animateToEnd = 2131362173;
    public static final int animateToStart = 2131362174;
    public static final int apply_button_container = 2131362175;
    public static final int asConfigured = 2131362176;
    /**
     * async (2131362182) follows asConfigured (2131362176), leaving 2131362177 to 2131362181
     * unassigned. asConfigured sorts first because C (67) is lower than y (121).
     */
    public static final int async = 2131362182;
    public static final int auto = 2131362183;
    public static final int autoComplete = 2131362184;
    public static final int autoCompleteToEnd = 2131362185;
    public static final int autoCompleteToStart = 2131362186;
    /**
     * The bag_item_ fields run consecutively from 2131362189 to 2131362199. The cart_item_ fields
     * further down (2131362231 to 2131362238) are a separate set with different values. A
     * bag_item_ field and a cart_item_ field with the same suffix never compare equal.
     */
    public static final int bag_item_brand_text_view = 2131362189;
    public static final int bag_item_container = 2131362190;
    public static final int bag_item_delete_image_view = 2131362191;
    public static final int bag_item_out_of_stock_text_view = 2131362192;
    public static final int bag_item_product_info_linear_layout = 2131362193;
    public static final int bag_item_progress_image_view = 2131362194;
    public static final int bag_item_quantity_selector = 2131362195;
    public static final int bag_item_quantity_text_view = 2131362196;
    public static final int bag_item_size_color_text_view = 2131362197;
    public static final int bag_item_subtotal_text_view = 2131362198;
    public static final int bag_item_title_text_view = 2131362199;
    public static final int barrier = 2131362200;
    public static final int baseline = 2131362201;
    public static final int beginning = 2131362203;
    public static final int blocking = 2131362204;
    public static final int bottom = 2131362205;
    public static final int bottom_navigation_item_badge_count_text_view = 2131362206;
    public static final int bottom_to_top = 2131362207;
    public static final int bounce = 2131362208;
    public static final int brand_title_container = 2131362210;
    public static final int button = 2131362216;
    public static final int buttonPanel = 2131362220;
    public static final int buttons_container = 2131362222;
    public static final int cancel_action = 2131362224;
    public static final int cancel_button = 2131362225;
    public static final int card_frame_content_container = 2131362226;
    public static final int card_frame_overlay_container = 2131362227;
    public static final int cartFragment = 2131362229;
    public static final int cart_checkout_panel_view = 2131362230;
    public static final int cart_item_container = 2131362231;
    public static final int cart_item_delete_image_view = 2131362232;
    public static final int cart_item_move_to_wishlist = 2131362233;
    public static final int cart_item_out_of_stock_text_view = 2131362234;
    public static final int cart_item_progress_image_view = 2131362235;
    public static final int cart_item_quantity = 2131362236;
    public static final int cart_item_size_color_text_view = 2131362237;
    public static final int cart_item_subtotal_text_view = 2131362238;
    public static final int cart_loading_screen = 2131362239;
    public static final int cart_loading_update = 2131362240;
    public static final int cart_nav_graph = 2131362241;
    public static final int cart_recycler_view = 2131362242;
    public static final int cart_swipe_refresh = 2131362243;
    public static final int categoriesFragment = 2131362244;
    public static final int categories_nav_graph = 2131362245;
    public static final int categories_nested_scroll_view = 2131362246;
    public static final int categories_recycler_view = 2131362247;
    public static final int categories_view = 2131362248;
    public static final int category_item_container = 2131362249;
    public static final int category_item_expand_icon = 2131362250;
    public static final int category_item_image = 2131362251;
    public static final int category_list_item_arrow_image_view = 2131362252;
    public static final int category_list_item_progress_bar = 2131362253;
    public static final int category_list_item_progress_image_view = 2131362254;
    public static final int category_list_item_text_view = 2131362255;
    /**
     * category_list_item_text_view is 2131362255 and center is 2131362291, so the 35 values
     * 2131362256 through 2131362290 are unassigned. This is one of the widest gaps in the class,
     * and it is why a dense array indexed by value minus the first value would be mostly empty.
     */
    public static final int center = 2131362291;
    public static final int chain = 2131362294;
    public static final int checkbox = 2131362296;
    public static final int checked = 2131362297;
    public static final int checkout_button = 2131362298;
    /**
     * chip (2131362330), chip1, chip2, chip3 and chip_group (2131362334) are consecutive. Here
     * chip + n does happen to equal chipN for n from 1 to 3, but chip + 4 is chip_group, not a
     * fourth chip. checkout_button at 2131362298 leaves 2131362299 through 2131362329 unassigned
     * before chip.
     */
    public static final int chip = 2131362330;
    public static final int chip1 = 2131362331;
    public static final int chip2 = 2131362332;
    public static final int chip3 = 2131362333;
    public static final int chip_group = 2131362334;
    public static final int chips_recycler_view = 2131362335;
    public static final int chronometer = 2131362336;
    public static final int city_find_store_header_text_view = 2131362337;
    public static final int city_find_store_search_bar_view = 2131362338;
    public static final int city_find_store_tab_list_view = 2131362339;
    public static final int clear_text = 2131362340;
    public static final int close = 2131362343;
    public static final int collapseActionView = 2131362344;
    public static final int color_swatches_frame_layout = 2131362345;
    /**
     * color_swatches_plp_0 to color_swatches_plp_3 hold 2131362346 to 2131362349, so plp_0 + n
     * gives plp_n for n from 0 to 3. n = 4 gives 2131362350, which is
     * color_swatches_scrollable_container, so any index-based use must keep n within 0 to 3.
     */
    public static final int color_swatches_plp_0 = 2131362346;
    public static final int color_swatches_plp_1 = 2131362347;
    public static final int color_swatches_plp_2 = 2131362348;
    public static final int color_swatches_plp_3 = 2131362349;
    public static final int color_swatches_scrollable_container = 2131362350;
    public static final int color_swatches_scrollable_horizontal_scroll_view = 2131362351;
    public static final int color_swatches_scrollable_selected_colour_name_text_view = 2131362352;
    public static final int color_swatches_view_color_swatches_scrollable = 2131362353;
    public static final int colour_picker = 2131362354;
    public static final int column = 2131362355;
    public static final int column_reverse = 2131362356;
    /**
     * component_progress_image_view_image_view (2131362367) follows column_reverse (2131362356),
     * leaving 2131362357 to 2131362366 unassigned. The component_quantity_selector_ fields
     * continue at 2131362369 to 2131362371. The minus, plus and quantity parts sort by name, not
     * by their position on screen.
     */
    public static final int component_progress_image_view_image_view = 2131362367;
    public static final int component_progress_image_view_progress_view = 2131362368;
    public static final int component_quantity_selector_minus_image_view = 2131362369;
    public static final int component_quantity_selector_plus_image_view = 2131362370;
    public static final int component_quantity_selector_quantity_text_view = 2131362371;
    public static final int confirm_button = 2131362372;
    public static final int container = 2131362374;
    public static final int content = 2131362375;
    public static final int contentPanel = 2131362376;
    /**
     * The content_block_ fields are consecutive from 2131362377 to 2131362389.
     * content_block_product_info_add_to_bag_button then starts at 2131362391, so 2131362390 is
     * skipped. content_block_product_info_ and product_info_section_ fields that share a suffix,
     * such as add_to_bag_button (2131362391 versus 2131362986), are different values.
     */
    public static final int content_block_account_welcome_text_view = 2131362377;
    public static final int content_block_banner_image_view = 2131362378;
    public static final int content_block_banner_title_text_view = 2131362379;
    public static final int content_block_color_swatches_view = 2131362380;
    public static final int content_block_container = 2131362381;
    public static final int content_block_link_container = 2131362382;
    public static final int content_block_link_image_view = 2131362383;
    public static final int content_block_link_view_text_view = 2131362384;
    public static final int content_block_login_view_image_view = 2131362385;
    public static final int content_block_login_view_login_gate_view = 2131362386;
    public static final int content_block_login_view_register_button = 2131362387;
    public static final int content_block_login_view_sign_in_button = 2131362388;
    public static final int content_block_logout_button = 2131362389;
    public static final int content_block_product_info_add_to_bag_button = 2131362391;
    public static final int content_block_product_info_desc_container = 2131362392;
    public static final int content_block_product_info_divider = 2131362393;
    public static final int content_block_product_info_favorite_view = 2131362394;
    public static final int content_block_product_info_gallery = 2131362395;
    public static final int content_block_product_info_prices_view = 2131362396;
    public static final int content_block_product_info_rating_bar = 2131362397;
    public static final int content_block_product_info_rating_bar_container = 2131362398;
    public static final int content_block_product_info_reviews_text_view = 2131362399;
    public static final int content_block_product_info_share_image_view = 2131362400;
    public static final int content_block_product_info_title_text_view = 2131362401;
    public static final int content_block_product_info_video_image_view = 2131362402;
    public static final int content_block_product_info_view_pager_container = 2131362403;
    public static final int content_block_share_image_view = 2131362404;
    public static final int content_block_space_view = 2131362405;
    public static final int content_block_switch = 2131362406;
    public static final int content_block_text_view_with_card_text_view = 2131362407;
    public static final int content_loading_progress_bar = 2131362408;
    public static final int coordinator = 2131362410;
    /**
     * cos is 2131362411 and custom is 2131362427, so 2131362412 to 2131362426 are unassigned.
     * custom, customPanel and custom_image_view_image follow in that order because P (80) sorts
     * below the underscore.
     */
    public static final int cos = 2131362411;
    public static final int custom = 2131362427;
    public static final int customPanel = 2131362428;
    public static final int custom_image_view_image = 2131362429;
    public static final int custom_image_view_status = 2131362430;
    public static final int custom_tab_view_indicator = 2131362431;
    public static final int custom_tab_view_text_view = 2131362432;
    public static final int cut = 2131362433;
    public static final int dark = 2131362434;
    public static final int dataBinding = 2131362435;
    public static final int date_picker_actions = 2131362436;
    public static final int date_picker_view_edit_text = 2131362437;
    public static final int date_picker_view_text_input_layout = 2131362438;
    public static final int decelerate = 2131362439;
    public static final int decelerateAndComplete = 2131362440;
    public static final int decor_content_parent = 2131362441;
    public static final int default_activity_button = 2131362442;
    public static final int deltaRelative = 2131362443;
    public static final int description_body = 2131362446;
    public static final int description_click_container = 2131362447;
    public static final int description_container = 2131362448;
    public static final int description_title = 2131362449;
    public static final int design_bottom_sheet = 2131362450;
    public static final int design_menu_item_action_area = 2131362451;
    public static final int design_menu_item_action_area_stub = 2131362452;
    public static final int design_menu_item_text = 2131362453;
    public static final int design_navigation_view = 2131362454;
    public static final int dialog_button = 2131362455;
    public static final int dialog_rate_app_check_box = 2131362456;
    public static final int disableHome = 2131362459;
    public static final int divider = 2131362463;
    public static final int divider_horizontal_line = 2131362464;
    /**
     * The six drag fields (Down, End, Left, Right, Start, Up) run consecutively from 2131362474 to
     * 2131362479 in alphabetical order of the direction word. Opposite directions are therefore
     * not adjacent, and no arithmetic relates a direction to its opposite.
     */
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
    public static final int edit_account_user_information_view = 2131362484;
    public static final int edit_query = 2131362485;
    public static final int edit_text = 2131362486;
    public static final int empty_screen = 2131362487;
    public static final int empty_screen_container = 2131362488;
    public static final int empty_screen_image_view = 2131362489;
    public static final int empty_screen_message_text_view = 2131362490;
    public static final int empty_screen_title_text_view = 2131362491;
    public static final int end = 2131362492;
    public static final int end_padder = 2131362493;
    public static final int error_screen = 2131362496;
    public static final int error_screen_container = 2131362497;
    public static final int error_screen_message_text_view = 2131362498;
    public static final int error_screen_text_container = 2131362499;
    public static final int error_screen_title_text_view = 2131362500;
    /**
     * The 24 exo_ fields run without a gap from 2131362516 (exo_ad_overlay) to 2131362539
     * (exo_vr). error_screen_title_text_view at 2131362500 leaves 2131362501 to 2131362515
     * unassigned before them.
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
    public static final int favourite_view = 2131362544;
    public static final int fill = 2131362545;
    public static final int filled = 2131362548;
    public static final int filter_item_checkbox = 2131362549;
    public static final int filter_item_container = 2131362550;
    public static final int filter_item_name = 2131362551;
    public static final int filter_price_max_price = 2131362552;
    public static final int filter_price_min_price = 2131362553;
    public static final int filter_toggle_title = 2131362554;
    public static final int filtersFragment = 2131362555;
    public static final int filtersMultiSelectionDetailFragment = 2131362556;
    public static final int filters_multi_selection_detail_item_check_box = 2131362557;
    public static final int filters_multi_selection_detail_item_container = 2131362558;
    public static final int filters_multi_selection_detail_item_title = 2131362559;
    public static final int filters_multi_selection_detail_view = 2131362560;
    public static final int filters_nav_graph = 2131362561;
    public static final int filters_toggle_item_container = 2131362562;
    public static final int filters_toggle_item_switch = 2131362563;
    public static final int filters_view = 2131362564;
    public static final int find_store_item_address1 = 2131362565;
    public static final int find_store_item_address2 = 2131362566;
    public static final int find_store_item_container = 2131362567;
    public static final int find_store_item_distance = 2131362568;
    public static final int find_store_item_divider = 2131362569;
    public static final int find_store_item_title = 2131362570;
    public static final int fit = 2131362571;
    public static final int fixed = 2131362573;
    public static final int fixed_height = 2131362574;
    public static final int fixed_width = 2131362575;
    /**
     * flex_end (2131362576) precedes flex_start (2131362577), and elsewhere end precedes start, as
     * in animateToEnd (2131362173) and animateToStart (2131362174). The order follows the letters,
     * so no field here can be found from another by assuming start comes first.
     */
    public static final int flex_end = 2131362576;
    public static final int flex_start = 2131362577;
    public static final int flip = 2131362578;
    public static final int floating = 2131362579;
    public static final int forever = 2131362580;
    public static final int form_picker_grid_container = 2131362581;
    public static final int form_picker_grid_empty_title = 2131362582;
    public static final int form_picker_grid_low_in_stock = 2131362583;
    public static final int form_picker_grid_out_of_stock = 2131362584;
    public static final int form_picker_grid_title = 2131362585;
    public static final int form_picker_image_container = 2131362586;
    public static final int form_picker_image_title = 2131362587;
    public static final int form_section_body = 2131362588;
    public static final int form_section_container = 2131362589;
    public static final int form_section_title = 2131362590;
    /**
     * Prefixes that differ only in pluralisation or spelling resolve to unrelated values.
     * fragment_categories_recycler_view is 2131362594, while categories_recycler_view is
     * 2131362247 and category_ names sit at 2131362249 onward.
     */
    public static final int fragment_categories_banner_image_view = 2131362591;
    public static final int fragment_categories_nested_scroll_view = 2131362592;
    public static final int fragment_categories_progress_bar = 2131362593;
    public static final int fragment_categories_recycler_view = 2131362594;
    public static final int fragment_categories_swipe_refresh_layout = 2131362595;
    public static final int fragment_clear_static_filters_clear_all = 2131362596;
    public static final int fragment_clear_static_filters_clear_current = 2131362597;
    public static final int fragment_clear_static_filters_radio_group = 2131362598;
    public static final int fragment_container = 2131362599;
    public static final int fragment_container_view_tag = 2131362600;
    public static final int fragment_dialog_negative_button = 2131362601;
    public static final int fragment_dialog_positive_button = 2131362602;
    public static final int fragment_dialog_title = 2131362603;
    public static final int fragment_home_banners_placeholder_view = 2131362604;
    public static final int fragment_home_banners_recycler_view = 2131362605;
    public static final int fragment_home_nested_scroll_view = 2131362606;
    public static final int fragment_home_stories_carousel_view = 2131362607;
    public static final int fragment_home_swipe_refresh_layout = 2131362608;
    public static final int fragment_lookbook_image_progress = 2131362609;
    public static final int fragment_lookbook_image_root_view = 2131362610;
    public static final int fragment_lookbook_image_view = 2131362611;
    public static final int fragment_lookbook_shopit_button = 2131362612;
    public static final int fragment_manual_scan_code_input = 2131362613;
    public static final int fragment_pages_recycler_view = 2131362614;
    public static final int fragment_product_image_view_fullscreen_progressbar = 2131362615;
    public static final int fragment_product_view_image_fullscreen_image_view = 2131362616;
    public static final int fragment_select_size_continue_button = 2131362617;
    public static final int fragment_select_size_number_picker = 2131362618;
    public static final int fragment_select_size_title_text_view = 2131362619;
    public static final int fragment_sort_radio_group = 2131362620;
    /**
     * fragment_zenvovo_modular_view is 2131362621. It lies between fragment_sort_radio_group
     * (2131362620) and fragment_wish_list_clear_all_button (2131362622), even though z sorts after
     * w. Value order, not name order, is the order that holds without exception in this class, so
     * any sorted search over these fields must sort by value.
     */
    public static final int fragment_zenvovo_modular_view = 2131362621;
    public static final int fragment_wish_list_clear_all_button = 2131362622;
    public static final int fragment_wish_list_empty_view = 2131362623;
    public static final int fragment_wish_list_error_screen = 2131362624;
    public static final int fragment_wish_list_loading_screen = 2131362625;
    public static final int fragment_wish_list_products_count = 2131362626;
    public static final int fragment_wish_list_recyclerView = 2131362627;
    public static final int fragment_wish_list_swipe_refresh = 2131362628;
    public static final int freedom = 2131362630;
    public static final int freedom_no_bottom = 2131362631;
    public static final int fullScreenGalleryFragment = 2131362632;
    public static final int gallery = 2131362633;
    public static final int gallery_full_screen_view = 2131362634;
    public static final int gallery_shimmer = 2131362635;
    public static final int gallery_view_pager = 2131362636;
    public static final int ghost_view = 2131362637;
    public static final int ghost_view_holder = 2131362638;
    public static final int glide_custom_view_target_tag = 2131362639;
    public static final int gone = 2131362640;
    public static final int group_divider = 2131362643;
    /**
     * home (2131362647), homeAsUp (2131362648) and home_banner_item_view_image_view (2131362649)
     * are distinct. homeAsUp comes before the underscore name because A (65) sorts below the
     * underscore. Comparing a value against home alone does not match either of the longer names.
     */
    public static final int home = 2131362647;
    public static final int homeAsUp = 2131362648;
    public static final int home_banner_item_view_image_view = 2131362649;
    public static final int home_banners_placeholder_view_shimmer_layout = 2131362650;
    public static final int honorRequest = 2131362651;
    public static final int horizontal = 2131362652;
    public static final int horizontal_divider = 2131362653;
    public static final int htmlContentFragment = 2131362654;
    public static final int html_content_view = 2131362655;
    public static final int hybrid = 2131362656;
    public static final int icon = 2131362663;
    public static final int icon_group = 2131362664;
    public static final int icon_only = 2131362665;
    public static final int ifRoom = 2131362666;
    public static final int ignore = 2131362667;
    public static final int ignoreRequest = 2131362668;
    public static final int image = 2131362669;
    public static final int imageView = 2131362670;
    public static final int image_header = 2131362672;
    public static final int info = 2131362676;
    public static final int invisible = 2131362678;
    public static final int italic = 2131362679;
    public static final int item_container = 2131362680;
    public static final int item_error_button = 2131362681;
    public static final int item_filter_multi_selection_container = 2131362682;
    public static final int item_filter_multi_selection_title = 2131362683;
    public static final int item_picker = 2131362684;
    public static final int item_picker_container = 2131362685;
    public static final int item_picker_grid_title = 2131362686;
    public static final int item_picker_low_in_stock_text = 2131362687;
    public static final int item_picker_out_of_stock_text = 2131362688;
    public static final int item_picker_title_out_of_stock_text = 2131362689;
    public static final int item_picker_title_text = 2131362690;
    public static final int item_touch_helper_previous_elevation = 2131362691;
    public static final int item_wish_list_add_to_bag_button = 2131362692;
    public static final int item_wish_list_body_container = 2131362693;
    public static final int item_wish_list_brand_text_view = 2131362694;
    public static final int item_wish_list_container = 2131362695;
    public static final int item_wish_list_content = 2131362696;
    public static final int item_wish_list_delete_image_view = 2131362697;
    public static final int item_wish_list_price_view = 2131362698;
    public static final int item_wish_list_progress_image_view = 2131362699;
    public static final int item_wish_list_title_text_view = 2131362700;
    public static final int jumpToEnd = 2131362703;
    public static final int jumpToStart = 2131362704;
    /**
     * labeled is 2131362719 and unlabeled, much further down, is 2131363269. Paired names such as
     * checked and unchecked, or visible and invisible, are never adjacent because their values
     * follow their first letters.
     */
    public static final int labeled = 2131362719;
    public static final int largeLabel = 2131362721;
    public static final int layout = 2131362722;
    public static final int left = 2131362723;
    public static final int left_to_right = 2131362724;
    public static final int light = 2131362725;
    public static final int line1 = 2131362726;
    public static final int line3 = 2131362727;
    public static final int linear = 2131362728;
    public static final int link_container = 2131362730;
    public static final int link_section = 2131362731;
    public static final int link_title = 2131362732;
    public static final int listMode = 2131362733;
    public static final int list_category_item_image = 2131362734;
    public static final int list_category_item_title = 2131362735;
    public static final int list_item = 2131362736;
    public static final int list_item_page_progress_image_view = 2131362737;
    public static final int list_item_page_title_text_view = 2131362738;
    public static final int list_item_prediction_category = 2131362739;
    public static final int list_item_prediction_icon = 2131362740;
    public static final int list_item_prediction_root_view = 2131362741;
    public static final int list_item_prediction_text = 2131362742;
    public static final int list_item_review_date = 2131362743;
    public static final int list_item_review_rating = 2131362744;
    public static final int list_item_review_text = 2131362745;
    public static final int list_item_review_title = 2131362746;
    public static final int list_item_review_username = 2131362747;
    public static final int list_item_search_icon = 2131362748;
    public static final int list_item_search_prediction_category = 2131362749;
    public static final int list_item_search_prediction_icon = 2131362750;
    public static final int list_item_search_prediction_root_view = 2131362751;
    public static final int list_item_search_prediction_text = 2131362752;
    public static final int list_item_search_root_view = 2131362753;
    public static final int list_item_search_text = 2131362754;
    public static final int listing_item_container = 2131362755;
    public static final int loading_screen = 2131362756;
    public static final int login_info_input_view = 2131362757;
    public static final int login_info_input_view_content = 2131362758;
    public static final int login_linear_layout = 2131362759;
    public static final int main_appbar = 2131362760;
    public static final int map_find_store_tab_item_address1 = 2131362761;
    public static final int map_find_store_tab_item_address2 = 2131362762;
    public static final int map_find_store_tab_item_distance = 2131362763;
    public static final int map_find_store_tab_item_title = 2131362764;
    public static final int map_find_store_tab_mapfragment = 2131362765;
    public static final int map_find_store_tab_store_details = 2131362766;
    public static final int map_find_store_tab_store_details_content = 2131362767;
    public static final int masked = 2131362768;
    public static final int master_product_view_body_brand_text_view = 2131362773;
    public static final int master_product_view_body_prices_view = 2131362774;
    public static final int master_product_view_body_rating_bar = 2131362775;
    public static final int master_product_view_body_title_text_view = 2131362776;
    public static final int master_product_view_progress_image_view = 2131362777;
    public static final int mbe_start_shopping_button = 2131362778;
    public static final int media_actions = 2131362779;
    public static final int media_controller_compat_view_tag = 2131362780;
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
     * motion_base is 2131362792 and mtrl_calendar_day_selector_frame is 2131362795, leaving
     * 2131362793 and 2131362794 unassigned. The mtrl_ fields then run without a gap to
     * mtrl_picker_title_text at 2131362815.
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
    public static final int multi_selection_reset = 2131362816;
    public static final int multiply = 2131362817;
    public static final int my_account_fragment_content_blocks_container = 2131362818;
    public static final int my_account_fragment_progress_bar = 2131362819;
    public static final int my_nav_host_fragment = 2131362820;
    public static final int nav_controller_view_tag = 2131362822;
    public static final int nav_host_fragment_container = 2131362823;
    public static final int navigation_header_container = 2131362824;
    /**
     * The navigation_item_ fields are ordered by the spelling of the number word, not by its
     * meaning. In ascending value they are five (2131362825), four (2131362826), one (2131362827),
     * three (2131362828) and two (2131362829). Code that maps a tab position to one of these
     * fields needs an explicit table. Worked example: navigation_item_one + 1 is 2131362828, which
     * is navigation_item_three, not two.
     */
    public static final int navigation_item_five = 2131362825;
    public static final int navigation_item_four = 2131362826;
    public static final int navigation_item_one = 2131362827;
    public static final int navigation_item_three = 2131362828;
    public static final int navigation_item_two = 2131362829;
    public static final int nearby_find_store_search_bar_app_bar_layout = 2131362830;
    public static final int nearby_find_store_tab_progress_bar = 2131362831;
    public static final int nearby_find_store_tab_recycler_view = 2131362832;
    public static final int negative_button = 2131362833;
    public static final int never = 2131362834;
    public static final int no_filter_results_screen = 2131362837;
    public static final int no_search_result_screen = 2131362838;
    public static final int none = 2131362839;
    public static final int normal = 2131362840;
    public static final int notification_background = 2131362841;
    public static final int notification_main_column = 2131362842;
    public static final int notification_main_column_container = 2131362843;
    public static final int nowrap = 2131362844;
    public static final int number_of_items_text_view = 2131362845;
    public static final int number_picker = 2131362846;
    public static final int numberpicker_input = 2131362847;
    public static final int off = 2131362848;
    /**
     * old_price_view_ fields (2131362849 to 2131362851) and price_view_ fields (2131362946 to
     * 2131362951) with the same suffix hold different values. For example,
     * old_price_view_normal_price_range is 2131362849 and price_view_normal_price_range is
     * 2131362947.
     */
    public static final int old_price_view_normal_price_range = 2131362849;
    public static final int old_price_view_old_price_range = 2131362850;
    public static final int old_price_view_special_price_range = 2131362851;
    public static final int on = 2131362852;
    public static final int onAttachStateChangeListener = 2131362853;
    public static final int onDateChanged = 2131362854;
    public static final int onboardingFragment = 2131362855;
    public static final int onboarding_activity_get_started_btn = 2131362856;
    public static final int onboarding_activity_view_pager_indicators = 2131362857;
    public static final int onboarding_get_started_button = 2131362858;
    public static final int onboarding_nav_graph = 2131362859;
    public static final int onboarding_page_background = 2131362860;
    public static final int onboarding_page_description = 2131362861;
    public static final int onboarding_page_skip_button = 2131362862;
    public static final int onboarding_page_title = 2131362863;
    public static final int onboarding_page_top_image = 2131362864;
    public static final int onboarding_register_button = 2131362865;
    public static final int onboarding_sign_in_button = 2131362866;
    public static final int onboarding_view = 2131362867;
    public static final int onboarding_view_pager = 2131362868;
    public static final int onboarding_view_pager_indicator = 2131362869;
    public static final int order_search_view = 2131362872;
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
    /**
     * pdp_bottom_sheet_progress_bar is 2131362890, leaving 2131362886 to 2131362889 unassigned
     * after pathRelative. Within the pdp_ group, 2131362893, 2131362894 and 2131362903 are also
     * skipped, so the pdp_ fields cannot be treated as one dense range.
     */
    public static final int pdp_bottom_sheet_progress_bar = 2131362890;
    public static final int pdp_info_gallery_view_page_indicator = 2131362891;
    public static final int pdp_info_gallery_view_pager = 2131362892;
    public static final int pdp_modular_color_swatches_view = 2131362895;
    public static final int pdp_modular_product_delivery_section_view = 2131362896;
    public static final int pdp_modular_product_description_section_view = 2131362897;
    public static final int pdp_modular_product_info_section_view = 2131362898;
    public static final int pdp_modular_product_share_section_view = 2131362899;
    public static final int pdp_modular_product_sizes_section_view = 2131362900;
    public static final int pdp_modular_progress_bar = 2131362901;
    public static final int pdp_modular_recommendations_carousel_view = 2131362902;
    public static final int pdp_modular_scroll_view = 2131362904;
    public static final int pdp_modular_size_guide_section_view = 2131362905;
    public static final int percent = 2131362907;
    public static final int pin = 2131362908;
    public static final int player_view = 2131362909;
    public static final int plp_bottom_sheet_container_view = 2131362910;
    public static final int plp_bottom_sheet_product_item_view_favorite_view = 2131362911;
    public static final int plp_bottom_sheet_product_item_view_prices_view = 2131362912;
    public static final int plp_bottom_sheet_product_item_view_product_image_view = 2131362913;
    public static final int plp_bottom_sheet_product_item_view_title_text_view = 2131362914;
    public static final int plp_bottom_sheet_progress_bar = 2131362915;
    public static final int plp_bottom_sheet_recycler_view = 2131362916;
    public static final int plp_bottom_sheet_see_more_button = 2131362917;
    public static final int plp_bottom_sheet_title_text_view = 2131362918;
    public static final int plp_empty_search_result_recent_products_container = 2131362919;
    public static final int plp_empty_search_result_text_view = 2131362920;
    /**
     * poq_form_picker_text_view is 2131362935, and the last plp_ field before it is 2131362920, so
     * 2131362921 to 2131362934 are unassigned.
     */
    public static final int poq_form_picker_text_view = 2131362935;
    public static final int position = 2131362936;
    public static final int positive_button = 2131362937;
    public static final int postLayout = 2131362938;
    public static final int price_max = 2131362939;
    public static final int price_min = 2131362940;
    public static final int price_range_container = 2131362941;
    public static final int price_reset = 2131362942;
    public static final int price_title = 2131362943;
    public static final int price_ui_view = 2131362944;
    public static final int price_view = 2131362945;
    /**
     * price_view_, prices_ and price_ names look alike but are separate fields.
     * price_view_normal_price is 2131362946, while prices_normal_price is 2131362952. Swapping one
     * spelling for another compiles and silently refers to a different integer.
     */
    public static final int price_view_normal_price = 2131362946;
    public static final int price_view_normal_price_range = 2131362947;
    public static final int price_view_old_price = 2131362948;
    public static final int price_view_old_price_range = 2131362949;
    public static final int price_view_special_price = 2131362950;
    public static final int price_view_special_price_range = 2131362951;
    public static final int prices_normal_price = 2131362952;
    public static final int prices_old_price = 2131362953;
    public static final int prices_special_price = 2131362954;
    public static final int productDetailFragment = 2131362955;
    public static final int productInfoView = 2131362956;
    public static final int productInfoWithoutAddToCartView = 2131362957;
    public static final int productListFragment = 2131362958;
    public static final int product_activity_list_filter_text_view = 2131362959;
    public static final int product_activity_list_more_data_progress_bar = 2131362960;
    public static final int product_activity_list_progress_bar = 2131362961;
    public static final int product_activity_list_recycler_view = 2131362962;
    public static final int product_activity_list_sort_filter_bar = 2131362963;
    public static final int product_activity_list_sort_text_view = 2131362964;
    public static final int product_activity_list_swipe_refresh_layout = 2131362965;
    public static final int product_card = 2131362966;
    public static final int product_card_bottom_container = 2131362967;
    public static final int product_card_brand = 2131362968;
    public static final int product_card_image = 2131362969;
    public static final int product_card_more_colors = 2131362970;
    public static final int product_card_prices = 2131362971;
    public static final int product_card_title = 2131362972;
    public static final int product_carousel = 2131362973;
    public static final int product_carousel_container = 2131362974;
    public static final int product_carousel_out_of_stock_text = 2131362977;
    public static final int product_carousel_recycler_view = 2131362979;
    public static final int product_carousel_title = 2131362980;
    public static final int product_description_section_view_description = 2131362981;
    public static final int product_description_section_view_title = 2131362982;
    public static final int product_detail_carousel = 2131362983;
    public static final int product_detail_nav_graph = 2131362984;
    public static final int product_detail_view = 2131362985;
    public static final int product_info_section_add_to_bag_button = 2131362986;
    public static final int product_info_section_desc_container = 2131362987;
    public static final int product_info_section_divider = 2131362988;
    public static final int product_info_section_favorite_icon_view = 2131362989;
    /**
     * product_info_section_gallery is 2131362991 and product_info_section_placeholder is
     * 2131362993. product_info_section_favorite_icon_view at 2131362989 means 2131362990 and
     * 2131362992 are both unassigned inside this group.
     */
    public static final int product_info_section_gallery = 2131362991;
    public static final int product_info_section_placeholder = 2131362993;
    public static final int product_info_section_prices_view = 2131362994;
    public static final int product_info_section_promotion_bar = 2131362995;
    public static final int product_info_section_reviews_view = 2131362996;
    public static final int product_info_section_share_image_view = 2131362997;
    public static final int product_info_section_title_text_view = 2131362998;
    public static final int product_info_section_video_image_view = 2131362999;
    public static final int product_info_section_view_pager_container = 2131363000;
    public static final int product_info_shimmer = 2131363001;
    public static final int product_info_view = 2131363002;
    public static final int product_info_view_container = 2131363003;
    public static final int product_item_view_color_swatches = 2131363004;
    public static final int product_item_view_container_more_colors = 2131363005;
    public static final int product_item_view_favourite_icon = 2131363006;
    public static final int product_item_view_image = 2131363007;
    public static final int product_item_view_more_colours_icon = 2131363008;
    public static final int product_item_view_more_colours_text = 2131363009;
    public static final int product_item_view_plp_colors_view = 2131363010;
    public static final int product_item_view_prices_view = 2131363011;
    public static final int product_item_view_promotion_bar = 2131363012;
    public static final int product_item_view_title = 2131363013;
    public static final int product_list_nav_graph = 2131363014;
    public static final int product_list_view = 2131363015;
    public static final int product_share_section_view_image_view = 2131363016;
    public static final int product_sizes_section_view_body = 2131363017;
    public static final int product_sizes_section_view_title = 2131363018;
    /**
     * progress_circular is 2131363021, two above product_sizes_section_view_title (2131363018), so
     * 2131363019 and 2131363020 are unassigned. progress_horizontal follows directly at
     * 2131363022.
     */
    public static final int progress_circular = 2131363021;
    public static final int progress_horizontal = 2131363022;
    public static final int promotion_bar_icon = 2131363023;
    public static final int promotion_bar_promotion_container = 2131363024;
    public static final int promotion_bar_promotion_text_view = 2131363025;
    public static final int promotion_bar_text = 2131363026;
    public static final int promotion_container = 2131363027;
    public static final int promotion_list = 2131363028;
    public static final int purchase_with_purchase_dialog_button = 2131363029;
    public static final int purchase_with_purchase_dialog_description_text_view = 2131363030;
    public static final int purchase_with_purchase_dialog_progress_image_view = 2131363031;
    public static final int purchase_with_purchase_dialog_title_text_view = 2131363032;
    public static final int quantityPickerDialog = 2131363033;
    public static final int quantity_picker_button = 2131363034;
    public static final int quantity_selector = 2131363035;
    public static final int quantity_textView = 2131363036;
    public static final int radial = 2131363037;
    public static final int radio = 2131363038;
    public static final int range_bar = 2131363040;
    public static final int recent_products_item_view_prices_view = 2131363042;
    public static final int recent_products_item_view_product_image_view = 2131363043;
    public static final int recent_products_item_view_root_view = 2131363044;
    public static final int recent_products_item_view_title_text_view = 2131363045;
    public static final int recommendations_carousel_view_recycler_view = 2131363046;
    public static final int recommendations_carousel_view_see_all_button = 2131363047;
    public static final int recommendations_carousel_view_title_text_view = 2131363048;
    public static final int rectangles = 2131363051;
    public static final int recycler_view = 2131363052;
    public static final int recycler_view_bottom_sheet_text = 2131363053;
    public static final int register_account_user_information_view = 2131363054;
    public static final int reset_all_filters_button = 2131363056;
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
    public static final int satellite = 2131363071;
    public static final int save_non_transition_alpha = 2131363072;
    public static final int save_overlay_view = 2131363073;
    public static final int save_selection_button = 2131363074;
    public static final int sawtooth = 2131363075;
    public static final int scale = 2131363076;
    public static final int screen = 2131363078;
    public static final int scrollIndicatorDown = 2131363080;
    public static final int scrollIndicatorUp = 2131363081;
    /**
     * scrollView (2131363082) and scroll_view (2131363083) differ only by the capital V versus the
     * underscore, yet they are adjacent, distinct values. The camelCase form comes first because V
     * (86) sorts below the underscore. textView (2131363206) and textView2 (2131363207) follow the
     * same pattern.
     */
    public static final int scrollView = 2131363082;
    public static final int scroll_view = 2131363083;
    public static final int scrollable = 2131363084;
    public static final int search_badge = 2131363085;
    public static final int search_bar = 2131363086;
    public static final int search_button = 2131363087;
    public static final int search_close_btn = 2131363088;
    public static final int search_container = 2131363089;
    public static final int search_divider = 2131363090;
    public static final int search_edit_frame = 2131363091;
    public static final int search_go_btn = 2131363092;
    public static final int search_mag_icon = 2131363093;
    public static final int search_plate = 2131363094;
    public static final int search_src_text = 2131363095;
    public static final int search_toolbar = 2131363096;
    public static final int search_toolbar_barcode_image_view = 2131363097;
    public static final int search_toolbar_clear_image_view = 2131363098;
    public static final int search_toolbar_container = 2131363099;
    public static final int search_toolbar_edit_text = 2131363100;
    public static final int search_voice_btn = 2131363101;
    public static final int search_zip_code_bar_container = 2131363102;
    public static final int search_zip_code_bar_icon = 2131363103;
    public static final int section_container = 2131363105;
    public static final int section_divider = 2131363106;
    public static final int select_dialog_listview = 2131363107;
    public static final int selected = 2131363109;
    public static final int share = 2131363110;
    public static final int share_view = 2131363111;
    public static final int share_view_container = 2131363112;
    public static final int shimmer_title = 2131363113;
    public static final int shimmer_title2 = 2131363114;
    public static final int shortcut = 2131363117;
    public static final int showCustom = 2131363118;
    public static final int showHome = 2131363119;
    public static final int showTitle = 2131363120;
    public static final int sin = 2131363121;
    public static final int size_section = 2131363122;
    public static final int size_selector_bottom_sheet_dialog_fragment_recycler_view = 2131363123;
    public static final int slide = 2131363125;
    public static final int slider = 2131363126;
    public static final int smallLabel = 2131363128;
    public static final int snackbar_action = 2131363129;
    public static final int snackbar_text = 2131363130;
    public static final int sortPickerDialog = 2131363133;
    public static final int sort_radio_group = 2131363134;
    public static final int space_around = 2131363135;
    public static final int space_between = 2131363136;
    public static final int space_evenly = 2131363137;
    public static final int spacer = 2131363138;
    /**
     * The four spb_interpolator_ fields run from 2131363139 to 2131363142. Their order follows the
     * suffixes accelerate, acceleratedecelerate, decelerate and linear, where the shorter word
     * accelerate comes before the longer word that begins with it.
     */
    public static final int spb_interpolator_accelerate = 2131363139;
    public static final int spb_interpolator_acceleratedecelerate = 2131363140;
    public static final int spb_interpolator_decelerate = 2131363141;
    public static final int spb_interpolator_linear = 2131363142;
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
    public static final int state_picker_view_edit_text = 2131363157;
    public static final int state_picker_view_text_input_layout = 2131363158;
    public static final int staticLayout = 2131363159;
    public static final int staticPostLayout = 2131363160;
    public static final int status_bar_latest_event_content = 2131363161;
    public static final int stop = 2131363162;
    public static final int stories_carousel_circular_item_view_root_view = 2131363163;
    public static final int stories_carousel_item_view_new_badge_text_view = 2131363164;
    public static final int stories_carousel_view_recycler_view = 2131363165;
    public static final int stories_carousel_view_root = 2131363166;
    public static final int stories_thumbnail_image_view_container = 2131363167;
    public static final int stretch = 2131363168;
    public static final int strikethrough = 2131363169;
    public static final int submenuarrow = 2131363172;
    public static final int submit_area = 2131363173;
    public static final int surface_view = 2131363174;
    public static final int swipe_container = 2131363175;
    /**
     * swipe_to_hype_accept, love_underline, nah_underline, product_image, product_name and
     * product_price have constant initializers. swipe_to_hype_love, swipe_to_hype_nah and
     * swipe_to_hype_products do not. The three blank finals are still ordered by value with their
     * neighbours, because the static block gives them 2131363177, 2131363179 and 2131363184, which
     * fill the gaps left at exactly those positions.
     */
    public static final int swipe_to_hype_accept = 2131363176;
    /**
     * A blank static final must be definitely assigned exactly once in a static initializer, or
     * the class does not compile. Reading swipe_to_hype_love from another class triggers
     * initialization of this class, and it returns 2131363177 only once that has run. Unlike
     * accept (2131363176) and love_underline (2131363178), it cannot be a switch case label.
     */
    public static final int swipe_to_hype_love;
    public static final int swipe_to_hype_love_underline = 2131363178;
    /**
     * swipe_to_hype_nah gets 2131363179 from the static block. That places it between
     * love_underline (2131363178) and nah_underline (2131363180), so the ascending order of values
     * is kept. It has the same restrictions as the other blank finals: no switch case label, and
     * the value is read at run time rather than inlined.
     */
    public static final int swipe_to_hype_nah;
    public static final int swipe_to_hype_nah_underline = 2131363180;
    public static final int swipe_to_hype_product_image = 2131363181;
    public static final int swipe_to_hype_product_name = 2131363182;
    public static final int swipe_to_hype_product_price = 2131363183;
    /**
     * swipe_to_hype_products gets 2131363184 from the static block, one above
     * swipe_to_hype_product_price (2131363183) and one below tabMode (2131363185). Because its
     * value is read at run time, a caller compiled against an older value still sees whatever this
     * class assigns when it is loaded.
     */
    public static final int swipe_to_hype_products;
    public static final int tabMode = 2131363185;
    public static final int tag_accessibility_actions = 2131363186;
    public static final int tag_accessibility_clickable_spans = 2131363187;
    public static final int tag_accessibility_heading = 2131363188;
    public static final int tag_accessibility_pane_title = 2131363189;
    public static final int tag_holder = 2131363190;
    public static final int tag_screen_reader_focusable = 2131363191;
    public static final int tag_transition_group = 2131363192;
    public static final int tag_unhandled_key_event_manager = 2131363193;
    public static final int tag_unhandled_key_listeners = 2131363194;
    public static final int terrain = 2131363195;
    /**
     * The four test_ fields run consecutively from 2131363196 to 2131363199, with checkbox names
     * before radiobutton names and android before app in each pair. All four are compile-time
     * constants and usable as case labels.
     */
    public static final int test_checkbox_android_button_tint = 2131363196;
    public static final int test_checkbox_app_button_tint = 2131363197;
    public static final int test_radiobutton_android_button_tint = 2131363198;
    public static final int test_radiobutton_app_button_tint = 2131363199;
    public static final int text = 2131363200;
    public static final int text2 = 2131363201;
    public static final int textSpacerNoButtons = 2131363203;
    public static final int textSpacerNoTitle = 2131363204;
    public static final int textView = 2131363206;
    public static final int textView2 = 2131363207;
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
    public static final int title = 2131363223;
    public static final int titleDividerNoCustom = 2131363224;
    public static final int title_bottom_sheet_text = 2131363225;
    public static final int title_template = 2131363226;
    /**
     * toolbar is 2131363240 and the previous field, title_template, is 2131363226, so 2131363227
     * to 2131363239 are unassigned. toolbar_filter_button (2131363242) also skips 2131363241 after
     * toolbar.
     */
    public static final int toolbar = 2131363240;
    public static final int toolbar_filter_button = 2131363242;
    public static final int toolbar_sort_button = 2131363243;
    public static final int toolbar_sort_filter = 2131363244;
    public static final int toolbar_title = 2131363245;
    public static final int top = 2131363246;
    public static final int topEnd = 2131363247;
    public static final int topPanel = 2131363248;
    public static final int top_end_container = 2131363249;
    public static final int top_to_bottom = 2131363250;
    public static final int total_textView = 2131363251;
    public static final int touch_outside = 2131363252;
    /**
     * The transition_ fields run from 2131363255 to 2131363259. touch_outside at 2131363252 leaves
     * 2131363253 and 2131363254 unassigned before them.
     */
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
    public static final int useLogo = 2131363271;
    public static final int vertical = 2131363272;
    public static final int videoFragment = 2131363273;
    public static final int video_nav_graph = 2131363274;
    public static final int video_view = 2131363275;
    public static final int video_view_container = 2131363276;
    public static final int view_offset_helper = 2131363277;
    public static final int view_page_indicator = 2131363278;
    public static final int visible = 2131363279;
    public static final int visible_removing_fragment_view_tag = 2131363280;
    /**
     * webViewFragment (2131363286), web_checkout_ fields and web_view (2131363290) are all
     * distinct. webView sorts first because V (86) is lower than the underscore. web_view and
     * web_view_view are adjacent values (2131363290 and 2131363291), so a typo between them still
     * compiles.
     */
    public static final int webViewFragment = 2131363286;
    public static final int web_checkout_circular_progress_bar = 2131363287;
    public static final int web_checkout_horizontal_progress_bar = 2131363288;
    public static final int web_checkout_web_view = 2131363289;
    public static final int web_view = 2131363290;
    public static final int web_view_view = 2131363291;
    /**
     * zenvovoFragment (2131363292) and zenvovo_nav_graph (2131363293) sit before when_playing
     * (2131363294) even though z sorts after w. This is the second place where name order and
     * value order differ. Any tool or test that checks these fields for alphabetical order will
     * flag these two, while a check on ascending value passes.
     */
    public static final int zenvovoFragment = 2131363292;
    public static final int zenvovo_nav_graph = 2131363293;
    public static final int when_playing = 2131363294;
    public static final int wide = 2131363295;
    public static final int wishlist_item_container = 2131363297;
    public static final int wishlist_view = 2131363298;
    public static final int withText = 2131363299;
    public static final int withinBounds = 2131363300;
    public static final int wrap = 2131363301;
    public static final int wrap_content = 2131363302;
    public static final int wrap_reverse = 2131363303;
    public static final int zero_corner_chip = 2131363304;
    /**
     * zoom is the last and largest value, 2131363305. Every value in the class is positive and
     * lies within a span of 1512 above the smallest one, 2131361793. Headroom to Integer.MAX_VALUE
     * (2147483647) is 2147483647 minus 2131363305, which is 16120342. Adding small offsets to any
     * of these values cannot overflow an int.
     */
    public static final int zoom = 2131363305;

    // Assigned at class initialisation, so these are not compile-time constants.
    static {
        // These assignments run once, when the class is initialized. The values must keep each
        // field in its ascending slot: 2131363177 lies between 2131363176 and 2131363178. Removing
        // any one of the three lines leaves a blank final unassigned, which the compiler rejects.
        // Assigning one of them a second time is also a compile error.
        swipe_to_hype_love = 2131363177;
        swipe_to_hype_nah = 2131363179;
        // swipe_to_hype_products is assigned last. The three assignments do not depend on each
        // other, so their order inside the block does not change any value, only when each field
        // receives it during the single initialization pass.
        swipe_to_hype_products = 2131363184;
    }
}
