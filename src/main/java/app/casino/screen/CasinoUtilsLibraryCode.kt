// Library code merged into CasinoUtils (out of the build; see the README): Compose's velocity
// tracker internals (updateVelocityTracker, dotProduct, solvePolynomialFit), kotlin-reflect's
// special built-in override check (isSpecialBuiltinOverride) and the identity-verification SDK's
// link and redirect helpers (openLink, startGetRedirect). No job of the app runs through them.
// The members are moved unchanged from the CasinoUtils companion.
package app.casino.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import kotlin.math.sqrt

object CasinoUtilsLibraryCode {
        // Feeds a pointer change into the x and y trackers; they are reset on a down event
        // and when the pointer goes up more than 40 ms after the last move.
        @JvmStatic
        fun updateVelocityTracker(config: O9.n_2, event: v0.r_2) {
            // A down event starts a new gesture, so earlier samples must not feed its velocity.
            val isDown = v0.p_2.a(event)
            val yTracker = config.c as w0.b
            val xTracker = config.b as w0.b
            if (isDown) {
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                config.a = 0L
            }
            val isUp = v0.p_2.c(event)
            val timestamp = event.b_3
            if (!isUp) {
                // A null history counts as empty. Historical samples go in before the current
                // position so that timestamps reach the trackers in order.
                val historical = event.k ?: emptyList()
                val size = historical.size
                var i = 0
                while (i < size) {
                    val it = historical[i]
                    val j = it.a
                    val positionData = it.c
                    xTracker.a(j, i0.b.d(positionData))
                    yTracker.a(j, i0.b.e(positionData))
                    i++
                }
                val j2 = event.l
                xTracker.a(timestamp, i0.b.d(j2))
                yTracker.a(timestamp, i0.b.e(j2))
            }
            // Example: last move at 1000 ms, up at 1050 ms; the gap of 50 is over 40, so the
            // trackers are cleared.
            if (v0.p_2.c(event) && timestamp - config.a > 40L) {
                xTracker.d.fill(null)
                xTracker.e = 0
                yTracker.d.fill(null)
                yTracker.e = 0
                config.a = 0L
            }
            // Always set, even after a reset, so the next event measures its gap from this one.
            config.a = timestamp
        }

        /**
         * Runs over the length of b; b2 must be at least as long.
         */
        @JvmStatic
        fun dotProduct(b: FloatArray, b2: FloatArray): Float {
            var sum = 0f
            for (i in b.indices) {
                sum += b[i] * b2[i]
            }
            return sum
        }

