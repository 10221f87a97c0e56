/*
 * Custom view that shows the applied voucher and opens an entry dialog on tap. bindViewModels puts
 * the remove model into the item binding, wires the click and registers a callback on the
 * selection model's contentVisible flag. When that flag turns true, the open dialog is dismissed.
 * detachDialogObserver removes the callback again, so the two calls are paired over the view's
 * life.
 */
package com.obvador.app.client.view.modularbag.voucher

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.obvador.app.client.binding.VoucherInputBinding
import com.obvador.app.client.binding.VoucherItemBinding
import com.obvador.app.platform.missguided.R

class VoucherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout is added to this FrameLayout at
     * construction.
     */
    private val binding: VoucherItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.voucher_view, this, true)
    private var dialog: AlertDialog? = null
    private var voucherSelectionViewModel: VoucherSelectionViewModel? = null
    private val onChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            // The cast relies on the callback being registered only on an ObservableBoolean, as
            // bindViewModels does.
            if ((observable as ObservableBoolean).get() && dialog?.isShowing == true) {
                // close the dialog once the observed flag turns true
                dialog?.dismiss()
            }
        }
    }

    fun detachDialogObserver() = voucherSelectionViewModel?.contentVisible?.removeOnPropertyChangedCallback(onChangeCallback)

    fun isDialogShowing() = dialog?.isShowing == true

    /**
     * Closes the voucher dialog if one is open.
     */
    fun collapse() = dialog?.dismiss()

    /**
     * Does nothing until bindViewModels has set a model.
     */
    fun updateLoginState() = binding.viewModel?.updateLoginState()

    fun bindViewModels(
        removeVoucherViewModel: RemoveVoucherViewModel,
        voucherSelectionViewModel: VoucherSelectionViewModel
    ) {
        binding.viewModel = removeVoucherViewModel
        binding.layout.setOnClickListener { showVoucherDialog(voucherSelectionViewModel) }
        this.voucherSelectionViewModel = voucherSelectionViewModel
        voucherSelectionViewModel.contentVisible.addOnPropertyChangedCallback(onChangeCallback)
    }

    private fun showVoucherDialog(voucherSelectionViewModel: VoucherSelectionViewModel) {
        // Inflated against this view with attach false, so the root gets layout params but is
        // still free to go into the dialog.
        val dialogBinding = DataBindingUtil.inflate<VoucherInputBinding>(
            LayoutInflater.from(context),
            R.layout.voucher_selection_dialog,
            this,
            false
        )

        val mBuilder = AlertDialog.Builder(context).apply {
            setTitle(R.string.apply_voucher_dialog_title)
            setView(dialogBinding.root)
        }
        // Each tap builds a new dialog, and only the latest one is kept in this field, which
        // collapse and the callback act on.
        dialog = mBuilder.create().apply {
            show()
        }

        dialogBinding.setVoucher(voucherSelectionViewModel)
    }
}
