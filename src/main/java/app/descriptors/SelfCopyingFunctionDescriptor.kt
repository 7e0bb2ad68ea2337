/*
 * Extends L_2 with overrides that mostly return this instead of building new descriptors. Callers
 * that copy or retarget it get the same object back. A0 wraps it in a SessionHandler. t0 drops the
 * overridden descriptors it is handed.
 */
package app.descriptors

import app.collections2.SessionHandler
import Je.f_2
import le.P_2
import le.a_2
import le.c_2
import le.e_2
import le.k_2
import le.o_2
import le.t_2
import le.u_2
import le.z_2
import me.h_2
import oe.L_2

// A non-suspend function descriptor whose copy operations all return the same instance.
class SelfCopyingFunctionDescriptor(
    containingDeclaration: k_2?,
    original: L_2?,
    annotations: h_2?,
    name: f_2?,
    kind: Int,
    source: P_2?
) :
    L_2(containingDeclaration, original, annotations, name, kind, source) {
    /**
     * Ignores the listener and always returns null.
     */
    public override fun j0(listener: a_2?): Any? {
        return null
    }

    public override fun g0(
        newOwner: e_2,
        modality: z_2,
        visibility: o_2
    ): c_2 {
        // The result of l1_3 is discarded, but both paths yield this.
        l1_3(newOwner, modality, visibility)
        return this
    }

    override fun A0(): t_2 {
        // The 15 is passed as given to SessionHandler.
        return SessionHandler(this, 15)
    }

            override fun m1(
                kind: Int,
                name: f_2?,
                newOwner: k_2,
                original: u_2?,
                source: P_2?,
                annotations: h_2
            ): oe.t_2 {
                // Only kind is used, passed with the label "kind". The other arguments are
                // ignored.
                com.google.crypto.tink.shaded.protobuf.a_2.u(kind, "kind")
                return this
            }

    /**
     * Nothing is stored, so overridden descriptors are not kept.
     */
    override fun t0(overriddenDescriptors: Collection<oe.t_2?>) {
    }

    override fun isSuspend(): Boolean {
        return false
    }

    public override fun l1_3(
        newOwner: e_2,
        modality: z_2?,
        visibility: o_2
    ): L_2 {
        // Passes the fixed value 2 rather than any argument, then returns this unchanged.
        com.google.crypto.tink.shaded.protobuf.a_2.u(2, "kind")
        return this
    }
}
