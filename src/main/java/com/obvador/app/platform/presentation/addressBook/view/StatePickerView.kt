package com.obvador.app.platform.presentation.addressBook.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import com.obvador.app.platform.feature.address.form.AddressBookStateState

/**
 * The state field of an address form: shows the chosen state of its view model and writes what
 * the user types back into it.
 */
class StatePickerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val stateInput = EditText(context).also { addView(it) }

    private var viewModel: AddressBookStateState? = null

    private val stateCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val current = viewModel ?: return
            val value = current.state?.get()
            if (stateInput.text.toString() != (value ?: "")) {
                // As in setViewModel, the text is set with no view model, so it is not written back.
                viewModel = null
                stateInput.setText(value)
                viewModel = current
            }
        }
    }

    init {
        stateInput.doAfterTextChanged { text -> viewModel?.state?.set(text?.toString()) }
    }

    fun setViewModel(viewModel: AddressBookStateState?) {
        this.viewModel?.state?.removeOnPropertyChangedCallback(stateCallback)
        this.viewModel = null
        stateInput.setText(viewModel?.state?.get())
        this.viewModel = viewModel
        viewModel?.state?.addOnPropertyChangedCallback(stateCallback)
    }
}
