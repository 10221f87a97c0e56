/*
 * Declares the views and the address variable for one selectable address row, and leaves the
 * binding work to a subclass. A subclass receives the radio button and four text views through the
 * constructor and takes the AddressFields value through setAddress. AddressItemBindingImpl's
 * setAddress stores the value in the protected field and schedules a rebind.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.addresses.AddressFields;

public abstract class AddressItemBinding extends ViewDataBinding {

    public final RadioButton radioButton;
    public final TextView nameView;
    public final TextView line1View;
    public final TextView line2View;
    public final TextView postcodeView;
    protected AddressFields address;

    protected AddressItemBinding(Object _bindingComponent,
                                 View _root,
                                 int localFieldCount,
                                 RadioButton radioButton,
                                 TextView nameView,
                                 TextView line1View,
                                 TextView line2View,
                                 TextView postcodeView
    ) {
        // localFieldCount sets how many observable slots the base class tracks.
        // AddressItemBindingImpl passes 6, one for each ObservableBoolean or ObservableField it
        // watches on the address.
        super(_bindingComponent, _root, localFieldCount);
        this.radioButton = radioButton;
        this.nameView = nameView;
        this.line1View = line1View;
        this.line2View = line2View;
        this.postcodeView = postcodeView;
    }

    public abstract void setAddress(@Nullable AddressFields address);


}
