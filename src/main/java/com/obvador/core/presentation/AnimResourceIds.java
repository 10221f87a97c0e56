/*
 * Holder of eight animation ids read from the platform R class. Four are plain ids and four carry
 * the modal prefix, and each constant takes the R field of the same name.
 */
package com.obvador.core.presentation;

import com.obvador.app.platform.R;

/**
 * Animation ids the presentation code reads, taken from the linked resources.
 */
public final class AnimResourceIds {

    public static final int anim_in = R.anim.anim_in;

    public static final int anim_out = R.anim.anim_out;

    public static final int anim_in_out = R.anim.anim_in_out;

    public static final int anim_out_in = R.anim.anim_out_in;

    public static final int anim_modal_in = R.anim.anim_modal_in;

    public static final int anim_modal_out = R.anim.anim_modal_out;

    public static final int anim_modal_in_out = R.anim.anim_modal_in_out;

    public static final int anim_modal_out_in = R.anim.anim_modal_out_in;

    /**
     * The private constructor blocks instances outside the class.
     */
    private AnimResourceIds() {
    }
}
