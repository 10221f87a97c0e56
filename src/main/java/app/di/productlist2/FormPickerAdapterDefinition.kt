package app.di.productlist2

import com.obvador.platform.view.form.picker.FormPickerItem
import com.obvador.platform.view.form.picker.FormPickerItemImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * This object is responsible for the creation of [FormPickerItem], using Koin Module.
 */
internal object FormPickerAdapterDefinition : Function2<Scope, DefinitionParameters, FormPickerItem> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): FormPickerItem {
        // The only constructor dependency comes from the same scope by its inferred type;
        // parameters are unused.
        return FormPickerItemImpl(p1.get())
    }
}
