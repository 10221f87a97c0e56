package app.di.productlist2

import com.obvador.platform.view.product.detail.R
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [Int], using Koin Module.
 */
object BottomSheetLayoutIdDefinition : Function2<Scope, DefinitionParameters, Int> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Int {
        // Returns a theme attribute id from R.attr, not a layout resource id.
        return R.attr.itemFormPickerBottomSheetTextLayout
    }
}
