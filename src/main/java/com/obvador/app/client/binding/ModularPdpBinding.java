/*
 * Binds a modular product-detail screen, pushing a ProductPdpViewModel and a MessageDisplay into
 * section views, visibility flags, a title and an error overlay. The constructor maps fifteen view
 * slots, with the root frame at 0 and the scroll view, found by id, at 14. Observable fields and
 * LiveData read from the model are registered in seven local slots, and each change arrives
 * through onFieldChange as one bit in a shared dirty mask. The mask also holds bits for each
 * setter and for a full rebind. executeBindings snapshots and clears the mask, re-reads only the
 * values whose bit group is dirty, and updates only the matching views.
 */
package com.obvador.app.client.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.app.client.klarna.promo.KlarnaPromoViewModel;
import com.obvador.app.client.recommendations.view.RecommendationsView;
import com.obvador.app.client.recommendations.viewmodel.RecommendationsViewContract;
import com.obvador.app.client.view.product.pdp.MissguidedPdpKlarnaBanner;
import com.obvador.app.client.view.product.pdp.MsgProductDescriptionSectionView;
import com.obvador.app.client.view.product.pdp.ProductPdpViewModel;
import com.obvador.app.client.binding.BindingAdapters;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.presentation.productdetail.viewmodel.ProductDetailModel;
import com.obvador.app.platform.view.modularPDP.ColorSwatchesView;
import com.obvador.app.platform.view.modularPDP.ModularPdpViewModel;
import com.obvador.app.platform.view.modularPDP.NavigationAction;
import com.obvador.app.platform.view.modularPDP.PdpPlaceholderItem;
import com.obvador.app.platform.view.modularPDP.ProductDeliverySectionView;
import com.obvador.app.platform.view.modularPDP.ProductInfoSectionView;
import com.obvador.app.platform.view.modularPDP.ProductLinkPresenter;
import com.obvador.app.platform.view.modularPDP.ProductShareSectionView;
import com.obvador.app.platform.view.modularPDP.RecommendationsCarouselView;
import com.obvador.app.platform.view.modularPDP.RecommendationsPresenter;
import com.obvador.app.platform.view.modularPDP.SizeGuideSectionView;

import core.ui.product.detail.section.share.viewmodel.ShareViewModel;

import io.reactivex.Observable;

import java.util.List;

public class ModularPdpBinding extends ProductDetailBinding {

    /**
     * There are no included layouts; every view comes from binding tags or from VIEWS_WITH_IDS.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The scroll view has no binding expression, so it is found by id and placed at slot 14,
        // the last of the fifteen slots.
        VIEWS_WITH_IDS.put(R.id.pdp_modular_scroll_view, 14);
    }

    /**
     * These views are bound here but not exposed by the superclass. Each is taken from the slot
     * array in the private constructor.
     */
    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout progressContainer;
    @NonNull
    private final MissguidedPdpKlarnaBanner klarnaBanner;
    @NonNull
    private final LinearLayout loadingContainer;

