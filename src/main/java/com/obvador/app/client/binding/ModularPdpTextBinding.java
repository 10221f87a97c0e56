/*
 * Abstract binding holder for one root TextView plus a protected ProductLinkPresenter field; no
 * setter for that field is declared here.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.modularPDP.ProductLinkPresenter;

public abstract class ModularPdpTextBinding extends ViewDataBinding {
  public final TextView mboundView0;
  protected ProductLinkPresenter modularPdp;

  protected ModularPdpTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = textView;
  }
}
