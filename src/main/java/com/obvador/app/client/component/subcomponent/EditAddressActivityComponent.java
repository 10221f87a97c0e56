package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;

/**
 * Fully qualified i.b.b here; the nested Builder must name EditAddressActivity too.
 */
public interface EditAddressActivityComponent extends i.b.b<EditAddressActivity> {

    abstract class Builder extends i.b.b.a<EditAddressActivity> {
    }
}
