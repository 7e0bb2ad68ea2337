/*
 * Routes clicks from several ticket-list controls through one listener whose constructor branch
 * picks the action. Branches 0 and 1 hide the filter layout and reload bets with open-settled
 * position 0 or 1. Branch 2 resets both segmented controls and reloads. Branches 3 to 6 clear the
 * list and request report tickets of type 1 to 4. Any other branch opens the barcode scanner once
 * the camera feature and permission are present. Every branch uses state held on the fragment,
 * whose binding must be non-null when a click arrives.
 */
package app.evtavio.ticket

import android.content.pm.PackageManager
import android.view.View
import app.compat.PermissionCompat
import app.ui.dialogs.ViewUtils
import be.evvaria.meridianbet.common.R

class TicketsClickListener(private val fragment: EvtaVioFragment, private val branch: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (branch) {
            0 -> {

                ViewUtils.setVisible(fragment.binding!!.filterLayout, false)

                fragment.resetAdapterState()
                // openSettledPosition is assigned before reloadBets(true) is called, so the reload
                // starts with the new position already stored; branch 1 does the same with 1.
                fragment.openSettledPosition = 0
                fragment.reloadBets(true)
                return Unit

            }
            1 -> {

                ViewUtils.setVisible(fragment.binding!!.filterLayout, false)

                fragment.resetAdapterState()
                fragment.openSettledPosition = 1
                fragment.reloadBets(true)
                return Unit

            }
            2 -> {

                // The number given to updateEmptyText follows the report type: 0 here, and 1 to 4
                // in branches 3 to 6, matching the type each of those passes to
                // requestReportTickets.
                fragment.updateEmptyText(0)
                fragment.resetAdapterState()
                fragment.binding!!.segmentedTicketType.e(0, false)
                fragment.binding!!.segmentedTicketStatus.e(0, false)
                // The status control is shown again here because branches 5 and 6 hide it.
                ViewUtils.setVisible(fragment.binding!!.segmentedTicketStatus, true)
                fragment.openSettledPosition = 0
                fragment.reloadBets(true)

            }
            3 -> {

                fragment.updateEmptyText(1)
                // The list is cleared before the report request is sent, so it stays empty until
                // the view model delivers the new report.
                fragment.clearBets()
                fragment.getEvtaVioViewModel()
                    .requestReportTickets(1, fragment.statusFilters)

            }
            4 -> {

                fragment.updateEmptyText(2)
                fragment.clearBets()
                fragment.getEvtaVioViewModel()
                    .requestReportTickets(2, fragment.statusFilters)

            }
            5 -> {

                fragment.updateEmptyText(3)
                fragment.clearBets()
                fragment.getEvtaVioViewModel()
                    .requestReportTickets(3, fragment.statusFilters)
                // Report types 3 and 4 hide the status control, while types 1 and 2 leave it as it
                // was.
                ViewUtils.setVisible(fragment.binding!!.segmentedTicketStatus, false)

            }
            6 -> {

                fragment.updateEmptyText(4)
                fragment.clearBets()
                fragment.getEvtaVioViewModel()
                    .requestReportTickets(4, fragment.statusFilters)
                ViewUtils.setVisible(fragment.binding!!.segmentedTicketStatus, false)

            }
            else -> {

                // A missing context or package manager counts as no camera, because the elvis
                // operator falls back to false.
                var isCameraAvailable =
                    fragment.context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                        ?: false
                if (!isCameraAvailable)
                    fragment.showMessage(fragment.getString(R.string.no_camera), true)
                else {
                    val context = fragment.activity
                    // A detached activity is handled like a denied permission, so the request path
                    // runs instead of the scanner.
                    if (context == null || (PermissionCompat.checkSelfPermission(
                            context, android.Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED)
                    ) {

                        // The platform returns the grant result to the fragment tagged with
                        // request code 88. The scanner is not opened on this path.
                        fragment.requestPermissions(
                            arrayOf(android.Manifest.permission.CAMERA), 88
                        )

                    } else {
                        fragment.navigator.showBarcodeScanner()
                    }
                }

            }
        }

    }
}
