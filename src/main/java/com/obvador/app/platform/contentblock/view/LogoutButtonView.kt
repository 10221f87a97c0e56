/*
 * Renders a logout button block whose label comes from the block title and which asks for
 * confirmation before logging out. The session resetter is injected through the constructor.
 * Binding sets the label and a click listener that opens a confirm dialog. Only the positive
 * answer acts: it first resets the user session and then asks the activity scope to log out.
 */
package com.obvador.app.platform.contentblock.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.R
import com.obvador.app.platform.contentblock.adapter.ContentBlockView
import com.obvador.app.platform.session.user.UserSessionResetter
import com.obvador.app.platform.getActivityScope
import com.obvador.app.platform.util.DialogHelper
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock

/**
 * This class is the View for logout button content block
 */
class LogoutButtonView constructor(
    context: Context,
    parent: ViewGroup,
    private val logoutUseCase: UserSessionResetter
) : ContentBlockView(context) {

    /**
     * Assigned in init through findViews, so it is set before bind can run.
     */
    private lateinit var button: Button

    init {
        inflateView(context, LayoutIds.content_block_logout_button, parent)
        findViews()
    }

    override fun bind(uiContentBlock: UIContentBlock) {
        super.bind(uiContentBlock)
        // A null title leaves whatever text the layout already gives the button.
        uiContentBlock.title?.let { button.text = it }
        // Setting the listener on each bind replaces the previous one, so rebinding a recycled row
        // does not stack handlers.
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Shows an alert dialog to confirm logout
                DialogHelper.showConfirmDialog(
                    context,
                    R.string.title_logout_areYouSure,
                    R.string.message_logout_areYouSure,
                    R.string.alertDialog_positiveButton_logout_areYouSure,
                    R.string.alertDialog_negativeButton_logout_areYouSure,
                    object : DialogHelper.AlertDialogListener {
                        override fun onPositiveClick(dialogInterface: DialogInterface, which: Int) {
                            // The session is reset before the activity-level logout is requested.
                            // This order means the logout runs against a cleared session.
                            logoutUseCase.resetUserSession()
                            logout()
                        }

                        // Declining only closes the dialog.
                        override fun onNegativeClick(dialogInterface: DialogInterface, which: Int) {
                        }

                    }
                )
            }

        })
    }

    /**
     * Finds the views
     */
    private fun findViews() {
        button = view.findViewById(R.id.content_block_logout_button)
    }

    /**
     * This methods is used to logout from the account
     */
    private fun logout() {
        (context as Activity).getActivityScope().logout()

    }
}
