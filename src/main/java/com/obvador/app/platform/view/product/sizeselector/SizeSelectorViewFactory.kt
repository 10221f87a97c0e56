/*
 * Builds a SizeSelectorView bound to a given activity.
 */
package com.obvador.app.platform.view.product.sizeselector

import androidx.appcompat.app.AppCompatActivity

interface SizeSelectorViewFactory {
    fun create(activity: AppCompatActivity): SizeSelectorView
}
