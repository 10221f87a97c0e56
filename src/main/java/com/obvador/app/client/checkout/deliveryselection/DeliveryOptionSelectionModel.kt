package com.obvador.app.client.checkout.deliveryselection

import com.obvador.app.client.checkout.DeliveryOption

/**
 * A data class to wrap the viewmodel around the change delivery method
 */
data class DeliveryOptionSelectionModel(
    val isLoading: Boolean = false,
    val current: DeliveryOption? = null,
    val message: String? = null,
    val options: List<DeliveryOption> = emptyList()
)
