/*
 * Shows the bag screen. onCreate injects the presenter, finds the views, attaches itself and asks
 * for the bag, and the presenter answers through showLoading, showBag, showEmptyBag or showError.
 * Each showBag rebuilds the item list from scratch, adding per item a title, a quantity selector
 * whose change asks the presenter to refresh, and a content block bound to the item. Back presses
 * go through onBackNavigation so subclasses can change them, and onDestroy detaches the presenter.
 */
package com.obvador.app.platform.view.modularBag

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.obvador.app.client.view.contentBlocks.MsgQuantitySelector
import com.obvador.app.platform.contentblock.adapter.ContentBlockListener
import com.obvador.app.platform.contentblock.view.factory.AnalyticsSource
import com.obvador.app.platform.domain.bag.model.Bag
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.koin.android.ext.android.get

/**
 * The bag screen: the items of the bag, their count, and a checkout button that hands on to the
 * [presenter]. Subclasses add what their bag shows beyond that.
 */
open class ModularBagActivity : AppCompatActivity(), ModularBagViewContract {

    @Inject
    lateinit var presenter: ModularBagPresenter

    private lateinit var progressBar: View
    private lateinit var itemsContainer: LinearLayout
    private lateinit var numberOfItemsView: TextView
    private lateinit var emptyView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets presenter before any later step of creation can
        // reach it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modular_bag)
        // With the !!, a layout that lacks one of these ids fails here, at creation, rather than
        // at first use.
        progressBar = findViewById(R.id.activity_modular_bag_progress_bar)!!
        itemsContainer = findViewById(R.id.activity_modular_bag_content_block_container)!!
        numberOfItemsView = findViewById(R.id.activity_modular_bag_number_items_text_view)!!
        emptyView = findViewById(R.id.activity_modular_bag_empty_container_layout)!!
        findViewById<Button>(R.id.activity_modular_bag_checkout_button)!!.setOnClickListener {
            presenter.onBackPressed()
        }
        // attach comes before loadBag so that the results of the load have a screen to go to.
        presenter.attach(this)
        presenter.loadBag()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching ends the presenter's requests, so none of them calls back into this destroyed
        // activity.
        presenter.detach()
    }

    override fun onBackPressed() {
        // Routed through onBackNavigation so that subclasses can replace what back does.
        onBackNavigation()
    }

    /**
     * Leaves the bag screen.
     */
    open fun onBackNavigation() {
        super.onBackPressed()
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * Shows the progress of a voucher request.
     */
    open fun showVoucherView() = showLoading()

    open fun hideVoucherView() = hideLoading()

    override fun showBag(bag: Bag) {
        emptyView.visibility = View.GONE
        // The list is rebuilt on every call; without clearing, a refresh would add each item
        // again. For example, a bag of 2 items ends with 6 child views, three per item.
        itemsContainer.removeAllViews()
        bag.items.forEach { item ->
            itemsContainer.addView(TextView(this).apply { text = item.product.title })
            itemsContainer.addView(MsgQuantitySelector(this, null).apply {
                setupView(item)
                // A quantity change reloads the whole bag through the presenter, which then calls
                // showBag again.
                onQuantityChanged = { presenter.refresh() }
            })
            // The out-of-stock block of the item, as the bag's content block factory makes it
            itemsContainer.addView(get<AnalyticsSource>().createContentBlock(this, itemsContainer, ContentBlockListener { })
                .apply { bind(UIContentBlock().apply { extraData = item }) }.view)
        }
        // The counter shows the bag's quantity field, not a count of the rows added above.
        numberOfItemsView.text = bag.quantity.toString()
    }

    /**
     * The count is still written, so the counter shows the empty bag's quantity rather than that
     * of the last full one.
     */
    override fun showEmptyBag(bag: Bag) {
        itemsContainer.removeAllViews()
        numberOfItemsView.text = bag.quantity.toString()
        emptyView.visibility = View.VISIBLE
    }

    override fun showError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }
}
