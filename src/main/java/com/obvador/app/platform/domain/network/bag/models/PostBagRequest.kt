package com.obvador.app.platform.domain.network.bag.models

/**
 * Body of an add-to-bag call: the items to put in the bag.
 */
data class PostBagRequest(val postBagItems: List<PostBagItem>)
