/*
 * Image view that shows a share icon and, once given a product, opens the system share chooser
 * with a text message about it. The constructor picks a tinted or untinted icon from the layout
 * attributes. setProduct stores the product and installs the click listener. Each click builds the
 * message, starts the chooser and reports the share to two trackers fetched from Koin. No listener
 * exists until setProduct receives a non-null product.
 */
package com.obvador.app.platform.view.modularPDP;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.obvador.app.platform.R;
import com.obvador.app.platform.domain.feature.product.tracking.ProductDetailTracker;
import com.obvador.app.platform.core.analytics.tracking.catalogue.ShareCatalogueTracker;
import com.obvador.app.platform.domain.product.model.Product;
import com.obvador.app.platform.core.util.StringUtils;
import org.koin.java.KoinJavaComponent;

@Deprecated
public class ShareImageView extends AppCompatImageView {

    /**
     * Read only inside shareProduct at click time, so the product shared is the most recent one
     * passed to setProduct.
     */
    private Product product;
    private Context context;

    public ShareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShareImageView);
        try {
            // The tint is applied only when the attribute is present; without it the icon is
            // loaded untinted.
            if (a.hasValue(R.styleable.ShareImageView_color)) {
                setImage(a.getColor(R.styleable.ShareImageView_color, Color.BLACK));
            } else {
                setDefaultImage();
            }
        } finally {
            // The finally block releases the TypedArray even if reading the colour throws.
            a.recycle();
        }
    }

    private void shareProduct() {
        // A null or empty share URL falls back to the product_share_url format filled with the id,
        // so a product with id 42 uses that pattern with "42" substituted.
        String url = StringUtils.isNullOrEmpty(product.getShareUrl()) ? String.format(context.getString(R.string.product_share_url), String.valueOf(product.getId())) : product.getShareUrl();
        String message = context.getString(R.string.message_share) + " " + product.getTitle() + " " + url;
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The receiver is notified about the app chosen in the share chooser.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, ShareChooserBroadcastReceiver.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            context.startActivity(Intent.createChooser(sendIntent, context.getResources().getText(R.string.action_share),
                    pi.getIntentSender()));
        } else {
            context.startActivity(Intent.createChooser(sendIntent, context.getResources().getText(R.string.action_share)));
        }
        KoinJavaComponent.get(ProductDetailTracker.class).trackProductShare(product.getTitle());
        KoinJavaComponent.get(ShareCatalogueTracker.class).track(product.getId(), product.getExternalId(), product.getTitle());
    }

    private void setupClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProduct();
            }
        });
    }

    private void setImage(@ColorInt int tintColor) {
        Drawable shareDrawable = ContextCompat.getDrawable(context, R.drawable.icon_share);
        // mutate gives this drawable its own state, so the tint does not change other drawables
        // loaded from icon_share.
        shareDrawable.mutate();
        DrawableCompat.setTint(shareDrawable, tintColor);
        setImageDrawable(shareDrawable);
    }

    protected void setDefaultImage() {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_share));
    }

    protected void initView() {
        setupClickListener();
    }

    public void setProduct(Product product) {
        // A null product is ignored, leaving any earlier product and listener in place; each
        // non-null call replaces the listener.
        if (product == null) {
            return;
        }
        this.product = product;
        initView();
    }
}
