package com.obvador.app.platform;

/**
 * View ids of the web view layout (activity_poq_web_view), read from the linked resources.
 */
public final class WebViewIds {

    public static final int activity_poq_web_view_the_web_view = R.id.activity_poq_web_view_the_web_view;
    public static final int activity_poq_web_view_horizontal_progress_bar = R.id.activity_poq_web_view_horizontal_progress_bar;
    public static final int activity_poq_web_view_progress_bar = R.id.activity_poq_web_view_progress_bar;

    private WebViewIds() {
    }
}
