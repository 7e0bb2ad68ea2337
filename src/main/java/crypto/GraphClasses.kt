package crypto

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class CipherAction(vararg val parts: Any?) {
    var cryptographyManager: Any? = null
}

class CryptoUseCase(vararg val parts: Any?) {
    var cryptographyManager: Any? = null
    var cipherAction: Any? = null
}
