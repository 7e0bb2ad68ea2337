package security

// Graph-only classes of the view-model component: it builds them, no screen or job uses them,
// so each only keeps what the graph hands it.

class DecryptAction(vararg val parts: Any?) {
    var cryptographyManager: Any? = null
}

class EncryptAction(vararg val parts: Any?) {
    var cryptographyManager: Any? = null
}

class SecureResourceAction(vararg val parts: Any?) {
    var cryptographyManager: Any? = null
    var resourceProvider: Any? = null
}
