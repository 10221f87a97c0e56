/*
 * Base binding for the search screen that holds a bindable SearchPresenter. Its constructor
 * receives the screen's clear, empty-state, list and title views in a fixed order, which subclass
 * calls must follow.
 */
package com.obvador.app.client.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.view.search.SearchPresenter;

public abstract class SearchActivityBase extends ViewDataBinding {
    @Bindable
    protected SearchPresenter viewModel;

    protected SearchActivityBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView activitySearchV2Clear
            , TextView activitySearchV2EmptyTextView
            , FrameLayout activitySearchV2EmptyView
            , RecyclerView activitySearchV2Recycler
            , LinearLayout activitySearchV2TitleLayout
            , TextView activitySearchV2TitleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
