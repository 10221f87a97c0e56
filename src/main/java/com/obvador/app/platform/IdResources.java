/*
 * Declares eight named int constants, three of them assigned in the static block; values rise from
 * 2131623937 to 2131623945 with 2131623941 unused.
 */
package com.obvador.app.platform;

public final class IdResources {

    public static final int bag;
    public static final int cart = 2131623938;
    public static final int filters = 2131623939;
    public static final int filters_static = 2131623940;
    public static final int main_bottom_navigation;
    public static final int navigation = 2131623943;
    public static final int recent_products = 2131623944;
    public static final int stories;

    static {
        bag = 2131623937;
        main_bottom_navigation = 2131623942;
        stories = 2131623945;
    }
}
