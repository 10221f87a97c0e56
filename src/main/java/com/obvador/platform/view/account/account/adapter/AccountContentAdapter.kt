/*
 * Feeds the account screen's RecyclerView from a list of AccountContentItem values, choosing a row
 * layout and holder for each item subtype. getItemViewType maps each subtype to a number,
 * onCreateViewHolder turns that number back into a holder built by the matching injected factory,
 * and onBindViewHolder recomputes the same number to cast the holder and item before binding.
 * These three mappings must stay in step, because a number that creates one holder class but binds
 * as another fails its cast at runtime. List updates go through the ListAdapter base and are
 * diffed with DIFF_CALLBACK.
 */
package com.obvador.platform.view.account.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.view.account.account.R
import com.obvador.platform.view.account.account.adapter.viewholder.BannerViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.CustomViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.LinkViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.LoginRegisterViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.LogoutViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.SpaceViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.TitleViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.WelcomeViewHolderFactory
import com.obvador.platform.view.account.account.adapter.viewholder.BannerViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.CustomViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.LinkViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.LoginRegisterViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.LogoutViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.SpaceViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.TitleViewHolder
import com.obvador.platform.view.account.account.adapter.viewholder.WelcomeViewHolder
import com.obvador.platform.view.account.account.model.AccountContentItem

/**
 * Each factory serves only its own view type. The seven fixed types inflate a layout here and hand
 * the view over, while custom rows let their factory build the view from the parent.
 */
