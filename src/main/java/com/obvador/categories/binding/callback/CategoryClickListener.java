package com.obvador.categories.binding.callback;

import android.view.View;

/**
 * Click listener a binding attaches to a row: hands the click, with its source id, to the binding.
 */
public final class CategoryClickListener implements View.OnClickListener {

    private final CategoryClickCallback mListener;

    private final int mSourceId;

    public CategoryClickListener(CategoryClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onItemClick(mSourceId, callbackArg_0);
    }

    public interface CategoryClickCallback {
        void onItemClick(int sourceId, View callbackArg_0);
    }
}
