/*
 * Wraps a SizeSelectorClickListener as a View.OnClickListener: every click is forwarded with the
 * source id given at construction, so one listener can tell apart the views it serves.
 */
package com.obvador.sizeselector.generated.callback;

public final class SizeSelectorClickHandler implements android.view.View.OnClickListener {
    final SizeSelectorClickListener mListener;
    final int mSourceId;
    public SizeSelectorClickHandler(SizeSelectorClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId , callbackArg_0);
    }
    public interface SizeSelectorClickListener {
        void onClick(int sourceId , android.view.View callbackArg_0);
    }
}
