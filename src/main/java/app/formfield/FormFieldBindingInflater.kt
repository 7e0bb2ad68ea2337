/*
 * Holds RecyclerFormFieldItemBinding::inflate as a function value taking the inflater, optional
 * parent and attach flag, so it can be passed wherever an inflate function is expected.
 */
package app.formfield

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sdk.getidlib.databinding.RecyclerFormFieldItemBinding

class FormFieldBindingInflater {
    companion object {
        val BINDING_INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> RecyclerFormFieldItemBinding =
            RecyclerFormFieldItemBinding::inflate
    }
}
