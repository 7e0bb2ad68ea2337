/*
 * A fragment with no view that asks for one runtime permission and reports the outcome to a
 * listener. onCreate reads the permission name and a retry limit from its arguments.
 * requestPermission then either reports an existing grant at once or launches the system request.
 * The result callback asks again while the system still allows a rationale and the denial count is
 * below the limit; otherwise it reports a denial with a localized message. Results that arrive
 * while no listener is set are dropped.
 */
package com.sdk.getidlib.app.common

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.sdk.getidlib.R as AppResources

class PermissionRequestFragment : Fragment() {

    interface Listener {
        fun permissionDenied(messageDenied: String?, permissionName: String)
        fun permissionGranted(permissionName: String)
    }

    companion object {
        val TAG = "PermissionRequestFragment"
        const val PERMISSION_NAME = "PERMISSION NAME"
        const val ATTEMPT_COUNT_MAX = "ATTEMPT_COUNT_MAX"
    }

    private fun canAskAgain(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissionName!!)
    }

    var permissionListener: Listener? = null
    /**
     * Registered in a property initializer so it happens during construction, before the fragment
     * is created, as the activity result API requires.
     */
    private val permissionsResultCallback: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!permissionName.isNullOrEmpty()) {
                if (permissionListener != null) {
                    if (isGranted) {
                        permissionListener?.permissionGranted(permissionName ?: "")
                    } else {
                        // Example: with attemptCountMax 2, the first denial makes count 1 and asks
                        // again if a rationale may be shown; the second makes count 2 and reports
                        // the denial.
                        count++
                        if (!canAskAgain() || count >= attemptCountMax) {
                            permissionListener?.permissionDenied(
                                generatePermissionDeniedMessage(
                                    permissionName ?: ""
                                ), permissionName ?: ""
                            )
                        } else {
                            requestPermission()
                        }
                    }
                }
            }
        }
    private var permissionName: String? = null

    private var count = 0
    private var attemptCountMax = 0

    private fun generatePermissionDeniedMessage(permissionName: String): String {
        // Fills the permission template with the title and the name minus its android.permission.
        // prefix, e.g. CAMERA.
        return getString(
            AppResources.string.permission,
            getString(AppResources.string.title),
            permissionName.removePrefix("android.permission.")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Nothing? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        if (arguments == null || activity == null) {
            permissionListener?.permissionDenied("bundle == null || activity == null", permissionName ?: "")
            return
        }
        permissionName = requireArguments().getString(PERMISSION_NAME)
        // Defaults to one attempt, so without this argument the first denial is reported.
        attemptCountMax = requireArguments().getInt(ATTEMPT_COUNT_MAX, 1)
        requestPermission()
    }

    private fun requestPermission() {
        // PERMISSION_NAME is the argument key itself; receiving it as the value is treated like a
        // missing name.
        if (permissionName == null || permissionName == PERMISSION_NAME) {
            permissionListener?.permissionDenied(
                "permissionName == null || permissionName == PERMISSION_NAME",
                permissionName ?: ""
            )
        } else {
            requestForPermission(permissionName!!)
        }
    }

    private fun requestForPermission(permissionName: String) {
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(requireActivity(), permissionName)) {
            permissionsResultCallback.launch(permissionName)
        } else {
            permissionListener?.permissionGranted(permissionName)
        }
    }
}
