/*
 * Adapts View clicks to a callback that also gets the position bound when the listener was built,
 * so a shared callback knows which item was clicked.
 */
package com.obvador.app.client.h.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onClick(int adapterPos, View view);
    }

    final ClickCallback callback;
    final int position;

    /**
     * Constructs.
     * @param callback the {@link ClickCallback}
     * @param position the index
     */
    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(position, view);
    }
}
