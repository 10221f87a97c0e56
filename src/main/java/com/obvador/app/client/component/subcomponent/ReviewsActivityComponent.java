package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.reviews.view.ReviewsActivity;

import i.b.b;

/**
 * Bound to ReviewsActivity; the nested Builder must name this same activity.
 */
public interface ReviewsActivityComponent extends b<ReviewsActivity> {

    abstract class Builder extends b.a<ReviewsActivity> {
    }
}
