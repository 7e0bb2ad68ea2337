package app.signin

import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.list.MyAccountAdapter
import api.idleUntil
import api.noneUncaught
import api.startHome
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.R
import be.evvaria.meridianbet.ui.HomeGraph
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.time.Duration
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.util.ReflectionHelpers

/**
 * Fingerprint login by its screens: the offer after a sign-in saves the credentials with
 * the fingerprint; after signing out, the Log in dialog opens the fingerprint prompt and the
 * fingerprint signs the player in.
 */
@RunWith(RobolectricTestRunner::class)
class FingerprintLoginTest {
    @get:Rule val graph = HomeGraph()

    @Before
    fun deviceKeyStore() {
        // The device's key store, which Robolectric lacks: AES keys kept in memory by alias.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(DeviceKeyStore())
    }

    @After
    fun removeKeyStore() {
        Security.removeProvider("AndroidKeyStore")
    }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    private val View.shown get() = generateSequence(this) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    /** Taps the shown text [label] in the dialog shown under [tag], once it shows. */
    private fun tap(home: FragmentActivity, tag: String, label: String) = idleUntil(15_000) {
        (home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.all()
            ?.firstOrNull { it is TextView && it.shown && it.text.toString() == label }
    }!!.let { v -> generateSequence(v) { it.parent as? View }.first { it.isClickable } }.performClick()

    /**
     * The player's finger on the sensor, once the system's prompt is up: the system hands back the
     * crypto object the app gave it, unlocked (Robolectric's prompt hands back none).
     */
    private fun fingerOnSensor(home: FragmentActivity) {
        val current = ShadowBiometricPrompt::class.java.getDeclaredField("currentAuthenticateSession").apply { isAccessible = true }
        // The clock runs meanwhile, as the Log in dialog waits a moment before opening the prompt.
        val session = idleUntil(15_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); current.get(null) }!!
        val callback = session.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(session) as BiometricPrompt.AuthenticationCallback
        val promptState = Class.forName("androidx.biometric.BiometricViewModel")
        @Suppress("UNCHECKED_CAST")
        val given = promptState.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }
            .invoke(ViewModelProvider(home)[promptState as Class<ViewModel>]) as androidx.biometric.BiometricPrompt.CryptoObject
        current.set(null, null)
        callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
            ReflectionHelpers.ClassParameter.from(BiometricPrompt.CryptoObject::class.java, BiometricPrompt.CryptoObject(given.cipher!!)),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)))
    }

    /** Log in with demo's [password], then Yes on the fingerprint offer and the finger: the credentials are saved with it. */
    private fun signInAndTurnOnFingerprint(home: FragmentActivity, password: String) {
        home.findViewById<View>(R.id.btn_login)!!.performClick()
        val login = idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT")?.takeIf { it.view != null } as LoginFragment? }!!
        (login.binding!!.emailField as View).all().filterIsInstance<EditText>().single().setText("demo@example.org")
        (login.binding!!.passwordField as View).all().filterIsInstance<EditText>().single().setText(password)
        (login.binding!!.submitButton as View).performClick()
        tap(home, "FINGERPRINT_SCANNING_FRAGMENT", "Yes")
        fingerOnSensor(home)
        assertTrue(idleUntil(15_000) { (home.supportFragmentManager.findFragmentByTag("FINGERPRINT_SCANNING_FRAGMENT") == null).takeIf { it } } == true)
    }

    /** Signs out from the settings, then opens Log in, whose fingerprint prompt the finger answers: the player is signed in. */
    private fun signOutAndInByFinger(home: FragmentActivity) {
        home.findViewById<View>(R.id.btn_profile)!!.performClick()
        tap(home, "PROFILE_DIALOG_FRAGMENT", "Settings")
        tap(home, "SETTINGS_FRAGMENT", "Sign out")
        assertEquals(false, idleUntil(15_000) { AuthenticationManager.isLogged(graph.context).takeIf { !it } })
        // The Log in dialog, with fingerprint login on, opens the fingerprint prompt.
        home.findViewById<View>(R.id.btn_login)!!.performClick()
        fingerOnSensor(home)
        assertEquals(true, idleUntil(15_000) { AuthenticationManager.isLogged(graph.context).takeIf { it } })
    }

    @Test
    fun fingerprintTurnedOnAtSignInSignsInAgain() = noneUncaught {
        val controller = graph.startHome()
        try {
            val home = controller.get()
            signInAndTurnOnFingerprint(home, "demo1234")
            signOutAndInByFinger(home)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * After "Change password" in My account the fingerprint signs in with the new password: the change forgets the
     * credentials it held, so the next sign-in, with the new password, offers it again.
     */
    @Test
    fun afterAPasswordChangeTheFingerprintSignsInWithTheNewPassword() = noneUncaught {
        val controller = graph.startHome()
        try {
            val home = controller.get()
            signInAndTurnOnFingerprint(home, "demo1234")
            home.findViewById<View>(R.id.btn_profile)!!.performClick()
            tap(home, "PROFILE_DIALOG_FRAGMENT", "My account")
            val rows = idleUntil(15_000) { (home.supportFragmentManager.findFragmentByTag("MY_ACCOUNT_FRAGMENT") as DialogFragment?)?.view?.all()
                ?.filterIsInstance<RecyclerView>()?.firstOrNull { it.adapter is MyAccountAdapter && it.adapter!!.itemCount > 0 } }!!
            val position = (rows.adapter as MyAccountAdapter).currentList.indexOfFirst { it.name == R.string.change_password }
            rows.scrollToPosition(position)
            idleUntil { rows.findViewHolderForAdapterPosition(position) }!!.itemView.performClick()
            val form = idleUntil { (home.supportFragmentManager.findFragmentByTag("CHANGE_PASSWORD_FRAGMENT") as DialogFragment?)?.view }!!
            mapOf(R.id.old_password_widget to "demo1234", R.id.new_password_widget to "Ruza2026", R.id.repeated_password_widget to "Ruza2026")
                .forEach { (id, text) -> form.findViewById<View>(id)!!.all().filterIsInstance<EditText>().single().setText(text) }
            form.findViewById<View>(R.id.change_password_button)!!.performClick()
            assertEquals(true, idleUntil(15_000) { stubserver.Store.checkPassword(stubserver.Store.findAccount("demo")!!, "Ruza2026").takeIf { it } })
            tap(home, "PROFILE_DIALOG_FRAGMENT", "Sign out") // the profile, still open under My account
            assertEquals(false, idleUntil(15_000) { AuthenticationManager.isLogged(graph.context).takeIf { !it } })
            signInAndTurnOnFingerprint(home, "Ruza2026") // the fingerprint is offered again
            signOutAndInByFinger(home)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Fingerprint login turned off in the settings stays off: after signing out, the Log in dialog
     * opens no fingerprint prompt.
     */
    @Test
    fun fingerprintTurnedOffInTheSettingsIsNotOfferedAtLogIn() = noneUncaught {
        val controller = graph.startHome()
        try {
            val home = controller.get()
            signInAndTurnOnFingerprint(home, "demo1234")
            home.findViewById<View>(R.id.btn_profile)!!.performClick()
            tap(home, "PROFILE_DIALOG_FRAGMENT", "Settings")
            val settings = idleUntil(15_000) { (home.supportFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT") as app.renravik.SettingsDialogFragment?)?.binding }!!
            assertTrue(settings.biometricSwitch.isChecked)
            settings.biometricSwitch.performClick()
            tap(home, "SETTINGS_FRAGMENT", "Sign out")
            assertEquals(false, idleUntil(15_000) { AuthenticationManager.isLogged(graph.context).takeIf { !it } })
            home.findViewById<View>(R.id.btn_login)!!.performClick()
            idleUntil { home.supportFragmentManager.findFragmentByTag("LOGIN_FRAGMENT")?.view }!!
            val current = ShadowBiometricPrompt::class.java.getDeclaredField("currentAuthenticateSession").apply { isAccessible = true }
            // The Log in dialog waits a moment before it would open the prompt.
            assertNull(idleUntil(3_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); current.get(null) })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    private class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the device key store") {
        val aliases = HashMap<String, SecretKey>()

        init {
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", "memory", null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Store(aliases)
            })
            putService(object : Service(this, "KeyGenerator", "AES", "memory", null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Generator(aliases)
            })
        }
    }

    private class Generator(val keys: HashMap<String, SecretKey>) : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
        }
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    private class Store(val keys: HashMap<String, SecretKey>) : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) {}
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) {}
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
    }
}
