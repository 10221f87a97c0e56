/*
 * Binds one category row to a CategoriesRowViewModel. setViewModel and invalidateAll set a dirty
 * bit and request a rebind; executeBindings later takes and clears the bits under the lock, then
 * writes the title, both icons' visibility and the click listener from the view model current at
 * that moment. The lock guards only dirtyFlags, so the view model field is read once per pass into
 * a local.
 */
package com.obvador.platform.view.catalogue.categoriesv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesBindingIds;
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesRowViewModel;

/**
 * Binds a category row (category_row): the title, the arrow of a category with sub-categories,
 * and a tap handed to the row's view model. Dirty bits: 1 = view model replaced, 2 = full rebind.
 */
public class CategoryRowBindingImpl extends CategoryRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final TextView titleView;

  /**
   * Starts with every bit set, so a bind is pending from construction on; invalidateAll then
   * narrows it to the full-rebind bit.
   */
  private long dirtyFlags = -1L;

  public CategoryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the 4 views of the row layout into an array, indexed as the private
    // constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CategoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1],
        (ImageView) bindings[3]);
    // The tags data binding used to find these views are cleared once the views are held in
    // fields.
    this.container.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    // A first full bind is scheduled at construction, so a row without a view model shows a null
    // title, no arrow and no click listener.
    invalidateAll();
  }

  public void setViewModel(CategoriesRowViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(CategoriesBindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (CategoriesBindingIds.viewModel == variableId) {
      setViewModel((CategoriesRowViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed in one lock, so a setViewModel arriving during this pass sets
      // a fresh bit and gets a pass of its own.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Kept in a final local so the click listener below calls the view model of this pass, not one
    // set later.
    final CategoriesRowViewModel localViewModel = viewModel;
    String title = null;
    boolean hasChildren = false;
    if (localViewModel != null) {
      title = localViewModel.getTitle();
      hasChildren = localViewModel.getHasChildren();
    }
    // Either bit (0x1 or 0x2) rebinds every view, so a new view model and a full rebind do the
    // same work.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
      BindingAdapters.setVisibleOrGone(this.leftIcon, false);
      BindingAdapters.setVisibleOrGone(this.rightIcon, hasChildren);
      // Without a view model the listener is removed rather than left pointing at the previous
      // row.
      this.container.setOnClickListener(localViewModel == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          localViewModel.onClick();
        }
      });
    }
  }
}
