package com.obvador.app.platform.feedback

import android.content.Context
import com.obvador.app.platform.model.DialogMessage
import com.obvador.core.presentation.StringResourceIds
import javax.inject.Inject

/**
 * Builds the error dialog shown for a failed request: the error title, the message and an OK
 * button.
 */
class ErrorDialogMessageFactory @Inject constructor(private val context: Context) {

    fun create(message: String?): DialogMessage =
        DialogMessage(
            context.getString(StringResourceIds.title_error),
            message ?: "",
            context.getString(StringResourceIds.action_ok)
        )

    fun createDialogMessage(message: String?): DialogMessage = create(message)
}
