/*
 * Binds a FrameLayout overlay to a KlarnaSliceInstallmentsViewModel and a MessageDisplay. The view
 * model's loading ObservableBoolean is observed in slot 0. Whenever it, the view model or the
 * display changes, executeBindings passes the loading state, the message_loading string and the
 * display to BindingAdapters.bindLoading. The view model's errors Observable is forwarded to
 * bindDialogMessage only when the view model or the display changes, not on a loading toggle
 * alone.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.checkout.paymentmethod.klarnasliceinstallments.KlarnaSliceInstallmentsViewModel;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.model.DialogMessage;
import com.obvador.app.platform.feedback.MessageDisplay;

import io.reactivex.Observable;

public class LoadingOverlayBinding extends FrameLayoutBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public LoadingOverlayBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, the root FrameLayout, which is found by tag since no ids are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Mask 0x8 is included in both update masks, so a full invalidation runs bindLoading and
        // bindDialogMessage.
        mDirtyFlags = 0x8L;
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
    // Two variable ids are accepted; any other id returns false without changing state.
    if (12 == variableId) {
      setKlarnaSliceInstallments((KlarnaSliceInstallmentsViewModel) variable);
    }
    else if (7 == variableId) {
      setDialogMessage((MessageDisplay) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDialogMessage(MessageDisplay dialogMessage) {
    this.mDialogMessage = dialogMessage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setKlarnaSliceInstallments(KlarnaSliceInstallmentsViewModel klarnaSliceInstallments) {
    this.mKlarnaSliceInstallments = klarnaSliceInstallments;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading(((androidx.databinding.ObservableBoolean) object), fieldId);
    }
    return false;
  }
  /**
   * A value change of the observable arrives with field id 0 and sets bit 0x1; other ids are
   * ignored.
   */
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean loading, int fieldId) {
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
    androidx.databinding.ObservableBoolean loading = null;
    KlarnaSliceInstallmentsViewModel sliceInstallmentsViewModel = mKlarnaSliceInstallments;
    boolean loadingValue = false;
    Observable<DialogMessage> errors = null;
    MessageDisplay dialogMessage = mDialogMessage;

    // Mask 0xf covers all four bits, so any pending change re-reads loading and re-registers it in
    // slot 0.
    if (((dirtyFlags & 0xfL) != 0)) {

        if (sliceInstallmentsViewModel != null) {
          // read KlarnaSliceInstallments.loading
          loading = sliceInstallmentsViewModel.getLoading();
        }
        // Registers null when there is no view model, which drops any earlier loading observable;
        // loadingValue then stays false.
        updateRegistration(0, loading);

        if (loading != null) {
          // read KlarnaSliceInstallments.loading.get()
          loadingValue = loading.get();
        }
        // Mask 0xe excludes the loading bit. For example, flags 0x1 from a loading toggle read
        // loading and run bindLoading, but errors stays null and bindDialogMessage is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            if (sliceInstallmentsViewModel != null) {
              // read KlarnaSliceInstallments.errors
              errors = sliceInstallmentsViewModel.getErrors();
            }
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // The display is passed here as well, so a new MessageDisplay alone (flags 0x4) also reruns
      // bindLoading.
      BindingAdapters.bindLoading(this.rootLayout, loadingValue, rootLayout.getResources().getString(R.string.message_loading), dialogMessage);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // errors is null when there is no view model; the display is passed either way.
      BindingAdapters.bindDialogMessage(this.rootLayout, errors, dialogMessage);
    }
  }
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): klarnaSliceInstallments
      flag 2 (0x4L): dialogMessage
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
