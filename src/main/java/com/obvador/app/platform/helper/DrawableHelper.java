package com.obvador.app.platform.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.obvador.platform.core.ui.ContextUtilsKt;

/**
 * {@link DrawableHelper} loads drawables for the screens written in Java.
 */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    /**
     * @return the drawable {@code drawableRes} tinted with the color {@code colorRes}, or null when
     * the resource yields no drawable.
     */
    public static Drawable getTintedDrawable(final Context context, @DrawableRes final int drawableRes, @ColorRes final int colorRes) {
        return ContextUtilsKt.getTintedDrawable(context, drawableRes, colorRes);
    }
}
