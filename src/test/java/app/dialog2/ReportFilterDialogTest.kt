package app.dialog2

import android.app.DatePickerDialog
import android.os.Looper
import android.view.View
import api.StubSession
import androidx.recyclerview.widget.RecyclerView
import app.di2.ticketRepository
import app.outcome.SuccessState
import app.viewmodel.AccountAppGraph
import app.viewmodel.awaitLiveValue
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.api.dto.request.AddSelectionRequest
import be.evvaria.meridianbet.core.api.dto.request.SubmitTicketRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateTicketPayinMethodRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The transaction history filter's dates. */
@RunWith(RobolectricTestRunner::class)
class ReportFilterDialogTest {

    private val session = StubSession()

    @After
    fun tearDown() = session.stop()

    /** Each date field of the transaction history's filter opens a date picker when tapped. */
    @Test
    fun dateFieldsOpenAPicker() {
        AccountAppGraph(session)
        val casino = Robolectric.buildActivity(CasinoActivity::class.java).create().start().resume().get()
        ReportFilterDialog().show(casino.supportFragmentManager, "REPORT")
        shadowOf(Looper.getMainLooper()).idle()
        val root = casino.supportFragmentManager.findFragmentByTag("REPORT")!!.requireView()
        // The second date field is labelled To.
        assertEquals("To", root.findViewById<View>(R.id.end_date_picker)!!.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString().trim())

        for (picker in listOf(R.id.start_date_picker, R.id.end_date_picker)) { // the from and to fields (DatePickerBinding)
            shadowOf(root.findViewById<View>(picker)!!.findViewById<View>(R.id.custom_edit_text)).checkedPerformClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ShadowDialog.getLatestDialog() is DatePickerDialog)
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    /** A search whose report holds tickets lists them in the dialog. */
    @Test
    fun searchListsFoundTickets() {
        val remote = AccountAppGraph(session).component.ticketRepository.remoteDataSource
        runBlocking { // a ticket placed today, for the search to find
            remote.addSelection(AddSelectionRequest("5002010"))
            remote.updateTicketPayinMethod(UpdateTicketPayinMethodRequest(10.0))
            assertTrue(remote.submitTicket(SubmitTicketRequest(acceptQuotaChanges = true)) is SuccessState)
        }
        val casino = Robolectric.buildActivity(CasinoActivity::class.java).create().start().resume().get()
        val dialog = ReportFilterDialog().apply { show(casino.supportFragmentManager, "REPORT") }
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(dialog.requireView().findViewById<View>(R.id.layout_account_ticket_second_button)).checkedPerformClick()
        awaitLiveValue(dialog.viewModel.reportsLiveData, 10000) { it != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.viewModel.tickets.isNotEmpty())
        assertEquals(dialog.viewModel.tickets.size, dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view_3)!!.adapter!!.itemCount)
    }
}
