/*
 * Adapts data-binding text-change events to a callback that also receives a position fixed at
 * construction.
 */
package com.obvador.app.client.h.listener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextWatcher2  implements TextViewBindingAdapter.OnTextChanged {

    public interface TextCallback {
        void onTextChanged(int position, CharSequence text, int start, int before, int count);
    }

    final TextCallback callback;
    final int position;

    /**
     * Constructs.
     * @param callback the callback
     * @param position the position
     */
    public TextWatcher2(TextCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Arguments keep the platform meaning: count characters starting at start replaced before
        // old ones, so typing one character at index 3 arrives as start 3, before 0, count 1.
        callback.onTextChanged(position, charSequence, start, before, count);
    }
}
