/*
 * Adds a nullable promotionBanner to the platform filtered result.
 */
package com.obvador.app.client.data.network.model

import com.obvador.app.platform.data.network.api.product.models.NetworkFilteredResult

/**
 * Data-class equality compares only promotionBanner and ignores inherited fields.
 */
data class MsgNetworkFilteredResult(var promotionBanner: NetworkPromotionBanner?) :
    NetworkFilteredResult()
