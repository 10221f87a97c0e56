/*
 * Binds the add-address form to an AddAddressViewModel. Setting the view model, or a change in its
 * addressInfo ObservableBoolean, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-registers the observable and drives the
 * scroll view's setScrollTo. It also hands the view model to the included layout's binding and
 * attaches the submit click listener. A tap on submit reaches onClick through the ClickListener
 * and calls submit on whatever view model is current.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.view.common.FormValidatorScrollView;
import com.obvador.app.platform.feature.address.form.AddAddressViewModel;

public class AddAddressBinding extends FormValidatorBinding implements com.obvador.app.client.h.listener.ClickListener.ClickCallback {
  /**
   * Four slots, matching the count passed to mapBindings: root scroll view 0, card 1, submit
   * button 2 and the included layout's binding 3.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray sViewsWithIds;
  static {
    // the address info input content is included at index 3 inside the card (index 1)
    sIncludes.setIncludes(1, new String[] {"add_address_info_input_view_content"},
        new int[] {3},
        new int[] {R.layout.add_address_info_input_view_content});
    // No view is looked up by id; every bound view is found by tag or through the include.
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 straight
   * away.
   */
  private long mDirtyFlags = -1L;

  private final CardView cardView;

  private final SettingsSwitchBinding addressInfoBinding;

  private final View.OnClickListener clickListener;

  public AddAddressBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills the array by slot index, and the private constructor casts each slot to
    // its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AddAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[2]
        , (FormValidatorScrollView) bindings[0]
        );
    // Views found by tag have their tag cleared once mapped.
    this.submitButton.setTag(null);
    this.formScrollView.setTag(null);
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    this.addressInfoBinding = (SettingsSwitchBinding) bindings[3];
    // Registers the included binding as a child, so its rebinds go through this binding.
    setContainedBinding(this.addressInfoBinding);

    setRootTag(root);
    // The id 1 is passed back as sourceId to onClick; this class has only one clickable view, so
    // onClick ignores it.
    clickListener = new com.obvador.app.client.h.listener.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate-all bit is set, but every mask in executeBindings includes 0x4, so
        // each view update runs on the next pass.
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so it fully rebinds along with this one.
    addressInfoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (addressInfoBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only this one variable id is accepted; for any other id the method returns false and changes
    // nothing.
    if (12 == variableId) {
      setFormViewModel((AddAddressViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFormViewModel(AddAddressViewModel formViewModel) {
    this.mFormViewModel = formViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    addressInfoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is where executeBindings registers the view model's addressInfo, so changes
        // arrive with localFieldId 0.
        return onChangeAddressInfo(((androidx.databinding.ObservableBoolean) object), fieldId);
    }
    return false;
  }
  private boolean onChangeAddressInfo(androidx.databinding.ObservableBoolean addressInfo, int fieldId) {
    // Observable primitives report a value change with field id 0; other ids are ignored and do
    // not mark the binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean addressInfo = null;
    AddAddressViewModel formViewModel = mFormViewModel;
    boolean scrollTo = false;

    // Mask 0x7 covers addressInfo, the view model and invalidate-all. For example, after
    // setFormViewModel alone the flags are 0x2, so addressInfo is re-read and re-registered, the
    // scroll target and included model are updated, and the click listener is left alone.
    if (((dirtyFlags & 0x7L) != 0)) {

        if (formViewModel != null) {
          // read FormViewModel.addressInfo
          addressInfo = formViewModel.getAddressInfo();
        }
        // Replaces whatever was registered in slot 0. A null view model registers null, so later
        // changes to the old observable are no longer seen.
        updateRegistration(0, addressInfo);

        if (addressInfo != null) {
          // read FormViewModel.addressInfo.get()
          scrollTo = addressInfo.get();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no view model or no addressInfo, scrollTo stays false.
      this.formScrollView.setScrollTo(scrollTo);
    }
    // Mask 0x6 skips the addressInfo bit, so a plain addressInfo toggle does not re-pass the view
    // model to the included layout.
    if ((dirtyFlags & 0x6L) != 0) {

        this.addressInfoBinding.setSettingsModel(formViewModel);
    }
    // Runs on every pass so that the included binding applies its own pending changes in the same
    // frame.
    executeBindingsOn(addressInfoBinding);
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    AddAddressViewModel viewModel = mFormViewModel;
    boolean hasViewModel = viewModel != null;
    // A tap before any view model is set does nothing.
    if (hasViewModel) {
      viewModel.submit();
    }
  }
  /* flag mapping
      flag 0 (0x1L): addressInfo
      flag 1 (0x2L): formViewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
