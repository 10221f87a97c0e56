/*
 * Declares a final holder of public static final int constants, one per name, that other code
 * reads as AppResources.name. Because each is a compile-time constant, callers have the value
 * copied into their own compiled code and can use it as a switch case label, so changing a value
 * means rebuilding every user. The values rise strictly in declaration order, so no two names
 * share a value. The class holds no state and no methods, and nothing here ties the numbers to
 * anything.
 */
package app.shop.core.resources;

/**
 * Final, so it cannot be subclassed; every member is static, so callers never need an instance.
 */
public final class AppResources {
    /**
     * Gaps between neighbouring values, such as 2131951770 to 2131951773, are just the literals as
     * written; no constant depends on another.
     */
    public static final int androidx_startup = 2131951769;
    public static final int api_endpoint = 2131951770;
    public static final int appStoriesCarouselImageRatio = 2131951773;
    public static final int app_name = 2131951775;
    /**
     * The checkout-prefixed names form one block of consecutive values, 2131951805 through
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
    /**
     * The forceUpdate-prefixed constants are also consecutive, 2131952009 to 2131952013, and only
     * their names link them.
     */
    public static final int forceUpdateButtonText_Android = 2131952009;
    public static final int forceUpdateGooglePlayLink = 2131952010;
    public static final int forceUpdateText_Android = 2131952011;
    public static final int forceUpdateUrl_Android = 2131952012;
    public static final int forceUpdate_Android = 2131952013;
    public static final int fragmentSuffix = 2131952020;
    /**
     * These is-prefixed names hold plain ints like every other member; no true or false value is
     * stored in this class.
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
    public static final int orderItemsSummaryParser = 2131952215;
    public static final int orderNumberParser = 2131952216;
    public static final int orderSummaryParser = 2131952217;
    public static final int orderSummaryURL = 2131952218;
    public static final int pdpProductColorSwatchesShowsSelectedColorName = 2131952257;
    public static final int platform_name = 2131952268;
    public static final int platform_version = 2131952269;
    /**
     * The five plp...SortingOptionPosition constants are ints named by position, but their values
     * are fixed ascending literals, 2131952270 to 2131952274, not small positions computed here.
     */
    public static final int plpFeaturedSortingOptionPosition = 2131952270;
    public static final int plpNewestSortingOptionPosition = 2131952271;
    public static final int plpPriceSortingOptionPosition = 2131952272;
    public static final int plpRatingSortingOptionPosition = 2131952273;
    public static final int plpSellerSortingOptionPosition = 2131952274;
    public static final int privacyPolicyURL = 2131952277;
    public static final int productListFilterType = 2131952278;
    public static final int registryTermsAndConditionsURL = 2131952302;
    public static final int searchType = 2131952316;
    public static final int shopHeaderImageURL_iPhone = 2131952322;
    public static final int shopHeaderViewHeight = 2131952323;
    public static final int signUpPageId = 2131952324;
    public static final int sizeGuideOnPDPPageId = 2131952325;
    public static final int status_bar_notification_info_overflow = 2131952343;
    /**
     * The three user_agent names take the consecutive values 2131952528, 2131952529 and
     * 2131952530.
     */
    public static final int user_agent = 2131952528;
    public static final int user_agent_apis = 2131952529;
    public static final int user_agent_app_name = 2131952530;
    /**
     * The last two members take the largest values in the class, so a new name added in order
     * after them would need a value above 2131952542 to keep the ascending pattern.
     */
    public static final int voucherEndDateDisplayFormat = 2131952541;
    public static final int voucherEndDateFormat = 2131952542;
}
