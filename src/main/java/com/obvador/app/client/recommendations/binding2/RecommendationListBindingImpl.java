/*
 * Binds the recommendations list layout, which reads no values from its variable. The item is
 * accepted but not stored, nothing is observed, and a binding pass only clears the dirty flags.
 * The class's real work is locating the container and the recycler view when the binding is
 * created.
 */
package com.obvador.app.client.recommendations.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.recommendations.RecommendationsConstants;
import com.obvador.app.client.recommendations.viewmodel.RecommendationsViewContract;

public class RecommendationListBindingImpl extends RecommendationListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the recycler view's id to slot 1 so mapBindings finds that view by id; slot 0 is the
   * container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.obvador.app.client.recommendations.RecommendationIds.recommendations_recycler_view, 1);
  }
  private long mDirtyFlags = -1L;
  public RecommendationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RecommendationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no LiveData are registered, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // Returns true for DEFAULT_SPAN, although setItem keeps nothing.
    if (RecommendationsConstants.DEFAULT_SPAN == variableId) {
      setItem((RecommendationsViewContract) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(RecommendationsViewContract Item) {
    // The layout binds nothing from this variable.
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all a pass does, so hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }
}