        /**
         * Returns false unless the name is in ue.g_2.d. Otherwise it returns true directly or by
         * recursing through l(). An empty l() gives false.
         */
        @JvmStatic
        fun isSpecialBuiltinOverride(callableMemberDescriptor: le.c_2): Boolean {
            if (!ue.g_2.d.contains(callableMemberDescriptor.name)) {
                return false
            }
            if (ue.g_2.c.contains(Qe.e_2.c(callableMemberDescriptor)) && callableMemberDescriptor.W().isEmpty()) {
                return true
            }
            if (!ie.i_2.z(callableMemberDescriptor)) {
                return false
            }
            val collection = callableMemberDescriptor.l()
            if (collection.isEmpty()) {
                return false
            }
            for (callableMemberDescriptor2 in collection) {
                if (isSpecialBuiltinOverride(callableMemberDescriptor2)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun openLink(activity: Activity, url: String) {
            // Any exception from parsing or starting the activity is logged and not rethrown.
            try {
                val ipLogs = fc.f_2.b.getInstance()
                val sb = StringBuilder()
                sb.append(ipLogs.a)
                sb.append("openLink: ")
                sb.append(url)
                sb.append(" \n")
                ipLogs.a(sb.toString())

                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                activity.startActivity(i)
            } catch (ex: Exception) {
                val ipLogs = fc.f_2.b.getInstance()
                val sb = StringBuilder()
                sb.append(ipLogs.a)
                sb.append("error : ")
                sb.append(ex.message)
                sb.append(" \n")
                ipLogs.a(sb.toString())
            }
        }

        @JvmStatic
        fun solvePolynomialFit(
            xCoordinates: FloatArray,
            yCoordinates: FloatArray,
            pointsNum: Int,
            resultCoeffs: FloatArray
        ) {
            // pointsNum must be at least one; with zero, coeffsNum below would be -1.
            if (pointsNum == 0) {
                ud.n_2.j("At least one point must be provided")
            }
            // At most a quadratic is fitted. Example: 1 point gives a constant, 2 a line, 5 or
            // more give 3 coefficients.
            val coeffsNum = minOf(2, pointsNum - 1)
            // Create the Vandermonde Matrix
            val vandermonde = Array(coeffsNum + 1) { FloatArray(pointsNum) }
            // Row j holds x to the power j. Example: x = 3 gives 1, 3, 9.
            for (i in 0 until pointsNum) {
                vandermonde[0][i] = 1f
                for (j in 1..coeffsNum) {
                    vandermonde[j][i] = vandermonde[j - 1][i] * xCoordinates[i]
                }
            }
            // Use Gram Schmidt to create a set of orthonormal vectors
            val orthoBasis =
                Array(coeffsNum + 1) { FloatArray(pointsNum) } // Will track the actual basis
            val projMatrix =
                Array(coeffsNum + 1) { FloatArray(coeffsNum + 1) } // Will track how to transform the the vandermode vectors into orthobasis vectors
            for (basisVectorNumber in 0..coeffsNum) {
                val currVertex = orthoBasis[basisVectorNumber]
                for (i in 0 until pointsNum) {
                    currVertex[i] = vandermonde[basisVectorNumber][i]
                }
                // Add projections onto each existing basis vector to subtract projection
                for (vecProject in 0 until basisVectorNumber) {
                    val planeVec = orthoBasis[vecProject]
                    val dotProduct = dotProduct(currVertex, planeVec)
                    for (i in 0 until pointsNum) {
                        currVertex[i] = currVertex[i] - planeVec[i] * dotProduct
                    }
                }
                // Normalize the basis vectors
                val dotRes = sqrt(dotProduct(currVertex, currVertex))
                // Clamp the norm so a degenerate vector is not divided by zero
                val dotResCopy = if (dotRes < 1.0e-6f) 1.0e-6f else dotRes
                val inverseNorm = 1.0f / dotResCopy
                for (i in 0 until pointsNum) {
                    currVertex[i] = currVertex[i] * inverseNorm
                }
                // Solve for the coefficients to project the original vectors on the new ortho basis
                val projMatrixVec = projMatrix[basisVectorNumber]
                // Entries below the diagonal are zero, so projMatrix is upper triangular and can
                // be solved by back substitution.
                for (i in 0..coeffsNum) {
                    projMatrixVec[i] = if (i < basisVectorNumber) {
                        0f
                    } else {
                        dotProduct(currVertex, vandermonde[i])
                    }
                }
            }
            // Fill out outputs
            for (i in coeffsNum downTo 0) {
                // Solved from the highest coefficient down so that higher ones are known when
                // subtracted. resultCoeffs[i] is the coefficient of x^i. resultCoeffs needs
                // coeffsNum + 1 entries. Entries past coeffsNum are left untouched.
                var resCoef = dotProduct(orthoBasis[i], yCoordinates)
                for (basisIdx in coeffsNum downTo i + 1) {
                    resCoef -= projMatrix[i][basisIdx] * resultCoeffs[basisIdx]
                }
                resCoef /= projMatrix[i][i]
                resultCoeffs[i] = resCoef
            }
        }

        @JvmStatic
        fun startGetRedirect(url: String, owner: androidx.fragment.app.M_2, sessionHandler: Q.a_2) {
            val ipLogs = fc.f_2.b.getInstance()
            val sb = StringBuilder()
            sb.append(ipLogs.a)
            sb.append("startGetRedirect url ")
            sb.append(url)
            sb.append(" \n")
            ipLogs.a(sb.toString())
            val id = kc.b.b.getInstance().a().O(owner, url)
            id.observe(owner, oc.b(2, sessionHandler, url))
        }
}
