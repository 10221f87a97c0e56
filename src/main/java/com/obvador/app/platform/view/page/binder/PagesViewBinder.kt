/*
 * Adds a scroll-to-top command to the generic binder for the pages view model.
 */
package com.obvador.app.platform.view.page.binder

import com.obvador.app.platform.ui.page.viewmodel.PagesViewModel
import com.obvador.app.platform.binding.ViewBinder

interface PagesViewBinder : ViewBinder<PagesViewModel> {

    fun scrollToTop()
}
