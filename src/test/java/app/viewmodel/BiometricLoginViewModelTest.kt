package app.viewmodel

import androidx.biometric.BiometricPrompt
import app.errors2.GenericError
import app.outcome.ErrorState
import app.outcome.SuccessState
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Fingerprint login (job 42): the biometric login view model of the app's graph, as a guest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BiometricLoginViewModelTest {

    private lateinit var graph: AccountAppGraph

    @Before
    fun setUp() {
        // The device's key store, which Robolectric lacks: AES keys kept in memory by alias.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(DeviceKeyStore())
        graph = AccountAppGraph()
    }

    @After
    fun tearDown() {
        graph.stop()
        Security.removeProvider("AndroidKeyStore")
    }

    /** (job 42) Credentials saved with the cipher the prompt unlocked are read back at the next login and sign in; off is remembered. */
    @Test
    fun fingerprintLoginUsesTheSavedCredentials() {
        val vm = graph.viewModel(BiometricLoginViewModel::class.java)
        vm.launchBiometricLogin()
        assertEquals(ErrorState(GenericError), graph.result(vm.loginState)) // nothing saved yet

        val cipher = (vm.getCryptoObject() as SuccessState<*>).data as Cipher
        val prompt = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }
            .newInstance(BiometricPrompt.CryptoObject(cipher), BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        vm.saveCredentials(SignInValue("demo", "demo1234"), prompt)
        assertTrue(graph.result(vm.errorState) is SuccessState<*>)

        vm.loginState.value = null
        vm.launchBiometricLogin()
        val unlocked = (graph.result(vm.loginState) as SuccessState<*>).data as Cipher
        val saved = vm.decryptSignInValue(unlocked)!!
        assertEquals("demo" to "demo1234", saved.username to saved.password)
        // The login screen signs in with what the fingerprint unlocked.
        val login = graph.viewModel(MainViewModel::class.java)
        login.signIn(saved)
        assertTrue(graph.result(login.signInResult) is SuccessState<*>)
        assertTrue(AuthenticationManager.isLogged(graph.context))

        vm.setBiometricEnabled(false)
        graph.await(androidx.lifecycle.MutableLiveData(Unit), 300) { false }
        assertTrue(vm.biometricStorage.sharedPreferences.getBoolean("BIOMETRIC_LOGIN_DENIED", false))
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
