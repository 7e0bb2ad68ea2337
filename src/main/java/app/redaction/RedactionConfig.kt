package app.redaction

/**
 * What a log hides: the values of redactKeys are left out, those of redactHashes are replaced by
 * a hash; mode 0 applies both.
 */
class RedactionConfig {
    var redactHashes: Set<String> = emptySet()
    var redactKeys: Set<String> = emptySet()
    var mode: Int = 0
}
