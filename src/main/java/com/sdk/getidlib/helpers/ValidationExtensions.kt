/*
 * Validates an EditText against an ordered list of validators, then shows or clears the resulting
 * message through handleErrorMessage. The message goes to a given error view or to an enclosing
 * TextInputLayout. Validation either runs once and returns its result, or is attached as a watcher
 * that reruns after each edit.
 */
package com.sdk.getidlib.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewParent
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

val String.Companion.empty get() = ""
val String.Companion.space get() = " "

/**
 * Shows or clears the error, either on the given error view or on the
 * enclosing TextInputLayout when no error view is given.
 */
fun handleErrorMessage(
    hasError: Boolean,
    errorMessage: String?,
    errorView: View?,
    errorViewContainer: View?,
    parent: ViewParent
) {
    if (hasError) {
        // Only the first matching branch runs. An error view that is neither a TextView nor a
        // TextInputLayout therefore shows nothing, and the parent layouts are not tried.
        when {
            errorView != null -> when (errorView) {
                is TextView -> {
                    errorView.text = errorMessage
                    errorViewContainer?.run {
                        // The container fades in over 250 ms. When the fade starts, the text is
                        // set again and the container is made visible, so a hidden container
                        // appears before fading in.
                        animate()
                            .alpha(1.0f)
                            .setDuration(250L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    (errorView as TextView).text = errorMessage
                                    errorViewContainer.visible()
                                }

                            })
                    }
                }

                is TextInputLayout -> errorView.error = errorMessage
            }

            parent is TextInputLayout -> parent.error = errorMessage
            // The grandparent check covers an EditText nested one level below its TextInputLayout.
            parent.parent is TextInputLayout -> (parent.parent as TextInputLayout).error =
                errorMessage
        }
    } else {
        when {
            errorView != null -> when (errorView) {
                is TextView -> {
                    errorViewContainer?.run {
                        // The container is hidden and the text cleared only after the 250 ms
                        // fade-out ends; without a container, the text is cleared at once.
                        animate().alpha(0.0f).setDuration(250L)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    errorViewContainer.gone()
                                    errorView.text = String.empty
                                }
                            })
                    } ?: run { errorView.text = String.empty }
                }

                is TextInputLayout -> errorView.error = String.empty
            }

            parent is TextInputLayout -> parent.error = null
            parent.parent is TextInputLayout -> (parent.parent as TextInputLayout).error = null
        }
    }
}

/** Returns whether the string passes the validator, with the error message when it does not. */
fun String.isValid(validator: (String) -> Boolean, errorMessage: String = "Invalid input"): Pair<Boolean, String?> {
    val valid = validator.invoke(this)
    return if (!valid) Pair(false, errorMessage)
    else Pair(true, null)
}

fun EditText.multiValidateWithErrorTextView(
    validators: Array<InputValidator>,
    errorView: View? = null,
    errorViewContainer: View? = null,
    justTriggerValidation: Boolean = false,
    onValidationDone: ((Boolean) -> Unit)? = null
): Boolean? {
    if (validators.isNullOrEmpty()) return null
    val validate: () -> Boolean = {
        var errorMessage = String.empty
        val isAnyInvalid = validators.any { inputValidator ->
            val inputValidationPair = this.text.toString().isValid(inputValidator.validator)
            if (!inputValidationPair.first) {
                errorMessage = inputValidator.errorMessage
                true
            } else {
                false
            }
        }

        handleErrorMessage(isAnyInvalid, errorMessage, errorView, errorViewContainer, this.parent)

        onValidationDone?.invoke(isAnyInvalid)

        !isAnyInvalid
    }

    if (justTriggerValidation) {
        return validate()
    } else {
        // The watcher validates only after later edits, not the current text, and each call adds
        // another watcher.
        this.addTextChangedListener(SimpleTextWatcher(afterChanged = { validate() }))
    }
    return null
}
