/*
 * Shows product sizes as a list in a bottom sheet and reports the chosen index to a
 * SizeSelectorListener. create() stores the sizes in the arguments and hands over the listener,
 * the item view model factory and a PublishSubject. onCreateView subscribes to that subject, then
 * fills a RecyclerView whose item view models each receive the same subject. An index emitted on
 * it goes to the listener and closes the sheet, and onDismiss clears the subscription.
 */
package com.obvador.app.platform.view.product.sizeselector

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.presentation.common.adapter.BaseCategoryAdapter
import com.obvador.app.platform.ui.list.adapter.ViewHolder
import com.obvador.app.platform.presentation.product.sizeselector.viewmodel.SizeItemViewModelFactory
import com.obvador.sizeselector.BR
import com.obvador.sizeselector.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

internal class SizeSelectorBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * These three fields are set only in create() and are not kept in the arguments, unlike the
     * sizes, so a recreated sheet closes (onCreateView).
     */
    private lateinit var sizeSelectorListener: SizeSelectorListener

    private lateinit var sizeItemViewModelFactory: SizeItemViewModelFactory

    private lateinit var indexPS: PublishSubject<Int>

    private val disposables: CompositeDisposable = CompositeDisposable()

    companion object {
        fun create(
            productSizes: List<ProductSize>,
            sizeItemViewModelFactory: SizeItemViewModelFactory,
            sizeSelectorListener: SizeSelectorListener
        ): SizeSelectorBottomSheetDialogFragment {
            val bundle = Bundle().apply {
                // Wrapped in an ArrayList because putSerializable needs a Serializable, so each
                // ProductSize must be serializable as well.
                putSerializable("sizes", ArrayList(productSizes))
            }
            return SizeSelectorBottomSheetDialogFragment().apply {
                arguments = bundle
                this.sizeSelectorListener = sizeSelectorListener
                this.sizeItemViewModelFactory = sizeItemViewModelFactory
                // A new subject per sheet, so indices from one sheet's items reach only that
                // sheet's subscription.
                this.indexPS = PublishSubject.create()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // clear() disposes the index subscription but leaves the container usable for a later add.
        disposables.clear()
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.size_selector_bottom_sheet_dialog_fragment, container, false)
        // A sheet recreated by the system (after a rotation, say) lacks what create() gave it, so it closes.
        if (!::indexPS.isInitialized) return view.also { dismissAllowingStateLoss() }
        // Subscribes before any items exist, because a PublishSubject does not replay and an index
        // sent with no subscriber would be lost.
        subscribeToIndex()
        setupRecyclerView(view)
        return view
    }

    private fun inflateItemView(group: ViewGroup, layoutRes: Int): View {
        val view = LayoutInflater.from(group.context).inflate(layoutRes, group, false)
        return view
    }

    private fun createAdapter(): BaseCategoryAdapter<ProductSize> = object : BaseCategoryAdapter<ProductSize>() {
        // Each view holder gets a new item view model tied to the shared subject and bound to the
        // layout's item variable.
        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<ProductSize> = ViewHolder(
            inflateItemView(parent, R.layout.list_item_size),
            BR.item,
            sizeItemViewModelFactory.create(indexPS)
        )
    }

    private fun subscribeToIndex() {
        disposables.add(indexPS.subscribe { index ->
            sizeSelectorListener.onSizeSelected(index)
            // dismiss() leads to onDismiss, which drops this subscription.
            dismiss()
        })
    }

    private fun setupRecyclerView(view: View) {
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.size_selector_bottom_sheet_dialog_fragment_recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = createAdapter()
        recyclerView.adapter = adapter
        // Reads back the list that create() stored under "sizes".
        val sizes = arguments!!.getSerializable("sizes") as ArrayList<ProductSize>
        adapter.setItems(sizes)
    }
}
