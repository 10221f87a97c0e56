package com.obvador.app.platform.shared.presentation;

import com.obvador.app.platform.R;

/**
 * Menu ids the shared presentation code inflates, taken from the linked resources.
 */
public final class MenuResourceIds {

    public static final int main_bottom_navigation = R.menu.main_bottom_navigation;

    private MenuResourceIds() {
    }
}
