// Library-internal role of FlagProvider: the Firebase measurement engine's flag getter (zza, over
// the measurement flag holders I3_2, K3_2, ...), which nothing in the app reads. Moved here unchanged.
// Not built.
package app.push2

import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.P3_2
import com.google.android.gms.internal.measurement.R3_2
import com.google.android.gms.internal.measurement.V3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.q3
import com.google.android.gms.internal.measurement.s3

class FlagProviderLibraryRoles(val flagType: Int) {

    /**
     * Each branch calls get() on one holder before reading a value from another. Branch 10 narrows
     * a Long to Int, and every other branch returns a Boolean.
     */
    override fun zza(): Any {
        return when (flagType) {
            0 -> {
                I3_2.e.get()
                K3_2.e.a() as Boolean
            }
            1 -> {
                q3.e.get()
                s3.a.a() as Boolean
            }
            2 -> {
                P3_2.e.get()
                R3_2.a.a() as Boolean
            }
            3 -> {
                q3.e.get()
                s3.b.a() as Boolean
            }
            4 -> {
                V3_2.e.get()
                X3_2.c.a() as Boolean
            }
            5 -> {
                V3_2.e.get()
                X3_2.g.a() as Boolean
            }
            6 -> {
                V3_2.e.get()
                X3_2.f.a() as Boolean
            }
            7 -> {
                V3_2.e.get()
                X3_2.e.a() as Boolean
            }
            8 -> {
                V3_2.e.get()
                X3_2.b.a() as Boolean
            }
            9 -> {
                V3_2.e.get()
                X3_2.d.a() as Boolean
            }
            10 -> {
                e3_2.e.get()
                (g3_2.a0.a() as Long).toInt()
            }
            else -> {
                V3_2.e.get()
                X3_2.a.a() as Boolean
            }
        }
    }
}
