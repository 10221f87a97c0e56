/*
 * Abstract binding for the included date-of-birth input layout. It exposes the EditText as
 * dobInput and takes an ObservableField<String> as its model, which KlarnaSliceInstallmentsBinding
 * supplies through setViewModel.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractKlarnaDobInputBinding extends ViewDataBinding {

    // variables
    protected ObservableField<String> viewModel;
    // views
    public final EditText dobInput;

    protected AbstractKlarnaDobInputBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText dobInput
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.dobInput = dobInput;
    }
    public abstract void setViewModel(ObservableField<String> ViewModel);
}
