/*
 * Declares the page detail activity's provider, adding nothing to the ActivityProvider base class.
 */
package com.obvador.app.client.pagedetail.di

import com.obvador.app.client.view.page.MissguidedPageDetailActivity
import com.obvador.platform.core.dagger.ActivityProvider

class PageDetailActivityInjector
    : ActivityProvider<MissguidedPageDetailActivity>()
