package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.view.scan.ScanActivity;

import i.b.b;

/**
 * Keyed to ScanActivity; the Builder's type argument must match it exactly.
 */
public interface ScanActivityComponent extends b<ScanActivity> {

    abstract class Builder extends b.a<ScanActivity> {
    }
}
