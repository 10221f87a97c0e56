/*
 * Binds an order confirmation screen to a CheckoutConfirmationViewModel: observable fields of the
 * view model feed text, boolean and float adapters on the mapped views, and an included carousel
 * layout receives the view model's carousel model. Changes are tracked in one bit mask. The
 * onChange handlers, setViewModel and invalidateAll set bits under a lock and ask for a rebind.
 * executeBindings then takes and clears the mask, re-reads only the values whose bits are set,
 * re-registers listeners on those fields and writes the matching views. onFieldChange routes each
 * listener callback by slot number to the handler that marks its bit, and a continue-button click
 * reaches onClick through ClickListener, which closes the view model.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.checkout.BagCarouselViewModel;
import com.obvador.app.client.view.checkout.confirmation.CheckoutConfirmationViewModel;
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel;
import com.obvador.app.platform.missguided.R;

public class CheckoutConfirmationBinding extends ConfirmationBinding implements ClickListener.ClickCallback {

    /**
     * Describes the single include: the carousel layout is inflated inside the view at index 1,
     * and its binding lands at index 17 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the ids of views that have no binding expressions to slots 18 to 34 of the array
     * mapBindings returns, so the constructor can hand them to the superclass.
     */
    private static final SparseIntArray VIEW_IDS;

    // Bit mask of the bindings that still have to be re-evaluated
    private long mDirtyFlags;
    /**
     * Index 0 of the mapped array, the layout root.
     */
    private final ScrollView scrollView;
    /**
     * Index 1, the container the carousel layout is included into.
     */
    private final ConstraintLayout xcLayout;
    /**
     * Created once with id 1. It is attached to the continue button only on a full refresh, and
     * its clicks arrive in onClick.
     */
    private final View.OnClickListener continueClickListener;

    static {
        // 35 is the total number of slots in the mapped array (indices 0 to 34); it has to match
        // the count passed to mapBindings below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(35);
        // Parent index 1 and binding slot 17 must agree with the bindings[17] cast in the private
        // constructor.
        INCLUDES.setIncludes(1,
                new String[]{"view_checkout_carousel"},
                new int[]{17},
                new int[]{R.layout.view_checkout_carousel});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.cc_start_guideline, 18);
        VIEW_IDS.put(R.id.cc_end_guideline, 19);
        VIEW_IDS.put(R.id.cc_top_panel, 20);
        VIEW_IDS.put(R.id.cc_top_panel_central_guideline, 21);
        VIEW_IDS.put(R.id.cc_top_panel_start_guideline, 22);
        VIEW_IDS.put(R.id.cc_top_panel_end_guideline, 23);
        VIEW_IDS.put(R.id.cc_title, 24);
        VIEW_IDS.put(R.id.cc_top_divider, 25);
        VIEW_IDS.put(R.id.cc_billing_header, 26);
        VIEW_IDS.put(R.id.cc_addresses_divider, 27);
        VIEW_IDS.put(R.id.cc_delivery_header, 28);
        VIEW_IDS.put(R.id.cc_summary, 29);
        VIEW_IDS.put(R.id.cc_carousel_divider, 30);
        VIEW_IDS.put(R.id.cc_subtotal_header, 31);
        VIEW_IDS.put(R.id.cc_discount_header, 32);
        VIEW_IDS.put(R.id.cc_delivery_charges_header, 33);
        VIEW_IDS.put(R.id.cc_total_divider, 34);
    }

    /**
     * Maps the inflated view tree into a 35-slot array once and passes it to the private
     * constructor.
     */
    public CheckoutConfirmationBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 35, INCLUDES, VIEW_IDS));
    }

    private CheckoutConfirmationBinding(final DataBindingComponent bindingComponent,
                                        final View root,
                                        final Object[] bindings) {
        // 15 is the number of listener slots, matching slots 0 to 14 used by onFieldChange and
        // updateRegistration. The views follow in the order the superclass expects, and
        // bindings[17] is the carousel's own binding.
        super(bindingComponent, root, 15,
                (View) bindings[27],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[26],
                (TextView) bindings[5], (CarouselBaseBinding) bindings[17],
                (View) bindings[30],
                (Button) bindings[15],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[33],
                (TextView) bindings[28],
                (TextView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[32],
                (Guideline) bindings[19],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (Guideline) bindings[18],
                (TextView) bindings[10],
                (TextView) bindings[31],
                (TextView) bindings[29],
                (TextView) bindings[24],
                (View) bindings[25],
                (ConstraintLayout) bindings[20],
                (Guideline) bindings[21],
                (Guideline) bindings[23],
                (Guideline) bindings[22],
                (TextView) bindings[16],
                (View) bindings[34]);

        // Marks every bit dirty until invalidateAll at the end replaces the mask with the
        // full-refresh bit.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings read to place these views in the array.
        amountView.setTag(null);
        dateView.setTag(null);
        statusView.setTag(null);
        continueButton.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        discountView.setTag(null);
        deliveryView.setTag(null);
        totalView.setTag(null);
        taxView.setTag(null);
        subtotalView.setTag(null);
        footerView.setTag(null);
        labelView.setTag(null);
        messageView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.xcLayout = (ConstraintLayout) bindings[1];
        this.xcLayout.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Id 1 is handed back to onClick, which does not inspect it.
        continueClickListener = new ClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass, so every view and the click
        // listener get written once after construction.
        invalidateAll();
    }

    /**
     * Each handler follows the same pattern: for field id 0 it sets bit 1 << slot under the lock
     * and returns true; any other id returns false and marks nothing. This one marks bit 0x10 for
     * slot 4.
     */
    private boolean onChangeSummaryField(final CarouselBaseBinding field,
                                         final int fieldId) {
        boolean result = false;
        // Field id 0 is the id ObservableField.set reports for a whole-value change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 11, bit 0x800: the next pass re-reads getSubtotalText and writes it to amountView.
     */
    private boolean onChangeAddressField(final ObservableField<String> field,
                                         final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 7, bit 0x80: the next pass re-reads getDateText into statusView.
     */
    private boolean onChangeSubtitleField(final ObservableField<String> field,
                                          final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 6, bit 0x40: the next pass re-reads getEmailText into titleView.
     */
    private boolean onChangeBillingField(final ObservableField<String> field,
                                         final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 3, bit 0x8: the next pass re-reads getTotalPrice into priceView.
     */
    private boolean onChangeDeliveryField(final ObservableField<String> field,
                                          final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 10, bit 0x400: the next pass re-reads getPaymentText into subtitleView.
     */
    private boolean onChangeDiscountField(final ObservableField<String> field,
                                          final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 2, bit 0x4: the next pass re-reads getAddressName into discountView.
     */
    private boolean onChangeHeaderField(final ObservableField<String> field,
                                        final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 14, bit 0x4000: the next pass re-reads the voucher model's discount amount and passes
     * it to bindFloat on deliveryView.
     */
    private boolean onChangeSavingsField(final ObservableField<Float> field,
                                         final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 5, bit 0x20: the next pass re-reads getAddressText into totalView.
     */
    private boolean onChangeSubtotalField(final ObservableField<String> field,
                                          final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 8, bit 0x100: the next pass re-reads getHasDiscount and feeds it to bindBoolean on both
     * subtotalView and footerView.
     */
    private boolean onChangeVisibleField(final ObservableField<Boolean> field,
                                         final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 1, bit 0x2: the next pass re-reads getOrderText into taxView.
     */
    private boolean onChangeTotalField(final ObservableField<String> field,
                                       final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 12, bit 0x1000: the next pass re-reads isPayLater and feeds it to bindBoolean on
     * dateView.
     */
    private boolean onChangeLoadingField(final ObservableField<Boolean> field,
                                         final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 0, bit 0x1: the next pass re-reads getDeliveryPrice into labelView.
     */
    private boolean onChangeTitleField(final ObservableField<String> field,
                                       final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 13, bit 0x2000: the next pass re-reads getTaxPrice into messageView.
     */
    private boolean onChangeDisclaimerField(final ObservableField<String> field,
                                            final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            result = true;
        }
        return result;
    }

    /**
     * Slot 9, bit 0x200: the next pass re-reads getDiscountPrice as the text of subtotalView.
     */
    private boolean onChangeFooterField(final ObservableField<String> field,
                                        final int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            result = true;
        }
        return result;
    }

    @Override
    public void setViewModel(final CheckoutConfirmationViewModel viewModel) {
        // Stored before the bit is set, so the pass that follows reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8000 is part of every per-field mask (all of the form 0x18xxx or 0x1c000). The
            // next pass therefore re-reads every field from the new model and moves each slot's
            // listener onto the new model's fields.
            this.mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 12 changed.
        notifyPropertyChanged(12);
        // Schedules executeBindings; further calls before it runs only add bits to the mask.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own bits are checked first. When none are set, the answer comes from
            // the included carousel binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return carouselBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten rather than ORed. Bit 0x10000 on its own passes every test
            // in executeBindings, so any field bits pending at this point are covered by the full
            // pass.
            this.mDirtyFlags = 65536L;
        }
        // The carousel is a separate binding with its own mask, so it is invalidated explicitly.
        carouselBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int fieldId) {
        // Slot numbers match those passed to updateRegistration in executeBindings, so a callback
        // from slot N marks bit 1 << N. An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableField) object,
                        fieldId);
            case 1:
                return onChangeTotalField((ObservableField) object,
                        fieldId);
            case 2:
                return onChangeHeaderField((ObservableField) object,
                        fieldId);
            case 3:
                return onChangeDeliveryField((ObservableField) object,
                        fieldId);
            case 4:
                return onChangeSummaryField((CarouselBaseBinding) object,
                        fieldId);
            case 5:
                return onChangeSubtotalField((ObservableField) object,
                        fieldId);
            case 6:
                return onChangeBillingField((ObservableField) object,
                        fieldId);
            case 7:
                return onChangeSubtitleField((ObservableField) object,
                        fieldId);
            case 8:
                return onChangeVisibleField((ObservableField) object,
                        fieldId);
            case 9:
                return onChangeFooterField((ObservableField) object,
                        fieldId);
            case 10:
                return onChangeDiscountField((ObservableField) object,
                        fieldId);
            case 11:
                return onChangeAddressField((ObservableField) object,
                        fieldId);
            case 12:
                return onChangeLoadingField((ObservableField) object,
                        fieldId);
            case 13:
                return onChangeDisclaimerField((ObservableField) object,
                        fieldId);
            case 14:
                return onChangeSavingsField((ObservableField) object,
                        fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included carousel observes with the same owner.
        carouselBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId,
                               final Object variable) {
        boolean result = true;
        // Only id 12, the view model, is accepted; a value of another type makes the cast throw
        // ClassCastException. Other ids return false and store nothing.
        if (12 == variableId) {
            setViewModel((CheckoutConfirmationViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        // Works in two blocks: compute values whose masks match, then write views under the same
        // masks. Example: if only slot 0 fires, the mask is 0x1. It passes 0x1ffef and 0x18001, so
        // only the delivery price is read and only labelView is written.
        long dirtyFlags;
        String viewModelHeader = null;
        String viewModelOrderNumber = null;
        String viewModelAddress = null;
        String viewModelTotal = null;
        String viewModelSubtotal = null;
        String viewModelDate = null;
        String viewModelBilling = null;
        String viewModelDiscountAddress = null;
        Boolean viewModelVisible = null;
        String viewModelDiscountPrice = null;
        BagCarouselViewModel viewModelSummary = null;
        String viewModelDelivery = null;
        float deliverySavings = 0F;
        String viewModelTax = null;
        Boolean viewModelLoading = null;

        synchronized (this) {
            // The mask is taken and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once into a local so the whole pass works with one model, even if setViewModel runs
        // meanwhile.
        final CheckoutConfirmationViewModel viewModel = this.viewModel;
        // 0x1ffef covers bits 0 to 16 except 0x10, so this block runs for any slot bit but slot 4,
        // for a model swap and for a full refresh.
        if ((dirtyFlags & 0x1ffefL) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                ObservableField<String> viewModelDeliveryPrice = null;
                if (viewModel != null) {
                    viewModelDeliveryPrice = viewModel.getDeliveryPrice();
                }

                // Points slot 0 at the current field. With a null model it registers null, which
                // drops the previous listener, and the text stays null.
                updateRegistration(0, viewModelDeliveryPrice);
                if (viewModelDeliveryPrice != null) {
                    viewModelDelivery = viewModelDeliveryPrice.get();
                }
            }

            // The carousel model is not observed through a slot; it is re-read only on a model
            // swap or a full refresh.
            if ((dirtyFlags & 0x18000L) != 0L) {
                if (viewModel != null) {
                    viewModelSummary = viewModel.getCarouselViewModel();
                }
            }

            if ((dirtyFlags & 0x18002L) != 0L) {
                ObservableField<String> viewModelOrder = null;
                if (viewModel != null) {
                    viewModelOrder = viewModel.getOrderText();
                }

                updateRegistration(1, viewModelOrder);
                if (viewModelOrder != null) {
                    viewModelOrderNumber = viewModelOrder.get();
                }
            }

            if ((dirtyFlags & 0x18004L) != 0L) {
                ObservableField<String> viewModelDiscountDelivery = null;
                if (viewModel != null) {
                    viewModelDiscountDelivery = viewModel.getAddressName();
                }

                updateRegistration(2, viewModelDiscountDelivery);
                if (viewModelDiscountDelivery != null) {
                    viewModelDiscountAddress = viewModelDiscountDelivery.get();
                }
            }

            if ((dirtyFlags & 0x18008L) != 0L) {
                ObservableField<String> viewModelTotalPrice = null;
                if (viewModel != null) {
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }

                updateRegistration(3, viewModelTotalPrice);
                if (viewModelTotalPrice != null) {
                    viewModelTotal = viewModelTotalPrice.get();
                }
            }

            if ((dirtyFlags & 0x18020L) != 0L) {
                ObservableField<String> viewModelConfirmation = null;
                if (viewModel != null) {
                    viewModelConfirmation = viewModel.getAddressText();
                }

                updateRegistration(5, viewModelConfirmation);
                if (viewModelConfirmation != null) {
                    viewModelAddress = viewModelConfirmation.get();
                }
            }

            if ((dirtyFlags & 0x18040L) != 0L) {
                ObservableField<String> viewModelCanceled = null;
                if (viewModel != null) {
                    viewModelCanceled = viewModel.getEmailText();
                }

                updateRegistration(6, viewModelCanceled);
                if (viewModelCanceled != null) {
                    viewModelHeader = viewModelCanceled.get();
                }
            }

            if ((dirtyFlags & 0x18080L) != 0L) {
                ObservableField<String> viewModelConfirmed = null;
                if (viewModel != null) {
                    viewModelConfirmed = viewModel.getDateText();
                }

                updateRegistration(7, viewModelConfirmed);
                if (viewModelConfirmed != null) {
                    viewModelDate = viewModelConfirmed.get();
                }
            }

            if ((dirtyFlags & 0x18100L) != 0L) {
                ObservableField<Boolean> viewModelPlaced = null;
                if (viewModel != null) {
                    viewModelPlaced = viewModel.getHasDiscount();
                }

                updateRegistration(8, viewModelPlaced);
                if (viewModelPlaced != null) {
                    viewModelVisible = viewModelPlaced.get();
                }
            }

            if ((dirtyFlags & 0x18200L) != 0L) {
                ObservableField<String> viewModelCancellable = null;
                if (viewModel != null) {
                    viewModelCancellable = viewModel.getDiscountPrice();
                }

                updateRegistration(9, viewModelCancellable);
                if (viewModelCancellable != null) {
                    viewModelDiscountPrice = viewModelCancellable.get();
                }
            }

            if ((dirtyFlags & 0x18400L) != 0L) {
                ObservableField<String> viewModelDiscountConfirmed = null;
                if (viewModel != null) {
                    viewModelDiscountConfirmed = viewModel.getPaymentText();
                }

                updateRegistration(10, viewModelDiscountConfirmed);
                if (viewModelDiscountConfirmed != null) {
                    viewModelBilling = viewModelDiscountConfirmed.get();
                }
            }

            // The Float field hangs off the voucher model, so a null model or a null voucher
            // registers nothing on slot 14.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                VoucherViewModel viewModelVoucher = null;
                ObservableField<Float> viewModelSavings = null;
                if (viewModel != null) {
                    viewModelVoucher = viewModel.getVoucherViewModel();
                }

                if (viewModelVoucher != null) {
                    viewModelSavings = viewModelVoucher.getDiscountAmount();
                }

                updateRegistration(14, viewModelSavings);
                // safeUnbox turns a missing value into 0f, so with no voucher deliveryView is
                // given 0.
                deliverySavings = ViewDataBinding.safeUnbox(viewModelSavings != null ? viewModelSavings.get() : null);
            }

            if ((dirtyFlags & 0x18800L) != 0L) {
                ObservableField<String> viewModelCompleted = null;
                if (viewModel != null) {
                    viewModelCompleted = viewModel.getSubtotalText();
                }

                updateRegistration(11, viewModelCompleted);
                if (viewModelCompleted != null) {
                    viewModelSubtotal = viewModelCompleted.get();
                }
            }

            if ((dirtyFlags & 0x19000L) != 0L) {
                ObservableField<Boolean> viewModelPaymentMethod = null;
                if (viewModel != null) {
                    viewModelPaymentMethod = viewModel.isPayLater();
                }

                updateRegistration(12, viewModelPaymentMethod);
                if (viewModelPaymentMethod != null) {
                    viewModelLoading = viewModelPaymentMethod.get();
                }
            }

            if ((dirtyFlags & 0x1a000L) != 0L) {
                ObservableField<String> viewModelReturnPossible = null;
                if (viewModel != null) {
                    viewModelReturnPossible = viewModel.getTaxPrice();
                }

                updateRegistration(13, viewModelReturnPossible);
                if (viewModelReturnPossible != null) {
                    viewModelTax = viewModelReturnPossible.get();
                }
            }
        }

        // From here on, each view write uses the same mask as its read above, so a view is touched
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextViewBindingAdapter.setText(amountView, viewModelSubtotal);
        }

        if ((dirtyFlags & 0x19000L) != 0L) {
            // viewModelLoading is passed through unchanged and is null when the model or its field
            // is null.
            BindingAdapters.bindBoolean(dateView,
                    viewModelLoading);
        }

        if ((dirtyFlags & 0x18080L) != 0L) {
            TextViewBindingAdapter.setText(statusView, viewModelDate);
        }

        if ((dirtyFlags & 0x18000L) != 0L) {
            // Hands the carousel model to the included binding; that binding's views change when
            // executeBindingsOn runs at the end.
            this.carouselBinding.setViewModel(viewModelSummary);
        }

        if ((dirtyFlags & 0x10000L) != 0L) {
            // The listener object never changes, so it is attached only on a full refresh and not
            // on model swaps.
            continueButton.setOnClickListener(this.continueClickListener);
        }

        if ((dirtyFlags & 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(titleView, viewModelHeader);
        }

        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, viewModelBilling);
        }

        if ((dirtyFlags & 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(priceView, viewModelTotal);
        }

        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(discountView, viewModelDiscountAddress);
        }

        if ((dirtyFlags & 0x1c000L) != 0L) {
            // deliverySavings is 0f unless the 0x1c000 block above read a non-null amount.
            BindingAdapters.bindFloat(deliveryView, deliverySavings);
        }

        if ((dirtyFlags & 0x18020L) != 0L) {
            TextViewBindingAdapter.setText(totalView, viewModelAddress);
        }

        if ((dirtyFlags & 0x18002L) != 0L) {
            TextViewBindingAdapter.setText(taxView, viewModelOrderNumber);
        }

        if ((dirtyFlags & 0x18200L) != 0L) {
            TextViewBindingAdapter.setText(subtotalView, viewModelDiscountPrice);
        }

        // One Boolean drives both views. subtotalView also gets its text from slot 9 above.
        if ((dirtyFlags & 0x18100L) != 0L) {
            BindingAdapters.bindBoolean(subtotalView,
                    viewModelVisible);
            BindingAdapters.bindBoolean(footerView,
                    viewModelVisible);
        }

        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(labelView, viewModelDelivery);
        }

        if ((dirtyFlags & 0x1a000L) != 0L) {
            TextViewBindingAdapter.setText(messageView, viewModelTax);
        }

        // Runs the carousel's pending bindings within this same pass, so both layouts reflect the
        // same model.
        ViewDataBinding.executeBindingsOn(this.carouselBinding);
    }

    @Override
    public final void onClick(final int id, final View view) {
        // The click id is not checked because the only listener created here uses id 1. With no
        // model set, the click does nothing.
        final CheckoutConfirmationViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.close();
        }
    }
}
