package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.obvador.app.platform.feature.address.form.AddressBookStateState

/**
 * The state field of an address form: shows the chosen state of its view model and writes what
 * the user types back into it.
 */
class StatePickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val stateInput = EditText(context).also { addView(it) }

    private var viewModel: AddressBookStateState? = null

    init {
        stateInput.doAfterTextChanged { text -> viewModel?.state?.set(text?.toString()) }
    }

    fun setViewModel(viewModel: AddressBookStateState?) {
        this.viewModel = null
        stateInput.setText(viewModel?.state?.get())
        this.viewModel = viewModel
    }
}
