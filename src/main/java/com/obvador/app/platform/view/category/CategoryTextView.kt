/*
 * Text view for a category row whose style and start padding follow three properties: opened,
 * subCategory and level. Setting any one of them re-applies both the text appearance and the
 * padding.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.obvador.categories.CategoryMarginResources
import com.obvador.categories.CategoryStyleResources

class CategoryTextView constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    /**
     * Initial values don't run the setter, so the appearance and padding from XML stay until a
     * property is first assigned.
     */
    var opened: Boolean = false
        set(value) {
            field = value
            applyTextAppearance()
        }

    var subCategory: Boolean = false
        set(value) {
            field = value
            applyTextAppearance()
        }

    var level: Int = 0
        set(value) {
            field = value
            applyTextAppearance()
        }

    private fun applyTextAppearance() {
        TextViewCompat.setTextAppearance(this, textAppearanceResourceId)
        // Only the left padding is set; top, right and bottom are reset to zero.
        setPadding(paddingStartForLevel, 0, 0, 0)
    }

    private val paddingStartForLevel
        get() = resources.getDimensionPixelOffset(CategoryMarginResources.margin_default) * level

    /**
     * Picks one of four styles; opened is checked first, then subCategory chooses between the
     * opened or closed pair.
     */
    private val textAppearanceResourceId
        get() = if (opened) {
            if (subCategory) CategoryStyleResources.OpenedSubCategoryTextAppearance else CategoryStyleResources.OpenedCategoryTextAppearance
        } else if (subCategory) {
            CategoryStyleResources.ClosedSubCategoryTextAppearance
        } else {
            CategoryStyleResources.ClosedCategoryTextAppearance
        }
}
