/*
 * Shows a login content block made of an image and a login gate inside a RecyclerView list.
 * Construction inflates the layout, looks up both child views and starts watching layout passes.
 * Each bind then gives the gate a fresh LoginBindings that Koin resolves with the hosting fragment
 * activity as its parameter. While the block is taller than its RecyclerView, each layout pass
 * stretches it to MATCH_PARENT and center-crops the image, and the watcher stays attached until
 * the image reports it has loaded.
 */
package com.obvador.app.platform.contentblock.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.R
import com.obvador.app.platform.contentblock.adapter.ContentBlockView
import com.obvador.app.platform.account.login.viewmodel.LoginBindings
import com.obvador.app.platform.view.common.ProgressImageView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.app.platform.view.login.LoginGateView
import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

/**
 * This class is the View for login content block
 */
class LoginContentBlockView constructor(context: Context, parent: ViewGroup) :
    ContentBlockView(context), KoinComponent {

    private var imageView: ProgressImageView
    private var loginGateView: LoginGateView

    init {
        // Inflation has to come first because the two lookups below read `view`.
        inflateView(context, LayoutIds.content_block_login_view, parent)
        imageView = view.findViewById(R.id.content_block_login_view_image_view)
        loginGateView = view.findViewById(R.id.content_block_login_view_login_gate_view)
        // Registered after the lookups because the listener reads imageView.
        observeLayout()
    }


    override fun bind(uiContentBlock: UIContentBlock) {
        super.bind(uiContentBlock)
        // Every bind builds a new LoginBindings, so a recycled row never keeps the gate state from
        // its previous block.
        loginGateView.setViewModel(createLoginViewModel())
    }

    /**
     * Observe layout for calculate height
     */
    private fun observeLayout() {
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                (view.parent as? RecyclerView)?.let { recycler ->
                    if (view.height > recycler.height) {
                        fillHeight()
                        setCenterCrop()
                    }
                    // The listener is removed only once the image has loaded, so later passes can
                    // still resize the row after the picture arrives.
                    if (imageView.isLoaded())
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

    }

    private fun createLoginViewModel(): LoginBindings =
        get<LoginBindings> {
            // The fragment activity is passed to the Koin definition of LoginBindings as its
            // creation parameter.
            parametersOf(context.getFragmentActivity())
        }

    /**
     * Fill viewHolder`s item
     */
    private fun fillHeight() {
        // The cast holds because fillHeight is only reached inside the branch where the parent is
        // a RecyclerView.
        view.layoutParams = (view.layoutParams as RecyclerView.LayoutParams).apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * crop image view
     */
    private fun setCenterCrop() {
        imageView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

    }
}
