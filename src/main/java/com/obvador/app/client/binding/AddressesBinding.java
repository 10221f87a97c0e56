/*
 * Base for an address list screen binding. It holds the list, progress bar, switch and empty-state
 * text, plus two nullable variables that a subclass sets and then reads while binding.
 */
package com.obvador.app.client.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AddressesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView emptyText;

    public final android.widget.Switch defaultSwitch;

    // variables
    @Nullable
    protected com.obvador.app.client.view.checkout.addresses.AddressSelectionViewModel addressesViewModel;
    @Nullable
    protected com.obvador.app.platform.feedback.MessageDisplay addressListViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Stores the views passed by the subclass. localFieldCount sizes ViewDataBinding's observable
     * slots, and the address list subclass passes 1 for its single loading flag in slot 0.
     */
    protected AddressesBinding(@NonNull final Object bindingComponent, @NonNull final android.view.View root, final int localFieldCount
            , @NonNull final androidx.recyclerview.widget.RecyclerView addressList, @NonNull final android.widget.ProgressBar progressBar
            , @NonNull final android.widget.Switch defaultSwitch, @NonNull final android.widget.TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressList = addressList;
        this.progressBar = progressBar;
        this.defaultSwitch = defaultSwitch;

        this.emptyText = emptyText;


    }
}
