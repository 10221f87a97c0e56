package com.obvador.app.platform.feature.bag.add

/**
 * View model of the add-to-bag action on the product screen.
 */
interface AddToBagViewModel
