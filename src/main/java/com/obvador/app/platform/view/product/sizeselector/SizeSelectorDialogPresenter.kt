/*
 * Implements SizeSelectorView by building a new size selector bottom sheet for each show() call
 * and adding it to the activity's support fragment manager. clear() does nothing.
 */
package com.obvador.app.platform.view.product.sizeselector

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.presentation.product.sizeselector.viewmodel.SizeItemViewModelFactory

class SizeSelectorDialogPresenter(
    private val activity: AppCompatActivity,
    private val sizeItemViewModelFactory: SizeItemViewModelFactory
) : SizeSelectorView {

    override fun show(productSizes: List<ProductSize>, sizeSelectorListener: SizeSelectorListener) {
        val dialogFragment = SizeSelectorBottomSheetDialogFragment.create(
            productSizes = productSizes,
            sizeItemViewModelFactory = sizeItemViewModelFactory,
            sizeSelectorListener = sizeSelectorListener
        )
        // The fragment's tag is still null before the fragment is added, so the sheet is shown
        // without a tag.
        dialogFragment.show(activity.supportFragmentManager, dialogFragment.tag)
    }

    override fun clear() {
    }
}
