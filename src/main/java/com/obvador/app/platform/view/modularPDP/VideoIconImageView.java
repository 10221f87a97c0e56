/*
 * Play icon for a product with a video URL. When such a product is set, the icon becomes visible,
 * and a click records the play with two Koin-resolved trackers before asking the activity scope to
 * navigate to the video. setupView only forwards to setProduct.
 */
package com.obvador.app.platform.view.modularPDP;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.R;
import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker;
import com.obvador.app.platform.core.analytics.tracking.catalogue.VideoPlayCatalogueTracker;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.core.util.StringUtils;
import org.koin.java.KoinJavaComponent;

@Deprecated
public class VideoIconImageView extends AppCompatImageView {

    private Context context;

    public VideoIconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setPlayIcon();
    }

    private void setPlayIcon() {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.video_play));
    }


    public void setProduct(final Product product) {
        // Without a product or a video URL nothing changes: the visibility and any listener from
        // an earlier call stay as they were.
        if (product != null && !StringUtils.isNullOrEmpty(product.getVideoUrl())) {
            setVisibility(View.VISIBLE);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    KoinJavaComponent.get(ProductDetailTracker.class).trackVideoPlay(product.getTitle());
                    KoinJavaComponent.get(VideoPlayCatalogueTracker.class).track(product.getId(), product.getExternalId(), product.getTitle());
                    // The cast requires the view's context to be an Activity. The listener uses
                    // the product captured from this call, not a stored field.
                    BaseApplication.getActivityScope((Activity) context).navigateToVideo(product.getVideoUrl());
                }
            });
        }
    }

    @Deprecated
    public void setupView(final Product product) {
        setProduct(product);
    }
}
