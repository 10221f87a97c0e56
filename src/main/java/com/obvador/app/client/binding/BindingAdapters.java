/*
 * Static helpers that the generated binding classes call to push values onto Android views. They
 * set ConstraintLayout bottom constraints and margins, switch visibility, format prices with the
 * pattern from BaseApplication's config, parse color strings, pick payment card icons and start
 * Glide image loads. Several methods only forward to another: bindBoolean to setVisibleIf,
 * bindFloat to setPriceText, setBackgroundColor to setBackgroundColorString, and the two-argument
 * loadImage to the nine-argument one. No state is kept between calls; each method acts only on the
 * view it is given.
 */
package com.obvador.app.client.binding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.binding.ProcessingOverlayUtils;
import com.obvador.app.platform.data.product.model.ProductPicture;
import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.missguided.R;
import com.obvador.app.platform.model.DialogMessage;
import com.obvador.app.platform.view.modularPDP.ProductInfoGallery;

import payment.card.ui.icon.Card;

import io.reactivex.Observable;

import java.util.List;

public class BindingAdapters {

    /**
     * The view's parent must be a ConstraintLayout, or the cast throws ClassCastException. Cloning
     * first copies every constraint the layout already has, so applyTo changes only this view's
     * bottom edge: true pins it to the parent's bottom, and false removes the bottom constraint.
     */
    public static void setBottomConstraint(final View view, final boolean returnToParent) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) view.getParent();

        constraintSet.clone(constraintLayout);
        if (returnToParent) {
            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM);
        } else {
            constraintSet.clear(view.getId(), ConstraintSet.BOTTOM);
        }
        constraintSet.applyTo(constraintLayout);
    }

    /**
     * The configured pattern gets the float as its single argument; with a pattern of %.2f, for
     * example, 12.5 would show as 12.50. String.format uses the default locale, so the decimal
     * separator follows the device.
     */
    public static void setPriceText(TextView view, float price) {
        view.setText(String.format(BaseApplication.getConfig().getProductPriceStringFormat(), price));
    }

    /**
     * Color.parseColor signals an unrecognized string with IllegalArgumentException, and that case
     * returns defaultValue instead of failing the binding.
     */
    private static int parseColorOrDefault(String color, int defaultValue) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    /**
     * A string that fails to parse gives 0, which as a color int is fully transparent.
     */
    public static void setBackgroundColorString(View view, String color) {
        view.setBackgroundColor(parseColorOrDefault(color, 0));
    }

    /**
     * Codes missing from Card.ICONS use the entry keyed Unknown, so that entry has to be in the
     * map for the fallback to work.
     */
    public static void setCardIcon(ImageView view, String cardCode) {
        if (Card.ICONS.containsKey(cardCode)) {
            view.setImageResource(Card.ICONS.get(cardCode).intValue());
        } else {
            view.setImageResource(Card.ICONS.get("Unknown").intValue());
        }
    }

    public static void setHintText(TextView view, boolean showWarning, String warningHint, String noWarningHint) {
        view.setHint(showWarning ? warningHint : noWarningHint);
    }

    /**
     * Only views whose layout params carry margins are changed; for any other view the call does
     * nothing. The float is cast to int, so 12.7 becomes 12 pixels, and the other three margins
     * are kept. requestLayout is needed because editing the params object in place does not start
     * a new layout by itself.
     */
    public static void setBottomMargin(View view, float bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, (int) bottom);
            view.requestLayout();
        }
    }

    public static void setTopMargin(View view, float top) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(marginLayoutParams.leftMargin, (int) top, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            view.requestLayout();
        }
    }

    /**
     * The gallery always receives the list, null included, but the page indicator is moved back to
     * the first item only when a list was given.
     */
    public static void setGalleryPictures(ProductInfoGallery gallery, List<ProductPicture> productPictures) {
        gallery.setProductPictures(productPictures);

        if (productPictures != null) {
            ((com.viewpagerindicator.a) gallery.findViewById(R.id.pdp_info_gallery_view_page_indicator)).setCurrentItem(0);
        }
    }

    /**
     * A boxed Boolean that is null hides the view, so an unset value never shows it.
     */
    public static void setVisibleIf(View view, Boolean visible) {
        view.setVisibility((visible != null && visible)? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike setVisibleOrGone, a hidden view keeps its space.
     */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Null counts as false, and a false value hides the view (GONE).
     */
    public static void bindBoolean(View view, Boolean visible) {
        setVisibleIf(view, visible);
    }

    /**
     * Shows the value with the configured price format, as setPriceText does.
     */
    public static void bindFloat(TextView view, float value) {
        setPriceText(view, value);
    }

    /**
     * A CompoundButton (a radio button, for example) also gets its checked state.
     */
    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(selected);
        }
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * The view shows only once its content has loaded (the card selection's list, while a card is
     * stored), and is gone before.
     */
    public static void setLoading(View view, boolean loading) {
        // Delegates to setVisible: true gives VISIBLE and false gives GONE.
        setVisible(view, loading);
    }

    public static void setBackgroundColor(View view, String color) {
        setBackgroundColorString(view, color);
    }

    public static void bindLoading(View view, boolean loading, String message, MessageDisplay messageDisplay) {
        ProcessingOverlayUtils.bindLoading(view, loading, message, messageDisplay);
    }

    public static void bindDialogMessage(View view, Observable<DialogMessage> messages, MessageDisplay messageDisplay) {
        ProcessingOverlayUtils.bindMessages(view, messages, messageDisplay);
    }

    /**
     * Passing null for every option loads url with Glide's defaults: no placeholder, transform,
     * size or fallback.
     */
    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, null, null, null, null, null, null, null);
    }

    /**
     * Loads url with Glide. Every argument after url may be null, which leaves that option unset;
     * width and height are applied only when both are given.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Boolean centerCrop, Boolean fitCenter,
                                 Boolean circleCrop, Integer width, Integer height, Drawable fallback) {
        // Glide.with(view) ties the request to the view's lifecycle. Each option below changes the
        // request only when its argument is non-null or Boolean.TRUE, and nothing is fetched until
        // into(view) starts the load.
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        if (Boolean.TRUE.equals(fitCenter)) {
            request = request.fitCenter();
        }
        if (fallback != null) {
            request = request.fallback(fallback);
        }
        if (Boolean.TRUE.equals(centerCrop)) {
            request = request.centerCrop();
        }
        if (Boolean.TRUE.equals(circleCrop)) {
            request = request.circleCrop();
        }
        // override takes pixel sizes; a single value is ignored, so a width of 100 with a null
        // height keeps the view's own size.
        if (width != null && height != null) {
            request = request.override(width, height);
        }
        request.into(view);
    }

}
