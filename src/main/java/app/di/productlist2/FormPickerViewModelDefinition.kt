/*
 * Creates the grid form picker view model from a click callback given as the first definition
 * parameter.
 */
package app.di.productlist2

import com.obvador.platform.view.product.form.picker.model.FormPickerViewModel
import com.obvador.platform.view.product.form.picker.view.grid.viewmodel.FormPickerViewModelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [FormPickerViewModel], using Koin Module.
 */
internal object FormPickerViewModelDefinition : Function2<Scope, DefinitionParameters, FormPickerViewModel> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): FormPickerViewModel {
        // Only a Function1 cast is checked at runtime, so a callback with other argument types can
        // fail later when invoked.
        val onItemClick = p2.component1<(Any?) -> Unit>()

        return FormPickerViewModelImpl(onItemClick)
    }
}
