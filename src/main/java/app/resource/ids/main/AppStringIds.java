/*
 * Declares named int constants and has no behavior. Each field is static final with a constant
 * initializer, so the Java compiler copies its value into every class that reads it, and changing
 * a value here only takes effect once those readers are recompiled. Values rise strictly in
 * declaration order. Names appear in character-code order, with uppercase letters before
 * underscore and underscore before lowercase, as in searchType before search_menu_title. No value
 * here equals one in the other constant classes.
 */
package app.resource.ids.main;

public final class AppStringIds {
    /**
     * From here through abc_toolbar_collapse_description, the 27 abc_ names take consecutive
     * values from 2131951621 to 2131951647.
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
    public static final int androidx_startup = 2131951769;
    public static final int api_endpoint = 2131951770;
    public static final int appStoriesCarouselImageRatio = 2131951773;
    public static final int app_name = 2131951775;
    /**
     * checkoutCSS through checkoutJavaScript form a run of six consecutive values, 2131951805 to
     * 2131951810.
     */
    public static final int checkoutCSS = 2131951805;
    public static final int checkoutCompleteTitle = 2131951806;
    public static final int checkoutCompleteType = 2131951807;
    public static final int checkoutCompleteURL = 2131951808;
    public static final int checkoutContinueShoppingURL = 2131951809;
    public static final int checkoutJavaScript = 2131951810;
    public static final int clientCookieDomain = 2131951853;
    public static final int clientDomain = 2131951854;
    public static final int deliveryPageOnPDPPageId = 2131951943;
    public static final int enableScanOnSearchBar = 2131951950;
    public static final int error_invalid_country = 2131951955;
    /**
     * The five forceUpdate names run consecutively from 2131952009 to 2131952013;
     * forceUpdate_Android sorts last because underscore follows uppercase letters.
     */
    public static final int forceUpdateButtonText_Android = 2131952009;
    public static final int forceUpdateGooglePlayLink = 2131952010;
    public static final int forceUpdateText_Android = 2131952011;
    public static final int forceUpdateUrl_Android = 2131952012;
    public static final int forceUpdate_Android = 2131952013;
    public static final int fragmentSuffix = 2131952020;
    /**
     * The nine names from isDeliveryPageOnPDPEnabled to isVideoButtonEnabledOnPdp take consecutive
     * values 2131952041 to 2131952049.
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
    public static final int loginPageId = 2131952080;
    public static final int maxProductsOnProductsCarousel = 2131952086;
    public static final int mobileCSS = 2131952162;
    public static final int modularPdpDescriptionBlockLinesLimit = 2131952163;
    public static final int myProfileBannerBackgroundURL = 2131952202;
    public static final int network_error_generic = 2131952205;
    public static final int network_error_timeout = 2131952206;
    /**
     * orderItemsSummaryParser through orderSummaryURL form four consecutive values, 2131952215 to
     * 2131952218.
     */
    public static final int orderItemsSummaryParser = 2131952215;
    public static final int orderNumberParser = 2131952216;
    public static final int orderSummaryParser = 2131952217;
    public static final int orderSummaryURL = 2131952218;
    public static final int pdpProductColorSwatchesShowsSelectedColorName = 2131952257;
    /**
     * platform_name through plpSellerSortingOptionPosition form seven consecutive values,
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
    public static final int registryTermsAndConditionsURL = 2131952302;
    public static final int searchType = 2131952316;
    public static final int search_menu_title = 2131952319;
    /**
     * shopHeaderImageURL_iPhone through sizeGuideOnPDPPageId form four consecutive values,
     * 2131952322 to 2131952325.
     */
    public static final int shopHeaderImageURL_iPhone = 2131952322;
    public static final int shopHeaderViewHeight = 2131952323;
    public static final int signUpPageId = 2131952324;
    public static final int sizeGuideOnPDPPageId = 2131952325;
    public static final int status_bar_notification_info_overflow = 2131952343;
    /**
     * The three user_agent names take 2131952528 to 2131952530, and the two voucher names that
     * follow take 2131952541 and 2131952542.
     */
    public static final int user_agent = 2131952528;
    public static final int user_agent_apis = 2131952529;
    public static final int user_agent_app_name = 2131952530;
    public static final int voucherEndDateDisplayFormat = 2131952541;
    public static final int voucherEndDateFormat = 2131952542;
}
