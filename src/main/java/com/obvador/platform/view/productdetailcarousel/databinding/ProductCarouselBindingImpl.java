/*
 * Binds the product carousel layout to a title string and a ProductDetailCarouselViewModel,
 * keeping a bitmask of what changed so that a rebind touches only the affected views. Setters and
 * LiveData change callbacks set bits and request a rebind. executeBindings then snapshots and
 * clears the mask, re-reads the view model's isLoading and products LiveData when needed and
 * re-registers observers on them. Finally it pushes loading state to the content and shimmer
 * views, products to the carousel and the title to the text view. The error screen title is
 * resolved from resources only on a full invalidation.
 */
package com.obvador.platform.view.productdetailcarousel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.productcard.model.ProductCardData;
import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselViewBinder;
import com.obvador.platform.view.productdetailcarousel.BR;
import com.obvador.platform.view.productdetailcarousel.StringResources;
import com.obvador.platform.view.productdetailcarousel.viewmodel.ProductDetailCarouselViewModel;

import java.util.List;

public class ProductCarouselBindingImpl extends ProductCarouselBinding {
  /**
   * Both tables are null, so mapBindings has no included layouts and no id-only views to resolve.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout mboundView0;

  /**
   * Bits: 0x1 isLoading changed, 0x2 products changed, 0x4 title set, 0x8 viewModel set, 0x10 full
   * invalidation. Starting at -1 makes hasPendingBindings true until the first bind clears it.
   */
  private long mDirtyFlags = -1;

  public ProductCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the number of bound views. The constructor below reads the array as 0 root FrameLayout,
    // 1 contentLayout, 2 titleView, 3 carouselView, 4 errorScreen and 5 shimmerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProductCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields match the LiveData slots 0 (isLoading) and 1 (products) used in onFieldChange
    // and executeBindings.
    super(bindingComponent, root, 2
        , (ErrorScreen) bindings[4]
        , (ProductCarouselShimmerView) bindings[5]
        , (LinearLayout) bindings[1]
        , (PoqProductCarouselView) bindings[3]
        , (TextView) bindings[2]
        );
    // mapBindings found these views through their layout tags; clearing the tags afterwards leaves
    // them free for other use.
    this.errorScreen.setTag(null);
    this.shimmerView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentLayout.setTag(null);
    this.carouselView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, which is enough: 0x10 is contained in every mask tested in
      // executeBindings (0x19, 0x1a, 0x10, 0x14), so a full rebind refreshes every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown slot ids return false, so the base class schedules no rebind for them.
    switch (localFieldId) {
      case 0 :
        return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeProducts((LiveData<List<ProductCardData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsLoading(LiveData<Boolean> Boolean, int fieldId) {
    // Only BR._all is handled; returning true tells ViewDataBinding to request a rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProducts(LiveData<List<ProductCardData>> productCardData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for a variable id this layout does not declare, so callers can tell the value
    // was ignored.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ProductDetailCarouselViewModel) variable);
    }
    else {
      return false;
    }
    return true;
  }

  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      // Bit 0x4 only passes the 0x14 test, so a new title updates just titleView.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setViewModel(ProductDetailCarouselViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
      // LiveData, but the title is left alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is snapshotted and cleared under the lock, so changes arriving during this bind set
    // fresh bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.title;
    ProductDetailCarouselViewModel viewModel = this.viewModel;
    LiveData<Boolean> viewModelIsLoading = null;
    Boolean viewModelIsLoadingGetValueBoolean = null;
    List<ProductCardData> viewModelProductsGetValue = null;
    LiveData<List<ProductCardData>> viewModelProducts = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean = false;
    boolean notViewModelIsLoading = false;
    String productDetailCarouselTitleError = null;

    // 0x1b is the union of the two masks below; a title-only change (0x4) skips all view model
    // reads.
    if ((dirtyFlags & 0x1bL) != 0) {



        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel.isLoading();
          }
          // This is called even with null, which unregisters any LiveData previously observed in
          // slot 0, such as the old view model's.
          updateLiveDataRegistration(0, viewModelIsLoading);


          if (viewModelIsLoading != null) {
            // read viewModel.isLoading.getValue()
            viewModelIsLoadingGetValueBoolean = viewModelIsLoading.getValue();
          }
          // safeUnbox maps a null value to false. With no view model, or before isLoading has a
          // value, loading is false and notViewModelIsLoading is true.
          androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean = safeUnbox(viewModelIsLoadingGetValueBoolean);
          notViewModelIsLoading = safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {



            if (viewModel != null) {
              // read viewModel.products
              viewModelProducts = viewModel.getProducts();
            }
            // As with slot 0, passing null here drops the observer on a previous view model's
            // products.
            updateLiveDataRegistration(1, viewModelProducts);


            if (viewModelProducts != null) {
              // read viewModel.products.getValue()
              viewModelProductsGetValue = viewModelProducts.getValue();
            }
        }
    }

    if ((dirtyFlags & 0x10L) != 0) {
      // This runs only when bit 0x10 is set, so the string is looked up on the first bind and
      // after each invalidateAll.
      productDetailCarouselTitleError = errorScreen.getResources().getString(StringResources.product_detail_carousel_title_error);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // the content is shown only while nothing is loading
      BindingAdapters.setVisible(this.contentLayout, notViewModelIsLoading);
      // contentLayout and shimmerView always receive opposite booleans taken from the same loading
      // value.
      BindingAdapters.setVisible(this.shimmerView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The current list, possibly null, is handed to ProductCarouselViewBinder on every products
      // or view model change.
      ProductCarouselViewBinder.setProducts(this.carouselView, viewModelProductsGetValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.errorScreen.setTitleText(productDetailCarouselTitleError);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // The title comes from the binding variable, not the view model, and is applied when 0x4 or
      // 0x10 is set.
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
