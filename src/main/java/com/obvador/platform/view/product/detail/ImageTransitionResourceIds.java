package com.obvador.platform.view.product.detail;

/**
 * Generated class with the image transition ids resource.
 */
public final class ImageTransitionResourceIds {

    /**
     * Inlined into callers at compile time. Its value lies above every id in StringRes.
     */
    public static final int image_shared_element_transition = 2132148224;
}
