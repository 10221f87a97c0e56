/*
 * AndroidInjector for ReviewsActivity. The nested Builder is empty apart from fixing the injected
 * type on AndroidInjector.Builder.
 */
package com.obvador.app.client.component.subcomponent;

import com.obvador.app.platform.presentation.reviews.view.ReviewsActivity;

import dagger.android.AndroidInjector;

public interface ReviewsActivityComponent extends AndroidInjector<ReviewsActivity> {

    abstract class Builder extends AndroidInjector.Builder<ReviewsActivity> {
    }
}
