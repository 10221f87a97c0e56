/*
 * Binds a voucher row, built from several root views, to a remove-voucher view model and its
 * nested discount model. Setting the model, or a change to any of four registered observables
 * (code, remove visibility, discount amount, applied), only sets bits in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits, reads just the values whose bits are set,
 * and applies them. It sets row visibility, the title's price text and visibility, the image's
 * visibility and click listener, and the code text. A click on the image calls removeVoucher on
 * the current model.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.h.listener.ClickListener;
import com.obvador.app.client.view.modularbag.voucher.RemoveVoucherViewModel;
import com.obvador.app.client.view.modularbag.voucher.VoucherViewModel;

public class VoucherViewBindingImpl extends VoucherItemBinding implements ClickListener.ClickCallback {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1L;

    /**
     * Takes an array of roots because the layout has several top-level views. mapBindings searches
     * all of them for the four binding slots.
     */
    public VoucherViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private VoucherViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root becomes the binding's root view, but setRootTag below tags every
        // root.
        super(bindingComponent, roots[0], 4
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
        );
        this.layout.setTag(null);
        this.titleText.setTag(null);
        this.itemImage.setTag(null);
        this.valueText.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 code, 1 remove visibility, 2 discount
        // amount, 3 applied. Each handler sets the flag bit with the same number.
        switch (localFieldId) {
            case 0:
                return onChangeVoucherCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVoucherEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVoucherDiscount((ObservableField<Float>) object, fieldId);
            case 3:
                return onChangeVoucherVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoucherCode(ObservableField<String> viewModelVoucherCode, int fieldId) {
        // Field id 0 signals a change of the whole observable; other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVoucherEnabled(ObservableBoolean viewModelVoucherEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVoucherDiscount(ObservableField<Float> viewModelVoucherDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVoucherVisible(ObservableBoolean viewModelVoucherVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flag 0x10 is in every value mask (0x31, 0x32, 0x34, 0x38), so a new model re-registers all
     * four observables and rereads every value.
     */
    @Override
    public void setViewModel(@Nullable RemoveVoucherViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers that variable id 12 changed; this is the id that setVariable routes
        // here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while flag bits remain, since there is no included binding to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask in executeBindings, so the next pass reads and applies
            // every value and attaches the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((RemoveVoucherViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The model is read once into a local. With no model, the click is ignored.
        final RemoveVoucherViewModel ViewModel = this.viewModel;
        final boolean ViewModelNotNull = ViewModel != null;
        if (ViewModelNotNull) {
            ViewModel.removeVoucher();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive mid-pass schedule a
        // new rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final RemoveVoucherViewModel viewModel = this.viewModel;
        String viewModelDiscountViewModelVoucherCodeGet;
        boolean viewModelVoucherAppliedGet;
        float viewModelDiscountAmountGet;
        boolean viewModelVoucherVisibleGet;

        // 0x3f covers every flag. The branch is skipped only when nothing is dirty, which leaves
        // all four values at null, false or zero.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3d leaves out only flag 1. A change to remove visibility alone does not need the
            // nested discount model, so the model is not read.
            if ((dirtyFlags & 0x3dL) != 0) {
                VoucherViewModel viewModelDiscountViewModel;
                if (viewModel != null) {
                    // read viewModel.discountViewModel
                    viewModelDiscountViewModel = viewModel.getDiscountViewModel();
                } else {
                    viewModelDiscountViewModel = null;
                }
                // Example: the code observable fires, giving flags 0x1. 0x1 & 0x31 is nonzero, so
                // the code is reread. The 0x34 and 0x38 tests fail and leave the defaults, which
                // are not applied because their apply masks are unset too.
                if ((dirtyFlags & 0x31L) != 0) {
                    ObservableField<String> viewModelDiscountViewModelVoucherCode;
                    if (viewModelDiscountViewModel != null) {
                        // read viewModel.discountViewModel.voucherCode
                        viewModelDiscountViewModelVoucherCode = viewModelDiscountViewModel.getVoucherCode();
                    } else {
                        viewModelDiscountViewModelVoucherCode = null;
                    }
                    // Moves the id 0 listener to the current code observable, or removes it when
                    // that is null.
                    updateRegistration(0, viewModelDiscountViewModelVoucherCode);
                    if (viewModelDiscountViewModelVoucherCode != null) {
                        // read viewModel.discountViewModel.voucherCode.get()
                        viewModelDiscountViewModelVoucherCodeGet = viewModelDiscountViewModelVoucherCode.get();
                    } else {
                        viewModelDiscountViewModelVoucherCodeGet = null;
                    }
                } else {
                    viewModelDiscountViewModelVoucherCodeGet = null;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    ObservableField<Float> viewModelDiscountViewModelDiscountAmount;
                    if (viewModelDiscountViewModel != null) {
                        // read viewModel.discountViewModel.discountAmount
                        viewModelDiscountViewModelDiscountAmount = viewModelDiscountViewModel.getDiscountAmount();
                    } else {
                        viewModelDiscountViewModelDiscountAmount = null;
                    }
                    updateRegistration(2, viewModelDiscountViewModelDiscountAmount);
                    // read viewModel.discountViewModel.discountAmount.get()
                    viewModelDiscountAmountGet = ViewDataBinding.safeUnbox(viewModelDiscountViewModelDiscountAmount != null ? viewModelDiscountViewModelDiscountAmount.get() : null);
                } else {
                    viewModelDiscountAmountGet = 0.0F;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    ObservableBoolean viewModelDiscountViewModelVoucherApplied;
                    if (viewModelDiscountViewModel != null) {
                        // read viewModel.discountViewModel.voucherApplied
                        viewModelDiscountViewModelVoucherApplied = viewModelDiscountViewModel.getVoucherApplied();
                    } else {
                        viewModelDiscountViewModelVoucherApplied = null;
                    }
                    updateRegistration(3, viewModelDiscountViewModelVoucherApplied);
                    if (viewModelDiscountViewModelVoucherApplied != null) {
                        // read viewModel.discountViewModel.voucherApplied.get()
                        viewModelVoucherAppliedGet = viewModelDiscountViewModelVoucherApplied.get();
                    } else {
                        viewModelVoucherAppliedGet = false;
                    }
                } else {
                    viewModelVoucherAppliedGet = false;
                }
            } else {
                viewModelDiscountViewModelVoucherCodeGet = null;
                viewModelDiscountAmountGet = 0.0F;
                viewModelVoucherAppliedGet = false;
            }
            // Remove visibility is read straight from the outer model, so it depends only on flags
            // 1, 4 and 5 (0x32).
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.removeVoucherVisible
                ObservableBoolean viewModelRemoveVoucherVisible = viewModel != null ? viewModel.getRemoveVoucherVisible() : null;
                updateRegistration(1, viewModelRemoveVoucherVisible);
                if (viewModelRemoveVoucherVisible != null) {
                    // read viewModel.removeVoucherVisible.get()
                    viewModelVoucherVisibleGet = viewModelRemoveVoucherVisible.get();
                } else {
                    viewModelVoucherVisibleGet = false;
                }
            } else {
                viewModelVoucherVisibleGet = false;
            }
        } else {
            viewModelDiscountViewModelVoucherCodeGet = null;
            viewModelVoucherVisibleGet = false;
            viewModelDiscountAmountGet = 0.0F;
            viewModelVoucherAppliedGet = false;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The remove visibility value is passed to setVisible for the whole row layout.
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.layout, viewModelVoucherVisibleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The title view gets the discount amount as price text. Its visibility, like the
            // image's, follows the applied value below.
            com.obvador.app.client.binding.BindingAdapters.setPriceText(this.titleText, viewModelDiscountAmountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.titleText, viewModelVoucherAppliedGet);
            com.obvador.app.client.binding.BindingAdapters.setVisible(this.itemImage, viewModelVoucherAppliedGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a pass after invalidateAll. The same listener serves for the life
            // of the binding.
            this.itemImage.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null code, from a missing model, nested model or observable, is passed to setText
            // as null.
            TextViewBindingAdapter.setText(this.valueText, viewModelDiscountViewModelVoucherCodeGet);
        }
    }

    // dirty flag
    /* flag mapping
flag 0 (0x1L): viewModel.discountViewModel.voucherCode
flag 1 (0x2L): viewModel.removeVoucherVisible
flag 2 (0x4L): viewModel.discountViewModel.discountAmount
flag 3 (0x8L): viewModel.discountViewModel.voucherApplied
flag 4 (0x10L): viewModel
flag 5 (0x20L): null
flag mapping end*/
}