    public ModularPdpBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings returns fifteen entries, one for each index 0–14 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private ModularPdpBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Seven local fields match the seven cases in onFieldChange and the slots passed to
        // updateRegistration and updateLiveDataRegistration. The casts depend on the slot
        // positions produced by mapBindings.
        super(bindingComponent, root, 7
                , (ColorSwatchesView) bindings[3]
                , (ProductDeliverySectionView) bindings[6]
                , (MsgProductDescriptionSectionView) bindings[4]
                , (ProductInfoSectionView) bindings[2]
                , (ProductShareSectionView) bindings[13]
                , (ProgressBar) bindings[1]
                , (RecommendationsCarouselView) bindings[12]
                , (RecommendationsView) bindings[10]
                , (ScrollView) bindings[14]
                , (SizeGuideSectionView) bindings[5]
                , (FrameLayout) bindings[0]
        );
        this.progressContainer = (LinearLayout) bindings[11];
        this.progressContainer.setTag(null);
        this.klarnaBanner = (MissguidedPdpKlarnaBanner) bindings[7];
        this.klarnaBanner.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[8];
        this.loadingContainer.setTag(null);
        this.titleView = (TextView) bindings[9];
        this.titleView.setTag(null);
        // Of all the mapped slots, only the id-mapped scroll view at slot 14 keeps its tag.
        this.colorSwatches.setTag(null);
        this.deliverySection.setTag(null);
        this.descriptionSection.setTag(null);
        this.infoSection.setTag(null);
        this.shareSection.setTag(null);
        this.progressBar.setTag(null);
        this.recommendationsCarousel.setTag(null);
        this.recommendations.setTag(null);
        this.sizeGuideSection.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets the mask to the full-rebind bit 0x200, which every group mask in executeBindings
        // includes, so the first pass binds everything. Instance initializers run before this
        // body, so the all-ones default declared at the end of the class is overwritten here.
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs, because 0x200 already selects every group.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override

    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own mask decides the result.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Variable id 12 sets the PDP model and id 7 sets the message display. Any other id
        // returns false and changes nothing.
        if (12 == variableId) {
            setPdpViewModel((ProductPdpViewModel) variable);
        } else if (7 == variableId) {
            setMessageDisplay((MessageDisplay) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the registration calls: 0 is the products LiveData, 1 the hasProducts
        // LiveData, 2 showLoadingFlag, 3 product, 4 recommendationsField, 5 loadingFlag and 6
        // title. Each handler sets bit 1 shifted left by its slot number.
        switch (localFieldId) {
            case 0:
                return onChangeRecommendationsLiveDataFlag((LiveData<List<Product>>) object, fieldId);
            case 1:
                return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelFlag2((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeProductFlag((ObservableField<Product>) object, fieldId);
            case 4:
                return onChangeRecommendationsFlag((ObservableField<List<Product>>) object, fieldId);
            case 5:
                return onChangeViewModelFlag5((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeTitleFlag((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecommendationsLiveDataFlag(final LiveData<List<Product>> object, final int fieldId) {
        // Only fieldId 0, the all-properties id, counts. It sets bit 0x1, which the 0x281 group
        // picks up to refresh the recommendations list.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(final LiveData<Boolean> object, final int fieldId) {
        // Bit 0x2 feeds the 0x282 group, which controls loadingContainer visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag2(final ObservableBoolean object, final int fieldId) {
        // Bit 0x4 feeds the 0x284 group, which controls progressContainer visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductFlag(final ObservableField<Product> object, final int fieldId) {
        // Bit 0x8 feeds the 0x288 group, which hands the product to three sections.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecommendationsFlag(final ObservableField<List<Product>> object, final int fieldId) {
        // Bit 0x10 feeds the 0x290 group, which updates the recommendations carousel.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlag5(final ObservableBoolean object, final int fieldId) {
        // Bit 0x20 feeds the 0x2a0 group, which controls progressBar visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleFlag(final ObservableField<String> object, final int fieldId) {
        // Bit 0x40 feeds the 0x2c0 group, which sets the title text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public void setMessageDisplay(@Nullable final MessageDisplay messageDisplay) {
        // Only the overlay group, mask 0x380, includes bit 0x100, so a new message display
        // re-reads overlayMessage and re-runs bindErrors and nothing else.
        this.dialogState = messageDisplay;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setPdpViewModel(@Nullable final ProductPdpViewModel pdpViewModel) {
        // Bit 0x80 is in every group mask, so a new model causes every value to be re-read and
        // every observable slot to be re-registered against the new model's fields.
        this.productViewModel = pdpViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by callbacks during this pass schedule a
        // later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair.
        ProductPdpViewModel pdpViewModel = productViewModel;
        MessageDisplay messageDisplay = dialogState;
        // Every value starts as null or false. A clean group keeps its default, but the default is
        // never written to a view, because each write is guarded by the same mask as its read.
        ModularPdpViewModel pdpViewModelModularPdpViewModel = null;
        boolean pdpViewModelLoadingFlagNotGet = false;
        List<Product> pdpViewModelRecommendationsFieldGet = null;
        List<Product> recommendationsViewModelProductsValue = null;
        Boolean recommendationsViewModelHasProductsValue = null;
        boolean pdpViewModelShowLoadingFlagGet = false;
        Observable<String> pdpViewModelOverlayMessage = null;
        String recommendationsViewModelTitleGet = null;
        KlarnaPromoViewModel pdpViewModelKlarnaBannerViewModel = null;
        ProductDetailModel pdpViewModelProductDetailModel = null;
        RecommendationsPresenter pdpViewModelRecommendationsPresenter = null;
        PdpPlaceholderItem pdpViewModelPlaceholderItem = null;
        NavigationAction pdpViewModelNavigationAction = null;
        ShareViewModel productDetailModelShareViewModel = null;
        RecommendationsViewContract recommendationsViewModel = null;
        ProductLinkPresenter pdpViewModelProductLinkPresenter = null;
        Product pdpViewModelProductGet = null;

        // 0x3ff covers bits 0x1 through 0x200, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x2c3 is the union of the recommendations groups 0x281, 0x282 and 0x2c0.
            // recommendationsViewModel is fetched once here and is also used later under 0x280,
            // which 0x2c3 always includes.
            if ((dirtyFlags & 0x2c3L) != 0) {
                if (pdpViewModel != null) {
                    // read pdpViewModel.recommendationsViewModel
                    recommendationsViewModel = pdpViewModel.getRecommendationsViewModel();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    LiveData<List<Product>> recommendationsViewModelProducts = null;
                    if (recommendationsViewModel != null) {
                        // read recommendationsViewModel.products
                        recommendationsViewModelProducts = recommendationsViewModel.getProducts();
                    }
                    // Registers the LiveData at slot 0 so later value changes set bit 0x1. When
                    // the model or the LiveData is null, this passes null, which drops any earlier
                    // registration in that slot.
                    updateLiveDataRegistration(0, recommendationsViewModelProducts);

                    if (recommendationsViewModelProducts != null) {
                        // read recommendationsViewModel.products.getValue()
                        recommendationsViewModelProductsValue = recommendationsViewModelProducts.getValue();
                    }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    LiveData<Boolean> recommendationsViewModelHasProducts = null;
                    if (recommendationsViewModel != null) {
                        // read recommendationsViewModel.hasProducts
                        recommendationsViewModelHasProducts = recommendationsViewModel.getHasProducts();
                    }
                    // Slot 1 tracks hasProducts. getValue below can return null before the
                    // LiveData holds a value.
                    updateLiveDataRegistration(1, recommendationsViewModelHasProducts);

                    if (recommendationsViewModelHasProducts != null) {
                        // read recommendationsViewModel.hasProducts.getValue()
                        recommendationsViewModelHasProductsValue = recommendationsViewModelHasProducts.getValue();
                    }
                }
                if ((dirtyFlags & 0x2c0L) != 0) {
                    ObservableField<String> titleField = null;
                    if (recommendationsViewModel != null) {
                        // read recommendationsViewModel.title
                        titleField = recommendationsViewModel.getTitle();
                    }
                    // Slot 6 tracks the title field, so title edits re-run only the 0x2c0 group.
                    updateRegistration(6, titleField);

                    if (titleField != null) {
                        // read recommendationsViewModel.title.get()
                        recommendationsViewModelTitleGet = titleField.get();
                    }
                }
            }
            // These section models come from plain getters with no observation, so they are
            // refreshed only on a model change or a full rebind.
            if ((dirtyFlags & 0x280L) != 0) {

                if (pdpViewModel != null) {
                    // read pdpViewModel.modularPdpViewModel
                    pdpViewModelModularPdpViewModel = pdpViewModel.getModularPdpViewModel();
                    // read pdpViewModel.klarnaBannerViewModel
                    pdpViewModelKlarnaBannerViewModel = pdpViewModel.getKlarnaBannerViewModel();
                    // read pdpViewModel.productLinkPresenter
                    pdpViewModelProductLinkPresenter = pdpViewModel.getProductLinkPresenter();
                    // read pdpViewModel.productDetailModel
                    pdpViewModelProductDetailModel = pdpViewModel.getProductDetailModel();
                    // read pdpViewModel.recommendationsPresenter
                    pdpViewModelRecommendationsPresenter = pdpViewModel.getRecommendationsPresenter();
                    // read pdpViewModel.placeholderItem
                    pdpViewModelPlaceholderItem = pdpViewModel.getPlaceholderItem();
                    // read pdpViewModel.navigationAction
                    pdpViewModelNavigationAction = pdpViewModel.getNavigationAction();
                }
                // shareViewModel is read from productDetailModel and stays null when
                // productDetailModel is null.
                if (pdpViewModelProductDetailModel != null) {
                    // read pdpViewModel.productDetailModel.shareViewModel
                    productDetailModelShareViewModel = pdpViewModelProductDetailModel.getShareViewModel();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                ObservableBoolean showLoadingFlag = null;
                if (pdpViewModel != null) {
                    // read pdpViewModel.showLoadingFlag
                    showLoadingFlag = pdpViewModel.getShowLoadingFlag();
                }
                // Slot 2 tracks showLoadingFlag. A null flag leaves the value false.
                updateRegistration(2, showLoadingFlag);

                if (showLoadingFlag != null) {
                    // read pdpViewModel.showLoadingFlag.get()
                    pdpViewModelShowLoadingFlagGet = showLoadingFlag.get();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                ObservableField<Product> productField = null;
                if (pdpViewModel != null) {
                    // read pdpViewModel.product
                    productField = pdpViewModel.getProduct();
                }
                // Slot 3 tracks the product field that all three product sections share.
                updateRegistration(3, productField);

                if (productField != null) {
                    // read pdpViewModel.product.get()
                    pdpViewModelProductGet = productField.get();
                }
            }
            // 0x380 adds the message-display bit to the model and full-rebind bits. overlayMessage
            // is an Observable that is not registered, so only these three bits trigger reading
            // it.
            if ((dirtyFlags & 0x380L) != 0 && pdpViewModel != null) {
                // read pdpViewModel.overlayMessage
                pdpViewModelOverlayMessage = pdpViewModel.getOverlayMessage();
            }
            if ((dirtyFlags & 0x290L) != 0) {
                ObservableField<List<Product>> pdpViewModelRecommendationsField = null;
                if (pdpViewModel != null) {
                    // read pdpViewModel.recommendationsField
                    pdpViewModelRecommendationsField = pdpViewModel.getRecommendationsField();
                }
                // Slot 4 tracks the recommendations field used by the carousel.
                updateRegistration(4, pdpViewModelRecommendationsField);

                if (pdpViewModelRecommendationsField != null) {
                    // read pdpViewModel.recommendationsField.get()
                    pdpViewModelRecommendationsFieldGet = pdpViewModelRecommendationsField.get();
                }
            }
            // Slot 5 tracks loadingFlag. A missing flag counts as false, so its negation is true.
            // For example, loadingFlag.get() returning true gives false here.
            if ((dirtyFlags & 0x2a0L) != 0) {
                ObservableBoolean loadingFlag = null;
                if (pdpViewModel != null) {
                    // read pdpViewModel.loadingFlag
                    loadingFlag = pdpViewModel.getLoadingFlag();
                }
                updateRegistration(5, loadingFlag);

                // read !pdpViewModel.loadingFlag.get()
                pdpViewModelLoadingFlagNotGet = !(loadingFlag != null ? loadingFlag.get() : false);
            }
        }
        // Taken from the local snapshot, so bits raised during this pass do not affect the overlay
        // decision.
        long overlayDirtyFlags = dirtyFlags & 0x380L;
        if ((dirtyFlags & 0x284L) != 0) {
            // progressContainer visibility follows showLoadingFlag directly.
            BindingAdapters.setVisibleIf(this.progressContainer, pdpViewModelShowLoadingFlagGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Each section receives the model read in the 0x280 block. recommendationsViewModel
            // comes from the 0x2c3 block, which always runs whenever this one does.
            this.klarnaBanner.setupKlarnaBanner(pdpViewModelKlarnaBannerViewModel);
            this.colorSwatches.setViewModel(pdpViewModelPlaceholderItem);
            this.deliverySection.setViewModel(pdpViewModelNavigationAction);
            this.descriptionSection.setViewModel(pdpViewModelProductLinkPresenter);
            this.infoSection.setViewModel(pdpViewModelProductDetailModel);
            this.shareSection.setViewModel(productDetailModelShareViewModel);
            this.recommendationsCarousel.setViewModel(pdpViewModelRecommendationsPresenter);
            this.recommendations.setViewModel(recommendationsViewModel);
            this.sizeGuideSection.setViewModel(pdpViewModelModularPdpViewModel);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // loadingContainer visibility follows the hasProducts value, passed as a Boolean that
            // may be null.
            BindingAdapters.setVisibleIf(this.loadingContainer, recommendationsViewModelHasProductsValue);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, recommendationsViewModelTitleGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // The same product instance is handed to all three sections.
            this.colorSwatches.setProduct(pdpViewModelProductGet);
            this.descriptionSection.setProduct(pdpViewModelProductGet);
            this.infoSection.setProduct(pdpViewModelProductGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            // progressBar uses the negated loadingFlag value, so it follows the opposite of the
            // flag.
            BindingAdapters.setVisibleIf(this.progressBar, pdpViewModelLoadingFlagNotGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.recommendationsCarousel.setRecommendations(pdpViewModelRecommendationsFieldGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // The recommendations view takes the current LiveData value, which may be null.
            this.recommendations.setRecommendations(recommendationsViewModelProductsValue);
        }
        if (overlayDirtyFlags != 0) {
            // Receives the overlay stream, null when there is no model, and the current message
            // display. For example, after setMessageDisplay alone the mask is 0x100, and this is
            // the only view update in the pass.
            ProcessingOverlayUtils.bindErrors(
                    this.container,
                    pdpViewModelOverlayMessage,
                    messageDisplay);
        }
    }

    // Bits 0x1-0x40: observed fields 0-6, 0x80: pdp view model, 0x100: message display, 0x200: full rebind.
    private long dirtyFlags = 0xffffffffffffffffL;
}
