package platform.shared.core.feature.product.detail.domain.model

import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProduct

/**
 * A product's details: the network product that the product mapper (productMapperName) turns into
 * the app's product.
 */
typealias ProductDetail = NetworkProduct
