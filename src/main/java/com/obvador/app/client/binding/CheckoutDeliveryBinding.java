/*
 * Binds a checkout screen made of three included section layouts, passing one checkout view model
 * down to them and running their bindings. The constructor maps the inflated tree into six slots:
 * the root at 0, the included layouts at 1–3 and the two separators at 4–5. It hands the sections
 * and separators to the superclass. Setting the view model or invalidating sets bits in a shared
 * dirty mask under the instance lock. executeBindings snapshots and clears that mask, pushes
 * view-model getters into the sections when needed, and then runs each section's pending bindings.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.view.checkout.AddressSelectionViewModel;
import com.obvador.app.client.view.checkout.CheckoutView;
import com.obvador.app.client.view.checkout.AddressFieldsViewModel;
import com.obvador.app.client.view.checkout.CheckoutViewModelContract;
import com.obvador.app.platform.missguided.R;

public class CheckoutDeliveryBinding extends CheckoutSectionsBinding {

    /**
     * Describes the layouts included under root index 0. The capacity of 6 matches the binding
     * count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include tags go to binding indices 1, 2 and 3, in the same order as their layout
        // resources. The casts in the private constructor depend on these positions.
        INCLUDES.setIncludes(0
                , new String[]{"view_checkout_delivery_address", "view_checkout_delivery_option", "view_checkout_payment"}
                , new int[]{1, 2, 3}
                , new int[]{R.layout.view_checkout_delivery_address, R.layout.view_checkout_delivery_option, R.layout.view_checkout_payment});

        // The separator views have no binding expressions, so they are found by id and stored at
        // indices 4 and 5, after the three includes.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.checkout_delivery_address_separator, 4);
        VIEWS_WITH_IDS.put(R.id.checkout_delivery_option_separator, 5);
    }


    // Bits 0x1-0x4: included sections, 0x8: view model, 0x10: full rebind.
    private long dirtyFlags = -1;
    /**
     * The root container from slot 0. Its tag is cleared once mapping is done.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view and returns six entries, indexed as declared in the static
     * block.
     */
    public CheckoutDeliveryBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private CheckoutDeliveryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Three local fields are declared, one for each included section, matching the cases in
        // onFieldChange. The casts follow the slot layout: slot 1 is a CheckoutOptionBinding, slot
        // 2 a CheckoutItemBinding, slot 3 a CheckoutItemBinding2, and slots 4 and 5 plain views.
        super(bindingComponent, root, 3
                , (CheckoutOptionBinding) bindings[1]
                , (View) bindings[4]
                , (CheckoutItemBinding) bindings[2]
                , (View) bindings[5]
                , (CheckoutItemBinding2) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a complete first pass. Instance initializers run before this body, so the field's
        // initial -1 is replaced by the full-rebind bit 0x10, and each section is invalidated too.
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 falls inside the 0x18 mask that
            // executeBindings tests.
            dirtyFlags = 0x10L;
        }
        // Sections are invalidated as well, so executeBindingsOn refreshes their own views on the
        // next pass.
        firstSection.invalidateAll();
        secondSection.invalidateAll();
        thirdSection.invalidateAll();
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        // The lock is held only while reading this binding's mask. The included sections are then
        // asked one at a time, and any one of them with work makes the result true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (thirdSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and leaves state untouched.
        if (12 == variableId) {
            setViewModel((CheckoutView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to every included section as well as to this binding.
        firstSection.setLifecycleOwner(lifecycleOwner);
        secondSection.setLifecycleOwner(lifecycleOwner);
        thirdSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids 0–2 stand for the three sections. An unknown id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeDeliveryAddressFlag((CheckoutItemBinding) object, fieldId);
            case 1:
                return onChangeDeliveryOptionFlag((CheckoutOptionBinding) object, fieldId);
            case 2:
                return onChangePaymentFlag((CheckoutItemBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeliveryAddressFlag(final CheckoutItemBinding object, final int fieldId) {
        // Only fieldId 0, the data-binding all-properties id, sets bit 0x1. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliveryOptionFlag(final CheckoutOptionBinding object, final int fieldId) {
        // Same pattern as above for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentFlag(final CheckoutItemBinding2 object, final int fieldId) {
        // Same pattern as above for slot 2, setting bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final CheckoutView viewModel) {
        // The model is stored before the bit is raised, so a pass triggered by requestRebind reads
        // the new value. notifyPropertyChanged uses the same id 12 that setVariable accepts.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set while this pass runs go into a fresh mask
        // and schedule another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot swap it halfway
        // through the pass.
        CheckoutView viewModel = this.viewModel;
        AddressSelectionViewModel viewModelAddressSelectionViewModel = null;
        AddressFieldsViewModel viewModelDeliveryOptionViewModel = null;
        CheckoutViewModelContract viewModelPaymentNavigator = null;

        // 0x18 is the view-model bit 0x8 plus the full-rebind bit 0x10. For example, setViewModel
        // alone leaves 0x8, which passes. With a null model, all three values stay null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.paymentNavigator
                viewModelPaymentNavigator = viewModel.getCheckoutViewModel();
                // read viewModel.deliveryOptionViewModel
                viewModelDeliveryOptionViewModel = viewModel.getAddressSelectionViewModel();
                // read viewModel.addressSelectionViewModel
                viewModelAddressSelectionViewModel = viewModel.getPaymentNavigator();
            }
        }
        // Uses the same mask as the reads above, so the sections get nulls whenever the model was
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
            // The first section receives the result of getPaymentNavigator, the second the result
            // of getAddressSelectionViewModel, and the third the result of getCheckoutViewModel,
            // as read above.
            this.firstSection.setOptionViewModel(viewModelAddressSelectionViewModel);
            this.secondSection.setCheckoutItem(viewModelDeliveryOptionViewModel);
            this.thirdSection.setViewModel(viewModelPaymentNavigator);
        }
        // Each section runs its own pending bindings on every pass, whatever bits this binding's
        // mask held.
        executeBindingsOn(firstSection);
        executeBindingsOn(secondSection);
        executeBindingsOn(thirdSection);
    }
}
