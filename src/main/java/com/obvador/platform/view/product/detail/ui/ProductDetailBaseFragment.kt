package com.obvador.platform.view.product.detail.ui

import androidx.fragment.app.Fragment

/**
 * Base of the product page fragments.
 */
abstract class ProductDetailBaseFragment : Fragment()
