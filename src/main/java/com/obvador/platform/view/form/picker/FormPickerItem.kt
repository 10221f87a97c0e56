package com.obvador.platform.view.form.picker

import androidx.lifecycle.ViewModel

/**
 * View model of one form picker (registered with Koin's viewModel DSL).
 */
abstract class FormPickerItem : ViewModel()
