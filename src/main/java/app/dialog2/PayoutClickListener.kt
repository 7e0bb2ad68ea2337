/*
 * Handles two clicks in the payout dialog. Kind 0, used for the scan icon, opens the barcode
 * scanner after it checks for a camera and the camera permission. Any other kind, used for the
 * toolbar logo, dismisses the dialog.
 */
package app.dialog2

import android.view.View
import androidx.core.content.ContextCompat as PermissionHelper
import be.evvaria.meridianbet.common.R

class PayoutClickListener(
    val owner: PayoutRetailFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Open the scanner only when a camera exists and the permission is granted
                if (owner.context?.packageManager?.hasSystemFeature("android.hardware.camera") == true) {
                    val activity = owner.activity
                    // 0 is PackageManager.PERMISSION_GRANTED. A null activity also takes the
                    // request branch, and request code 88 comes back with the permission result.
                    if (activity == null || PermissionHelper.checkSelfPermission(activity, "android.permission.CAMERA") != 0) {
                        owner.requestPermissions(arrayOf("android.permission.CAMERA"), 88)
                    } else {
                        owner.navigationController2.showBarcodeScanner()
                    }
                } else {
                    owner.showMessage(owner.string(R.string.no_camera), true)
                }
                 return
            }
            else -> {
                // Kind 1 from the toolbar logo lands here.
                owner.dismiss()
                 return
            }
        }
    }
}
