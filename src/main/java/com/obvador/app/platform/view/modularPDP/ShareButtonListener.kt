/*
 * Forwards clicks to the share section's view model; clicks are dropped while it is null.
 */
package com.obvador.app.platform.view.modularPDP

import android.view.View

internal class ShareButtonListener(private val view: ProductShareSectionView) : View.OnClickListener {

    override fun onClick(v: View?) {
        view.viewModel?.share()
    }
}
