/*
 * Inserts rows into emergency_contacts with SQL and checks which contact EmergencyContactViewModel
 * exposes through EmergencyContactHolder. With two rows, the one with the larger updatedAt is
 * shown. With no rows, the flow gives null.
 */
package com.brasatix.ellalix.viewmodel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.DatabaseModule
import app.settings.EmergencyContactHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The stored emergency contact the QR screen shows. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(AndroidJUnit4::class)
class EmergencyContactViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val database = DatabaseModule.provideAppDatabase(context)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Only the name, phone and updatedAt vary. The other columns get fixed values, among them
     * blood group O+ and enabled set to 1, so the bloodGroup check shows that the whole row is
     * mapped.
     */
    private fun store(name: String, phone: String, updatedAt: Long) = database.openHelper.writableDatabase.execSQL(
        "INSERT INTO emergency_contacts (fullName, phoneNumber, alternatePhoneNumber, email, bloodGroup, medicalConditions, allergies, medications, emergencyContactName, emergencyContactPhone, address, isEnabled, createdAt, updatedAt) VALUES (?, ?, '', '', 'O+', '', '', '', '', '', '', 1, 0, ?)",
        arrayOf(name, phone, updatedAt),
    )

    @Test
    fun newestStoredContactIsShown() {
        store("Bo Ray", "+1 555 0199", 1_000)
        store("Ann Lee", "+1 555 0100", 2_000)
        val vm = EmergencyContactViewModel(EmergencyContactHolder(database.emergencyContactDao()))
        // Skips any null until a contact arrives; the !! holds because of the predicate.
        val shown = runBlocking { withTimeout(5_000) { vm.contacts.first { it != null } } }!!
        assertEquals("Ann Lee" to "+1 555 0100", shown.fullName to shown.phoneNumber)
        assertEquals("O+", shown.bloodGroup)
    }

    @Test
    fun emptyTableShowsNoContact() {
        val vm = EmergencyContactViewModel(EmergencyContactHolder(database.emergencyContactDao()))
        // Gives the database read time to finish before first() takes the current value, which is
        // null when the table is empty.
        Thread.sleep(300)
        assertNull(runBlocking { withTimeout(5_000) { vm.contacts.first() } })
    }
}
