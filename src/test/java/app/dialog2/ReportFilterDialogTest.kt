package app.dialog2

import android.app.DatePickerDialog
import android.os.Looper
import android.view.View
import api.StubSession
import app.viewmodel.AccountAppGraph
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.casino.CasinoActivity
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
}
