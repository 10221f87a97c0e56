/*
 * Binds a card payment form to a StripeCardViewModel and a MessageDisplay. The view model's
 * cardValid ObservableBoolean is observed in slot 0 and controls whether the submit button is
 * enabled. Its errors Observable is passed with the display to BindingAdapters.bindDialogMessage
 * on the root layout. Each setter or observable change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings applies only the updates whose masks overlap those bits, and tapping
 * submit calls submit on the current view model.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.stripe.view.StripeCardInputView;
import com.obvador.app.client.stripe.view.StripeCardViewModel;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.model.DialogMessage;
import com.obvador.app.platform.feedback.MessageDisplay;

import io.reactivex.Observable;

public class StripeCardBinding2 extends StripeCardBinding implements com.obvador.app.client.h.listener.ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 2 to 10 are found by id; slots 0 and 1, the root layout and the submit button, are
    // found by tag.
    sViewsWithIds.put(R.id.cc_start_guideline, 2);
    sViewsWithIds.put(R.id.cc_end_guideline, 3);
    sViewsWithIds.put(R.id.pms_header_guideline, 4);
    sViewsWithIds.put(R.id.pms_subheader_guideline, 5);
    sViewsWithIds.put(R.id.pms_header, 6);
    sViewsWithIds.put(R.id.pms_subheader, 7);
    sViewsWithIds.put(R.id.stripe_card_input, 8);
    sViewsWithIds.put(R.id.pms_padlock, 9);
    sViewsWithIds.put(R.id.pms_description, 10);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout container;

  private final View.OnClickListener clickListener;

  public StripeCardBinding2(DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover indexes 0 to 10 used by sViewsWithIds and the tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private StripeCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order the super constructor takes its views, not in slot order.
    super(bindingComponent, root, 1
        , (Guideline) bindings[3]
        , (Guideline) bindings[2]
        , (TextView) bindings[10]
        , (Button) bindings[1]
        , (TextView) bindings[6]
        , (Guideline) bindings[4]
        , (ImageView) bindings[9]
        , (TextView) bindings[7]
        , (Guideline) bindings[5]
        , (StripeCardInputView) bindings[8]
        );
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    // Only the two tag-found views have their tags cleared; the id-found ones keep theirs.
    this.submitButton.setTag(null);
    setRootTag(root);
    clickListener = new com.obvador.app.client.h.listener.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both update masks include 0x8, so a full invalidation re-evaluates everything and
        // attaches the click listener.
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
    if (12 == variableId) {
      setStripeViewModel((StripeCardViewModel) variable);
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
    // The display is kept in the field named viewModel, and the card view model in
    // viewModelStripe.
    this.viewModel = dialogMessage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setStripeViewModel(StripeCardViewModel stripeViewModel) {
    this.viewModelStripe = stripeViewModel;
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
        return onChangeEnabled(((androidx.databinding.ObservableBoolean) object), fieldId);
    }
    return false;
  }
  /**
   * A value change of cardValid arrives with field id 0 and sets bit 0x1; other ids are ignored.
   */
  private boolean onChangeEnabled(androidx.databinding.ObservableBoolean enabled, int fieldId) {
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
    StripeCardViewModel stripeViewModel = viewModelStripe;
    MessageDisplay dialogMessage = viewModel;
    Observable<DialogMessage> errors = null;
    boolean enabledGet = false;
    if (((dirtyFlags & 0xfL) != 0)) {

        // Mask 0xb is cardValid, view model and invalidate-all. For example, flags 0x1 re-read
        // cardValid and re-enable or disable submit, but skip errors since 0x1 & 0xe is 0.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.ObservableBoolean enabled;
            if (stripeViewModel != null) {
              // read stripeViewModel.cardValid
              enabled = stripeViewModel.cardValid();
            } else {
              enabled = null;
            }
            // A null view model registers null in slot 0, dropping any earlier cardValid
            // observable; enabledGet then stays false.
            updateRegistration(0, enabled);

            if (enabled != null) {
              // read stripeViewModel.cardValid.get()
              enabledGet = enabled.get();
            }
        }
        // Mask 0xe is view model, display and invalidate-all; a new display alone (flags 0x4)
        // re-reads errors but leaves the button's enabled state unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            if (stripeViewModel != null) {
              // read stripeViewModel.errors
              errors = stripeViewModel.errors();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdapters.bindDialogMessage(this.container, errors, dialogMessage);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // With no view model or no cardValid observable, the button is disabled.
      this.submitButton.setEnabled(enabledGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      this.submitButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    StripeCardViewModel stripeViewModel = viewModelStripe;
    boolean hasStripeViewModel = stripeViewModel != null;
    if (hasStripeViewModel) {
      // A tap before any view model is set does nothing.
      stripeViewModel.submit();
    }
  }
  /* flag mapping
      flag 0 (0x1L): stripeViewModel.cardValid
      flag 1 (0x2L): stripeViewModel
      flag 2 (0x4L): dialogMessage
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
