// Library-internal members of ImageCache (Glide's bitmap-to-bytes transcoder, its keyed bitmap
// pool with purge, a sorted long-id set, and the constructors that build those roles). Moved here
// unchanged; nothing in the app calls them. Not built.
package app.core

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.api.model.Attachment
import app.api.model.ButtonAttachment
import app.api.model.KeyValueSection
import app.api.model.LinkAttachment
import app.api.model.UrlAttachment
import app.api.model.VideoAttachment
import app.bots.net.BotsServiceController
import app.cache.CacheEntry
import app.cache.CacheKey
import config.AppConfig
import app.db.DbItem
import app.image.bytes.BytesResource
import app.image.options.Options
import app.image.resource.Resource
import app.image.transcode.Action
import app.media.gallery.MediaGalleryFragment
import ui.permission.PermissionCallback
import be.evvaria.meridianbet.core.room.model.PriceMapItem
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.Arrays
import kotlin.math.max
import oracle.cloud.bots.mobile.ui.activity.WebViewActivity
import oracle.cloud.bots.mobile.ui.adapter.ImageActivity

class ImageCacheLibraryCode : Action<Bitmap, ByteArray> {

    private var type : Int = 0
    private var size : Int = 0
    private var data : Any? = null

    /**
     * Type 11 starts with size 128 and an empty list, type 7 with an empty map for put/purge, type
     * 12 leaves size 0 and data null, and every other type gets JPEG at quality 100, which
     * transcode relies on.
     */
    constructor(type : Int) {
        this.type = type
        when (type) {
            11 -> {
                size = 128
                data = ArrayList<Any>()
            }
            12 -> {
            }
            7 -> {
                data = LinkedHashMap<Any,Any>()
            }
            else -> {
                size = 100
                data = Bitmap.CompressFormat.JPEG
            }
        }
    }

    /**
     * Type 9 falls into the else branch of the type constructor, so JPEG/100 is assigned first and
     * then overwritten here.
     */
    constructor(size : Int, handler : DbItem) : this(9) {
        this.size = size
        data = arrayOf(handler)
    }

    constructor(first : DbItem, second : DbItem) : this(9) {
        size = 62
        data = arrayOf(first, second)
    }

    /**
     * Type 2 also passes through the else branch before size and data are replaced.
     */
    constructor(priceItem : PriceMapItem, size : Int) : this(2) {
        this.size = size
        data = priceItem
    }

    /**
     * Duplicate ids are ignored. Capacity at least doubles when full, e.g. 4 slots holding 4 ids
     * grow to 8; an empty array grows to 1.
     */
    fun add(id : Long) {
        if(!contains(id)) {
            val count = size
            val data = data as LongArray
            if(count >= data.size) {
                this.data = Arrays.copyOf(data,max(count + 1,data.size * 2))
            }
            (this.data as LongArray)[count] = id
            if(count >= size) ++size
        }
    }

    /**
     * Resets the put counter, drops entries whose bitmap has been collected and removes keys left
     * with no entries.
     */
    fun purge() {
        size = 0
        val iterator = (data as LinkedHashMap<Any,ArrayList<CacheEntry>>).values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            if(list.size <= 1) {
                val ref = list.firstOrNull()
                val data = if(ref == null) {
                    null
                } else {
                    ref.bitmap?.get()
                }
                if(data == null) iterator.remove()
            } else {
                val intRange = 0 until list.size
                var rem = 0
                val indices = intRange.iterator()
                while(indices.hasNext()) {
                    val i = indices.nextInt()
                    // rem counts removals so idx keeps pointing at the same element in the
                    // shrinking list, e.g. after removing index 0, i = 1 reads idx 0.
                    val idx = i - rem
                    if((list.get(idx) as CacheEntry).bitmap!!.get() == null) {
                        list.removeAt(idx)
                        ++rem
                    }
                }
                if(list.isEmpty()) iterator.remove()
            }
        }
    }

    /**
     * Only the first size slots count; stale values beyond them are never matched.
     */
    operator fun contains(value : Long):Boolean {
        for(i in 0 until size) {
            if(((data as LongArray)[i] == value)) return true
        }
        return false
    }

    /**
     * Shifts later ids left to keep order; an index at or past size is ignored, and the old last
     * slot stays but falls outside size.
     */
    fun removeAt(index : Int) {
        if(index < size) {
            val lastIndex = size - 1
            for(i in index until lastIndex) {
                (data as LongArray)[i] = (data as LongArray)[i + 1]
            }
            --size
        }
    }

    /**
     * Entries stay ordered by descending entry size: the new entry goes before the first entry
     * whose size is not above format. If that slot holds the same bitmap instance, it is replaced
     * instead.
     */
    @Synchronized
    fun put(key : CacheKey, value : Bitmap, ref : Map<*, *>, format : Int) {
        val entryList = (data as LinkedHashMap<CacheKey,ArrayList<CacheEntry>>).getOrPut(key) { ArrayList() }
        val hash = System.identityHashCode(value)
        val entry = CacheEntry(hash,WeakReference(value),ref,format)
        val count = entryList.size
        var i = 0
        while(true) {
            val idx : Int
            if(i >= count) {
                entryList.add(entry)
            } else {
                idx = i
                if(format < entryList[idx].size) {
                    i = idx + 1
                    continue
                }
                if(entryList[idx].hash == hash && entryList[idx].bitmap.get() === value) {
                    entryList[idx] = entry
                } else {
                    entryList.add(idx, entry)
                }
            }
            // Post-increment means purge runs on the eleventh put after the last purge, which
            // resets size to 0.
            if ( size++ >= 10) purge()
            return
        }
    }

    override fun toString() : String {
        return when (type) {
            10 -> "AnimationResult(endReason=${when (size) {
                1 -> "BoundReached"
                2 -> "Finished"
                else -> "null"
            }}, endState=$data)"
            else -> super.toString()
        }
    }

    /**
     * data must be a CompressFormat and size a quality value; the source is recycled after
     * compressing, so it must not be used afterwards.
     */
    override fun transcode(toTranscode : Resource<Bitmap>,options : Options) : Resource<ByteArray> {
        val outputStream = ByteArrayOutputStream()
        (toTranscode.get() as Bitmap).compress(data as Bitmap.CompressFormat,size,outputStream)
        toTranscode.recycle()
        return BytesResource(outputStream.toByteArray())
    }
}
