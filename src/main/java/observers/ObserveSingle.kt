package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Runs [onValue] for the first value [liveData] gives while this fragment's view lives, then stops observing. */
fun <T> Fragment.observeSingle(liveData: LiveData<T>, onValue: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            liveData.removeObserver(this)
            onValue(value)
        }
    })
}
