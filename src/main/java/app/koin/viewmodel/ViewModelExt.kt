package app.koin.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier

/**
 * Returns parameters that start with this context, followed by the values of [parameters] if given.
 */
fun Context.getParameters(parameters: (() -> DefinitionParameters)?): () -> DefinitionParameters {
    // The returned lambda calls parameters lazily, each time it is itself invoked.
    return {
        // A null parameters lambda, or null values from it, yields the context alone.
        val values = parameters?.invoke()?.values
        if (values != null) {
            // The context always comes first; the caller's values follow in their order.
            parametersOf(this, *values)
        } else {
            parametersOf(this)
        }
    }
}

fun <T : ViewModel> Context.getPoqViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier?,
    from: ViewModelStore,
    parameters: (() -> DefinitionParameters)?
): T {
    return KoinContextHandler.get().getViewModel(ViewModelParameter(clazz, qualifier, getParameters(parameters), viewModelStore = from))
}

/**
 * [getPoqViewModel] for callers that pass the context as the first argument.
 */
@JvmName("getPoqViewModelFor")
fun <T : ViewModel> getPoqViewModel(
    context: Context,
    clazz: KClass<T>,
    qualifier: Qualifier?,
    from: ViewModelStore,
    parameters: (() -> DefinitionParameters)?
): T = context.getPoqViewModel(clazz, qualifier, from, parameters)

/**
 * The definition parameters that [getPoqViewModel] passes: the context, then the values of
 * [parameters].
 */
fun parametersFor(context: Context, parameters: (() -> DefinitionParameters)?): () -> DefinitionParameters =
    context.getParameters(parameters)
