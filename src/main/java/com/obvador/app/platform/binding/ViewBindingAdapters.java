package com.obvador.app.platform.binding;

import com.obvador.app.client.binding.BindingAdapters;

/**
 * The view adapters (setVisible, setLoading, setEnabledState...) under the name some binding
 * classes use; every method is inherited from {@link BindingAdapters}.
 */
public class ViewBindingAdapters extends BindingAdapters {
}
