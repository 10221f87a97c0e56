/*
 * Builds a list-text form picker item from the same parts as the grid item, but with the list-text
 * view model qualifier and the list-text layout name. The caller's click callback goes through to
 * the resolved view model, and the result is still a FormPickerGridItemImpl.
 */
package app.di.productlist2

import com.obvador.platform.view.product.form.picker.item.FormPickerGridItem
import com.obvador.platform.view.product.form.picker.item.FormPickerGridItemImpl
import com.obvador.platform.view.product.form.picker.model.FormPickerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [FormPickerGridItemImpl], using Koin Module.
 */
internal object FormPickerListTextDefinition : Function2<Scope, DefinitionParameters, FormPickerGridItem<Any, *>> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): FormPickerGridItem<Any, *> {

        // The caller must pass the click callback as the first parameter.
        val onProductFormClick = parameters.component1<(Any?) -> Unit>()

        val viewModel = scope.get<FormPickerViewModel>(
            qualifier = named(ProductDetailQualifiers.formPickerListTextQualifierName())
        ) {
            // The callback is forwarded so the view model registered under the list-text qualifier
            // receives it.
            parametersOf(onProductFormClick)
        }

        // The string qualifier must exactly match the name the layout Int was registered under.
        val layoutId = scope.get<Int>(qualifier = named("FormPickerListText LayoutName"))

        return FormPickerGridItemImpl(viewModel, layoutId)
    }
}
