package com.obvador.app.platform.util.image;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Sets up the image library the app loads its images with, once at start-up.
 */
public final class ImageLibraryInitializer {

    /**
     * The image libraries the app can load images with.
     */
    public enum ImageLibrary {
        LIB_GLIDE
    }

    private ImageLibraryInitializer() {
    }

    /**
     * Builds the chosen library's shared instance for the application context.
     */
    public static void initialize(Context context, ImageLibrary library) {
        if (library == ImageLibrary.LIB_GLIDE) {
            Glide.get(context);
        }
    }
}
