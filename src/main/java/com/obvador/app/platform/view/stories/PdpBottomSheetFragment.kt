/*
 * Keeps the product in a field so it can arrive before or after the view exists. setProduct shows
 * it at once when the views are present; otherwise onViewCreated shows it. Views are built in code
 * and released in onDestroyView. Dismissal emits on a subject that callers observe through
 * closeEvents.
 */
package com.obvador.app.platform.view.stories

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvador.app.platform.domain.product.model.Product
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The product a story card shows, in a bottom sheet over the story: a spinner until
 * [setProduct] gives the product, then its image and title. Closing the sheet is told through
 * [closeEvents].
 */
class PdpBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * A publish subject, so only subscribers present at dismissal receive the event.
     */
    private val closes = PublishSubject.create<Unit>()
    private var product: Product? = null
    private var progressBar: ProgressBar? = null
    private var imageView: ImageView? = null
    private var titleTextView: TextView? = null

    /**
     * hide() exposes only the observable side, so callers cannot emit close events themselves.
     */
    fun closeEvents(): Observable<Unit> = closes.hide()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            progressBar = ProgressBar(context).also { addView(it) }
            imageView = ImageView(context).also { addView(it) }
            titleTextView = TextView(context).also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        product?.let(::showProduct)
    }

    fun setProduct(product: Product) {
        this.product = product
        // The title view is null before onCreateView and after onDestroyView; in that case the
        // product waits for onViewCreated.
        if (titleTextView != null) showProduct(product)
    }

    private fun showProduct(product: Product) {
        progressBar?.visibility = View.GONE
        titleTextView?.text = product.title
        imageView?.let { Glide.with(it).load(product.imageUrl).into(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        closes.onNext(Unit)
    }

    override fun onDestroyView() {
        // Dropping the views means a later setProduct call only stores the product and writes to
        // no destroyed view.
        progressBar = null
        imageView = null
        titleTextView = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = PdpBottomSheetFragment()
    }
}
