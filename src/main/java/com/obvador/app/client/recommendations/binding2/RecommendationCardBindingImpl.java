/*
 * Binds a recommendation item view model into the card. The title and image URL are observed
 * LiveData at local field indices 0 and 1, while the price model is read only when the item model
 * changes or on a full rebind. Changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads the values whose masks match,
 * then writes only the affected views.
 */
package com.obvador.app.client.recommendations.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvador.app.client.recommendations.RecommendationsConstants;
import com.obvador.app.client.recommendations.RecommendationStrings;
import com.obvador.app.client.recommendations.view.MsgRecommendationImageView;
import com.obvador.core.presentation.product.price.PriceViewModel;
import com.obvador.core.ui.view.price.PoqPriceView;
import shared.feature.recommendations.presentation.item.RecommendationItemViewModel;

public class RecommendationCardBindingImpl extends RecommendationCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // Dirty bits: 0x1 title, 0x2 image, 0x4 view model, 0x8 full rebind.
  private long mDirtyFlags = -1L;
  public RecommendationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four views are mapped, indices 0 (container) to 3 (price).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RecommendationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observer slots, for the title and the image URL; the price model has none, so a
    // different PriceViewModel from getPriceViewModel is picked up only on bit 0x4 or 0x8.
    super(bindingComponent, root, 2
        , (MsgRecommendationImageView) bindings[1]
        , (TextView) bindings[2]
        , (PoqPriceView) bindings[3]
        , (FrameLayout) bindings[0]
        );
    this.image.setTag(null);
    this.title.setTag(null);
    this.price.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-rebind bit 0x8 is set; every mask in executeBindings includes it.
        mDirtyFlags = 8L;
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
    if (RecommendationsConstants.DEFAULT_SPAN == variableId) {
      setViewModel((RecommendationItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RecommendationItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 makes the next pass re-read the title, image URL and price model from the new
      // item.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.obvador.app.client.recommendations.RecommendationsConstants.DEFAULT_SPAN);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Index 0 is the title and index 1 the image URL, matching updateLiveDataRegistration; other
    // indices return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == RecommendationsConstants.DEFAULT_INDEX) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelData(MutableLiveData<String> ViewModelData, int fieldId) {
    if (fieldId == RecommendationsConstants.DEFAULT_INDEX) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a change during the pass schedules another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelImage = null;
    RecommendationItemViewModel viewModel = mViewModel;
    PriceViewModel viewModelPrice = null;
    java.lang.String viewModelTitleGet = null;
    LiveData<String> ViewModelTitle = null;
    LiveData<String> ViewModelData = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // Mask 0xd = 0x8|0x4|0x1: the title is refreshed on its own change, a new model or a full
      // rebind.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          ViewModelTitle = viewModel.getTitle();
        }
        updateLiveDataRegistration(0, ViewModelTitle);


        if (ViewModelTitle != null) {
          viewModelTitleGet = ViewModelTitle.getValue();
        }
      }
      // Mask 0xc: the price model has no LiveData bit, so it is fetched only for a new model or a
      // full rebind.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          viewModelPrice = viewModel.getPriceViewModel();
        }
      }
      // Mask 0xe = 0x8|0x4|0x2 for the image URL.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          ViewModelData = viewModel.getImageUrl();
        }
        updateLiveDataRegistration(1, ViewModelData);


        if (ViewModelData != null) {
          viewModelImage = ViewModelData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.image.setImage(viewModelImage);
    }
    // The visible-item count comes from a resource string and does not depend on the model, so it
    // is set only on a full rebind (0x8).
    if ((dirtyFlags & 0x8L) != 0) {
      this.image.setNumberOfItemsVisible(this.image.getResources().getString(RecommendationStrings.recommendations_visible_in_carousel));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.price.setViewModel(viewModelPrice);
    }
  }
}
