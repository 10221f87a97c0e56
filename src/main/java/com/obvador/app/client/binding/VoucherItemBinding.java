/*
 * Base binding for a voucher row that holds the row's views as public final fields and a nullable
 * RemoveVoucherViewModel. The concrete subclass implements setViewModel, and callers read the
 * model back through getViewModel.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.modularbag.voucher.RemoveVoucherViewModel;

public abstract class VoucherItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView valueText;
    // variables
    @Nullable
    protected RemoveVoucherViewModel viewModel;

    /**
     * Views are stored in argument order, so the subclass must pass them positionally.
     */
    protected VoucherItemBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                 final ConstraintLayout layout,
                                 final TextView titleText,
                                 final ImageView itemImage,
                                 final TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.titleText = titleText;
        this.itemImage = itemImage;
        this.valueText = valueText;
    }

    /**
     * Returns the viewModel field as is; it stays null until a subclass assigns it.
     */
    @Nullable
    public RemoveVoucherViewModel getViewModel() { return viewModel; }

    /**
     * Accepts null, so implementations must handle clearing the row's model.
     */
    public abstract void setViewModel(@Nullable RemoveVoucherViewModel viewModel);

}
