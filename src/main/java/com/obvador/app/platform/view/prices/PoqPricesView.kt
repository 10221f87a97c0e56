package com.obvador.app.platform.view.prices

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.obvador.app.platform.R
import com.obvador.app.platform.domain.product.model.PriceData
import com.obvador.app.platform.model.Prices

/**
 * Needs a non-null AttributeSet, so it is built through XML inflation.
 */
open class PoqPricesView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs),
	PricesDisplay {

	// region FIELDS
	private val normalPriceView: TextView
	private val specialPriceView: TextView
	private val oldPriceView: TextView
	// endregion

	// region SETTINGS
	private var keepOldPriceSpace: Boolean = false
	// endregion

	init {
		// view_prices must contain all three ids, or the non-null fields below make construction
		// fail.
		View.inflate(context, R.layout.view_prices, this)

		normalPriceView = findViewById<TextView>(R.id.prices_normal_price)!!
		specialPriceView = findViewById<TextView>(R.id.prices_special_price)!!
		oldPriceView = findViewById<TextView>(R.id.prices_old_price)!!
	}

	/**
	 * Update prices shown.
	 *
	 * Configure prices visibility and values according to [prices].
	 *
	 * @param prices the prices holder.
	 */
	open fun updatePrices(prices: Prices) {
		// Clearance takes priority when both flags are set.
		when {
			prices.isClearance -> showClearancePrice(prices)
			prices.isSpecialPrice -> showSpecialPrice(prices)
			else -> showNormalPrice(prices)
		}
	}

	/**
	 * Apply views style passed as [styledAttributes].
	 *
	 * @param styledAttributes the [TypedArray] of data coming from XML.
	 */
	override fun applyStyle(styledAttributes: TypedArray) {
		// The margin's side depends on orientation, so orientation must already be set when this
		// runs.
		applyOldPriceMargin(styledAttributes)
		// Only affects later showNormalPrice calls. A price already on screen keeps its old-price
		// visibility.
		keepOldPriceSpace = readKeepOldPriceSpace(styledAttributes)
	}

	override fun setPrice(priceData: PriceData?) {
		// Null price data leaves the current display unchanged.
		priceData?.let {
			val prices = Prices(it)
			updatePrices(prices)
		}
	}

	// region PRIVATES
	private fun showClearancePrice(prices: Prices) {
		// Update texts
		specialPriceView.text = prices.clearancePrice
		// The normal price is shown as the old price next to the clearance price.
		oldPriceView.text = prices.normalPrice
		// Hide normal price
		normalPriceView.visibility = View.GONE
		// Show special and old prices.
		specialPriceView.visibility = View.VISIBLE
		oldPriceView.visibility = View.VISIBLE
	}

	private fun showNormalPrice(prices: Prices) {
		// Update values
		normalPriceView.text = prices.normalPrice
		// Show normal price
		normalPriceView.visibility = View.VISIBLE
		// Hide special and old
		specialPriceView.visibility = View.GONE
		// INVISIBLE keeps the old price's space reserved so the view's size stays the same across
		// price states. GONE collapses it.
		oldPriceView.visibility = if (keepOldPriceSpace) View.INVISIBLE else View.GONE
	}

	private fun showSpecialPrice(prices: Prices) {
		// Update values
		specialPriceView.text = prices.specialPrice
		oldPriceView.text = prices.normalPrice
		// Hide normal
		normalPriceView.visibility = View.GONE
		// Show special and old
		specialPriceView.visibility = View.VISIBLE
		oldPriceView.visibility = View.VISIBLE
	}

	private fun readKeepOldPriceSpace(resources: TypedArray): Boolean {
		// The XML attribute overrides the prices_old_keep_space resource default.
		return resources.getBoolean(
			R.styleable.PricesView_keepOldPriceSpace,
			getResources().getBoolean(
				R.bool.prices_old_keep_space
			)
		)
	}

	private fun applyOldPriceMargin(resources: TypedArray) {
		val marginValue = resources.getDimensionPixelSize(
			R.styleable.PricesView_specialOldMargin,
			getResources().getDimensionPixelSize(
				R.dimen.prices_special_old_margin
			)
		)
		// Applied as padding and replacing any existing padding. For example, 8px gives (8, 0, 0,
		// 0) when horizontal and (0, 8, 0, 0) when vertical.
		val isHorizontal = orientation == LinearLayoutCompat.HORIZONTAL

		oldPriceView.setPadding(
			if (isHorizontal) marginValue else 0,
			if (isHorizontal) 0 else marginValue,
			0,
			0
		)
	}
	// endregion
}
