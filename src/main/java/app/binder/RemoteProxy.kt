package app.binder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Client side of an interface served over [remote]: each call writes its arguments into a parcel
 * (after [descriptor] as the interface token) and sends it with a transaction code. [kind] names
 * which proxy a merged caller built; it does not change the calls.
 */
open class RemoteProxy(
    @JvmField val remote: IBinder,
    @JvmField val descriptor: String,
    @JvmField val kind: Int,
) : IInterface {

    override fun asBinder(): IBinder = remote

    /** Sends [data] as transaction [code], recycles it and returns the reply (which the caller recycles). */
    fun call(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } catch (e: Throwable) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
        return reply
    }
}
