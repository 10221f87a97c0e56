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
            if (stateInput.text.toString() != (current.state?.get() ?: "")) showState(current)
        }
    }

    init {
        stateInput.doAfterTextChanged { text -> viewModel?.state?.set(text?.toString()) }
    }

    fun setViewModel(viewModel: AddressBookStateState?) {
        this.viewModel?.state?.removeOnPropertyChangedCallback(stateCallback)
        showState(viewModel)
        viewModel?.state?.addOnPropertyChangedCallback(stateCallback)
    }

    /** Shows the state of [viewModel] while no view model is set, so the text is not written back. */
    private fun showState(viewModel: AddressBookStateState?) {
        this.viewModel = null
        stateInput.setText(viewModel?.state?.get())
        this.viewModel = viewModel
    }
}
