/*
 * Declares eleven named int constants, five set in the static block and the rest inline; values
 * rise from 2131820544 to 2131820555, skipping 2131820546.
 */
package com.obvador.app.platform;

public final class StringResources {

    public static final int accessibility_predictions_search = 2131820544;
    public static final int accessibility_recent_search = 2131820545;
    public static final int mtrl_badge_content_description = 2131820547;
    public static final int pdp_reviews = 2131820548;
    public static final int test_quantity_string = 2131820549;
    /**
     * These five blank finals are assigned in the static block in declaration order, from
     * 2131820550 to 2131820554.
     */
    public static final int title_distance;
    public static final int title_number_items;
    public static final int validate_maximum_number_characters;
    public static final int validate_minimum_characters;
    public static final int validate_number_characters;
    public static final int wishlist_item_number = 2131820555;

    static {
        title_distance = 2131820550;
        title_number_items = 2131820551;
        validate_maximum_number_characters = 2131820552;
        validate_minimum_characters = 2131820553;
        validate_number_characters = 2131820554;
    }
}
