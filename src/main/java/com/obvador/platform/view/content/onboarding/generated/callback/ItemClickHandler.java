/*
 * Turns a View click into a callback call carrying a fixed source id, so one callback object can
 * serve several clickable views and tell them apart by that id.
 */
package com.obvador.platform.view.content.onboarding.generated.callback;

public final class ItemClickHandler implements android.view.View.OnClickListener {
    final ClickHandlerCallback mListener;
    final int mSourceId;
    public ItemClickHandler(ClickHandlerCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId , callbackArg_0);
    }
    public interface ClickHandlerCallback {
        void onClick(int sourceId , android.view.View callbackArg_0);
    }
}
