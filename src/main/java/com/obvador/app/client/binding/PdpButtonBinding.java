/*
 * Turns a LinearLayout into a tappable view that calls navigate on a NavigationAction. No
 * observables are registered, so the only binding work is attaching the click listener on a full
 * invalidation. The action is read at tap time rather than bound into the view.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.modularPDP.NavigationAction;

public class PdpButtonBinding extends ProductSectionBinding implements com.obvador.app.client.h.listener.ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  private final LinearLayout button;

  private final View.OnClickListener clickListener;

  public PdpButtonBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private PdpButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots are requested, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.button = (LinearLayout) bindings[0];
    this.button.setTag(null);
    setRootTag(root);
    clickListener = new com.obvador.app.client.h.listener.ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with just the invalidate-all bit, so the first executeBindings
        // attaches the click listener.
        mDirtyFlags = 0x2L;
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
      setPdpViewModel((NavigationAction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, but executeBindings acts only on 0x2. Replacing the action therefore changes no
   * view, and the next tap uses the new action.
   */
  public void setPdpViewModel(NavigationAction pdpViewModel) {
    this.mPdpViewModel = pdpViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is ever registered, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg) {
    NavigationAction viewModel = mPdpViewModel;
    boolean hasViewModel = viewModel != null;
    if (hasViewModel) {
      // A tap before any action is set does nothing.
      viewModel.navigate();
    }
  }
  /* flag mapping
      flag 0 (0x1L): pdpViewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
