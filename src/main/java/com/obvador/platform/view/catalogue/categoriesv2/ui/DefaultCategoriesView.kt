/*
 * Builds the categories screen inside this view once its host fragment is known. onCreate records
 * the fragment; initialize inflates the screen, binds it to a CategoriesViewModel from Koin, wires
 * a RecyclerView of rows to the view model's LiveData and starts loading the level named by the
 * fragment's argument. A tapped row comes back through the selected LiveData to open, which either
 * navigates to another categories destination or asks the activity's Navigator for the row's
 * products. release passes cleanup on to the view model.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.view.catalogue.categoriesv2.CategoriesResourceIds
import com.obvador.platform.view.catalogue.categoriesv2.R
import com.obvador.platform.view.catalogue.categoriesv2.binding.CategoriesScreenBindingImpl
import com.obvador.platform.view.catalogue.categoriesv2.binding.CategoryRowBindingImpl
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesRowViewModel
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel
import org.koin.core.get
import org.koin.core.parameter.parametersOf

/**
 * The categories screen of [PoqCategoriesFragment]: one level of the shop's tree. A category with
 * sub-categories opens the next level on the categories graph; any other opens its products.
 */
class DefaultCategoriesView(context: Context, attrs: AttributeSet?) : CategoriesView(context, attrs) {

    private val viewModel: CategoriesViewModel = get()
    private var fragment: Fragment? = null

    /** The hosting fragment's lifecycle: the fragment registers this view before [initialize]. */
    override fun onCreate(owner: LifecycleOwner) {
        // A non-fragment owner leaves the field null, and initialize then builds nothing.
        fragment = owner as? Fragment
    }

    override fun initialize() {
        val host = fragment ?: return
        val screen = LayoutInflater.from(context).inflate(R.layout.categories_screen, this, false)
        addView(screen)
        val binding = CategoriesScreenBindingImpl(null, screen)
        // The binding follows the fragment's lifecycle for the layout's LiveData, while the
        // observers below use the view lifecycle, so they stop when the fragment's view goes.
        binding.lifecycleOwner = host
        binding.setViewModel(viewModel)
        val adapter = RowAdapter()
        // The !! throws at once if the inflated screen has no view with the recycler id.
        screen.findViewById<RecyclerView>(CategoriesResourceIds.categories_recycler_view)!!.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Each new list replaces the adapter's rows as a whole.
        viewModel.rows.observe(host.viewLifecycleOwner) { adapter.rows = it }
        viewModel.isError.observe(host.viewLifecycleOwner) { binding.errorScreen.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.selected.observe(host.viewLifecycleOwner) { open(host, it) }
        // A missing argument gives null, which loads the top level of the tree.
        viewModel.load(host.arguments?.getString(ARG_CATEGORY_ID))
    }

    override fun release() = viewModel.release()

    private fun open(host: Fragment, row: CategoriesRowViewModel) {
        // For example, a row with children and id "12" navigates to R.id.categoriesFragment with
        // categoryId "12", so that level loads its sub-categories; a row without children opens
        // the products list titled with the row's title.
        if (row.hasChildren) {
            host.findNavController().navigate(R.id.categoriesFragment, bundleOf(ARG_CATEGORY_ID to row.id))
        } else {
            // The Navigator is resolved from Koin on each tap, with the host's current activity as
            // its parameter.
            get<Navigator> { parametersOf(host.requireActivity()) }.openProducts(row.id, row.title)
        }
    }

    /**
     * Keeps no diffing: each new list redraws every row.
     */
    private class RowAdapter : RecyclerView.Adapter<RowHolder>() {
        var rows: List<CategoriesRowViewModel> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(
            CategoryRowBindingImpl(null, LayoutInflater.from(parent.context).inflate(R.layout.category_row, parent, false))
        )

        /**
         * executePendingBindings binds now rather than on the next frame, so a recycled holder
         * shows its new row at once instead of the previous row's title.
         */
        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.binding.setViewModel(rows[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = rows.size
    }

    private class RowHolder(val binding: CategoryRowBindingImpl) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /** The category whose sub-categories a level shows; none for the shop's top level. */
        const val ARG_CATEGORY_ID = "categoryId"
    }
}
