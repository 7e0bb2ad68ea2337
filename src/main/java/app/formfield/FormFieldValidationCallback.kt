package app.formfield

import android.graphics.Color
import android.widget.EditText
import com.sdk.getidlib.R
import com.sdk.getidlib.app.common.objects.ThemeInstance
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.ui.features.form.ShadowConstraintLayout
import com.sdk.getidlib.utils.ColorUtils

/**
 * Called by the field's validator with whether any check failed. The outcome is kept on the field
 * (isError, which the focus listener reads), and the outline turns the error colour while the
 * input is invalid and back to the active colour once it is valid.
 */
internal class FormFieldValidationCallback(
    val field: FormField,
    val owner: FormFieldsAdapter,
    val editText: EditText,
    val outline: ShadowConstraintLayout,
) : (Boolean) -> Unit {

    override fun invoke(isInvalid: Boolean) {
        field.isError = isInvalid
        val context = editText.context
        if (!isInvalid) {
            FormFieldsAdapter.applyShadowTheme(context, outline)
            return
        }
        outline.setAttributes(
            true,
            true,
            Color.GRAY,
            ColorUtils.parse(ThemeInstance.theme.errorColor),
            context.resources.getDimension(R.dimen.ryan_edit_view_valid_shadow_width),
            context.resources.getDimension(R.dimen.ryan_edit_view_valid_outline_width),
        )
    }
}
