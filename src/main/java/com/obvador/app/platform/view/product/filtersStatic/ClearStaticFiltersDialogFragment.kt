/*
 * Asks, in an alert dialog with a custom layout, whether to clear the current static filters or
 * all of them, and reports the choice to the hosting activity. That activity must implement
 * ClearFiltersDialogListener, or the cast fails. onCreateDialog binds the layout's views first,
 * then sets the title and wires the layout's own buttons to the created dialog.
 */
package com.obvador.app.platform.view.product.filtersStatic

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obvador.filter.R

class ClearStaticFiltersDialogFragment : DialogFragment() {

    private lateinit var titleTextView: TextView
    private lateinit var radioGroup: RadioGroup
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.fragment_clear_static_filters, null)

        builder.setView(view)
        // Must run before the title and button setup below, which read the lateinit fields it
        // assigns.
        bindViews(view)

        titleTextView.setText(R.string.title_static_filters_clear_alert_dialog)

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)

        // These buttons live in the custom layout, not in the AlertDialog's own button slots, so
        // each listener has to dismiss the dialog itself.
        setupPositiveButton(dialog)
        setupNegativeButton(dialog)

        return dialog
    }

    private fun bindViews(view: View) {
        titleTextView = view.findViewById(R.id.fragment_dialog_title)!!
        radioGroup = view.findViewById(R.id.fragment_clear_static_filters_radio_group)!!
        positiveButton = view.findViewById(R.id.fragment_dialog_positive_button)!!
        negativeButton = view.findViewById(R.id.fragment_dialog_negative_button)!!
    }

    private fun setupNegativeButton(dialog: AlertDialog) {
        negativeButton.setOnClickListener { dialog.dismiss() }
    }

    private fun setupPositiveButton(dialog: AlertDialog) {
        positiveButton.setOnClickListener {
            val selectedId = radioGroup.checkedRadioButtonId
            // With no radio button checked, the id is -1 and neither callback fires, but the
            // dialog still closes below.
            if (selectedId == R.id.fragment_clear_static_filters_clear_current) {
                (activity as ClearFiltersDialogListener).onClearCurrentFilters()
            } else if (selectedId == R.id.fragment_clear_static_filters_clear_all) {
                (activity as ClearFiltersDialogListener).onClearAllFilters()
            }

            dialog.dismiss()
        }
    }

    interface ClearFiltersDialogListener {
        fun onClearCurrentFilters()
        fun onClearAllFilters()
    }
}
