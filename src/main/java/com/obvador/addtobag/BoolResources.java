/*
 * Holds int ids for named flags, not the flag values themselves. Every value is distinct, and they
 * rise strictly in the order listed, from 2131034112 to 2131034166, with gaps where no field is
 * declared.
 */
package com.obvador.addtobag;

public final class BoolResources
{
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int brand_enabled = 2131034115;
    public static final int button_text_all_caps = 2131034116;
    /**
     * The jump from 2131034116 to 2131034121 means the four ids between them have no field in this
     * class.
     */
    public static final int default_circle_indicator_centered = 2131034121;
    public static final int default_circle_indicator_snap = 2131034122;
    public static final int default_line_indicator_centered = 2131034123;
    public static final int default_title_indicator_selected_bold = 2131034124;
    public static final int default_underline_indicator_fades = 2131034125;
    public static final int isLowInStockInSizeSelectorEnabled = 2131034131;
    public static final int isPriceInSizeSelectorEnabled = 2131034133;
    public static final int mtrl_btn_textappearance_all_caps = 2131034134;
    public static final int prices_old_keep_space = 2131034139;
    public static final int primary_button_all_caps = 2131034140;
    public static final int show_filter_brand = 2131034145;
    public static final int show_filter_category = 2131034146;
    public static final int show_filter_color = 2131034147;
    public static final int show_filter_size = 2131034148;
    public static final int show_filter_style = 2131034149;
    /**
     * useNewCart is a blank final assigned in the static block, so it is not a compile-time
     * constant. Other classes read it at run time instead of copying in 2131034159, and it cannot
     * serve as a switch case label.
     */
    public static final int useNewCart;
    public static final int useNewMoreTabAndAccount = 2131034160;
    public static final int useNewOnboarding = 2131034161;
    public static final int useNewProductDetail = 2131034162;
    public static final int useNewProductListAndNewCategories = 2131034163;
    public static final int useNewWishlist = 2131034164;
    public static final int useZenvoVoBridge = 2131034166;
    
    static {
        useNewCart = 2131034159;
    }
}
