package com.obvador.app.platform.exponea.configuration

import android.app.Application
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.FlushMode
import com.exponea.sdk.models.PropertiesList
import com.google.firebase.messaging.FirebaseMessagingService
import com.obvador.app.platform.BaseApplication
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class ExponeaMessagingService @Inject constructor(
    private val msgApplication: Application,
    private val configurationStorage: ExponeaConfigProvider
) : FirebaseMessagingService() {

    // Android creates the service with no arguments, in the app's started process: it takes the
    // running application and its Exponea configuration.
    constructor() : this(BaseApplication.getAppContext() as Application,
        ExponeaConfigProvider(BaseApplication.getAppContext() as Application))

    /**
     * Notify the customer identity with the customer email to Exponea, so it can track it via email_id
     */
    fun identifyCustomer(email: String? = null) {
        // Null and empty emails are both sent as an empty id; otherwise only the SHA-256 hex of
        // the email is sent, always 64 characters.
        val encryptedEmail = email?.let { if (it.isEmpty()) "" else it.sha256() } ?: ""
        Exponea.identifyCustomer(
            CustomerIds().withId("email_id", encryptedEmail),
            PropertiesList(hashMapOf()))
    }

    /**
     * Forgets the identified customer, so later events are tracked anonymously.
     */
    fun anonymizeCustomer() {
        Exponea.anonymize()
    }

    fun initializeExponea() {
        // Repeated calls are ignored once initialised, so the flush mode is only set on first
        // init.
        if (!Exponea.isInitialized) {
            Exponea.init(msgApplication, configurationStorage.exponeaConfiguration)
            Exponea.flushMode = FlushMode.IMMEDIATE
        }
    }

    override fun onNewToken(newToken: String) {
        Exponea.trackPushToken(newToken)
    }
}
