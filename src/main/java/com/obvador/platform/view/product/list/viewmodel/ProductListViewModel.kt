package com.obvador.platform.view.product.list.viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of the product list screen, whose filters the filters screen edits.
 */
abstract class ProductListViewModel : ViewModel()
