/*
 * Implements ProductNavigation, which declares no members, so it holds nothing.
 */
package com.obvador.platform.view.catalogue.pdp.navigation

class ProductNavigationImpl : ProductNavigation
