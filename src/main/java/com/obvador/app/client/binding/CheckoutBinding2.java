/*
 * Binds a CheckoutView to the checkout screen by splitting it across three included layouts. The
 * total (voucher) include gets the form state and voucher input, the carousel gets the payment
 * view model, and the configuration include gets the whole CheckoutView. The binding itself sets
 * no view properties. dirtyFlags records bit 1 when the total include reports a change on local
 * field 0, bit 2 when a view model is set and bit 4 on invalidateAll. executeBindings clears these
 * bits and then runs each include's pending bindings.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.view.checkout.BagCarouselViewModel;
import com.obvador.app.client.view.checkout.CheckoutFormState;
import com.obvador.app.client.view.checkout.CheckoutView;
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel;
import com.obvador.app.platform.missguided.R;

public class CheckoutBinding2 extends CheckoutBinding {

    @Nullable
    private static final IncludedLayouts INCLUDES;

    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Five slots: 0 the root ConstraintLayout, 1 the total container, 2 and 3 the carousel and
        // configuration includes hosted by layout 1, and 4 the total include hosted by layout 0.
        // The total include's binding is handed to the superclass constructor.
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"view_checkout_total"}, new int[]{4}, new int[]{R.layout.view_checkout_total});
        INCLUDES.setIncludes(1, new String[]{"view_checkout_carousel", "view_checkout_configuration"}, new int[]{2, 3}, new int[]{R.layout.view_checkout_carousel, R.layout.view_checkout_configuration});
        // No views are bound by id alone, so every slot comes from layout tags or includes.
        VIEW_IDS = null;
    }

    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final LinearLayout totalContainer;
    @NonNull
    private final CarouselBaseBinding carouselBinding;

    @NonNull
    private final CheckoutSectionsBinding configurationBinding;
    private long dirtyFlags = -1L;

    public CheckoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    /**
     * Only change id 0 counts. The bit it sets falls outside mask 6, which executeBindings uses to
     * re-push models.
     */
    private boolean onTotalChanged(CheckoutVoucherBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CheckoutView checkoutViewModel) {
        this.checkoutViewModel = checkoutViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // 12 matches the id setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.carouselBinding.hasPendingBindings()) {
            return true;
        }
        if (this.configurationBinding.hasPendingBindings()) {
            return true;
        }
        if (this.voucherBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces all earlier bits and lies inside mask 6, so the next pass re-pushes
            // every model to the includes.
            this.dirtyFlags = 4L;
        }
        this.carouselBinding.invalidateAll();
        this.configurationBinding.invalidateAll();
        this.voucherBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTotalChanged((CheckoutVoucherBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.carouselBinding.setLifecycleOwner(owner);
        this.configurationBinding.setLifecycleOwner(owner);
        this.voucherBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((CheckoutView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        VoucherViewModel voucherModel = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutFormState formState = null;
        CheckoutView checkoutView = this.checkoutViewModel;
        BagCarouselViewModel paymentViewModel = null;
        // Mask 6 covers a new view model (2) and a full invalidation (4). A null CheckoutView
        // leaves all three models null, and those nulls are still passed to the includes.
        if ((dirtyFlags & 6) != 0) {
            if (checkoutView != null) {
                formState = checkoutView.getFormState();
                paymentViewModel = checkoutView.getPaymentViewModel();
                voucherModel = checkoutView.getVoucherInput();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.voucherBinding.setCheckoutModel(formState);
            this.voucherBinding.setVoucherModel(voucherModel);
            this.carouselBinding.setViewModel(paymentViewModel);
            this.configurationBinding.setViewModel(checkoutView);
        }
        // Always executed, so a change flagged only by the total include (dirtyFlags 1) still
        // reaches the screen through the includes' own pending bindings.
        ViewDataBinding.executeBindingsOn(this.carouselBinding);
        ViewDataBinding.executeBindingsOn(this.configurationBinding);
        ViewDataBinding.executeBindingsOn(this.voucherBinding);
    }

    private CheckoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CheckoutVoucherBinding) bindings[4]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root and the container once they have been mapped.
        this.root.setTag(null);
        this.totalContainer = (LinearLayout) bindings[1];
        this.totalContainer.setTag(null);
        this.carouselBinding = (CarouselBaseBinding) bindings[2];
        setContainedBinding(this.carouselBinding);
        this.configurationBinding = (CheckoutSectionsBinding) bindings[3];
        setContainedBinding(this.configurationBinding);
        setRootTag(root);
        invalidateAll();
    }
}
