/*
 * Exposes two switch views and one bindable address form model for a settings layout. The
 * constructor stores the switches, and the setter for the model is left abstract.
 */
package com.obvador.app.client.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.feature.address.form.AddAddressViewModel;

public abstract class SettingsSwitchBinding extends ViewDataBinding {

    // Views ---------------------------------------

    @NonNull
    public final SwitchCompat primarySwitch;

    @NonNull
    public final SwitchCompat secondarySwitch;
    // Variables -----------------------------------

    @Bindable
    protected AddAddressViewModel mSettingsModel;

    /**
     * The primary switch comes before the secondary one, matching the fields they fill.
     */
    protected SettingsSwitchBinding(Object bindingComponent, View root, int localFieldCount
            , @NonNull SwitchCompat primarySwitch
            , @NonNull SwitchCompat secondarySwitch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primarySwitch = primarySwitch;
        this.secondarySwitch = secondarySwitch;
    }

    /**
     * mSettingsModel is only assigned through implementations of this setter.
     */
    public abstract void setSettingsModel(@Nullable AddAddressViewModel SettingsModel);

}
