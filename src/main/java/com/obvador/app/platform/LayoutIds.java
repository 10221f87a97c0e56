package com.obvador.app.platform;

/**
 * Layout ids the platform screens inflate, read from the linked resources.
 */
public final class LayoutIds {

    public static final int activity_splash = R.layout.activity_splash;

    public static final int countryPickerLayout = R.layout.countryPickerLayout;

    public static final int activity_poq_web_view = R.layout.activity_poq_web_view;

    public static final int stories_carousel_item_view = R.layout.stories_carousel_item_view;
    public static final int stories_carousel_view = R.layout.stories_carousel_view;
    public static final int stories_carousel_placeholder_view = R.layout.stories_carousel_placeholder_view;
    public static final int stories_carousel_circular_placeholder_view = R.layout.stories_carousel_circular_placeholder_view;

    private LayoutIds() {
    }
}
