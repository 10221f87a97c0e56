/*
 * Abstract binding base for a product detail layout. It exposes the page's section views, a
 * progress bar and a container FrameLayout as public final fields. It also holds a
 * ProductPdpViewModel and a MessageDisplay that subclasses bind.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.recommendations.view.RecommendationsView;
import com.obvador.app.client.view.product.pdp.MsgProductDescriptionSectionView;
import com.obvador.app.client.view.product.pdp.ProductPdpViewModel;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.view.modularPDP.ColorSwatchesView;
import com.obvador.app.platform.view.modularPDP.ProductDeliverySectionView;
import com.obvador.app.platform.view.modularPDP.ProductInfoSectionView;
import com.obvador.app.platform.view.modularPDP.ProductShareSectionView;
import com.obvador.app.platform.view.modularPDP.RecommendationsCarouselView;
import com.obvador.app.platform.view.modularPDP.SizeGuideSectionView;

public abstract class ProductDetailBinding extends ViewDataBinding {
    // Views
    public final ColorSwatchesView colorSwatches;
    public final ProductDeliverySectionView deliverySection;
    public final MsgProductDescriptionSectionView descriptionSection;
    public final FrameLayout container;
    public final ProductInfoSectionView infoSection;
    public final ProgressBar progressBar;
    public final RecommendationsCarouselView recommendationsCarousel;
    /**
     * Distinct from recommendationsCarousel: this is a RecommendationsView, the other a
     * RecommendationsCarouselView.
     */
    public final RecommendationsView recommendations;
    public final ProductShareSectionView shareSection;
    public final SizeGuideSectionView sizeGuideSection;
    // Variables
    protected MessageDisplay dialogState;
    protected ProductPdpViewModel productViewModel;

    /**
     * Parameter order differs from field order: circularColorSectionProgressbar becomes
     * progressBar and the last argument, the FrameLayout, becomes container.
     */
    protected ProductDetailBinding(Object component, View root, int localFieldCount, ColorSwatchesView colorSwatchDelegate,
                                   ProductDeliverySectionView deliverySectionView, MsgProductDescriptionSectionView descriptionSectionView,
                                   ProductInfoSectionView infoSectionView, ProductShareSectionView shareSectionView,
                                   ProgressBar circularColorSectionProgressbar,
                                   RecommendationsCarouselView recommendationsCarousel, RecommendationsView rv,
                                   ScrollView scrollView, SizeGuideSectionView sizeGuideSectionView,
                                   FrameLayout frameLayout) {
        super(component, root, localFieldCount);
        this.colorSwatches = colorSwatchDelegate;
        this.deliverySection = deliverySectionView;
        this.descriptionSection = descriptionSectionView;
        this.infoSection = infoSectionView;
        this.shareSection = shareSectionView;
        this.progressBar = circularColorSectionProgressbar;
        this.recommendationsCarousel = recommendationsCarousel;
        this.recommendations = rv;
        this.sizeGuideSection = sizeGuideSectionView;
        this.container = frameLayout;
    }
}
