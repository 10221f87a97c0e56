/*
 * Binds a price view model's four LiveData values (special price, currency sign, discount flag and
 * normal price) into three price text views and their visibility. Setting the model, or a reported
 * LiveData change, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the values whose masks match, and
 * re-registers observers at the same local field indices that onFieldChange dispatches on. It then
 * writes the texts and visibility. The 0x10 and 0x20 bits are in every mask, so a new model or a
 * full rebind refreshes everything.
 */
package com.obvador.app.client.recommendations.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.recommendations.RecommendationStrings;
import com.obvador.app.client.recommendations.RecommendationsConstants;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.core.presentation.product.price.PriceViewModel;
import com.obvador.platform.core.ui.PriceTextView;

public class ProductPriceBindingImpl extends PriceTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // Dirty bits: 0x1 special price, 0x2 currency sign, 0x4 discounted, 0x8 normal price,
  // 0x10 view model, 0x20 full rebind.
  private long mDirtyFlags = -1L;
  /**
   * Root view, mapped from binding index 0; it only has its tag cleared and receives no values.
   */
  private final LinearLayout priceContainer;
  /**
   * Gets the normal price with currency, and the negated discount flag as its visibility.
   */
  private final com.obvador.platform.core.ui.PriceTextView regularPriceText;
  /**
   * Gets the special price with currency wrapped in the title_special_price_special format, and
   * the discount flag as its visibility.
   */
  private final com.obvador.platform.core.ui.PriceTextView specialPriceText;
  public ProductPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Maps the four views under root into an array indexed 0 (container) to 3 (priceText), with no
    // included layouts and no id lookup table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProductPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 4 reserves one observer slot for each LiveData registered in
    // executeBindings, indices 0 to 3.
    super(bindingComponent, root, 4
        , (com.obvador.platform.core.ui.PriceTextView) bindings[3]
        );
    this.priceContainer = (LinearLayout) bindings[0];
    this.priceContainer.setTag(null);
    this.regularPriceText = (com.obvador.platform.core.ui.PriceTextView) bindings[1];
    this.regularPriceText.setTag(null);
    this.specialPriceText = (com.obvador.platform.core.ui.PriceTextView) bindings[2];
    this.specialPriceText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with only the full-rebind bit 0x20, which is enough for the first
    // pass to refresh every view.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because 0x20 alone matches every mask in
        // executeBindings.
        mDirtyFlags = 32L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the id DEFAULT_SPAN is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (RecommendationsConstants.DEFAULT_SPAN == variableId) {
      setPriceModel((PriceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPriceModel(PriceViewModel PriceModel) {
    this.mPriceModel = PriceModel;
    synchronized(this) {
      // Bit 0x10 makes the next pass re-read all four LiveData from the new model and move the
      // observers to them.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.obvador.app.client.recommendations.RecommendationsConstants.DEFAULT_SPAN);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration: 0 special price, 1 currency
    // sign, 2 discounted, 3 normal price; any other index reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSpecialPrice((LiveData<java.lang.Float>) object, fieldId);
      case 1 :
        return onChangeCurrencySign((LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeDiscounted((LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeNormalPrice((LiveData<java.lang.Float>) object, fieldId);
    }
    return false;
  }
  /**
   * Each of these handlers marks its bit only for a change reported with DEFAULT_INDEX; other
   * field ids return false and schedule nothing.
   */
  private boolean onChangeSpecialPrice(LiveData<java.lang.Float> ViewModelYSpecialPrice, int fieldId) {
    if (fieldId == RecommendationsConstants.DEFAULT_INDEX) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrencySign(LiveData<java.lang.String> ViewModelYCurrencySign, int fieldId) {
    if (fieldId == RecommendationsConstants.DEFAULT_INDEX) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDiscounted(LiveData<java.lang.Boolean> ViewModelYDiscounted, int fieldId) {
    if (fieldId == RecommendationsConstants.DEFAULT_INDEX) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNormalPrice(LiveData<java.lang.Float> ViewModelYNormalPrice, int fieldId) {
    if (fieldId == RecommendationsConstants.DEFAULT_INDEX) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives while the views are being
      // written sets fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelYDiscounted = null;
    java.lang.String viewModelYCurrencyGetResourcesGetStringRecommen = null;
    java.lang.String viewModelYCurrencyGetResourcesGetStringRecommen2 = null;
    java.lang.String stringSpecialPriceFormat4 = null;
    PriceViewModel viewModel = mPriceModel;
    java.lang.Float viewModelYNormalPriceGetResourcesGetStringRecomme3 = null;
    java.lang.String stringSpecialPriceFormat = null;
    java.lang.String viewModelYCurrencyGetResourcesGetStringRecomme = null;
    java.lang.Float viewModelYSpecialPriceGetResourcesGetStringRecom2 = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelYCurrencySign = null;
    java.lang.String viewModelYCurrencySignValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelYDiscounted1 = null;
    java.lang.String viewModelYSpecialPriceGetResourcesGetStringRecom = null;
    java.lang.String stringProductPriceFormat2 = null;
    androidx.lifecycle.LiveData<java.lang.Float> viewModelYSpecialPrice = null;
    boolean viewModelYDiscounted2 = false;
    boolean viewModelYDiscounted3 = false;
    java.lang.String stringTitleSpecialPriceSpecial = null;
    androidx.lifecycle.LiveData<java.lang.Float> viewModelYNormalPrice1 = null;

    if ((dirtyFlags & 0x3fL) != 0) {
      // The special-price text depends on the special price and the currency sign, so its mask is
      // 0x33 = 0x20|0x10|0x2|0x1.
      if ((dirtyFlags & 0x33L) != 0) {
        // With no model, the LiveData stays null, slot 0 is updated with null, and the text is
        // formatted from a null price.
        if (viewModel != null) {
          viewModelYSpecialPrice = viewModel.getSpecialPrice();
        }
        updateLiveDataRegistration(0, viewModelYSpecialPrice);


        viewModelYSpecialPriceGetResourcesGetStringRecom2 = viewModelYSpecialPrice != null ? viewModelYSpecialPrice.getValue() : null;


        stringProductPriceFormat2 = specialPriceText.getResources().getString(RecommendationStrings.product_price_format, viewModelYSpecialPriceGetResourcesGetStringRecom2);
      }
      // The currency sign feeds both the special and the normal texts, so mask 0x3b also covers
      // the normal-price bit 0x8; viewModelYCurrencySignValue is therefore always filled whenever
      // the 0x3a block below reads it.
      if ((dirtyFlags & 0x3bL) != 0) {
        if (viewModel != null) {
          viewModelYCurrencySign = viewModel.getCurrencySign();
        }
        updateLiveDataRegistration(1, viewModelYCurrencySign);


        if (viewModelYCurrencySign != null) {
          viewModelYCurrencySignValue = viewModelYCurrencySign.getValue();
        }
        // The special text is recomposed only when its own inputs changed; for example, a
        // normal-price-only change (0x8) enters the outer block to read the currency but skips
        // this branch, leaving specialPriceText untouched.
        if ((dirtyFlags & 0x33L) != 0) {
          viewModelYSpecialPriceGetResourcesGetStringRecom = specialPriceText.getResources().getString(RecommendationStrings.product_price_with_currency_format, viewModelYCurrencySignValue, stringProductPriceFormat2);
          stringTitleSpecialPriceSpecial = specialPriceText.getResources().getString(RecommendationStrings.title_special_price_special, viewModelYSpecialPriceGetResourcesGetStringRecom);
        }
      }
      // Mask 0x34 covers the discounted bit plus a new model and a full rebind.
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          viewModelYDiscounted1 = viewModel.getDiscounted();
        }
        updateLiveDataRegistration(2, viewModelYDiscounted1);


        viewModelYDiscounted = viewModelYDiscounted1 != null ? viewModelYDiscounted1.getValue() : null;

        // safeUnbox turns a null Boolean into false, so a missing or unset flag passes false to
        // the special views and true to regularPriceText.
        viewModelYDiscounted2 = ViewDataBinding.safeUnbox(viewModelYDiscounted);

        viewModelYDiscounted3 = ViewDataBinding.safeUnbox(!viewModelYDiscounted2);
      }
      // Mask 0x3a = 0x20|0x10|0x8|0x2: the normal-price texts include the currency sign, so a
      // currency change (0x2) rebuilds them as well as the special text.
      if ((dirtyFlags & 0x3aL) != 0) {
        if (viewModel != null) {
          viewModelYNormalPrice1 = viewModel.getNormalPrice();
        }
        updateLiveDataRegistration(3, viewModelYNormalPrice1);


        viewModelYNormalPriceGetResourcesGetStringRecomme3 = viewModelYNormalPrice1 != null ? viewModelYNormalPrice1.getValue() : null;


        // The same normal price is formatted with product_price_format once per target view's
        // resources and then wrapped with the currency; priceText additionally gets
        // title_special_price_normal around it.
        stringSpecialPriceFormat4 = priceText.getResources().getString(RecommendationStrings.product_price_format, viewModelYNormalPriceGetResourcesGetStringRecomme3);
        viewModelYCurrencyGetResourcesGetStringRecommen = regularPriceText.getResources().getString(RecommendationStrings.product_price_format, viewModelYNormalPriceGetResourcesGetStringRecomme3);
        viewModelYCurrencyGetResourcesGetStringRecomme = priceText.getResources().getString(RecommendationStrings.product_price_with_currency_format, viewModelYCurrencySignValue, stringSpecialPriceFormat4);
        viewModelYCurrencyGetResourcesGetStringRecommen2 = regularPriceText.getResources().getString(RecommendationStrings.product_price_with_currency_format, viewModelYCurrencySignValue, viewModelYCurrencyGetResourcesGetStringRecommen);
        stringSpecialPriceFormat = priceText.getResources().getString(RecommendationStrings.title_special_price_normal, viewModelYCurrencyGetResourcesGetStringRecomme);
      }
    }
    // View writes use the same masks as the reads, so each setter runs only with values computed
    // in this pass; for example, a discount-only change (0x4) runs just the visibility block.
    if ((dirtyFlags & 0x3aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regularPriceText, viewModelYCurrencyGetResourcesGetStringRecommen2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringSpecialPriceFormat);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      BindingAdapters.setVisible(this.regularPriceText, viewModelYDiscounted3);
      BindingAdapters.setVisible(this.specialPriceText, viewModelYDiscounted2);
      // priceText shares the flag with specialPriceText, so the two are shown or hidden together,
      // opposite to regularPriceText.
      BindingAdapters.setVisible(this.priceText, viewModelYDiscounted2);
    }
    if ((dirtyFlags & 0x33L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialPriceText, stringTitleSpecialPriceSpecial);
    }
  }
}
