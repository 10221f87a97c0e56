/*
 * Binds a checkout option row to an AddressSelectionViewModel. Three observables are read from the
 * view model, an ObservableInt from getStateFlag, an ObservableField of String from getHeader and
 * an ObservableBoolean from getAddressList, and they are registered in local slots 0, 1 and 2.
 * Each change sets its own dirty bit, and executeBindings refreshes only the views that depend on
 * the bits that are set. The int becomes the flag image resource and the string the description
 * text. The boolean shows the description when true and the header when false. Tapping the root
 * layout calls onSubmit on the view model.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.AddressSelectionViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.missguided.R;

public class CheckoutDeliveryAddressBinding extends CheckoutOptionBinding implements com.obvador.app.client.h.listener.ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the header is found by id, at slot 4 of the five slots passed to mapBindings; slots 0
    // to 3 are found by tag.
    sViewsWithIds.put(R.id.checkout_delivery_address_header, 4);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout container;

  private final View.OnClickListener clickListener;

  public CheckoutDeliveryAddressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CheckoutDeliveryAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super call receives slots 3, 4, 2 and 1 in that order; the root layout at slot 0 stays
    // in this class as container.
    super(bindingComponent, root, 3
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.description.setTag(null);
    this.header.setTag(null);
    this.flag.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    clickListener = new com.obvador.app.client.h.listener.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x10 still reaches every update, because each mask below includes 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setOptionViewModel((AddressSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOptionViewModel(AddressSelectionViewModel optionViewModel) {
    this.mOptionViewModel = optionViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot numbers match the updateRegistration calls in executeBindings: 0 for the count, 1
        // for the title, 2 for isValid.
        return onChangeCount(((androidx.databinding.ObservableInt) object), fieldId);
      case 1 :
        return onChangeTitle(((androidx.databinding.ObservableField<String>) object), fieldId);
      case 2 :
        return onChangeIsValid(((androidx.databinding.ObservableBoolean) object), fieldId);
    }
    return false;
  }
  private boolean onChangeCount(androidx.databinding.ObservableInt count, int fieldId) {
    // Only field id 0, a value change of the observable, marks the row dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(androidx.databinding.ObservableField<String> title, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsValid(androidx.databinding.ObservableBoolean isValid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    AddressSelectionViewModel optionViewModel = mOptionViewModel;
    androidx.databinding.ObservableBoolean isValid = null;
    String titleGet = null;
    int imageResource;
    boolean isValidGet;
    boolean isInvalid;

    // Mask 0x1f is every bit; when it is clear all locals keep defaults and none of the view
    // updates below match either.
    if ((dirtyFlags & 0x1fL) != 0) {
        // Mask 0x19 is count, view model and invalidate-all.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableInt count;
            if (optionViewModel != null) {
              // read OptionViewModel.count
              count = optionViewModel.getStateFlag();
            } else {
              count = null;
            }
            updateRegistration(0, count);
            if (count != null) {
              // read OptionViewModel.count.get()
              imageResource = count.get();
            } else {
              // With no view model or no count the image resource is 0.
              imageResource = 0;
            }
        } else {
            imageResource = 0;
        }
        // Mask 0x1a is title, view model and invalidate-all. For example, a title change alone
        // gives flags 0x2: only this branch and the description text update run, and the flag
        // image is not touched.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<String> title;
            if (optionViewModel != null) {
              // read OptionViewModel.title
              title = optionViewModel.getHeader();
            } else {
              title = null;
            }
            updateRegistration(1, title);
            if (title != null) {
              // read OptionViewModel.title.get()
              titleGet = title.get();
            } else {
              titleGet = null;
            }
        } else {
            titleGet = null;
        }
        // Mask 0x1c is isValid, view model and invalidate-all; a missing observable counts as not
        // valid.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (optionViewModel != null) {
              // read OptionViewModel.isValid
              isValid = optionViewModel.getAddressList();
            }
            updateRegistration(2, isValid);
            if (isValid != null) {
              // read OptionViewModel.isValid.get()
              isValidGet = isValid.get();
            } else {
              isValidGet = false;
            }
            // isInvalid is derived here, so description and header visibility are always set
            // together as opposites.
            isInvalid = !isValidGet;
        } else {
            isInvalid = false;
            isValidGet = false;
        }
    } else {
        isInvalid = false;
        imageResource = 0;
        isValidGet = false;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, titleGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // When valid the description is shown and the header hidden; when not valid, or when there
      // is no view model, the reverse.
      BindingAdapters.setVisible(this.description, isValidGet);
      BindingAdapters.setVisible(this.header, isInvalid);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.flag.setImageResource(imageResource);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The listener is attached only on a full invalidation; onClick reads the view model when it
      // fires, so it needs no rebinding.
      this.container.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    AddressSelectionViewModel viewModel = mOptionViewModel;
    boolean hasViewModel = viewModel != null;
    if (hasViewModel) {
      // A tap before any view model is set does nothing.
      viewModel.onSubmit();
    }
  }
  /* flag mapping
      flag 0 (0x1L): count
      flag 1 (0x2L): title
      flag 2 (0x4L): isValid
      flag 3 (0x8L): optionViewModel
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
