/*
 * Lists the signature screen's states: empty, rotation info, drawing, complete, and an
 * empty-submit warning.
 */
package com.sdk.getidlib.presentation.features.signature

internal sealed class SignatureUIState {
    object Empty : SignatureUIState()

    object RotateInfo : SignatureUIState()
    object SignInProgress : SignatureUIState()

    object SignComplete : SignatureUIState()

    object EmptyWarning : SignatureUIState()
}
