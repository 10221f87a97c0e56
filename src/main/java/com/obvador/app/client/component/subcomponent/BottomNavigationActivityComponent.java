package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;

import i.b.b;

/**
 * Typed for BottomNavigationActivity; the Builder below must carry the same type.
 */
public interface BottomNavigationActivityComponent extends b<BottomNavigationActivity> {

    abstract class Builder extends b.a<BottomNavigationActivity> {
    }
}