class AccountContentAdapter(
    private val titleViewHolderFactory: TitleViewHolderFactory,
    private val linkViewHolderFactory: LinkViewHolderFactory,
    private val spaceViewHolderFactory: SpaceViewHolderFactory,
    private val bannerViewHolderFactory: BannerViewHolderFactory,
    private val loginRegisterViewHolderFactory: LoginRegisterViewHolderFactory,
    private val welcomeViewHolderFactory: WelcomeViewHolderFactory,
    private val logoutViewHolderFactory: LogoutViewHolderFactory,
    private val customViewHolderFactory: CustomViewHolderFactory,
) : DiffListAdapter<AccountContentItem, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    override fun getItemViewType(position: Int): Int {
        // Fixed subtypes take 0 to 6. This when is an expression with no else, so a new
        // AccountContentItem subtype will not compile until it gets a number here, and it also
        // needs a case in onCreateViewHolder and onBindViewHolder.
        return when (val item = getItem(position)) {
            is AccountContentItem.Title -> 0
            is AccountContentItem.Link -> 1
            is AccountContentItem.Space -> 2
            is AccountContentItem.Banner -> 3
            is AccountContentItem.LoginRegister -> 4
            is AccountContentItem.Welcome -> 5
            is AccountContentItem.Logout -> 6
            // Custom items get view types starting at 7, offset by their index
            is AccountContentItem.Custom -> (item.index + 7)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the item rather than read from the holder, so each cast
        // pair below relies on RecyclerView having created this holder for the same type. Every
        // value of 7 or more falls to else and binds as Custom, which the offset in
        // getItemViewType produces.
        when (getItemViewType(position)) {
            0 -> (viewHolder as TitleViewHolder).bind(getItem(position) as AccountContentItem.Title)
            1 -> (viewHolder as LinkViewHolder).bind(getItem(position) as AccountContentItem.Link)
            2 -> (viewHolder as SpaceViewHolder).bind(getItem(position) as AccountContentItem.Space)
            3 -> (viewHolder as BannerViewHolder).bind(getItem(position) as AccountContentItem.Banner)
            4 -> (viewHolder as LoginRegisterViewHolder).bind(getItem(position) as AccountContentItem.LoginRegister)
            5 -> (viewHolder as WelcomeViewHolder).bind(getItem(position) as AccountContentItem.Welcome)
            6 -> (viewHolder as LogoutViewHolder).bind(getItem(position) as AccountContentItem.Logout)
            else -> (viewHolder as CustomViewHolder).bind(
                getItem(position) as AccountContentItem.Custom
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses the numbering of getItemViewType: a custom type of 10 gives customIndex 10 - 7
        // = 3, the index the item carried. RecyclerView pools holders by view type, so each
        // distinct custom index gets its own pool of holders.
        return when (viewType) {
            0 -> createTitleViewHolder(parent)
            1 -> createLinkViewHolder(parent)
            2 -> createSpaceViewHolder(parent)
            3 -> createBannerViewHolder(parent)
            4 -> createLoginRegisterViewHolder(parent)
            5 -> createWelcomeViewHolder(parent)
            6 -> createLogoutViewHolder(parent)
            else -> createCustomViewHolder(parent, (viewType - 7))
        }
    }

    private fun createTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout is resolved by BindingInflater from R.attr.itemAccountTitleLayout rather than
        // referenced directly, and the other fixed creators follow the same pattern. attachToRoot
        // is false because RecyclerView attaches the row itself, and parent is passed so the
        // root's layout params are built for it.
        val itemView = LayoutInflater.from(parent.context).inflate(
            BindingInflater.resolveLayout(
                parent.context.resources,
                R.attr.itemAccountTitleLayout
            ), parent, false
        )

        return titleViewHolderFactory.create(itemView)
    }

    private fun createLinkViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            BindingInflater.resolveLayout(
                parent.context.resources,
                R.attr.itemAccountLinkLayout
            ), parent, false
        )

        return linkViewHolderFactory.create(itemView)
    }

    private fun createSpaceViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            BindingInflater.resolveLayout(
                parent.context.resources,
                R.attr.itemAccountSpaceLayout
            ), parent, false
        )

        return spaceViewHolderFactory.create(itemView)
    }

    private fun createBannerViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            BindingInflater.resolveLayout(
                parent.context.resources,
                R.attr.itemAccountBannerLayout
            ), parent, false
        )

        return bannerViewHolderFactory.create(itemView)
    }

    private fun createLoginRegisterViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            BindingInflater.resolveLayout(
                parent.context.resources,
                R.attr.itemAccountLoginRegisterLayout
            ), parent, false
        )

        return loginRegisterViewHolderFactory.create(itemView)
    }

    private fun createWelcomeViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            BindingInflater.resolveLayout(
                parent.context.resources,
                R.attr.itemAccountWelcomeLayout
            ), parent, false
        )

        return welcomeViewHolderFactory.create(itemView)
    }

    private fun createLogoutViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            BindingInflater.resolveLayout(
                parent.context.resources,
                R.attr.itemAccountLogoutLayout
            ), parent, false
        )

        return logoutViewHolderFactory.create(itemView)
    }

    private fun createCustomViewHolder(parent: ViewGroup, customIndex: Int): RecyclerView.ViewHolder {
        // Unlike the other creators, no view is inflated here. The factory receives the parent and
        // the zero-based custom index and builds the whole holder.
        return customViewHolderFactory.create(parent, customIndex)
    }

    companion object {
        /**
         * Shared by every adapter instance. DiffUtil calls areItemsTheSame first and only asks
         * areContentsTheSame for pairs it judged to be the same item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountContentItem>() {
            override fun areContentsTheSame(
                oldUiAccountContent: AccountContentItem,
                newUiAccountContent: AccountContentItem,
            ): Boolean {
                // Uses the items' equals, so any difference found here makes that row rebind in
                // place instead of being removed and reinserted.
                return oldUiAccountContent == newUiAccountContent
            }

            override fun areItemsTheSame(
                oldUiAccountContent: AccountContentItem,
                newUiAccountContent: AccountContentItem,
            ): Boolean {
                // Items are matched by their content value alone. Two entries with equal content
                // are treated as one item, and an item whose content changes is diffed as a
                // removal plus an insertion.
                return oldUiAccountContent.content == newUiAccountContent.content
            }
        }
    }
}
