package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity;

/**
 * Fully qualified dagger.android.AndroidInjector here; the nested Builder must name EditAddressActivity too.
 */
public interface EditAddressActivityComponent extends dagger.android.AndroidInjector<EditAddressActivity> {

    abstract class Builder extends dagger.android.AndroidInjector.Builder<EditAddressActivity> {
    }
}
