/*
 * A reusable empty-state panel that inflates a fixed layout once at construction; each setter then
 * finds one child in the binding's root by id and sets its image, text, visibility or click
 * handler. The setters are independent and may be called in any order; if a child is absent, the
 * safe call makes that setter do nothing. The class is open, and subclasses can reach the binding.
 */
package com.obvador.core.ui.view.screen

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.obvador.core.presentation.LayoutIds
import com.obvador.core.presentation.ViewIds
import com.obvador.platform.core.ui.BindingInflater

open class EmptyScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Built once from the empty-screen layout id, with this view passed in; every setter reads its
     * children from binding.root.
     */
    protected val binding: ViewDataBinding = BindingInflater.inflate(this, LayoutIds.emptyScreenLayout)

    fun setIconDrawable(drawable: Drawable) {
        binding.root.findViewById<ImageView>(ViewIds.empty_screen_image_view)?.setImageDrawable(drawable)
    }

    fun setTitleText(title: String) {
        binding.root.findViewById<TextView>(ViewIds.empty_screen_title_text_view)?.text = title
    }

    fun setMessageText(message: String) {
        binding.root.findViewById<TextView>(ViewIds.empty_screen_message_text_view)?.text = message
    }

    fun setButtonText(text: String) {
        binding.root.findViewById<TextView>(ViewIds.start_shopping_button)?.text = text
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setButtonVisibility(visibility: Int) {
        binding.root.findViewById<TextView>(ViewIds.start_shopping_button)?.visibility = visibility
    }

    fun setButtonAction(clickAction: () -> Unit) {
        // Each call wraps the lambda in a new listener, replacing any earlier one on the button.
        binding.root.findViewById<TextView>(ViewIds.start_shopping_button)?.setOnClickListener(EmptyScreenButtonListener(clickAction))
    }

    private class EmptyScreenButtonListener(private val clickAction: () -> Unit) : View.OnClickListener {

        override fun onClick(view: View?) = clickAction.invoke()
    }
}
