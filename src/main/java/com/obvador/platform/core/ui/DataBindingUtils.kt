package com.obvador.platform.core.ui

import androidx.databinding.ViewDataBinding

/**
 * Sets the value of a data binding variable.
 *
 * @param variableId Data binding variable id.
 * @param value The new value.
 * @return Whether the binding declares the variable.
 */
fun ViewDataBinding.safeSetVariable(variableId: Int, value: Any?): Boolean {
    // An undeclared variable is ignored instead of failing; the false return is the only sign of
    // it.
    return setVariable(variableId, value)
}

/**
 * [safeSetVariable] as a static call, for callers that write `DataBindingUtils.safeSetVariable(binding, id, value)`.
 */
object DataBindingUtils {

    @JvmStatic
    fun safeSetVariable(binding: ViewDataBinding, variableId: Int, value: Any?): Boolean =
        binding.safeSetVariable(variableId, value)
}

/**
 * Sets the data binding variable [variableId] to [value]; false when the binding does not declare it.
 */
fun ViewDataBinding.bindVariable(variableId: Int, value: Any?): Boolean = safeSetVariable(variableId, value)
