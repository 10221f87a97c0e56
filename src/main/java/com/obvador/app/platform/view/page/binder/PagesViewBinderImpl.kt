/*
 * Builds the pages screen from a data-binding layout and connects its list to the injected adapter
 * and view model. It also releases both when the view is destroyed. createView must run first: it
 * sets up the binding that rootView, the recycler view lookup and list setup all read.
 */
package com.obvador.app.platform.view.page.binder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvador.app.platform.BR
import com.obvador.app.platform.R
import com.obvador.app.platform.domain.page.model.Page
import com.obvador.app.platform.feedback.MessageDisplay
import com.obvador.app.platform.ui.list.adapter.ListAdapter
import com.obvador.app.platform.ui.page.viewmodel.PagesViewModel
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.safeSetVariable

import javax.inject.Inject

class PagesViewBinderImpl @Inject constructor(
	private val activity: Activity,
	private val viewModel: PagesViewModel,
	private val pagesAdapter: ListAdapter<Page>,
	private val systemMessageHandler: MessageDisplay
) : PagesViewBinder {

	override val rootView: View
		get() = binding.root

	/**
	 * Reading rootView before createView has run throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: ViewDataBinding
	/**
	 * Stays null if the inflated layout has no view with the pages recycler ID. When it is null,
	 * scrolling and adapter attachment are skipped without error.
	 */
	private var recyclerView: RecyclerView? = null

	override fun onStart() {
		super.onStart()
	}

	override fun createView(layoutInflater: LayoutInflater, group: ViewGroup?) {
		// Must come first, because findRecyclerView reads binding.root.
		inflateBinding(layoutInflater, group)
		findRecyclerView()
		setupRecyclerView()
		// Runs after the adapter has been given the pages returned by getPages(), so the first
		// list shown is whatever the view model held before loading.
		viewModel.load()
	}

	override fun scrollToTop() {
		recyclerView?.smoothScrollToPosition(0)
	}

	override fun onStop() {
		super.onStop()
	}

	override fun setViewModel(viewModel: PagesViewModel) {
		super.setViewModel(viewModel)
	}

	override fun onDestroy() {
		super.onDestroy()
		viewModel.clear()
		// The adapter is cleared as well because the same instance would otherwise keep its items
		// after the view is gone.
		pagesAdapter.clear()
	}

	private fun findRecyclerView() {
		recyclerView = binding.root.findViewById(R.id.fragment_pages_recycler_view)
	}

	private fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) {
		val layoutId = BindingInflater.resolve(activity.resources, R.layout.pagesFragmentLayout)
		// attachToRoot is false, so the caller attaches rootView to its parent.
		binding = DataBindingUtil.inflate(inflater, layoutId, group, false)
		binding.safeSetVariable(BR.viewModel, viewModel)
		binding.safeSetVariable(BR.systemMessageHandler, systemMessageHandler)
	}

	private fun setupRecyclerView() {
		recyclerView?.let {
			it.layoutManager = LinearLayoutManager(activity)
			it.adapter = pagesAdapter
		}
		// Runs even when no recycler view was found, so the adapter still receives the list.
		pagesAdapter.submitList(viewModel.getPages())
	}

}
