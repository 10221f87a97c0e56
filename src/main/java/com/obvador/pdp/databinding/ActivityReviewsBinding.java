/*
 * Declares the reviews screen binding. It holds the list view found in the layout and two
 * variables, a view model and a system message handler, which subclasses store in the protected
 * fields through the abstract setters. The getters read those fields back.
 */
package com.obvador.pdp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.feedback.MessageDisplay;
import com.obvador.app.platform.ui.reviews.viewmodel.ReviewsViewModel;

public abstract class ActivityReviewsBinding extends ViewDataBinding {
    public final RecyclerView activityReviewsList;
    protected ReviewsViewModel mViewModel;
    protected MessageDisplay mSystemMessageHandler;

    protected ActivityReviewsBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.activityReviewsList = recyclerView;
    }

    public abstract void setViewModel(ReviewsViewModel viewModel);

    public abstract void setSystemMessageHandler(MessageDisplay systemMessageHandler);

    /**
     * Returns what setViewModel last stored, or null before any call.
     */
    public ReviewsViewModel getViewModel() {
        return this.mViewModel;
    }

    public MessageDisplay getSystemMessageHandler() {
        return this.mSystemMessageHandler;
    }
}
