package app.di.productlist2

import com.obvador.platform.view.product.form.picker.model.FormPickerBinding
import com.obvador.platform.view.product.form.picker.model.FormPickerBindingImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [FormPickerBinding], using Koin Module.
 */
internal object FormPickerBindingDefinition : Function2<Scope, DefinitionParameters, FormPickerBinding> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): FormPickerBinding {
        // Needs nothing from the scope or parameters; each invoke builds a new binding.
        return FormPickerBindingImpl()
    }
}
