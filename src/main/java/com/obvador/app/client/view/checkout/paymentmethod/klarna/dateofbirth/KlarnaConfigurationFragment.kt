/*
 * Shows Klarna's date-of-birth form through data binding. After injection in onAttach,
 * onCreateView binds the injected view model and message display, makes the date input open a
 * DatePickerDialog, and reports loading as done. A chosen date goes to the view model's
 * onDateOfBirthChanged, and the picker opens on the view model's current date of birth when one is
 * set.
 */
package com.obvador.app.client.view.checkout.paymentmethod.klarna.dateofbirth

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvador.app.client.binding.KlarnaPaymentBinding
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.missguided.R
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject

/**
 * Klarna's date-of-birth step: the input opens a date picker, and the pay button confirms the date.
 */
class KlarnaConfigurationFragment : Fragment() {

    @Inject
    lateinit var viewModel: KlarnaDateOfBirthViewModel

    @Inject
    lateinit var systemMessageHandler: MessageDisplay

    lateinit var binding: KlarnaPaymentBinding

    override fun onAttach(context: Context) {
        // Injection comes first so both injected fields are set before onCreateView reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_klarna_configuration, container, false)
        binding.setKlarnaViewModel(viewModel)
        binding.setWidget(systemMessageHandler)
        binding.klarnaBinding.dobInput.setOnClickListener { showDatePicker() }
        // The Klarna widget is a local WebView with nothing to fetch: it has loaded once inflated.
        viewModel.hideLoading()
        return binding.root
    }

    private fun showDatePicker() {
        // Opens on today's date unless the view model already holds a date of birth.
        val calendar = Calendar.getInstance().apply { viewModel.dateOfBirth?.let { time = it } }
        // The month is zero-based as in Calendar, and the new Calendar keeps the current time of
        // day; for example, 5 March 1990 arrives as (1990, 2, 5).
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.onDateOfBirthChanged(Calendar.getInstance().apply { set(year, month, day) }.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {

        fun newInstance() = KlarnaConfigurationFragment()
    }
}
