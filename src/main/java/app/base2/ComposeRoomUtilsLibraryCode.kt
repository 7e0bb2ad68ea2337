package app.base2

// Library-internal members that were merged into ComposeRoomUtils's companion: Compose's density
// and saveable-state helpers and graphics references, kotlinx-serialization's descriptor builders,
// kotlin-reflect's class finder and Glide's SVG sample loader. No app job runs through them; they
// are kept here unchanged, out of the build.

import android.app.Activity
import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.r_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import config.AppConfig
import app.room.event.InsertCallable
import app.dao.PaymentDaoImpl
import app.room.event.RoomCallable
import app.graphics.CanvasRef
import app.graphics.DrawScopeRef
import app.graphics.ImageBitmapRef
import app.jackpot.JackpotItem
import app.jackpot.JackpotRowContent
import app.room.converters.JsonHelper
import app.svg.GlideRequests
import glide.svg.SvgRequestListener
import app.text.EventDispatcher
import app.ui.base.BaseFragment
import app.ui.dialogs.LoadingStateObserver
import app.ui.dialogs.StateObserver
import app.util.ListUtils
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.ui.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.util.Preconditions
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import androidx.compose.runtime.saveable.rememberSaveable

object ComposeRoomUtilsLibraryCode {
        @JvmField
        var imageBitmap: ImageBitmapRef? = null

        @JvmField
        var canvas: CanvasRef? = null

        @JvmField
        var drawScope: DrawScopeRef? = null

        @JvmStatic
        fun buildDensity(context: Context): DensityWithConverter {
            // fontScale is read once, so the returned density does not follow later configuration
            // changes.
            val fontScale = context.resources.configuration.fontScale
            return DensityWithConverter(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
            )
        }

        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            vararg typeParameters: SerialDescriptor,
            builder: (ClassSerialDescriptorBuilder.() -> Unit)
        ): SerialDescriptorImpl {
            // A blank name is rejected before the builder lambda runs.
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            // The lambda must run before the descriptor is built, because the element count is
            // read from the names it added.
            sdBuilder.builder()
            return SerialDescriptorImpl(
                serialName,
                StructureKind.CLASS,
                sdBuilder.elementNames.size,
                typeParameters.toList(),
                sdBuilder
            )
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: SerialKind,
            vararg typeParameters: SerialDescriptor,
            builder: (ClassSerialDescriptorBuilder.() -> Unit)
        ): SerialDescriptorImpl {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            // CLASS is rejected here and must go through buildClassDescriptor.
            require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = ClassSerialDescriptorBuilder(serialName)
            sdBuilder.builder()
            return SerialDescriptorImpl(
                serialName,
                kind,
                sdBuilder.elementNames.size,
                typeParameters.toList(),
                sdBuilder
            )
        }

        @JvmStatic
        fun KotlinClassFinder.findKotlinClass(
            classId: ClassId,
            jvmMetadataVersion: JvmMetadataVersion
        ): KotlinJvmBinaryClass? {
            // Any result that is not a KotlinClass yields null, as does a missing class.
            val result = findKotlinClassOrContent(classId, jvmMetadataVersion) as? KotlinClassFinder.Result.KotlinClass
            return result?.kotlinJvmBinaryClass
        }

        @JvmStatic
        fun loadSvgImage(
            activity: Activity,
            url: Uri,
            imageView: ImageView
        ) {
            Preconditions.checkNotNull(
                activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
            )
            // The cast throws ClassCastException if the retriever returns a different
            // RequestManager type.
            val requests = Glide.get(activity).requestManagerRetriever.get(activity) as GlideRequests
            // Decoding targets PictureDrawable, and the listener is attached before load and into.
            requests.`as`(PictureDrawable::class.java)
                .listener(SvgRequestListener())
                .load(url)
                .into(imageView)
        }

        /** Remembers a value that survives recreation through the current SaveableStateRegistry. */
        @Composable
        @JvmStatic
        fun <T : Any> rememberSaveableState(
            vararg inputs: Any?,
            saver: Saver<T, out Any> = autoSaver(),
            init: () -> T
        ): T {
            // The key comes from the position in the composition, written in base 36. A value is
            // restored only when this call sits at the same position after recreation.
            val key = currentCompositeKeyHash.toString(36)
            @Suppress("UNCHECKED_CAST")
            saver as Saver<T, Any>
            val registry = LocalSaveableStateRegistry.current
            // The registry is read only on first composition. With no registry, or nothing saved
            // under the key, init() supplies the starting value.
            val holder = remember {
                val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
                SaveableHolder(saver, registry, key, restored ?: init(), inputs)
            }
            // When the inputs differ from the ones the holder last saw, the stored value is
            // discarded and init() runs again.
            val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
            // The holder is updated only after the composition succeeds, so a discarded
            // composition never registers its value.
            SideEffect {
                holder.update(saver, registry, key, value, inputs)
            }
            return value
        }

        // Moved unchanged from ComposeRoomUtils's companion: nothing calls it.
        @Composable
        @JvmStatic
        fun showJackpotList(
            expanseJackpotList: List<JackpotRowContent>,
            modifier: Modifier,
            eventDispatcher: EventDispatcher?
        ) {
            // One state object is shared by every item, so expanding one jackpot item changes the
            // state all items see.
            val expandedState = rememberSaveable { mutableStateOf(false) }
            LazyRow(modifier = modifier) {
                items(expanseJackpotList) { jackpot ->
                    JackpotItem(jackpot, eventDispatcher, expandedState)
                }
            }
        }
}
