/*
 * Creates the product size selector as a SizeSelectorDialogPresenter bound to the given activity.
 * The SizeItemViewModelFactory is injected once and shared by every presenter, while the activity
 * comes with each call.
 */
package com.obvador.app.platform.product.factories

import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.platform.presentation.product.sizeselector.viewmodel.SizeItemViewModelFactory
import com.obvador.app.platform.view.product.sizeselector.SizeSelectorDialogPresenter
import com.obvador.app.platform.view.product.sizeselector.SizeSelectorView
import com.obvador.app.platform.view.product.sizeselector.SizeSelectorViewFactory
import javax.inject.Inject

class ProductSizeFactory @Inject constructor(
    private val sizeItemViewModelFactory: SizeItemViewModelFactory
) : SizeSelectorViewFactory {

    override fun create(activity: AppCompatActivity): SizeSelectorView =
        SizeSelectorDialogPresenter(activity, sizeItemViewModelFactory)
}
