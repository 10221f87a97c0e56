package com.obvador.platform.view.account.account.adapter.viewholder

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obvador.app.platform.navigation.BaseNavigator
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.core.ui.ContextUtils
import com.obvador.platform.view.account.account.ViewIds
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.account.account.model.AccountContentItem
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

/**
 * Row of a LoginRegister block on the account screen: its image and the login and register
 * buttons, which open those screens through the activity's navigator.
 */
class LoginRegisterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

    /** The activity's navigator (the app binds one that opens the login and register screens). */
    private val navigator: BaseNavigator
        get() = get<Navigator> { parametersOf(ContextUtils.getFragmentActivity(itemView.context)) } as BaseNavigator

    fun bind(item: AccountContentItem.LoginRegister) {
        itemView.findViewById<ImageView>(ViewIds.image)?.let { Glide.with(itemView).load(item.content.imageUrl).into(it) }
        itemView.findViewById<View>(ViewIds.account_content_login_button)?.setOnClickListener { navigator.openLogin() }
        itemView.findViewById<View>(ViewIds.account_content_register_button)?.setOnClickListener { navigator.openRegisterAccount() }
    }
}
