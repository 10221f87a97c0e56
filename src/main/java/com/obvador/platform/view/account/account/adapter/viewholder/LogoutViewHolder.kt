package com.obvador.platform.view.account.account.adapter.viewholder

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.R
import com.obvador.app.platform.session.user.UserSessionResetter
import com.obvador.app.platform.util.DialogHelper
import com.obvador.platform.view.account.account.model.AccountContentItem
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * Row of a Logout block on the account screen: a tap asks to confirm, then resets the user session
 * (as the logout content block does); the screen then shows the content for a guest.
 */
class LogoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

    fun bind(item: AccountContentItem.Logout) {
        itemView.setOnClickListener {
            DialogHelper.showConfirmDialog(
                itemView.context,
                R.string.title_logout_areYouSure,
                R.string.message_logout_areYouSure,
                R.string.alertDialog_positiveButton_logout_areYouSure,
                R.string.alertDialog_negativeButton_logout_areYouSure,
                object : DialogHelper.AlertDialogListener {
                    override fun onPositiveClick(dialog: DialogInterface, which: Int) {
                        get<UserSessionResetter>().resetUserSession()
                    }

                    override fun onNegativeClick(dialog: DialogInterface, which: Int) {
                    }
                }
            )
        }
    }
}
