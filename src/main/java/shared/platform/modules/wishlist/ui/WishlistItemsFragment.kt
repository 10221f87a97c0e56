/*
 * Shows the server's wish list. It loads the list, saves its product ids on the device through
 * WishListHelper, then fetches those products into a RecyclerView, with a text for the empty and
 * error states. Clearing the list and removing an item both go through change, which reloads after
 * the call completes. Every call runs on the io scheduler and delivers on the main thread, and its
 * subscription is kept in one CompositeDisposable that is cleared with the view.
 */
package shared.platform.modules.wishlist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.countrysetup.WishListHelper
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.component.wishlist.data.datasource.network.api.WishlistApi
import com.obvador.platform.core.ui.BaseFragment
import com.shop.platform.component.wishlist.data.datasource.network.model.WishlistProductV2
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

/**
 * The wishlist screen: the wished products of the server's wish list, each with a remove button
 * and opening its product page on a tap (origin "wishlist"), and a button clearing the list.
 */
class WishlistItemsFragment : BaseFragment(), KoinComponent {

    /**
     * Resolved from Koin on first use, not when the fragment is built.
     */
    private val api: WishlistApi by lazy { get<WishlistApi>() }
    /**
     * Cleared, not disposed, in onDestroyView, so a recreated view can add new subscriptions.
     */
    private val disposables = CompositeDisposable()
    private val adapter = Adapter()
    /**
     * Set in onCreateView; the success and error paths of every call write to it.
     */
    private lateinit var emptyText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_wishlist_items, container, false)
        view.findViewById<RecyclerView>(R.id.wishlist_items_list)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WishlistItemsFragment.adapter
        }
        emptyText = view.findViewById<TextView>(R.id.wishlist_empty_text)!!
        view.findViewById<View>(R.id.wishlist_clear_button)!!.setOnClickListener { change(api.deleteWishlist(emptyMap())) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after onCreateView has set up the list and the empty text.
        load()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Two chained calls: the wish list gives the product ids, which are saved on the device and
     * then joined with commas for the products request (ids 101 and 102 become "101,102"). An
     * empty list skips the second call and shows the empty text. An id that isn't an integer fails
     * toInt, and that error ends up in the text like any other.
     */
    private fun load() {
        disposables.add(api.getWishlist(emptyMap())
            .doOnSuccess { wishlist -> get<WishListHelper>().saveWishListIds(wishlist.items.map { it.platformProductId.toInt() }) }
            .flatMap { wishlist ->
                if (wishlist.items.isEmpty()) Single.just(emptyList())
                else api.getWishlistItemsByIdsV2(emptyMap(), wishlist.items.joinToString(",") { it.platformProductId })
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it) }, { emptyText.text = it.message; emptyText.visibility = View.VISIBLE }))
    }

    /**
     * Reloads on success so the rows follow the server; on failure the rows stay and the error
     * message shows.
     */
    private fun change(call: Completable) {
        disposables.add(call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ load() }, { emptyText.text = it.message; emptyText.visibility = View.VISIBLE }))
    }

    /**
     * The text is set back to the empty message because an earlier error may have replaced it.
     */
    private fun show(products: List<WishlistProductV2>) {
        adapter.products = products
        adapter.notifyDataSetChanged()
        emptyText.setText(R.string.wishlist_empty)
        emptyText.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The Navigator is built with the host activity; the product id fills both id arguments.
     */
    private fun open(product: WishlistProductV2, position: Int) {
        get<Navigator> { parametersOf(requireActivity()) }
            .openProductDetails(position, product.id, product.id, "wishlist", null)
    }

    /**
     * An inner class, so its rows can call the fragment's open and change.
     */
    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var products: List<WishlistProductV2> = emptyList()

        override fun getItemCount(): Int = products.size

        /**
         * A plain anonymous holder; each bind looks its views up again.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_wishlist_product, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val product = products[position]
            holder.itemView.findViewById<TextView>(R.id.wishlist_item_title)!!.text = product.title
            // The special price when set, else the regular one, with two decimals in the default
            // locale (28.0 shows as 28.00).
            holder.itemView.findViewById<TextView>(R.id.wishlist_item_price)!!.text =
                String.format("%.2f", product.specialPrice ?: product.price)
            // The position is read on click, not at bind time.
            holder.itemView.setOnClickListener { open(product, holder.adapterPosition) }
            holder.itemView.findViewById<View>(R.id.wishlist_item_remove)!!.setOnClickListener {
                change(api.deleteWishlistItem(emptyMap(), product.id))
            }
        }
    }
}
