/*
 * An error panel with a title, a message and a retry button, inflated once at construction. Each
 * setter finds its target child in the binding's root by id and updates it; if that child is
 * absent, the call does nothing. Setters may run in any order.
 */
package com.obvador.core.ui.view.screen

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.obvador.core.presentation.LayoutIds
import com.obvador.core.presentation.ViewIds
import com.obvador.platform.core.ui.BindingInflater

class ErrorScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    protected val binding: ViewDataBinding = BindingInflater.inflate(this, LayoutIds.errorScreenLayout)

    fun setTitleText(title: String) {
        binding.root.findViewById<TextView>(ViewIds.error_screen_title_text_view)?.text = title
    }

    fun setMessageText(message: String) {
        binding.root.findViewById<TextView>(ViewIds.error_screen_message_text_view)?.text = message
    }

    fun setButtonText(text: String) {
        binding.root.findViewById<TextView>(ViewIds.retry_button)?.text = text
    }

    fun setButtonAction(clickAction: () -> Unit) {
        // Wraps the lambda in a fresh listener, so a later call replaces the earlier handler.
        binding.root.findViewById<TextView>(ViewIds.retry_button)?.setOnClickListener(ErrorScreenButtonListener(clickAction))
    }

    private class ErrorScreenButtonListener(private val clickAction: () -> Unit) : View.OnClickListener {

        override fun onClick(view: View?) = clickAction.invoke()
    }
}
