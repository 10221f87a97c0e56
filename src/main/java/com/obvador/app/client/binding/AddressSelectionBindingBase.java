/*
 * Declares the two bindable inputs of the address selection layout, an AddressSelectionViewModel
 * and a MessageDisplay, and holds the AddressSelectionView they are applied to. Subclasses store
 * each input in its setter and apply it when the bindings run.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.addresses.AddressSelectionView;
import com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;

public abstract class AddressSelectionBindingBase extends ViewDataBinding {
    @Bindable
    protected AddressSelectionViewModel viewModel;
    @Bindable
    protected MessageDisplay messageHandler;

    @NonNull
    public final AddressSelectionView addressSelection;

    protected AddressSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , AddressSelectionView addressSelection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressSelection = addressSelection;
    }

    /**
     * Both setters accept null, and the subclass passes null on to the view unchanged.
     */
    public abstract void setViewModel(@Nullable AddressSelectionViewModel viewModel);

    public abstract void setMessageHandler(@Nullable MessageDisplay messageHandler);
}
