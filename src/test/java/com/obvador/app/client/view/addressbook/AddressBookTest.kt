/*
 * Covers the address book list, the edit-address and add-address screens, and the AddressBook
 * repository under Robolectric, on a server from startStubServer. setUp seeds it with one home
 * address for the current user. Screens are opened either from the intent ActivityNavigator starts
 * or straight from their own intents. The shared screen field records the last add or edit screen,
 * so save and inputs act on it. Results are checked on the server: savedBook fetches the user's
 * book as JSON, and savedIds pulls every id out of it in server order.
 */
package com.obvador.app.client.view.addressbook

import com.obvador.app.waitForMainLooper as waitFor
import com.obvador.app.client.navigation.ActivityNavigator
import com.obvador.app.client.view.addressbook.view.MissguidedAddAddressActivity
import com.obvador.app.client.view.addressbook.view.MissguidedAddressBookActivity
import com.obvador.app.platform.domain.address.model.Address
import com.obvador.app.platform.domain.model.Country
import com.obvador.app.platform.feature.address.form.AddAddressViewModel
import com.obvador.app.platform.missguided.R
import com.obvador.app.platform.presentation.addressBook.view.EditAddressActivity
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel
import com.obvador.app.client.presentation.addressBook.AddressBookContract
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.obvador.app.platform.storage.address.repository.AddressBook
import com.obvador.app.platform.util.PreferencesHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import com.obvador.app.startStubServer
import com.obvador.app.saveHomeAddress
import com.obvador.app.find
import com.obvador.app.client.presentation.addressBook.MsgCountryPickerView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowDialog

