/*
 * Creates the bottom-sheet form picker view model and wires the caller's click callback straight
 * into FormPickerBottomSheetViewModelImpl.
 */
package app.di.productlist2

import com.obvador.platform.view.product.form.picker.model.FormPickerViewModel
import com.obvador.platform.view.product.form.picker.view.bottomsheet.viewmodel.FormPickerBottomSheetViewModelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [FormPickerViewModel], using Koin Module.
 */
internal object FormPickerBottomSheetDefinition : Function2<Scope, DefinitionParameters, FormPickerViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): FormPickerViewModel {
        // The first parameter must be an (Any?) -> Unit, but only the Function1 cast is checked at
        // runtime, so a mismatch shows up only when the callback runs.
        val onProductFormClick = p2.component1<(Any?) -> Unit>()

        return FormPickerBottomSheetViewModelImpl(onProductFormClick)
    }
}
