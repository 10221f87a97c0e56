package com.obvador.core.presentation;

/**
 * Ids of the views in the empty and error screens (values as in the app's id tables).
 */
public final class ViewIds {
    public static final int empty_screen_image_view = 2131362489;
    public static final int empty_screen_message_text_view = 2131362490;
    public static final int empty_screen_title_text_view = 2131362491;
    public static final int error_screen_message_text_view = 2131362498;
    public static final int error_screen_text_container = 2131362499;
    public static final int error_screen_title_text_view = 2131362500;
    public static final int imageView = 2131362670;
    public static final int retry_button = 2131363058;
    public static final int start_shopping_button = 2131363156;
}
