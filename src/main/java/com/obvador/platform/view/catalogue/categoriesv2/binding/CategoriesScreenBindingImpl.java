/*
 * Keeps the categories screen in step with CategoriesViewModel. Changes are recorded as bits in
 * dirtyFlags by setViewModel, by the two observed LiveData objects through onFieldChange, or by
 * invalidateAll, and each of these ends in requestRebind. executeBindings later takes and clears
 * the bits under the lock and updates only the views whose bits were set.
 */
package com.obvador.platform.view.catalogue.categoriesv2.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesBindingIds;
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesResourceIds;
import com.obvador.platform.view.catalogue.categoriesv2.StringResources;
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel;
import com.obvador.platform.view.catalogue.categoriesv2.ui.ShimmerCategoriesView;

public class CategoriesScreenBindingImpl extends CategoriesScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the recycler view's resource id at slot 5 of the array mapBindings fills; the array holds
   * 6 slots, with the root at slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bit 1 means the loading LiveData changed, bit 2 the image URL LiveData, bit 4 a new view
   * model, and bit 8 a full rebind. The constructor's invalidateAll replaces the starting -1 with
   * 8.
   */
  private long dirtyFlags = -1L;

  private final FrameLayout rootLayout;

  static {
    sViewsWithIds.put(CategoriesResourceIds.categories_recycler_view, 5);
  }

  public CategoriesScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CategoriesScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observer slots, matching cases 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2, (NestedScrollView) bindings[2],
        (RecyclerView) bindings[5], (ErrorScreen) bindings[4], (ImageView) bindings[3],
        (ShimmerCategoriesView) bindings[1]);
    this.scrollView.setTag(null);
    this.errorScreen.setTag(null);
    this.imageView.setTag(null);
    this.shimmerView.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onTextLiveDataChanged(LiveData<String> TextLiveData, int fieldId) {
    // Only a change reported under the liveData id counts. It sets bit 2, so the next pass reloads
    // the image.
    if (fieldId == CategoriesBindingIds.liveData) {
      synchronized(this) {
        dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onFlagLiveDataChanged(LiveData<Boolean> flagLiveData, int fieldId) {
    if (fieldId == CategoriesBindingIds.liveData) {
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 4 falls under both masks 0xd and 0xe, so the next pass rereads both LiveData values and
   * moves the observers to the new model's objects. The error title is left alone because bit 8 is
   * clear.
   */
  public void setViewModel(CategoriesViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(CategoriesBindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 was registered for the loading LiveData and slot 1 for the image URL, so the slot
    // number picks which bit is set.
    switch (localFieldId) {
      case 0 :
      return onFlagLiveDataChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
      return onTextLiveDataChanged((LiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (CategoriesBindingIds.viewModel == variableId) {
      setViewModel((CategoriesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CategoriesViewModel localViewModel = viewModel;
    java.lang.String imageUrl = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
    boolean isLoading = false;
    boolean isNotLoading = false;
    androidx.lifecycle.LiveData<java.lang.String> imageUrlLiveData = null;
    if ((dirtyFlags & 0xfL) != 0) {
      // Example: after setViewModel alone the flags are 4. Both 4 & 0xd and 4 & 0xe are nonzero,
      // so both values are read, while 4 & 0x8 is zero. A slot 0 change alone gives 1, which
      // passes only 0xd.
      if ((dirtyFlags & 0xdL) != 0) {
        if (localViewModel != null) {
          // read viewModel.isLoading()
          loadingLiveData = localViewModel.isLoading();
        }
        updateLiveDataRegistration(0, loadingLiveData);

        // safeUnbox turns a null value into false, so until a loading state is published the
        // scroll view shows and the shimmer stays hidden.
        isLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
        isNotLoading = ViewDataBinding.safeUnbox(!isLoading);
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (localViewModel != null) {
          // read viewModel.getImageUrl()
          imageUrlLiveData = localViewModel.getImageUrl();
        }
        updateLiveDataRegistration(1, imageUrlLiveData);

        if (imageUrlLiveData != null) {
          // read viewModel.getImageUrl().getValue()
          imageUrl = imageUrlLiveData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.setVisible(this.scrollView, isNotLoading);
      BindingAdapters.setVisible(this.shimmerView, isLoading);
    }
    // Only bit 8, set by invalidateAll, passes this test, so the title is looked up once per full
    // rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.errorScreen.setTitleText(this.errorScreen.getResources().getString(StringResources.categories_error_screen_title));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdapters.loadImage(this.imageView, imageUrl, null, null, true, null, null, null, null);
    }
  }
}