/**
 * The address book as the app opens it (ActivityNavigator.openAddressBook), and the user's address
 * book on the stand-in server through the app's own repository.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookTest {

    /**
     * Each test gets a newly started server, so the book holds only the seeded address at the
     * start.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startStubServer()
        // Seeds one address for the user id held in preferences; the tests expect it as id 1 and
        // as the list's only row.
        saveHomeAddress(KoinJavaComponent.get(PreferencesHelper::class.java).userId)
    }

    @After
    fun tearDown() {
        stopKoin()
        if (::server.isInitialized) server.stop()
    }

    /** The user's address book on the server, as JSON. */
    private fun savedBook(): String {
        val userId = KoinJavaComponent.get(PreferencesHelper::class.java).userId
        // The URL carries the same user id as the seeding, so this reads the book the app writes
        // to.
        return OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8089/Checkout/Addresses/1/$userId/").build())
            .execute().use { it.body!!.string() }
    }

    /** The ids in the user's address book on the server. */
    private fun savedIds(): List<Int> = Regex("\"id\":(\\d+)").findAll(savedBook()).map { it.groupValues[1].toInt() }.toList()

    @Test
    fun `the address book lists the saved addresses, a row opens its edit screen and the add button the add screen`() {
        val account = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator(account).openAddressBook()
        val book = Robolectric.buildActivity(MissguidedAddressBookActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        val list = book.findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!

        // The RecyclerView has rows only after the address call returns and the list is laid out,
        // so the test waits for the one seeded row.
        waitFor { list.childCount == 1 }
        val row = list.getChildAt(0)
        assertEquals("Ada Lovelace", row.findViewById<TextView>(R.id.activity_addressBook_item_name)!!.text.toString())
        assertEquals("London, E1 1AA", row.findViewById<TextView>(R.id.activity_addressBook_item_city_state_zipCode)!!.text.toString())
        // A row tap starts EditAddressActivity with the row's Address as a Serializable extra
        // named address.
        row.performClick()

        val edit = shadowOf(book).nextStartedActivity
        assertEquals(EditAddressActivity::class.java.name, edit.component!!.className)
        // The extra carries the seeded address, id 1.
        assertEquals(1, (edit.getSerializableExtra("address") as Address).id)

        book.findViewById<android.view.View>(R.id.abe_add_address_button)!!.performClick()
        assertEquals(MissguidedAddAddressActivity::class.java.name, shadowOf(book).nextStartedActivity.component!!.className)
    }

    /** The add or edit screen last opened. */
    private lateinit var screen: android.app.Activity

    /** Taps the open screen's save button. */
    private fun save() {
        // Several views may carry the save label. The last one in tree order that has a click
        // listener is tapped, and last throws if none has one.
        val found = ArrayList<android.view.View>()
        screen.window.decorView.findViewsWithText(found, screen.getString(R.string.add_checkout_address_save), android.view.View.FIND_VIEWS_WITH_TEXT)
        found.last { it.hasOnClickListeners() }.performClick()
    }

    /** The edit screen's view model for [address], as the screen opens with it and binds it. */
    private fun editAddress(address: Address): AddressBookViewModel {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // createIntent puts the address into the intent as the book's row tap does. The built
        // screen is kept in screen so save and inputs act on it.
        return Robolectric.buildActivity(EditAddressActivity::class.java, EditAddressActivity.createIntent(context, address)).setup().get()
            .also { screen = it }.viewModel
    }

    @Test
    fun `an edited address is saved over the saved one`() {
        // blockingGet waits for the repository call; single throws unless the book holds exactly
        // the seeded address.
        val saved = KoinJavaComponent.get(AddressBook::class.java).getAddresses().blockingGet().single()
        val edit = editAddress(saved)
        val form = edit.getFormState()
        assertEquals(listOf("First name", "Last name", "Address line 1", "Address line 2", "City", "Postcode", "Phone", "Email"),
            inputs().map { it.hint?.toString() })
        assertEquals("Ada", form.firstName.get())
        assertEquals("E1 1AA", form.zipCode.get())

        form.city.set("Leeds")
        save()

        // The save goes out asynchronously, so the test polls the server until the new city
        // appears.
        waitFor { savedBook().contains("Leeds") }
        // The ids staying [1] shows that the edit replaced the address rather than adding a second
        // one.
        assertEquals(listOf(1), savedIds())
        assertTrue(savedBook().contains("\"city\":\"Leeds\"") && savedBook().contains("\"firstName\":\"Ada\""))
    }

    @Test
    fun `the edit form shows the state field only for a US address, and clears it for another country`() {
        // The cast reaches getStateVisible through AddressBookContract.
        val edit = editAddress(Address(id = 1, firstName = "Ada", state = "NY", country = Country("US", "United States"))) as AddressBookContract
        assertTrue(edit.getStateVisible().get())
        assertEquals("NY", edit.getFormState().state.get())

        // Picking a non-US country must both hide the state field and set the state value to null.
        edit.getFormState().countryPickerViewModel.selectCountry(Country("GB", "United Kingdom"))

        assertFalse(edit.getStateVisible().get())
        assertEquals(null, edit.getFormState().state.get())
    }

    /** The add-address screen's view model, as the screen opens and binds it. */
    private fun addAddress(): AddAddressViewModel {
        // Built without an intent, since adding needs no address to start from.
        return Robolectric.buildActivity(MissguidedAddAddressActivity::class.java).setup().get().also { screen = it }.viewModel
    }


    /** The input layouts of the open screen's form. */
    private fun inputs(view: android.view.View = screen.window.decorView): List<TextInputLayout> = when (view) {
        is TextInputLayout -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The add-address screen's view model with a valid UK address typed into its labelled inputs and its country picked. */
    private fun filledForm(): AddAddressViewModel = addAddress().apply {
        // Each label must match exactly one input's hint, and single throws otherwise. Labelled
        // inputs not listed here stay empty.
        mapOf("First name" to "Grace", "Last name" to "Hopper", "Phone" to "020 7946 0000", "Address line 1" to "3 Test Street",
            "City" to "London", "Postcode" to "E3 3CC").forEach { (label, text) -> inputs().single { it.hint?.toString() == label }.editText!!.setText(text) }
        // The picker's first child opens a dialog listing countries, and its list fills
        // asynchronously, hence the wait on the adapter.
        screen.window.decorView.find(MsgCountryPickerView::class.java)!!.getChildAt(0).performClick()
        val countries = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        waitFor { countries.adapter.count > 0 }
        // Finds the position whose adapter item equals the country name and clicks it as a tap
        // would; first throws if the name isn't listed.
        countries.performItemClick(null, (0 until countries.adapter.count).first { countries.adapter.getItem(it) == "United Kingdom" }, 0)
    }

    @Test
    fun `a filled form is saved in the user's address book`() {
        val add = filledForm()
        // Each of the form's ten inputs has its own label.
        assertEquals(10, inputs().mapNotNull { it.hint?.toString() }.distinct().size)

        save()

        // Two ids means the new address was added beside the seeded one; the server returns them
        // in order as [1, 2].
        waitFor { savedIds().size == 2 }
        assertEquals(listOf(1, 2), savedIds())
        assertTrue(savedBook().contains("\"firstName\":\"Grace\"") && savedBook().contains("\"postCode\":\"E3 3CC\""))
        // Index 1 of the JSON array is the added address, since the seeded one comes first.
        val added = com.google.gson.JsonParser.parseString(savedBook()).asJsonArray[1].asJsonObject
        assertEquals(listOf("GB", "United Kingdom"), listOf(added["countryId"].asString, added["country"].asString))
        // A valid save leaves showErrors off.
        assertFalse(add.showErrors.get())
    }

    @Test
    fun `a save the server cannot take shows the error`() {
        val add = filledForm()
        // With the server gone, the save request fails, which must show the error and turn the
        // loading flag back off.
        server.stop()

        save()

        waitFor { add.errorVisible.get() }
        assertTrue(add.errorVisible.get())
        assertFalse(add.loadingVisible.get())
    }

    @Test
    fun `empty or bad fields show their errors and save nothing, and a US address needs its state`() {
        val add = addAddress()
        val form = add.baseFormAddressViewModel
        // Saving an empty form sets showErrors and marks each required field with
        // validate_not_empty. The field errors reach the input layouts asynchronously, hence the
        // wait.
        save()
        assertTrue(add.showErrors.get())
        listOf(form.errorFirstName, form.errorLastName, form.errorPhone, form.errorAddress1, form.errorCity, form.errorZipCode)
            .forEach { assertEquals(R.string.validate_not_empty, it.get()) }
        waitFor { inputs()[0].error != null }
        assertEquals(List(2) { "This field is required" }, inputs().take(2).map { it.error?.toString() })

        // Example: the phone 12ab triggers the minimum-characters plural, and the 3-digit postcode
        // 123 fails the US postcode rule once the US is picked. Picking the US also makes the
        // still-empty state required.
        form.phone.set("12ab")
        form.zipCode.set("123")
        form.countryPickerViewModel.selectCountry(Country("US", "United States"))
        save()
        assertEquals(R.plurals.validate_minimum_characters, form.errorPhonePlural.get())
        assertEquals(R.string.validate_zipCode_us_characters, form.errorZipCode.get())
        assertEquals(R.string.validate_not_empty, form.statePickerViewModel.errorState.get())

        // None of the rejected saves reached the server: only the seeded id remains.
        assertEquals(listOf(1), savedIds())
    }

    @Test
    fun `the edit screen's delete removes the address from the server and the list, and an unknown one is refused`() {
        val account = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ActivityNavigator(account).openAddressBook()
        // The controller is kept, not just the activity, so the book can be paused and resumed
        // after the delete.
        val book = Robolectric.buildActivity(MissguidedAddressBookActivity::class.java, shadowOf(account).nextStartedActivity).setup()
        val list = book.get().findViewById<RecyclerView>(R.id.activity_addressBook_recyclerView)!!
        waitFor { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java, shadowOf(book.get()).nextStartedActivity).setup().get()

        // The delete button on the edit screen removes the address on the server, then the screen
        // finishes.
        edit.findViewById<android.view.View>(R.id.activity_add_address_button_delete)!!.performClick()

        waitFor { edit.isFinishing }
        assertTrue(edit.isFinishing)
        assertEquals(emptyList<Int>(), savedIds())
        // The list reloads on resume; after the delete it has no rows left.
        book.pause().resume()
        waitFor { list.childCount == 0 }
        assertEquals(0, list.childCount)
        // A second delete of the removed id must still emit a value. blockingGet would throw if
        // the repository emitted an error instead.
        assertNotNull(KoinJavaComponent.get(AddressBook::class.java).deleteAddress(Address.builder().id(1).build()).blockingGet())
    }
}
