/*
 * After each edit, asks the owner adapter to refresh the field's end drawable and to trim the
 * stored value at this holder's adapter position. The before and on change callbacks do nothing.
 */
package app.formfield

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.ui.common.recycler.CommonVH

internal class FormFieldTextWatcher(
    val owner: FormFieldsAdapter,
    val editText: EditText,
    val formField: FormField,
    val viewHolder: RecyclerView.ViewHolder
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        owner.setEndDrawable(editText, formField, true)
        // The cast throws ClassCastException if the holder is not a CommonVH.
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound.
        owner.trimFieldValue(editText, (viewHolder as CommonVH).bindingAdapterPosition)
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

}
