/*
 * Declares only named int constants, two set in the static block and the rest inline, with values
 * rising in declaration order.
 */
package com.obvador.app.platform;

public final class FontResources {

    /**
     * Unlike the inline ones, these two are not compile-time constants, so readers fetch them at
     * run time instead of having the value copied in.
     */
    public static final int font_family_body_bold;
    public static final int font_family_body_regular;
    public static final int font_family_body_semibold = 2131296260;
    public static final int font_family_header_bold = 2131296261;
    public static final int font_family_header_regular = 2131296262;
    public static final int font_family_header_semibold = 2131296263;
    public static final int font_family_pricing_bold = 2131296264;
    public static final int font_family_pricing_regular = 2131296265;
    public static final int font_family_pricing_semibold = 2131296266;
    /**
     * The value jumps from 2131296266 to 2131296269, so nothing here uses 2131296267 or
     * 2131296268.
     */
    public static final int roboto_bold = 2131296269;
    public static final int roboto_medium = 2131296270;
    public static final int roboto_regular = 2131296271;
    public static final int system_Bold = 2131296272;
    public static final int system_Regular = 2131296273;
    public static final int system_Semibold = 2131296274;

    static {
        font_family_body_bold = 2131296258;
        font_family_body_regular = 2131296259;
    }
}
