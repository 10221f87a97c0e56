/*
 * Builds a product grid with one promotion banner mixed into the products. Items holds both
 * Product and PromotionBanner objects. View type 0 marks a product and 1 marks a banner, and span
 * size, holder creation and binding all branch on that type.
 */
package com.obvador.app.client.view.product.plp

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.checkout.PromotionBanner
import com.obvador.app.client.factory.PlpViewFactory
import com.obvador.app.platform.domain.product.models.FilteredResult
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.ui.list.adapter.BaseViewHolderFactory
import com.obvador.app.platform.view.product.plp.PlpContract
import com.obvador.app.platform.view.product.plp.ProductViewHolder
import javax.inject.Inject

class PromotionBannerAdapter @Inject constructor(
    private val viewHolderFactory: BaseViewHolderFactory<Product>,
    private val promotionBannerViewHolderFactory: PlpViewFactory
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PlpContract {
    private val items = ArrayList<Any>()

    /**
     * Products take one grid column and the banner takes two.
     */
    override fun getSpanSize(position: Int): Int {
        return if (getItemViewType(position) == 0) 1 else 2
    }

    /**
     * The list is rebuilt from scratch on each result. Example with 10 products: banner position 3
     * goes in at index 3; position 12 is appended at index 10 because 10 is even. With 11 products
     * and position 15, the banner goes in at index 10, so the last product comes after it.
     */
    override fun setFilteredResult(filteredResult: FilteredResult) {
        items.clear()
        items.addAll(filteredResult.products)
        (filteredResult.promotionBanner as PromotionBanner?)?.let { promotionBanner ->
            when {
                promotionBanner.position <= items.size -> {
                    items.add(promotionBanner.position, promotionBanner)
                }
                items.size % 2 == 0 -> {
                    items.add(items.size, promotionBanner)
                }
                else -> {
                    items.add(items.size - 1, promotionBanner)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns this adapter so the PlpContract user can attach it.
     */
    override val adapter: RecyclerView.Adapter<*>
        get() = this

    override fun onDetached() {
        // do nothing
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is PromotionBanner) 1 else 0
    }

    override fun refresh() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A fresh banner view model is made from the factory on every bind.
        if (getItemViewType(position) == 0) {
            (holder as ProductViewHolder).bind(
                items[position] as Product,
                position
            )
        } else {
            (holder as PromotionBannerViewHolder).bind(
                promotionBannerViewHolderFactory.createViewModel(items[position] as PromotionBanner)
            )
        }
    }

    /**
     * Products get holders from the generic factory. Banners get the factory's view wrapped in a
     * PromotionBannerViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            viewHolderFactory.createViewHolder(parent)
        } else {
            PromotionBannerViewHolder(
                promotionBannerViewHolderFactory.createViewHolder(parent.context, parent)
            )
        }
    }
}
