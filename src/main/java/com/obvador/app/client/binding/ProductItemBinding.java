/*
 * Binds a product tile to a RecommendationItemViewModel. The tile shows an image, title, price and
 * a colours indicator inside a FrameLayout. Three LiveData values (title, image URL, product) are
 * observed in slots 0 to 2 and set bits 0 to 2 when they change; setViewModel sets bit 3 and
 * invalidateAll sets bit 4. executeBindings takes and clears the flags, reads only the values
 * whose mask matches and pushes them into the views. The price view model is not observed, so it
 * is refreshed only on a new view model or a full rebind.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.view.product.plp.PlpColorsView;
import com.obvador.core.presentation.product.price.PriceViewModel;
import com.obvador.core.ui.view.price.PoqPriceView;
import com.obvador.platform.recommendations.view.RecommendationImageView;

import shared.feature.recommendations.presentation.item.RecommendationItemViewModel;

/**
 * The five bound views and mViewModel come from PlpProductBindingBase.
 */
public class ProductItemBinding extends PlpProductBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0-2: observed LiveData, bit 3: view model, bit 4: full rebind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root FrameLayout at bindings[0] is passed as productContainer, so no separate root
        // field is kept. The 3 is the number of LiveData slots.
        super(bindingComponent, root, 3, (PlpColorsView) bindings[4], (PoqPriceView) bindings[2], (RecommendationImageView) bindings[1], (FrameLayout) bindings[0], (TextView) bindings[3]);

        this.colorsView.setTag(null);
        this.priceView.setTag(null);
        this.imageView.setTag(null);
        this.productContainer.setTag(null);
        this.titleText.setTag(null);

        // Ties the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (0x10) alone. Every read mask includes it, so all values are read on the first
            // bind.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the variable id for viewModel. Any other id is reported as not set.
        if (12 == variableId) {
            setViewModel((RecommendationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecommendationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 3 (0x08) is in all four read masks (0x19, 0x1a, 0x18, 0x1c), so every value is
            // read again from the new model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Slots match executeBindings: 0 getTitle, 1 getImageUrl, 2 getProduct. Only fieldId 0 marks a
     * bit in the handlers below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataString1((LiveData<String>) object, fieldId);
            case 1:
                return onChangeLiveDataString2((LiveData<String>) object, fieldId);
            case 2:
                return onChangeLiveDataColors4((LiveData<Product>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveDataString1(LiveData<String> LiveDataString1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataString2(LiveData<String> LiveDataString2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLiveDataColors4(LiveData<Product> LiveDataColors4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a LiveData update arriving
        // during the bind is handled on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.colors
        LiveData<Product> viewModelColors = null;
        // viewModel.colors.getValue()
        Product viewModelColorsGetValue = null;
        // viewModel.colors.getValue().hasMoreColors
        boolean viewModelColorsGetValueHasMoreColors = false;
        // viewModel.name
        LiveData<String> viewModelName = null;
        // viewModel.name.getValue()
        String viewModelNameGetValue = null;
        // viewModel.price
        PriceViewModel viewModelPrice = null;
        // viewModel.image
        LiveData<String> viewModelImage = null;
        // viewModel.image.getValue()
        String viewModelImageGetValue = null;
        // viewModel
        RecommendationItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is bits 0, 3 and 4: the title changed, a new view model, or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.name
                viewModelName = (viewModel != null) ? viewModel.getTitle() : null;
                // Registers slot 0 on this LiveData, replacing any earlier one. LiveData updates
                // reach onFieldChange only while the binding has a lifecycle owner set.
                updateLiveDataRegistration(0, viewModelName);

                // read viewModel.name.getValue()
                viewModelNameGetValue = (viewModelName != null) ? viewModelName.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.image
                viewModelImage = (viewModel != null) ? viewModel.getImageUrl() : null;
                updateLiveDataRegistration(1, viewModelImage);

                // read viewModel.image.getValue()
                viewModelImageGetValue = (viewModelImage != null) ? viewModelImage.getValue() : null;
            }
            // 0x18 is bits 3 and 4 only, because the price is not observable. With no view model,
            // viewModelPrice stays null and is passed to priceView as null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.price
                viewModelPrice = viewModel.getPriceViewModel();
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.colors
                viewModelColors = (viewModel != null) ? viewModel.getProduct() : null;
                updateLiveDataRegistration(2, viewModelColors);

                // read viewModel.colors.getValue()
                viewModelColorsGetValue = (viewModelColors != null) ? viewModelColors.getValue() : null;

                // With no product value, hasMoreColors stays false.
                if (viewModelColorsGetValue != null) {
                    // read viewModel.colors.getValue().hasMoreColors
                    viewModelColorsGetValueHasMoreColors = viewModelColorsGetValue.hasMoreColors();
                }
            }
        }
        // The same mask as the read block, so the colours view is updated only when the product or
        // the view model changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.colorsView.setHasMoreColors(viewModelColorsGetValueHasMoreColors);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.priceView.setViewModel(viewModelPrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The image URL may be null when there is no view model or no value yet.
            this.imageView.setImage(viewModelImageGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelNameGetValue);
        }
    }
}
