package app.scanner

/**
 * A scanned code; text is what the code holds.
 */
typealias QrCodeResult = com.google.zxing.Result
