package platform.ui.components.productcard.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.productcard.model.ProductCardData

/**
 * One product card: the data its view shows.
 */
class ProductCardViewModel(data: ProductCardData) {

    val productCardData: LiveData<ProductCardData> = MutableLiveData(data)
}
