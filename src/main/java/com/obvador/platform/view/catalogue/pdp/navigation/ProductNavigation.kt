package com.obvador.platform.view.catalogue.pdp.navigation

/**
 * Navigation out of the product page.
 */
interface ProductNavigation
