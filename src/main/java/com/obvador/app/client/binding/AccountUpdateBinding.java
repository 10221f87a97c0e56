/*
 * Abstract data binding holder for the account update form: it exposes the submit button, the
 * validating scroll view and two nested bindings for the account fields and newsletter sections,
 * and leaves setting the account view to a concrete subclass.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.account.update.UpdateAccountView;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class AccountUpdateBinding extends ViewDataBinding {
  public final Button submitButton;
  public final FormValidatorScrollView formScrollView;
  public final AccountUpdateBindingBase accountFields;
  public final RegisterNewsletterBinding newsletter;
  protected UpdateAccountView mAccount;

  protected AccountUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, FormValidatorScrollView formScrollView,
      AccountUpdateBindingBase accountFields, RegisterNewsletterBinding newsletter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formScrollView = formScrollView;
    this.accountFields = accountFields;
    // Each nested binding is passed to setContainedBinding right after its field is set, which
    // makes this binding their parent for rebinding.
    setContainedBinding(this.accountFields);
    this.newsletter = newsletter;
    setContainedBinding(this.newsletter);
  }

  public abstract void setAccount(UpdateAccountView account);
}
