/*
 * Adapts CompoundButton check changes to a callback that also receives a fixed position, so one
 * callback can serve many rows and tell them apart by index.
 */
package com.obvador.app.client.h.listener;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckedCallback {
        void onCheckedChanged(int position, CompoundButton compoundButton, boolean isChecked);
    }

    final CheckedCallback callback;
    final int position;

    /**
     * Constructor.
     * @param callback the {@link CheckedCallback}
     * @param position the index
     */
    public CheckedChangeListener(CheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Forwards the button and new state unchanged, prefixed by the position stored at
        // construction.
        callback.onCheckedChanged(position, compoundButton, isChecked);
    }
}
