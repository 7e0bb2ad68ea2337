package app.chat.webview

import android.app.DatePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import api.AppGraph
import api.idleUntil
import api.noneUncaught
import api.startHome
import app.di2.registrationConfigurationRepository
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.ui.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import registration.FormFieldWidget
import stubserver.Store

private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

private fun FormFieldWidget.type(text: String) = all().filterIsInstance<EditText>().first().setText(text)

/** Fills the form's rows (by field id) as a new player does: the country picked from its list, the birth date from its picker. */
internal fun fillSignUpForm(fields: Map<String, FormFieldWidget>) {
    fields["FIRST_NAME"]!!.type("Petar")
    fields["LAST_NAME"]!!.type("Jovanović")
    fields["EMAIL"]!!.type("petar.j@example.org")
    fields["PASSWORD"]!!.type("Secret123")
    fields["REPEAT_PASSWORD"]!!.type("Secret123")
    val country = fields["COUNTRY"]!!
    country.findViewById<View>(R.id.autocomplete_arrow)!!.performClick()
    val countries = country.all().filterIsInstance<RecyclerView>().first()
    idleUntil { countries.findViewHolderForAdapterPosition(0) }!!.itemView.performClick() // Serbia
    fields["PHONE"]!!.type("641239876")
    fields["BIRTH_DAY"]!!.findViewById<View>(R.id.custom_edit_text)!!.performClick()
    (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(1990, 4, 12); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
}

/** The toolbar's Register button and the registration form it opens, filled as a user fills it. */
@RunWith(RobolectricTestRunner::class)
class RegistrationScreenTest {
    @get:Rule val graph = AppGraph()

    private var started: org.robolectric.android.controller.ActivityController<HomeActivity>? = null

    @After
    fun closeHome() { started?.pause()?.stop()?.destroy() }

    private lateinit var dialog: RegistrationDialogFragment
    private lateinit var home: HomeActivity

    private fun FormFieldWidget.text() = all().filterIsInstance<EditText>().first().text.toString()

    /** As a guest, taps the toolbar's Register (or what [open] taps): the form's first page rows by their field id. */
    private fun openForm(open: (HomeActivity) -> Unit = { it.findViewById<View>(R.id.btn_register)!!.performClick() }): Map<String, FormFieldWidget> {
        runBlocking { AuthenticationManager.logout(graph.context); AuthenticationManager.authGuestUser(graph.context) }
        started = graph.startHome()
        home = started!!.get()
        // The form is built from the registration configuration the start-up stores.
        assertNotNull(idleUntil(15_000) { runBlocking { graph.graph.registrationConfigurationRepository.getRegistrationConfiguration() } })
        open(home)
        dialog = idleUntil { (home.supportFragmentManager.findFragmentByTag("REGISTER_FRAGMENT") as RegistrationDialogFragment?)?.takeIf { it.view != null } }!!
        return idleUntil {
            dialog.requireView().all().filterIsInstance<FormFieldWidget>().filter { it.isShown }.associateBy { it.itemId }.takeIf { "EMAIL" in it }
        }!!
    }

    private fun registerButton() = dialog.requireView().all().first { it.id == R.id.btn_register && it.isShown }

    /** The row shows [message] under it (waiting for the check that puts it there). */
    private fun FormFieldWidget.marked(message: String) =
        idleUntil { all().any { it is android.widget.TextView && it !is EditText && it.text.toString() == message }.takeIf { it } }

    /**
     * A filled form (country picked from its list, birth date from its picker) creates the account, which is signed in
     * where the server offers no check-in (a sign-up with it goes on to the identity check: KycCheckTest).
     */
    @Test
    fun registrationCreatesTheAccountAndSignsIn() = noneUncaught {
        Store.config.getAsJsonObject("fastRegistration").add("availableProviders", com.google.gson.JsonArray().apply { add("BLINKING") })
        val fields = openForm()
        fillSignUpForm(fields)

        assertEquals("1990-05-12", idleUntil { fields["BIRTH_DAY"]!!.value.value }) // the picker's answer is posted

        registerButton().performClick()
        val account = idleUntil(15_000) { Store.accounts.values.firstOrNull { it.email == "petar.j@example.org" } }!!
        assertEquals("381641239876", account.phone) // the picked country's calling code
        assertEquals(true, idleUntil(15_000) { AuthenticationManager.isLogged(graph.context).takeIf { it } })
        assertEquals(true, idleUntil { (!dialog.isAdded).takeIf { it } })
        // Signed in, the home shows its cookie consent, as a sign-in from the Log in dialog does.
        val consent = home.findViewById<View>(be.evvaria.meridianbet.R.id.widget_accept_cookie)!!
        assertTrue(generateSequence(consent) { it.parent as? View }.all { it.visibility == View.VISIBLE })
    }

    /**
     * A taken e-mail is marked while it is typed and the refused submit turns Register off;
     * a fresh address clears the mark and turns it on again.
     */
    @Test
    fun fieldIsCheckedWhileTypingAndRegisterComesBack() = noneUncaught {
        val email = openForm()["EMAIL"] as DefaultEditTextWidget
        email.type("demo@example.org")
        assertEquals(true, idleUntil { email.hasError.takeIf { it } })
        // The check's own mark already turned Register off: the refused submit is its next answer, which must
        // arrive before the fresh address, or it marks that address again.
        val checked = dialog.getMainViewModel().registrationLiveData.value
        registerButton().performClick()
        assertNotNull(idleUntil { dialog.getMainViewModel().registrationLiveData.value?.takeIf { it !== checked } })
        assertEquals(false, registerButton().isEnabled)
        idleUntil { dialog.getMainViewModel().emailValidationJob?.takeIf { it.isCompleted } } // the taken address's check has answered
        email.type("fresh@example.org")
        assertEquals(true, idleUntil { (!email.hasError && registerButton().isEnabled).takeIf { it } })
        assertTrue(Store.accounts.values.none { it.email == "fresh@example.org" })
    }

    /**
     * The other fields are checked as they are typed too: a number another account holds, a password too short,
     * a repeat that differs and a personal id that is no valid one are each marked under their field.
     */
    @Test
    fun phonePasswordAndPersonalIdAreCheckedWhileTyping() = noneUncaught {
        val fields = openForm()
        fun FormFieldWidget.typeHere(text: String) = all().filterIsInstance<EditText>().first().run { requestFocus(); setText(text) }
        val country = fields["COUNTRY"]!!
        country.findViewById<View>(R.id.autocomplete_arrow)!!.performClick()
        idleUntil { country.all().filterIsInstance<RecyclerView>().first().findViewHolderForAdapterPosition(0) }!!.itemView.performClick() // Serbia
        fields["PHONE"]!!.typeHere("641234567") // demo's
        assertNotNull(fields["PHONE"]!!.marked("This phone number is already in use"))
        fields["PASSWORD"]!!.typeHere("abc")
        assertNotNull(fields["PASSWORD"]!!.marked("Use at least 6 characters with letters and a number"))
        fields["REPEAT_PASSWORD"]!!.typeHere("abd")
        assertNotNull(fields["REPEAT_PASSWORD"]!!.marked("The passwords do not match"))
        fields["PERSONAL_ID"]!!.typeHere("1234567890123")
        assertNotNull(fields["PERSONAL_ID"]!!.marked("Enter a valid personal ID"))
    }

    /**
     * A refused form marks its fields: sent empty, its required fields say so (the form's own check) until they
     * are filled, the e-mail last; sent with a birth date under the legal age, the server's refusal marks the date of birth, and no account is made.
     */
    @Test
    fun refusedRegistrationMarksItsFields() = noneUncaught {
        val fields = openForm()
        registerButton().performClick()
        assertNotNull(fields["FIRST_NAME"]!!.marked("This field is required"))
        assertNotNull(fields["PHONE"]!!.marked("This field is required")) // the configuration requires it too
        fillSignUpForm(fields)
        idleUntil { dialog.getMainViewModel().personalIdLiveData.value?.takeIf { it.state is app.outcome.SuccessState } } // the filled form's check passed
        val checked = dialog.getMainViewModel().emailValidationJob
        fields["EMAIL"]!!.type("petar.jovanovic@example.org") // typed last, its check marks no filled row again
        idleUntil { dialog.getMainViewModel().emailValidationJob?.takeIf { it !== checked && it.isCompleted } }
        idleUntil { registerButton().isEnabled.takeIf { it } }
        assertNotNull(idleUntil { fields.values.none { it.value.value?.toString().orEmpty().isNotEmpty() && it.all().any { v -> v is android.widget.TextView && v !is EditText && v.text.toString() == "This field is required" } }.takeIf { it } }) // once a field's check still running answers
        fields["BIRTH_DAY"]!!.findViewById<View>(R.id.custom_edit_text)!!.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2012, 2, 9); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
        idleUntil { registerButton().isEnabled.takeIf { it } } // the filled form's check lets it be sent again
        registerButton().performClick()
        assertNotNull(fields["BIRTH_DAY"]!!.marked("You must be at least 18 years old"))
        assertTrue(Store.accounts.values.none { it.email == "petar.jovanovic@example.org" })
    }

    /** A country picked with no number typed leaves the required phone row unfilled: it is marked, and no account is made. */
    @Test
    fun pickedCountryAloneLeavesThePhoneRequired() = noneUncaught {
        val fields = openForm()
        fillSignUpForm(fields)
        fields["PHONE"]!!.type("")
        registerButton().performClick()
        assertNotNull(fields["PHONE"]!!.marked("This field is required"))
        assertTrue(Store.accounts.values.none { it.email == "petar.j@example.org" })
    }

    /**
     * Each row shows its own current mark: a repeat that a changed password left marked is cleared once the
     * password is typed back, as the form then passes.
     */
    @Test
    fun markClearsOnceTheFormPasses() = noneUncaught {
        val fields = openForm()
        fillSignUpForm(fields)
        fields["PASSWORD"]!!.type("Secret124")
        assertNotNull(fields["REPEAT_PASSWORD"]!!.marked("The passwords do not match"))
        fields["PASSWORD"]!!.type("Secret123")
        assertNotNull(idleUntil { fields["REPEAT_PASSWORD"]!!.all().none { it is android.widget.TextView && it.text.toString() == "The passwords do not match" }.takeIf { it } })
    }

    /** Typed street text brings the maps host's suggestions; a picked one fills the street and its city. */
    @Test
    fun streetSuggestionFillsTheAddress() = noneUncaught {
        val fields = openForm()
        val street = fields["STREET"]!!
        val input = street.all().filterIsInstance<EditText>().first()
        input.requestFocus()
        input.setText("Knez")
        val suggestions = street.all().filterIsInstance<RecyclerView>().first()
        idleUntil { suggestions.findViewHolderForAdapterPosition(0) }!!.itemView.performClick()
        assertEquals("Beograd", idleUntil { fields["CITY"]!!.text().ifEmpty { null } })
        assertTrue(input.text.startsWith("Knez Mihailova"))
    }

    /**
     * The Log in screen's operator entry opens the operator boxes; Yettel's sign-in page opens in the web dialog,
     * and signed in there, the subscriber's data fill the form, with the country and the birth date its personal id holds.
     */
    @Test
    fun yettelSignInFillsTheForm() = noneUncaught {
        val fields = openForm { home ->
            home.onMenuItemClicked(be.evvaria.meridianbet.common.enumumeration.MenuEvent.MenuItemClicked(1004))
            val operator = idleUntil { (home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT") as app.signin.LoginFragment?)?.binding?.dividerView }!!
            assertEquals("Log in with your mobile operator", operator.text.toString())
            operator.performClick()
        }
        val yettel = dialog.requireView().findViewById<View>(R.id.yettel_widget)!!
        yettel.findViewById<View>(R.id.check_box)!!.performClick()
        yettel.findViewById<View>(R.id.yettel_button)!!.performClick()
        val page = idleUntil { home.supportFragmentManager.findFragmentByTag("FRAGMENT_SHOW_YETTEL_URL") as WebViewDialogFragment? }!!
        val web = page.binding!!.webView as android.webkit.WebView
        val address = idleUntil { shadowOf(web).lastLoadedUrl }!!
        // The web page's part: its sign-in form is sent, and the page goes on to the address it answers with.
        val signIn = (java.net.URL(address).openConnection() as java.net.HttpURLConnection).apply {
            requestMethod = "POST"; doOutput = true; outputStream.use { it.write("phone=%2B381631234567&pin=4321".toByteArray()) }
        }
        val next = Regex("url=([^']+)'").find(signIn.inputStream.bufferedReader().readText())!!.groupValues[1]
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals("Nikola", idleUntil { fields["FIRST_NAME"]!!.text().ifEmpty { null } })
        assertEquals("Takovska 2", fields["STREET"]!!.text())
        assertEquals("Serbia", fields["COUNTRY"]!!.text())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the form puts the personal id in a second later
        assertEquals("1990-01-01", idleUntil { fields["BIRTH_DAY"]!!.value.value })
        // The page's answer ended the carrier boxes' loading: no spinner is left turning.
        assertTrue(dialog.requireView().findViewById<View>(R.id.fast_register_widget)!!.all().none { it.id == R.id.progress_bar && it.visibility == View.VISIBLE })
    }

    /** Blinking: its row opens its form under its title, whose back image brings the row back; the provider's page code goes to the document scan; the scanned account fills the form. */
    @Test
    fun blinkingScanFillsTheForm() = noneUncaught {
        shadowOf(graph.context as android.app.Application).grantPermissions("android.permission.CAMERA")
        val fields = openForm()
        // The rows the server offers: its answer shows Blinking's and hides MTS's, which the widget shows until then.
        val row = idleUntil { dialog.requireView().findViewById<View>(R.id.blinking_item)!!.takeIf { it.isShown && !dialog.requireView().findViewById<View>(R.id.mts_item)!!.isShown } }!!
        val blinking = dialog.requireView().findViewById<View>(R.id.blinking_widget)!!
        row.all().first { it.hasOnClickListeners() }.performClick()
        assertTrue(blinking.all().any { it is android.widget.TextView && it.isShown && it.text.toString() == "Verify your identity" })
        blinking.findViewById<View>(R.id.blinking_image)!!.performClick()
        assertTrue(row.isShown && !blinking.isShown)
        row.all().first { it.hasOnClickListeners() }.performClick()
        blinking.all().first { it is android.widget.Button && it.isShown }.performClick()
        val scan = idleUntil { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.action == "com.google.zxing.client.android.SCAN" } }!!
        // The scanner's part: it reads the Blinking document's code and hands it back.
        shadowOf(home).receiveResult(scan.intent, android.app.Activity.RESULT_OK, android.content.Intent().putExtra("SCAN_RESULT", "bl-7310"))
        assertEquals("Milica", idleUntil { fields["FIRST_NAME"]!!.text().ifEmpty { null } })
        assertEquals("milica@example.org", fields["EMAIL"]!!.text())
    }

    /** MTS and telecom: a number the carrier doesn't cover shows the refusal and the box can send again; a covered one goes on to the operator's sign-in page. */
    @Test
    fun carrierCoverageRefusesOrOpensTheOperatorPage() = noneUncaught {
        openForm()
        fun send(widget: Int, number: String) {
            val w = dialog.requireView().findViewById<View>(widget)!!
            w.all().filterIsInstance<EditText>().first().setText(number)
            w.all().filterIsInstance<android.widget.CompoundButton>().first().let { if (!it.isChecked) it.performClick() }
            w.all().first { it is android.widget.Button && it !is android.widget.CompoundButton && it.isShown }.performClick()
        }
        send(R.id.mts_widget, "381601112233")
        val refusal = idleUntil { home.supportFragmentManager.findFragmentByTag("CUSTOM_TOAST_DIALOG") as app.dialogs.StatusDialog? }!!
        assertEquals("This number can't be identified through its mobile network", refusal.message)
        refusal.dismiss()
        assertTrue(dialog.requireView().findViewById<View>(R.id.mts_widget)!!.findViewById<View>(R.id.yettel_button)!!.isShown)
        Thread.sleep(1100) // the carrier SDK takes one coverage request a second
        send(R.id.telecom_widget, "381641112223")
        assertNotNull(idleUntil { home.supportFragmentManager.findFragmentByTag("FRAGMENT_SHOW_YETTEL_URL") })
    }
}
