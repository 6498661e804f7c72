/*
 * Collects static helpers used from Java and Kotlin: platform fallbacks for async handlers and
 * tracing, DataStore file paths, Room and SQLite utilities, temp-file and font-provider helpers,
 * corner-radius packing, null checks, and the Compose functions behind a home screen and its list,
 * swatch, header and card pieces. The helpers share no data except the trace-reflection cache,
 * which isTraceEnabled fills on its first run below API 29 and reads on every later call. Each
 * composable opens a restart group, works out per-parameter change bits, skips its body when the
 * composer allows, then emits layout nodes. Each one ends by closing the group and attaching a
 * restart object that holds its arguments. HomeScreen remembers a long, fixed-order list of state
 * slots and hands the same state objects to its effects, dialogs and list content, so all of them
 * read and write shared values.
 */
package app.compat

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.y_2
import animation.Visibility
import clock.ClockLayoutContent
import clock.ClockLayoutRestart
import clock.TimeFormatter
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import com.google.android.gms.internal.play_billing.A0_2
import com.google.android.gms.internal.play_billing.zzev
import compose.ComposableBlock
import compose.ComposableLambdas
import compose.LocalMapImpl
import composeutil.GroupHelpers
import content.CardModel
import continuation.ContinuationHandle
import core.UnitValue
import core.ValuePair
import core.ValueTriple
import coroutines.CoroutineScopeHandle
import datastore.DataStoreHandle
import dbquery.SqlQuery
import dialogs.OptionDialogs
import draw.Clip
import emoji.FontRequestConfig
import emoji.FontRequestLoader
import emoji.SignatureReaderApi28
import enums.EnumEntryList
import errors.Errors
import fonts.FontRequestSpec
import foundation.FoundationUtils
import foundation.Modifiers
import foundation.OverscrollDefaults
import foundation.OverscrollSpec
import functions.Callback0
import functions.Callback1
import functions.Callback2
import functions.Callback3
import geometry.CornerRect
import gestures.FlingSpec
import gestures.ScrollDefaultsHelper
import graphics.ColorValue
import graphics.GraphicsDefaults
import handlercompat.HandlerApi28
import holder.SharedState
import home.BannerCleanupEffect
import home.BannerViewEffect
import home.ColorSwatchClick
import home.ColorSwatchRestart
import home.ContactConfirmButton
import home.ContactDialogFields
import home.ContactDialogIcon
import home.ContactDialogRestart
import home.ContactDismissButton
import home.ContactSaveAction
import home.DialogDismissButton
import home.DialogFlagEffect
import home.DialogIcon
import home.DisposeStatesEffect
import home.FlagChangeEffect
import home.HomeComposables
import home.HomeListContent
import home.HomeScreenRestart
import home.InfoCardContent
import home.InfoCardRestart
import home.LifecycleSyncEffect
import home.OptionSelectAction
import home.PricingContent
import home.PricingLoadEffect
import home.RewardDialogConfirmButton
import home.RewardDialogText
import home.SectionHeaderRestart
import home.SelectionSyncEffect
import home.SelectionUpdateEffect
import home.StatePairAction
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Calendar
import java.util.Collections
import java.util.Date
import layout.Arrangements
import layout.BoxLayout
import layout.BoxScopeInstance
import layout.HorizontalArrangement
import app.effects.Padding
import layout.PaddingInsets
import layout.RowPolicies
import layout.Sizing
import app.effects.VerticalArrangement
import lazy.LazyListRestart
import lazy.ListState
import lazy.ListStates
import lazy.StateToggle
import lifecycle.LifecycleLocals
import listutil.CollectionSizes
import listutil.EmptyListValue
import locals.UiLocals
import material.Cards
import material.Dialogs
import material.FieldDefaults
import material.MaterialOps
import material.Texts
import material.ThemeLocals
import material.TypeScale
import modifier.Alignments
import modifier.EmptyModifier
import modifier.HorizontalAlign
import modifier.ModifierNode
import modifier.UiModifier
import modifier.VerticalAlign
import nodes.AttachableNode
import nodes.InvalidatableNode
import nodes.NodeSetters
import nodes.RemeasurableNode
import prefsdata.EditTransform
import reflection.ClassToken
import resources.Strings
import room.DatabaseHandle
import room.TextJoin
import runtime.ComposerConstants
import runtime.ComposerHandle
import runtime.LocalKey
import runtime.MutableValue
import runtime.ReadableValue
import runtime.RuntimeOps
import runtime.Sentinel
import runtime.States
import setutil.BackedSet
import setutil.SetCollector
import shapes.Shapes
import shared.Helpers
import signatures.SignatureReader
import sqlite.SqlDatabase
import state.HomeUiState
import stringutil.Blanks
import stringutil.Prefixes
import text.TextStyleValue
import theme.Catalog
import theme.CatalogEntry
import theme.Palette
import theme.Selection
import tracing.TraceApi29
import unit.DensityScale
import unit.Direction
import views.ViewHost

/**
 * Subclasses supply the four abstract event hooks. Every member of the companion is static and
 * takes no AppUtils instance, so none of the helpers can reach a subclass's state.
 */
abstract class AppUtils {

    abstract fun onIntEvent(value: Int)

    abstract fun onFlagEvent(value: Boolean)

    abstract fun onSecondFlagEvent(value: Boolean)

    abstract fun onEvent()

    companion object {
        // Wraps the transform in an EditTransform with a null second argument and passes it to
        // updateData along with the caller's continuation. The result of updateData is returned
        // unchanged, so a caller in continuation-passing form must handle whatever that call
        // returns.
        @JvmStatic
        fun collectInScope(
            store: DataStoreHandle,
            transform: Callback2,
            continuation: ContinuationHandle
        ): Any? {
            return store.updateData(EditTransform(transform, null), continuation)
        }

        // The token is cast before a() is called, so any ClassToken that is not a
        // kotlin.jvm.internal.d_2 fails with ClassCastException rather than returning a class.
        @JvmStatic
        fun javaClassOf(classToken: ClassToken): Class<*> {
            return (classToken as kotlin.jvm.internal.d_2).a() as Class<*>
        }

        // Maps primitive classes to their boxed counterparts.
        @JvmStatic
        fun javaObjectType(classToken: ClassToken): Class<*> {
            val c1 = (classToken as kotlin.jvm.internal.d_2).a()
            // Only primitive classes are remapped, and the match is on the class name. For example
            // int.class has the name "int" and comes back as Integer, while String.class skips the
            // when and is returned as is. A primitive name missing from the list falls through the
            // empty else branch, and the primitive class itself is returned.
            if (c1.isPrimitive) {
                when (c1.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                    else -> {
                    }
                }
            }
            return c1
        }

        // Hands the array straight to EnumEntryList; no filtering, sorting or null check happens
        // here.
        @JvmStatic
        fun createEnumEntries(entries: Array<Enum<*>>): EnumEntryList {
            return EnumEntryList(entries)
        }

        // Reflective handle for Trace.isTagEnabled that isTraceEnabled fills on its first call
        // below API 29. While it stays null, each later call retries the whole lookup.
        @JvmField
        var isTagEnabledMethod: Method? = null
        // Value of Trace.TRACE_TAG_APP, read by reflection just before isTagEnabledMethod is
        // looked up, then passed to every reflective isTagEnabled call. It keeps the default 0
        // only until that read succeeds.
        @JvmField
        var traceTagApp: Long = 0
        @JvmField
        var sharedState: SharedState? = null

        // Names longer than 127 characters are cut to their first 127, because android.os.Trace
        // refuses longer section names. For example, a 200-character name is traced as its first
        // 127 characters, and a 20-character name passes through as is.
        @JvmStatic
        fun beginTraceSection(s: String) {
            Trace.beginSection(if (s.length > 127) s.substring(0, 127) else s)
        }

        // Returns a Handler whose messages are asynchronous. On API 28 and later this is delegated
        // to HandlerApi28.createAsync. Below that, the hidden Handler(Looper, Callback, boolean)
        // constructor is called by reflection, with true for the async flag and a null callback.
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return HandlerApi28.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    .newInstance(looper, null, true)
            } catch (e: InvocationTargetException) {
                // Exceptions thrown inside the constructor are unwrapped. RuntimeException and
                // Error causes are rethrown as they are, and any checked cause is wrapped in a
                // RuntimeException, so the caller never sees InvocationTargetException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            }
        }

        // Reads a composition local from the layout node that owns this modifier node. The node
        // must be attached first. The read goes through the layout node's local map, not the
        // current composer, so it sees the values in scope where the node sits in the tree.
        @JvmStatic
        fun readCompositionLocal(node: AttachableNode, local: LocalKey): Any? {
            // Errors.illegalState is called while the node is detached, before any lookup of the
            // layout node or its map.
            if (!(node as ModifierNode).node.isAttached) {
                Errors.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            // The local map is cast to LocalMapImpl, so a layout node that holds any other map
            // type fails here with ClassCastException.
            val localMap = Helpers.requireLayoutNode(node).localMap as LocalMapImpl
            return RuntimeOps.readLocal(localMap, local)
        }

        // Forwards to the owning layout node found by Helpers.requireLayoutNode; the node is
        // located the same way as in readCompositionLocal.
        @JvmStatic
        fun invalidateNode(node: InvalidatableNode) {
            Helpers.requireLayoutNode(node).invalidate()
        }

        // Same lookup as invalidateNode, but it asks the layout node to remeasure rather than
        // invalidate.
        @JvmStatic
        fun remeasureNode(node: RemeasurableNode) {
            Helpers.requireLayoutNode(node).remeasure()
        }

        // Reports whether app-level tracing is enabled. On API 29 and later TraceApi29 answers
        // directly. Below that, Trace.isTagEnabled is called by reflection with TRACE_TAG_APP, and
        // both are cached in the companion fields.
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            }
            try {
                // The reflective lookup runs only while isTagEnabledMethod is null, so after one
                // success every later call reuses the cached method and tag value.
                if (isTagEnabledMethod == null) {
                    val field = Trace::class.java.getField("TRACE_TAG_APP")
                    traceTagApp = field.getLong(null)
                    val checkEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                    isTagEnabledMethod = checkEnabledMethod
                }
                // The boxed result of invoke is cast to Boolean. The receiver is null because
                // isTagEnabled is static.
                return isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (caught: Exception) {
                // A failure inside isTagEnabled is unwrapped. A RuntimeException cause is
                // rethrown, and anything else, including an Error, is wrapped in a new
                // RuntimeException. This differs from createAsyncHandler, which rethrows Errors
                // directly.
                if (caught is InvocationTargetException) {
                    val cause = caught.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Any other reflection failure, such as a missing field or method, is logged at
                // verbose level and reported as false. Because isTagEnabledMethod stays null in
                // that case, the next call tries the lookup again.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", caught)
                return false
            }
        }

        // True when all four corners share the same radius and each radius has equal x and y.
        @JvmStatic
        fun isUniformCornerRect(rect: CornerRect): Boolean {
            // Each radius is a long holding the x radius's float bits in the upper 32 bits and the
            // y radius's bits in the lower 32, the layout createCornerRect builds. The first test
            // compares those two halves, and the rest compare whole longs. Because raw bits are
            // compared, 0f and -0f count as different even though they are equal as floats.
            val e1 = rect.topLeftRadius
            return (e1 ushr 32) == (e1 and 0xFFFFFFFFL) && e1 == rect.topRightRadius &&
                e1 == rect.bottomRightRadius && e1 == rect.bottomLeftRadius
        }

        // Builds the path applicationContext.filesDir/datastore/<fileName> without touching the
        // disk. Neither the file nor the datastore directory is created here. A fileName
        // containing slashes resolves into subdirectories of datastore.
        @JvmStatic
        fun getDataStoreFile(context: Context, fileName: String): File {

            return File(
                context.applicationContext.filesDir,
                "datastore/".plus(fileName)
            )
        }

        // For example, the name "settings" resolves to filesDir/datastore/settings.preferences_pb
        // through getDataStoreFile.
        @JvmStatic
        fun getPreferencesFile(context: Context, name: String): File {
            val path = name.plus(".preferences_pb")
            return getDataStoreFile(context, path)
        }

        // Drops every trigger in the schema whose name starts with room_fts_content_sync_, leaving
        // all other triggers in place. Errors from query or exec propagate to the caller.
        @JvmStatic
        @Throws(IOException::class)
        fun dropFtsTriggers(db: SqlDatabase) {
            // All trigger names are collected first, and the cursor is read to the end and closed
            // by use before any DROP runs, so the schema changes only after the query is finished.
            val triggersToDrop = SetCollector()

            db.query(
                "SELECT name FROM sqlite_master WHERE type = 'trigger'"
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    triggersToDrop.add(cursor.getString(0))
                }
            }

            triggersToDrop.build().forEach { trigger ->
                val triggerName = trigger as String
                // The third argument to Prefixes.startsWith is false, and only names it accepts
                // are dropped. IF EXISTS makes a trigger that has already gone a no-op rather than
                // an error.
                if (Prefixes.startsWith(triggerName, "room_fts_content_sync_", false)) {
                    db.exec("DROP TRIGGER IF EXISTS ".plus(triggerName))
                }
            }
        }

        // Creates an empty, uniquely named file in the cache directory and returns it, or returns
        // null. The caller owns the file and must delete it; nothing here removes it.
        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            val cacheDir = context.cacheDir ?: return null
            // The prefix combines process and thread ids, for example .font1234-5678- for pid 1234
            // and tid 5678, so threads in different processes or on different threads try
            // different names.
            val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"

            // Up to 100 names are tried, suffixed 0 through 99. createNewFile returns false when a
            // name already exists, and an IOException on one name is ignored so the next suffix is
            // tried. If all 100 fail, the method returns null.
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i)
                try {
                    if (file.createNewFile()) {
                        return file
                    }
                } catch (_: IOException) {
                }
            }
            return null
        }

        // Alternates characters of both strings; the first may be at most one character longer.
        @JvmStatic
        fun interleaveStrings(s: String, s1: String): String {
            // repeatCount is the length difference, and only 0 or 1 is accepted. Worked: "ace" and
            // "bd" give "abcde", and "ab" and "cd" give "acbd". If s1 is longer, or s is two or
            // more characters longer, IllegalArgumentException is thrown.
            val repeatCount = s.length - s1.length
            if (repeatCount < 0 || repeatCount > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(s1.length + s.length)
            for (i in 0 until s.length) {
                sb.append(s[i])
                if (s1.length > i) {
                    sb.append(s1[i])
                }
            }
            return sb.toString()
        }

        // Maps the whole content at the uri into memory, read-only. The mapping stays valid after
        // the stream and descriptor are closed by use, as memory-mapped buffers in java.nio do.
        @JvmStatic
        fun readMappedFile(context: Context, uri: Uri): MappedByteBuffer? {
            val contentResolver = context.contentResolver
            return try {
                // openFileDescriptor is called in read mode with no cancellation signal. If it
                // returns null, the ?.use chain skips the mapping and the method returns null.
                contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The file's size at this moment is mapped from offset 0. If the content
                        // grows later, the extra bytes are not part of this buffer.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            } catch (e: IOException) {
                // Any IOException, including FileNotFoundException from the resolver, becomes a
                // null result. Other exceptions, such as SecurityException, still propagate.
                null
            }
        }

        // Runs the query and, when z is true, may copy the result into memory. When the cursor's
        // window holds fewer rows than the full result, every row is copied into a MatrixCursor,
        // and the original cursor is closed. In every other case the raw cursor is returned open,
        // and the caller must close it.
        @JvmStatic
        fun copyWindowedCursor(
            db: DatabaseHandle,
            sqLiteQuery: SqlQuery,
            z: Boolean
        ): Cursor {
            val rawCursor = db.query(sqLiteQuery)
            if (z && rawCursor is AbstractWindowedCursor) {
                val windowedCursor = rawCursor
                val totalNumRows = windowedCursor.count
                // A cursor without a window is treated as holding every row, so no copy is made.
                // For example, with 500 rows and a window holding 120, 120 < 500 triggers the
                // copy; with 120 of 120 the raw cursor comes back.
                val availableNumRows = if (windowedCursor.hasWindow()) {
                    windowedCursor.window.numRows
                } else {
                    totalNumRows
                }
                if (availableNumRows < totalNumRows) {
                    val cursor = rawCursor
                    // use closes the raw cursor once the copy is built or if copying throws, so
                    // only the MatrixCursor outlives this block.
                    return rawCursor.use {
                        val matrixCursor = MatrixCursor(cursor.columnNames, cursor.count)
                        while (cursor.moveToNext()) {
                            val values = arrayOfNulls<Any>(cursor.columnCount)
                            for (i in 0 until cursor.columnCount) {
                                // The codes are Cursor's field types: 0 null, 1 integer, 2 float,
                                // 3 string, 4 blob. Each one reads the matching getter, so column
                                // types are kept in the copy. Any other code throws
                                // IllegalStateException partway through, and the raw cursor is
                                // still closed by use.
                                when (cursor.getType(i)) {
                                    0 -> values[i] = null
                                    1 -> values[i] = cursor.getLong(i)
                                    2 -> values[i] = cursor.getDouble(i)
                                    3 -> values[i] = cursor.getString(i)
                                    4 -> values[i] = cursor.getBlob(i)
                                    else -> throw IllegalStateException()
                                }
                            }
                            matrixCursor.addRow(values)
                        }
                        matrixCursor
                    }
                }
            }
            return rawCursor
        }

        // Reads the 4-byte big-endian integer at byte offset 60 of an SQLite database file, the
        // user_version field of the SQLite header. The channel, and with it the stream, is closed
        // by use.
        @JvmStatic
        fun readDatabaseVersion(file: File): Int {
            return FileInputStream(file).channel.use {
                val buffer = ByteBuffer.allocate(4)
                // Asks for a shared lock on exactly the four header bytes being read, so writers
                // that take an exclusive lock on that range are kept out during the read.
                it.tryLock(60L, 4L, true)
                it.position(60L)
                var bytesRead = it.read(buffer)
                // A short read, for example from a file under 64 bytes long, raises IOException
                // instead of returning a partial value.
                if (bytesRead != 4) {
                    throw IOException("Bad database header, unable to read 4 bytes at offset 60")
                }
                (buffer as Buffer).rewind()
                buffer.int
            }
        }

        // Returns the JDK's immutable single-element set. A null element is allowed, and any
        // attempt to modify the set throws.
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            return Collections.singleton(element)
        }

        @JvmStatic
        fun pairOf(first: Any?, second: Any?): ValuePair {
            return ValuePair(first, second)
        }

        // Throws NullPointerException carrying the caller's message when obj is null; otherwise it
        // does nothing and returns.
        @JvmStatic
        fun requireNonNullMessage(obj: Any?, str: String) {
            if (obj == null) {
                throw NullPointerException(str)
            }
        }

        // The tag is "TRuntime." followed by s. Level 3 is Log.DEBUG, so String.format runs only
        // when that tag is loggable at debug level, and a disabled tag costs no formatting.
        @JvmStatic
        fun logDebug(s: String, s1: String, arg: Any?) {
            val tag = "TRuntime.".plus(s)
            if (Log.isLoggable(tag, 3)) {

                Log.d(tag, String.format(s1, arg))
            }
        }

        // Same tag scheme as logDebug, but level 6 is Log.ERROR, and the message is logged as
        // given with the exception attached.
        @JvmStatic
        fun logError(s: String, s1: String, e1: Exception?) {
            val tag = "TRuntime.".plus(s)
            if (Log.isLoggable(tag, 6)) {

                Log.e(tag, s1, e1)
            }
        }

        // Accepts i1 up to and including i2. For example, toIndex 4 with size 4 passes, and
        // toIndex 5 with size 4 throws IndexOutOfBoundsException.
        @JvmStatic
        fun checkToIndex(i1: Int, i2: Int) {
            if (i1 > i2) {
                throw IndexOutOfBoundsException("toIndex ($i1) is greater than size ($i2).")
            }
        }

        // backing.build() is called before the size check on every path. A set whose backing is
        // empty is replaced by the shared BackedSet.empty; otherwise the same set object is
        // returned.
        @JvmStatic
        fun nonEmptyOrDefault(set: BackedSet): BackedSet {
            val backing = set.backing
            backing.build()
            if (backing.size > 0) {
                return set
            }
            return BackedSet.empty
        }

        // Packs the x and y radius into one long shared by all four corners.
        @JvmStatic
        fun createCornerRect(
            f2: Float,
            f3: Float,
            f4: Float,
            f5: Float,
            f6: Float,
            f7: Float
        ): CornerRect {
            // f6 becomes the upper 32 bits and f7 the lower 32. The mask on f7 stops sign
            // extension: a negative f7 has its sign bit set, and without the mask toLong would
            // fill the upper half with ones and overwrite f6. The same packed value is then used
            // for all four corners, and f2 to f5 pass through in order.
            val radius = (java.lang.Float.floatToRawIntBits(f6).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(f7).toLong() and 4294967295L)
            return CornerRect(
                f2,
                f3,
                f4,
                f5,
                radius,
                radius,
                radius,
                radius
            )
        }

        // Reverses createCornerRect's packing: the upper 32 bits become the first radius float and
        // the lower 32 the second. So createCornerRectFromBits(a, b, c, d, r) rebuilds a rect
        // whose four corner longs all equal r.
        @JvmStatic
        fun createCornerRectFromBits(
            f2: Float,
            f3: Float,
            f4: Float,
            f5: Float,
            l1: Long
        ): CornerRect
            = createCornerRect(
                f2,
                f3,
                f4,
                f5,
                java.lang.Float.intBitsToFloat((l1 shr 32).toInt()),
                java.lang.Float.intBitsToFloat((l1 and 4294967295L).toInt()),
        )

        // Copies a raw resource into the file through copyStreamToFile and returns its result. A
        // missing resource id makes openRawResource throw, and that exception propagates.
        @JvmStatic
        fun copyRawResourceToFile(file: File, resources: Resources, i1: Int):
                Boolean {
            var stream: InputStream? = null
            try {
                stream = resources.openRawResource(i1)
                return copyStreamToFile(file, stream)
            } finally {
                // The finally block runs whether or not the copy succeeds. When openRawResource
                // itself failed, stream is still null, and closeQuietly does nothing.
                closeQuietly(stream)
            }
        }

        // Overwrites the file with everything left in the stream and returns true, or logs and
        // returns false on IOException. The input stream is not closed here; the caller owns it.
        @JvmStatic
        fun copyStreamToFile(
            file: File,
            stream: InputStream
        ): Boolean {

            // Disk writes are allowed for this thread for the duration of the copy. The previous
            // policy is kept in ds and restored in finally, so the caller's StrictMode setup is
            // unchanged afterwards.
            val ds = StrictMode.allowThreadDiskWrites()
            var fileOutputStream: FileOutputStream? = null
            return try {
                // false means the file is truncated, not appended to, so stale content from an
                // earlier copy doesn't remain past the new end.
                fileOutputStream = FileOutputStream(
                    file,
                    false
                )
                // Copies in 1024-byte chunks until read returns -1. Only the bytes actually read
                // are written each time, so a short final chunk is copied without trailing
                // garbage.
                val buffer = ByteArray(1024)
                while (true) {
                    val bytesRead: Int = stream.read(buffer)
                    if (bytesRead == -1) break
                    fileOutputStream.write(
                        buffer,
                        0,
                        bytesRead
                    )
                }
                true
            } catch (e: IOException) {
                // Only the exception message is logged, without the stack trace, and the method
                // returns false rather than throwing.
                Log.e(
                    "TypefaceCompatUtil",
                    "Error copying resource contents to temp file: ".plus(e.message)
                )
                false
            } finally {
                // The output stream is closed before the thread policy is restored, so the close,
                // which may flush, also runs under the relaxed policy.
                closeQuietly(fileOutputStream)
                StrictMode.setThreadPolicy(ds)
            }
        }

        // A null argument is ignored, and IOException from close is discarded. Other exceptions
        // from close still propagate.
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        // Casts the state's value to Boolean, so a state holding anything else throws
        // ClassCastException. isFlagSet below does the same.
        @JvmStatic
        fun readFlag(state: MutableValue): Boolean = state.value as Boolean

        // Stores the boolean into the state. setFlag below behaves identically.
        @JvmStatic
        fun writeFlag(
            state: MutableValue,
            z: Boolean
        ) {
            state.value = z
        }

        @JvmStatic
        fun isFlagSet(state: MutableValue): Boolean = state.value as Boolean

        @JvmStatic
        fun setFlag(
            state: MutableValue,
            z: Boolean
        ) {
            state.value = z
        }

        // Throws the fixed provider message when obj is null. requireNonNullResult below uses the
        // same message and check.
        @JvmStatic
        fun requireNonNullProvider(obj: Any?) {
            if (obj == null) {
                throw NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
        }

        @JvmStatic
        fun requireNonNullResult(obj: Any?) {
            if (obj == null) {
                throw NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method"
                )
            }
        }

        // Checks only the first i1 entries of objArr. The message for the first null index is
        // built by TextJoin.join, and an i1 larger than the array throws
        // ArrayIndexOutOfBoundsException before any null is found.
        @JvmStatic
        fun requireNonNullElements(i1: Int, objArr: Array<Any?>) {
            for (i2 in 0 until i1) {
                if (objArr[i2] == null) {

                    throw NullPointerException(TextJoin.join(i2, "at index "))
                }
            }
        }

        // Escapes the bytes C-style; non-printable bytes become three-digit octal escapes.
        @JvmStatic
        fun escapeBytes(zzev1: com.google.android.gms.internal.play_billing.zzev): String {
            // e() is read twice, as the builder's starting capacity and as the bound of the loop.
            // Each b(i) value is a signed byte.
            val result = StringBuilder(zzev1.e())
            val size = zzev1.e()
            for (i in 0..size - 1) {
                val b = zzev1.b(i)
                // Bytes matching one of these control or quote characters get a two-character
                // backslash escape. Bytes above 127 are negative, so their char conversion matches
                // none of these cases.
                when (b.toChar()) {
                    '\b' -> result.append("\\b")
                    '\t' -> result.append("\\t")
                    '\n' -> result.append("\\n")
                    '\u000b' -> result.append("\\v")
                    '\u000c' -> result.append("\\f")
                    '\r' -> result.append("\\r")
                    '\"' -> result.append("\\\"")
                    '\'' -> result.append("\\'")
                    '\\' -> result.append("\\\\")
                    '\u0007' -> result.append("\\a")
                    else -> {
                        // Worked: the byte for 200 is -56, which is below 32. Its low eight bits,
                        // 11001000, split into 3, 1 and 0, giving \310. Byte 127 hits the > 126
                        // test and becomes \177, while 'A' (65) is appended unchanged.
                        if (b < 32 || b > 126) {
                            result.append('\\')
                            result.append((((b.toInt() ushr 6) and 3) + 48).toChar())
                            result.append((((b.toInt() ushr 3) and 7) + 48).toChar())
                            result.append(((b.toInt() and 7) + 48).toChar())
                        } else {
                            result.append(b.toChar())
                        }
                    }
                }
            }
            return result.toString()
        }

        // Rounds up before converting. For example, 2.1 gives 3 and -2.7 gives -2. Math.round on a
        // float clamps values past the Int range to Int.MIN_VALUE or Int.MAX_VALUE.
        @JvmStatic
        fun ceilToInt(f2: Float): Int {
            return Math.round(Math.ceil((f2.toDouble())).toFloat())
        }

        // Finds the first system-installed content provider that answers the emoji font load
        // action and builds a font request for it, signed with that package's certificates.
        // Returns null when no system provider exists or its package can't be found.
        @JvmStatic
        fun createEmojiFontConfig(context: Context): FontRequestConfig? {
            // The API 28+ reader is used on newer releases; both readers receive the same constant
            // argument.
            val reader: SignatureReader = if (Build.VERSION.SDK_INT >= 28) {
                SignatureReaderApi28(23)
            } else {
                SignatureReader(23)
            }
            val packageManager = context.packageManager
            Helpers.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

            // Providers are found by an intent action, not by a fixed authority, so any installed
            // package that declares the action is a candidate.
            val queryIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            val list = packageManager.queryIntentContentProviders(queryIntent, 0).iterator()

            // First provider that belongs to a system app.
            var providerInfo: ProviderInfo? = null
            while (list.hasNext()) {
                val info = list.next().providerInfo ?: continue
                val applicationInfo = info.applicationInfo
                // Bit 1 of ApplicationInfo.flags is FLAG_SYSTEM. Entries with no providerInfo or
                // no applicationInfo are skipped, and the loop stops at the first system provider
                // in the order queryIntentContentProviders returns them.
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    providerInfo = info
                    break
                }
            }

            val request: FontRequestSpec? = if (providerInfo != null) {
                try {
                    val authority = providerInfo.authority
                    val packageName = providerInfo.packageName
                    // Every signature of the provider's package becomes one byte array. The whole
                    // list is wrapped in singletonList, so the request carries one certificate set
                    // that holds all of them.
                    val signatures = reader.getSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    FontRequestSpec(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates))
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that vanishes between the query and the signature read is logged
                    // through Log.wtf, and no config is built.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            // A FontRequestConfig is built only when a request exists. FontRequestLoader receives
            // the caller's context together with the request.
            return if (request != null) {
                FontRequestConfig(FontRequestLoader(context, request))
            } else {
                null
            }
        }

        // Runs the four blocks with the layout direction forced to left-to-right, whatever the
        // surrounding direction is. The blocks and the flag are handed to ClockLayoutContent in
        // the order that constructor takes them: enabled, second, first, fourth, third.
        @JvmStatic
        fun ClockLayout(
            first: ComposableBlock,
            second: ComposableBlock,
            third: ComposableBlock,
            fourth: ComposableBlock,
            enabled: Boolean,
            composer: ComposerHandle,
            changed: Int
        ) {
            composer.startRestartGroup(-1192804702)
            // Worked: changed = 9362 masks to itself, so if the composer is skipping the body is
            // skipped. changed = 0 masks to 0, which is not 9362, so the content recomposes.
            if ((0xb6db and changed) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The content lambda is remembered under a fixed key, so the same
                // ClockLayoutContent object is reused across recompositions, and the
                // layout-direction override applies only inside it.
                RuntimeOps.provideLocal(
                    UiLocals.layoutDirection.provides(Direction.Ltr),
                    ComposableLambdas.remember(511353698, ClockLayoutContent(enabled, second, first, fourth, third), composer),
                    composer,
                    56
                )
            }
            // endRestartGroup returns null when nothing in the group needs restarting. Otherwise
            // the scope gets a ClockLayoutRestart holding all six arguments, so it can rerun this
            // function with them.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ClockLayoutRestart(first, second, third, fourth, enabled, changed)
            }
        }

        // Draws a single row: a small accent dot, a 10-unit gap, then the title in the theme's
        // header style at reduced opacity. Only title and changed are inputs; the colours come
        // from Palette.
        @JvmStatic
        fun SectionHeader(title: String, composer: ComposerHandle, changed: Int) {
            composer.startRestartGroup(-1012348688)
            // Worked: changed = 2 keeps bit 1 under mask 0xb, so the body is skipped when the
            // composer can skip. changed = 4 masks to 0, so the row is rebuilt.
            if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val centerVertically = Alignments.centerVertically
                val modifier = EmptyModifier.instance
                // The row places children from the start edge and centres them vertically. The key
                // hash, local map and materialized modifier are captured before the node starts,
                // because the setters below apply them to it.
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = MaterialOps.materializeModifier(composer, modifier)
                val factory = NodeSetters.factory
                // A node is created while the composer is inserting and reused otherwise. The
                // setters then run in a fixed order: measure policy, local map, key hash, a check,
                // and the modifier last.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeOps.updateNode(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                RuntimeOps.updateNode(NodeSetters.setLocalMap, composer, localMap)
                RuntimeOps.setKeyHash(composer, keyHash, NodeSetters.setKeyHash)
                RuntimeOps.applyCheck(composer, NodeSetters.check)
                RuntimeOps.updateNode(NodeSetters.setModifier, composer, materialized)
                // The dot gets a top padding of 6, a size of 5 and a circular clip, then an accent
                // background. The clip comes before the background in the modifier chain.
                BoxLayout.box(
                    Modifiers.background(
                        Clip.clip(Sizing.size(Padding.padding(modifier, 0f, 6f, 0f, 0f, 13), 5f), Shapes.circle),
                        Palette.accent,
                        GraphicsDefaults.rectangleShape
                    ),
                    composer,
                    0
                )
                Padding.spacer(composer, Sizing.width(modifier, 10f))
                // The typography's header style is copied with only the size argument replaced, by
                // the value of A0_2.z(18); the other arguments keep the style's values.
                val style = TextStyleValue.copyOf(
                    (composer.consume(ThemeLocals.typography) as TypeScale).headerStyle, 0L, 0L, null, null, 0L,
                    A0_2.z(18), null, null, 16646143
                )
                // The text colour is the primary text colour at 0.78 alpha, and the trailing
                // integers are the composer's changed and default flags for that call.
                Texts.text(
                    title, null, ColorValue.withAlpha(0.78f, Palette.primaryText()), 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 6, 0, 131066
                )
                // endGroup(true) closes the reusable row node opened by startReusableNode, before
                // the restart group is closed.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SectionHeaderRestart(title, changed, 0)
            }
        }

        // Top-level home screen. It remembers every piece of screen state in a fixed order, starts
        // the effects that load data, prices and the banner, and lays out a full-size box. The box
        // holds the main list, the optional contact, option and reward dialogs, and a bottom
        // banner view. There is no skip check, so every call reruns the whole body.
        @JvmStatic
        fun HomeScreen(
            viewModel: HomeViewModel,
            settingViewModel: SettingViewModel,
            composer: ComposerHandle,
            changed: Int
        ) {
            composer.startRestartGroup(-2067405615)
            // uiState is read many times below through .value, so each read sees whatever the flow
            // last produced during this composition.
            val uiState = RuntimeOps.collectState(viewModel.uiState, composer)
            val darkTheme = FoundationUtils.isDarkTheme(composer)
            composer.startReplaceGroup(-743710149)
            var slot = composer.rememberedValue()
            val empty = ComposerConstants.empty
            val structural = Sentinel.structural
            if (slot === empty) {
                // The current time is captured once, on first composition, into a state. It
                // changes only when code holding now, for example HomeListContent, which receives
                // it, writes a new Date.
                slot = States.mutableState(Calendar.getInstance().time, structural)
                composer.updateRememberedValue(slot)
            }
            val now = slot as MutableValue
            composer.endGroup(false)
            val currentDate = now.value as Date
            val use24Hour = (uiState.value as HomeUiState).use24HourClock
            val clockStyle = (uiState.value as HomeUiState).clockStyle
            composer.startReplaceGroup(-743707667)
            // The split time is recomputed when the date, the 24-hour setting or the clock style
            // changes. On first composition the slot is empty, so it is always computed then.
            val timeInvalid = composer.changed(currentDate) or composer.changedFlag(use24Hour) or composer.changed(clockStyle)
            slot = composer.rememberedValue()
            if (timeInvalid || slot === empty) {
                val date = now.value
                slot = TimeFormatter.split(
                    date as Date,
                    (uiState.value as HomeUiState).use24HourClock,
                    (uiState.value as HomeUiState).clockStyle
                )
                composer.updateRememberedValue(slot)
            }
            val timeParts = slot as ValueTriple
            composer.endGroup(false)
            // The label style copies the typography label style with the primary text colour and
            // the size value from A0_2.z(14).
            val labelBase = (composer.consume(ThemeLocals.typography) as TypeScale).labelStyle
            val labelFontSize = A0_2.z(14)
            val labelStyle = TextStyleValue.copyOf(
                labelBase, Palette.primaryText(), labelFontSize, null, null, 0L, 0L, null, null, 16777212
            )
            val density = composer.consume(UiLocals.density) as DensityScale
            val scale = (uiState.value as HomeUiState).uiScale
            // All three sizes scale with uiScale before toPx. Worked with scale 1: 78 × 0.02 =
            // 1.56, 64 × 0.02 = 1.28 and 64 × 0.013 = 0.832, each then converted to pixels by the
            // current density.
            val largeSize = density.toPx(78 * 0.02f * scale)
            val base = 64f
            val mediumSize = density.toPx(0.02f * base * scale)
            val smallSize = density.toPx(base * 0.013f * scale)
            composer.startReplaceGroup(-743676795)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = States.mutableState(false, structural)
                composer.updateRememberedValue(slot)
            }
            val rewardDialogVisible = slot as MutableValue
            // The slot from nextGroupValue is treated like rememberedValue: empty means first
            // composition, and the value is created and stored once.
            slot = GroupHelpers.nextGroupValue(-743668879, composer, false)
            val repository = viewModel.repository
            if (slot === empty) {
                // The reward-unlock preference is read once and remembered as a plain Boolean, not
                // a state. A later change to that preference is not seen while this slot lives.
                slot = repository.prefs.getBoolean("reward_unlock_enabled", false)
                composer.updateRememberedValue(slot)
            }
            val rewardUnlockEnabled = slot as Boolean
            composer.endGroup(false)
            composer.startReplaceGroup(-743666326)
            slot = composer.rememberedValue()
            if (slot === empty) {
                // Help starts visible only when the customize-tab help has not been marked as seen
                // in the settings preferences.
                slot = States.mutableState(
                    !settingViewModel.repository.prefs.getBoolean("customize_tab_help_seen", false),
                    structural
                )
                composer.updateRememberedValue(slot)
            }
            val helpVisible = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743659483, composer, false)
            if (slot === empty) {
                slot = States.mutableState(false, structural)
                composer.updateRememberedValue(slot)
            }
            val rewardInProgress = slot as MutableValue
            composer.endGroup(false)
            val context = composer.consume(LocalContext) as Context
            val rewardText = Strings.stringResource(2131689963, composer)
            val rewardActionText = Strings.stringResource(2131689964, composer)
            val rewardDialogShown = rewardDialogVisible.value as Boolean
            composer.startReplaceGroup(-743645167)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = DialogFlagEffect(rewardDialogVisible, rewardInProgress, null)
                composer.updateRememberedValue(slot)
            }
            val dialogEffect = slot as Callback2
            composer.endGroup(false)
            // The dialog effect is created once and relaunched whenever the reward dialog's
            // visibility changes, and it holds both the visibility and the in-progress states.
            RuntimeOps.launchEffect(dialogEffect, composer, rewardDialogShown)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = RuntimeOps.coroutineScope(composer)
                composer.updateRememberedValue(slot)
            }
            val coroutineScope = slot as CoroutineScopeHandle
            composer.startReplaceGroup(-743640155)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = States.mutableState(false, structural)
                composer.updateRememberedValue(slot)
            }
            val sheetRequested = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743638107, composer, false)
            if (slot === empty) {
                slot = States.mutableState(false, structural)
                composer.updateRememberedValue(slot)
            }
            val sheetVisible = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743636091, composer, false)
            if (slot === empty) {
                slot = States.mutableState(false, structural)
                composer.updateRememberedValue(slot)
            }
            val optionDialogVisible = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743634423, composer, false)
            if (slot === empty) {
                // The first price starts at a fixed nonzero value and the second and third at 0,
                // each paired with the same currency symbol. PricingLoadEffect below receives all
                // six states to fill in.
                slot = States.mutableState(90000000L, structural)
                composer.updateRememberedValue(slot)
            }
            val firstPrice = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743632605, composer, false)
            if (slot === empty) {
                slot = States.mutableState("\u20b9", structural)
                composer.updateRememberedValue(slot)
            }
            val firstCurrency = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743630782, composer, false)
            if (slot === empty) {
                slot = States.mutableState(0L, structural)
                composer.updateRememberedValue(slot)
            }
            val secondPrice = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743628957, composer, false)
            if (slot === empty) {
                slot = States.mutableState("\u20b9", structural)
                composer.updateRememberedValue(slot)
            }
            val secondCurrency = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743627166, composer, false)
            if (slot === empty) {
                slot = States.mutableState(0L, structural)
                composer.updateRememberedValue(slot)
            }
            val thirdPrice = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743624605, composer, false)
            if (slot === empty) {
                slot = States.mutableState("\u20b9", structural)
                composer.updateRememberedValue(slot)
            }
            val thirdCurrency = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743621851, composer, false)
            if (slot === empty) {
                slot = States.mutableState(false, structural)
                composer.updateRememberedValue(slot)
            }
            val detailsExpanded = slot as MutableValue
            composer.endGroup(false)
            val requestedValue = sheetRequested.value as Boolean
            val visibleValue = sheetVisible.value as Boolean
            composer.startReplaceGroup(-743619973)
            // The derived sheet value is rebuilt whenever either flag's current value changes.
            // StatePairAction reads both states to produce it.
            val sheetInvalid = composer.changedFlag(requestedValue) or composer.changedFlag(visibleValue)
            slot = composer.rememberedValue()
            if (sheetInvalid || slot === empty) {
                slot = RuntimeOps.derived(StatePairAction(sheetRequested, sheetVisible, 1))
                composer.updateRememberedValue(slot)
            }
            val sheetShown = slot as ReadableValue
            composer.endGroup(false)
            val adFree = RuntimeOps.collectState(viewModel.adFreeState, composer)
            composer.startReplaceGroup(-743613349)
            slot = composer.rememberedValue()
            if (slot === empty) {
                // The initial selection comes from repository.loadSelection() on first composition
                // only. Later changes go through this state, not the repository.
                slot = States.mutableState(repository.loadSelection(), structural)
                composer.updateRememberedValue(slot)
            }
            val selection = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743610725, composer, false)
            if (slot === empty) {
                slot = States.mutableState(EmptyListValue.instance, structural)
                composer.updateRememberedValue(slot)
            }
            val loadedItems = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743607057, composer, false)
            if (slot === empty) {
                slot = States.mutableState(null, structural)
                composer.updateRememberedValue(slot)
            }
            val pendingItem = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743603483, composer, false)
            if (slot === empty) {
                slot = States.mutableState(false, structural)
                composer.updateRememberedValue(slot)
            }
            val refreshRequested = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743600264, composer, false)
            if (slot === empty) {
                slot = States.mutableState(null, structural)
                composer.updateRememberedValue(slot)
            }
            val bannerView = slot as MutableValue
            slot = GroupHelpers.nextGroupValue(-743596488, composer, false)
            if (slot === empty) {
                slot = States.mutableState(null, structural)
                composer.updateRememberedValue(slot)
            }
            val auxiliaryValue = slot as MutableValue
            composer.endGroup(false)
            val lifecycleOwner = composer.consume(LifecycleLocals.lifecycleOwnerLocal()) as y_2
            composer.startReplaceGroup(-743589787)
            slot = composer.rememberedValue()
            if (slot === empty) {
                slot = States.mutableState(false, structural)
                composer.updateRememberedValue(slot)
            }
            val contactDialogVisible = slot as MutableValue
            composer.endGroup(false)
            val unit = UnitValue.instance
            composer.startReplaceGroup(-743587466)
            slot = composer.rememberedValue()
            if (slot === empty) {
                // Keyed on Unit, this disposable effect is set up once and torn down only when
                // HomeScreen leaves the composition. It holds the loaded items, pending item,
                // banner view and auxiliary value states.
                slot = DisposeStatesEffect(loadedItems, pendingItem, bannerView, auxiliaryValue)
                composer.updateRememberedValue(slot)
            }
            val disposeEffect = slot as Callback1
            composer.endGroup(false)
            RuntimeOps.disposableEffect(unit, disposeEffect, composer)
            // Both selection effects restart whenever the selection or the ad-free value changes.
            // The lifecycle effect below also restarts when the refresh flag or the lifecycle
            // owner changes.
            RuntimeOps.launchEffect2(
                selection.value, adFree.value,
                SelectionSyncEffect(selection, adFree, loadedItems, pendingItem, refreshRequested, viewModel, auxiliaryValue, null),
                composer
            )
            RuntimeOps.launchEffect2(
                selection.value, adFree.value,
                SelectionUpdateEffect(null, viewModel, selection, adFree, pendingItem, loadedItems),
                composer
            )
            RuntimeOps.launchEffectKeys(
                arrayOf<Any?>(selection.value, adFree.value, refreshRequested.value as Boolean, lifecycleOwner),
                LifecycleSyncEffect(selection, adFree, lifecycleOwner, refreshRequested, viewModel, loadedItems, null),
                composer
            )
            // Nine list states are remembered in a fixed order, and the composer matches them by
            // position. Adding, removing or reordering one shifts which saved scroll position each
            // list receives.
            val mainListState = ListStates.remember(composer)
            val listState1 = ListStates.remember(composer)
            val listState2 = ListStates.remember(composer)
            val listState3 = ListStates.remember(composer)
            val listState4 = ListStates.remember(composer)
            val listState5 = ListStates.remember(composer)
            val listState6 = ListStates.remember(composer)
            val listState7 = ListStates.remember(composer)
            val listState8 = ListStates.remember(composer)
            composer.startReplaceGroup(-743194087)
            slot = composer.rememberedValue()
            if (slot === empty) {
                // Titles and icon ids are copied from the catalog once, on first composition.
                // sizeOrDefault(entries, 10) only sets the initial capacity of each list.
                val entries = Catalog.entryList as Iterable<CatalogEntry>
                val titles = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
                for (entry in entries) {
                    titles.add(entry.title)
                }
                composer.updateRememberedValue(titles)
                slot = titles
            }
            val entryTitles = slot as List<*>
            slot = GroupHelpers.nextGroupValue(-743191788, composer, false)
            if (slot === empty) {
                val entries = Catalog.entryList as Iterable<CatalogEntry>
                val icons = ArrayList<Any?>(CollectionSizes.sizeOrDefault(entries, 10))
                for (entry in entries) {
                    icons.add(Integer.valueOf(entry.iconId))
                }
                composer.updateRememberedValue(icons)
                slot = icons
            }
            val entryIcons = slot as List<*>
            slot = GroupHelpers.nextGroupValue(-743189341, composer, false)
            if (slot === empty) {
                // The catalog item list and the swatch lock list are remembered as the same list
                // objects, not copies.
                slot = Catalog.itemList
                composer.updateRememberedValue(slot)
            }
            val catalogItems = slot as List<*>
            slot = GroupHelpers.nextGroupValue(-743187482, composer, false)
            if (slot === empty) {
                slot = Palette.swatchLocks
                composer.updateRememberedValue(slot)
            }
            val swatchLocks = slot as List<*>
            composer.endGroup(false)
            // The pricing content is visible while the derived sheet value is true. Its lambda is
            // remembered, so it keeps reading the same price, currency and sheet states.
            Visibility.animatedVisibility(
                sheetShown.value as Boolean, null, null, null, null,
                ComposableLambdas.remember(
                    76923129,
                    PricingContent(viewModel, firstPrice, firstCurrency, secondPrice, secondCurrency, thirdPrice, thirdCurrency, sheetVisible),
                    composer
                ),
                composer, 196608, 30
            )
            val sheetVisibleValue = sheetVisible.value as Boolean
            // Prices are (re)loaded whenever the sheet's visibility flag changes; the effect can
            // also write back to the sheet request flag it holds.
            RuntimeOps.launchEffect(
                PricingLoadEffect(
                    null, viewModel, adFree, firstPrice, firstCurrency, secondPrice, secondCurrency, thirdPrice,
                    thirdCurrency, sheetRequested
                ),
                composer,
                sheetVisibleValue
            )
            // Keyed on Unit, the banner effect launches once for the screen's lifetime, not on
            // ad-free changes; the cleanup effect below handles those.
            RuntimeOps.launchEffect(BannerViewEffect(adFree, viewModel, lifecycleOwner, bannerView, null), composer, unit)
            val refreshValue = refreshRequested.value as Boolean
            RuntimeOps.launchEffect(FlagChangeEffect(adFree, viewModel, refreshRequested, auxiliaryValue, null), composer, refreshValue)
            val adFreeValue = adFree.value
            composer.startReplaceGroup(-743011875)
            // The cleanup effect is rebuilt when the ad-free state object itself changes, and
            // relaunched when its current value changes.
            val adFreeChanged = composer.changed(adFree)
            slot = composer.rememberedValue()
            if (adFreeChanged || slot === empty) {
                slot = BannerCleanupEffect(adFree, bannerView, auxiliaryValue, null)
                composer.updateRememberedValue(slot)
            }
            val cleanupEffect = slot as Callback2
            composer.endGroup(false)
            RuntimeOps.launchEffect(cleanupEffect, composer, adFreeValue)
            composer.startReplaceGroup(-743007126)
            // The contact dialog reads name, phone and note from the latest ui state each time it
            // recomposes. The remembered dismiss action flips only the contact visibility state.
            if (contactDialogVisible.value as Boolean) {
                val name = (uiState.value as HomeUiState).contactName
                val phone = (uiState.value as HomeUiState).contactPhone
                val note = (uiState.value as HomeUiState).contactNote
                composer.startReplaceGroup(-742999445)
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateToggle(contactDialogVisible, 1)
                    composer.updateRememberedValue(slot)
                }
                val onDismissContact = slot as Callback0
                composer.endGroup(false)
                ContactDialog(
                    name, phone, note, onDismissContact,
                    ContactSaveAction(viewModel, uiState, contactDialogVisible), composer, 3072
                )
            }
            composer.endGroup(false)
            val modifier = EmptyModifier.instance
            val fillMaxSize = Sizing.fillMaxSizeModifier
            val boxPolicy = BoxLayout.boxPolicy(Alignments.topStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = MaterialOps.materializeModifier(composer, fillMaxSize)
            val factory = NodeSetters.factory
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeOps.updateNode(NodeSetters.setMeasurePolicy, composer, boxPolicy)
            RuntimeOps.updateNode(NodeSetters.setLocalMap, composer, localMap)
            RuntimeOps.setKeyHash(composer, keyHash, NodeSetters.setKeyHash)
            RuntimeOps.applyCheck(composer, NodeSetters.check)
            RuntimeOps.updateNode(NodeSetters.setModifier, composer, materialized)
            val boxScope = BoxScopeInstance.instance
            val background = Modifiers.background(
                Sizing.fillMaxHeight(Sizing.fillMaxWidth(modifier, 1f), 1f),
                Palette.backgroundColor(),
                GraphicsDefaults.rectangleShape
            )
            // The first three insets are 15 and the fourth is 0. The LazyColumnList call that
            // follows passes changed 24960, which presets its padding (0x180) and arrangement
            // (0x6000) slots, and defaults 488, which leaves bits 2, 4 and 0x10 clear. So state,
            // padding and arrangement are used as given, while bit 0 of changed is clear, so its
            // default branch still runs.
            val edge = 15f
            // Leaves room at the bottom while the banner view is shown.
            LazyColumnList(
                Padding.padding(
                    Padding.padding(background, edge, edge, edge, 0f, 8), 0f, 0f, 0f,
                    if (bannerView.value as View? != null && !(adFree.value as Boolean)) 60f else 0f, 7
                ),
                mainListState, Padding.paddingValues(0f, 0f, 0f, 16f, 7), Arrangements.spacedBy(0f), null, null, false,
                null,
                HomeListContent(
                    selection, adFree, helpVisible, settingViewModel, listState1, entryTitles, entryIcons, viewModel,
                    uiState, sheetRequested, sheetVisible, rewardDialogVisible, timeParts, loadedItems,
                    refreshRequested, auxiliaryValue, listState3, listState8, optionDialogVisible, largeSize,
                    mediumSize, smallSize, darkTheme, now, listState2, catalogItems, detailsExpanded, labelStyle,
                    listState4, listState5, listState6, listState7, context, pendingItem
                ),
                composer, 24960, 488
            )
            composer.startReplaceGroup(-1036485752)
            // The option dialog shows the current selected option and ad-free value. Choosing an
            // option can update the sheet flags and the reward dialog flag, since
            // OptionSelectAction holds those states.
            if (optionDialogVisible.value as Boolean) {
                val selectedOption = (uiState.value as HomeUiState).selectedOption
                val isAdFree = adFree.value as Boolean
                composer.startReplaceGroup(-1036481122)
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateToggle(optionDialogVisible, 2)
                    composer.updateRememberedValue(slot)
                }
                val onDismissOptions = slot as Callback0
                composer.endGroup(false)
                val onSelectOption = OptionSelectAction(
                    adFree, viewModel, uiState, optionDialogVisible, sheetRequested, sheetVisible, rewardDialogVisible
                )
                OptionDialogs.show(selectedOption, isAdFree, onDismissOptions, onSelectOption, composer, 384)
            }
            // nextGroupState returns the reward dialog's visibility, which is used as a Boolean.
            // The dialog's colours and shape are computed only while it is shown.
            if (GroupHelpers.nextGroupState(composer, false, -1036448824, rewardDialogVisible) as Boolean) {
                val shape = Shapes.rounded(24f)
                val containerColor = Palette.cardColor()
                val elevation = 6f
                val iconColor = Palette.iconTint
                val titleColor = Palette.primaryText()
                val textColor = ColorValue.withAlpha(0.92f, Palette.primaryText())
                composer.startReplaceGroup(-1036455384)
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StatePairAction(rewardInProgress, rewardDialogVisible, 0)
                    composer.updateRememberedValue(slot)
                }
                val onDismissReward = slot as Callback0
                composer.endGroup(false)
                // Confirm, dismiss, icon and text are remembered lambdas sharing the reward
                // in-progress and visibility states. Dismissing through StatePairAction touches
                // both of those states.
                Dialogs.alertDialog(
                    onDismissReward,
                    ComposableLambdas.remember(
                        277369281,
                        RewardDialogConfirmButton(
                            rewardUnlockEnabled, context, rewardText, viewModel, rewardActionText, rewardInProgress,
                            rewardDialogVisible
                        ),
                        composer
                    ),
                    null,
                    ComposableLambdas.remember(-1803214397, DialogDismissButton(rewardInProgress, rewardDialogVisible, 1), composer),
                    ComposableLambdas.remember(1451461060, DialogIcon(rewardInProgress, 2), composer),
                    HomeComposables.rewardDialogTitle,
                    ComposableLambdas.remember(-629122618, RewardDialogText(1, rewardInProgress, rewardUnlockEnabled), composer),
                    shape, containerColor, iconColor, titleColor, textColor, elevation, null, composer, 807103542, 384,
                    8196
                )
            }
            // The banner is embedded only when a view exists and the user is not ad-free, the same
            // test that adds the 60-unit bottom padding above. The !! is covered by the non-null
            // check in this condition.
            if (GroupHelpers.nextGroupState(composer, false, -1036146455, bannerView) as View? != null &&
                !(adFree.value as Boolean)
            ) {
                val view = bannerView.value as View?
                ViewHost.embed(
                    Sizing.fillMaxWidth(boxScope.align(modifier, Alignments.bottomCenter), 1f), view!!, composer, 64
                )
            }
            // The restart block reruns HomeScreen with the same view models and changed flags.
            val scope = GroupHelpers.closeRestartGroup(composer, false, true)
            if (scope != null) {
                scope.block = HomeScreenRestart(viewModel, settingViewModel, changed)
            }
        }

        // Full-width card with 16-unit rounded corners and a 1-unit accent border at 0.35 alpha.
        // InfoCardContent draws the model inside it.
        @JvmStatic
        fun InfoCard(model: CardModel, composer: ComposerHandle, changed: Int) {
            composer.startRestartGroup(-1152585223)
            // Worked: with changed = 0 and the same model instance, (2 or 0) and 0xb = 2, so the
            // card is skipped if the composer allows it. A new instance gives 4, which masks to 0,
            // and the card recomposes.
            if ((((if (composer.changedInstance(model)) 4 else 2) or changed) and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Sizing.fillMaxWidth(EmptyModifier.instance, 1f)
                val shape = Shapes.rounded(16f)
                val containerColor = Palette.cardColor()
                val borderWidth = 1f
                Cards.card(
                    modifier, shape, containerColor, 0L, borderWidth, 0f,
                    FoundationUtils.border(borderWidth, ColorValue.withAlpha(0.35f, Palette.accent)),
                    ComposableLambdas.remember(-1815025004, InfoCardContent(0, model), composer),
                    composer, 14180358, 40
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = InfoCardRestart(model, changed, 0)
            }
        }

        // Draws a sized box holding a swatch of the indexed palette colour or gradient. The box
        // has a selection border and 5 units of padding. Clicks go through ColorSwatchClick, which
        // receives unlocked, index and both callbacks, and a lock badge is added for locked
        // swatches. index must be valid for Palette.swatches and Palette.swatchLocks.
        @JvmStatic
        fun ColorSwatch(
            index: Int,
            selected: Boolean,
            size: Float,
            innerSize: Float,
            unlocked: Boolean,
            onSelect: Callback0,
            onLocked: Callback0,
            composer: ComposerHandle,
            changed: Int
        ) {
            composer.startRestartGroup(1186733892)
            var dirty: Int
            // For each parameter whose slot in changed is 0 (unknown), the composer compares the
            // value itself and records the "changed" or "same" bit. Slots the caller already
            // filled are kept as given.
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changedInt(index)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changedFlag(selected)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changedFloat(size)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedFloat(innerSize)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedFlag(unlocked)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLocked)) 1048576 else 524288)
            }
            // Worked: with changed = 0 and all seven arguments equal to last time, dirty = 2 + 16
            // + 128 + 1024 + 8192 + 65536 + 524288 = 599186. That matches the mask test, so the
            // swatch is skipped when the composer can skip.
            if ((dirty and 0x2db6db) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // packed is read before any node is built. It is used as the solid fill only when
                // the swatch has no brush.
                val color = (Palette.swatches[index] as ColorValue).packed
                val modifier = EmptyModifier.instance
                val outerPolicy = BoxLayout.boxPolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = MaterialOps.materializeModifier(composer, modifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeOps.updateNode(setMeasurePolicy, composer, outerPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeOps.updateNode(setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                RuntimeOps.setKeyHash(composer, keyHash, setKeyHash)
                val check = NodeSetters.check
                RuntimeOps.applyCheck(composer, check)
                val setModifier = NodeSetters.setModifier
                RuntimeOps.updateNode(setModifier, composer, materialized)
                val boxScope = BoxScopeInstance.instance
                val center = Alignments.center
                // The outer size comes from size and the inner fill from innerSize, and both share
                // the 10-unit corner radius.
                val sized = Sizing.size(modifier, size)
                val cornerSize = 10f
                val innerModifier = Padding.paddingAll(
                    Selection.selectedBorder(sized, Shapes.rounded(cornerSize), selected, composer), 5f
                )
                val innerPolicy = BoxLayout.boxPolicy(center, false)
                val innerKeyHash = composer.compoundKeyHash.hashCode()
                val innerLocalMap = composer.currentLocalMap()
                val innerMaterialized = MaterialOps.materializeModifier(composer, innerModifier)
                // A second reusable node nests inside the outer box. It reuses the same setters,
                // with a centring policy and its own key hash, local map and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeOps.updateNode(setMeasurePolicy, composer, innerPolicy)
                RuntimeOps.updateNode(setLocalMap, composer, innerLocalMap)
                GroupHelpers.setHashAndCheck(innerKeyHash, composer, setKeyHash, composer, check)
                RuntimeOps.updateNode(setModifier, composer, innerMaterialized)
                val swatchSize = Sizing.size(modifier, innerSize)
                // Gradient swatches use their brush, the rest a solid color.
                val brush = Palette.brushAt(index)
                var fill: UiModifier? = if (brush != null) {
                    Modifiers.brushBackground(modifier, brush, Shapes.rounded(cornerSize), 4)
                } else {
                    null
                }
                if (fill == null) {
                    fill = Modifiers.background(modifier, color, Shapes.rounded(cornerSize))
                }
                val swatchModifier = swatchSize.then(fill)
                composer.startReplaceGroup(2103876348)
                // The click handler is rebuilt only when unlocked, index, onSelect or onLocked
                // reports a change. A change in selection or size reuses the remembered handler.
                val clickInvalid = ((dirty and 0xe000) == 16384) or ((dirty and 0xe) == 4) or
                    ((dirty and 0x70000) == 131072) or ((dirty and 0x380000) == 1048576)
                var slot = composer.rememberedValue()
                if (clickInvalid || slot === ComposerConstants.empty) {
                    slot = ColorSwatchClick(unlocked, index, onSelect, onLocked)
                    composer.updateRememberedValue(slot)
                }
                val onClick = slot as Callback0
                composer.endGroup(false)
                // The clickable is applied after the size and fill, so the touch area matches the
                // swatch.
                BoxLayout.box(Modifiers.clickable(swatchModifier, false, null, onClick, 15), composer, 0)
                composer.endGroup(true)
                composer.startReplaceGroup(-663707065)
                // The lock badge shows only when the swatch's lock entry has second == 1 and
                // unlocked is false. The badge is aligned to the top end of the outer box and
                // sized 35 by 15.
                if (((Palette.swatchLocks[index] as ValuePair).second as Number).toInt() == 1 && !unlocked) {
                    val badgeFontSize = A0_2.z(10)
                    MaterialOps.badge(
                        boxScope.align(Sizing.sizeWithHeight(modifier, 35f, 15f), Alignments.topEnd), badgeFontSize, 0L,
                        null, null, composer, 48, 28
                    )
                }
                composer.endGroup(false)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ColorSwatchRestart(index, selected, size, innerSize, unlocked, onSelect, onLocked, changed)
            }
        }

        // Vertical wrapper around Helpers.lazyList. The defaults bits choose which arguments fall
        // back: 2 for state, 4 for padding, 0x10 for arrangement. changed carries the caller's
        // per-parameter change bits, and bit 0 marks the case where previous defaults can be
        // reused.
        @JvmStatic
        fun LazyColumnList(
            modifier: UiModifier,
            state: ListState,
            contentPadding: PaddingInsets,
            verticalArrangement: VerticalArrangement,
            horizontalAlignment: HorizontalAlign?,
            flingBehavior: FlingSpec?,
            userScrollEnabled: Boolean,
            overscroll: OverscrollSpec?,
            content: Callback1,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(53695811)
            // The modifier is compared only when the caller left its slot (bits 0x6) empty. The
            // state is compared unless it is defaulted; a defaulted state is always recorded as
            // "same" (16).
            val modifierBits = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            var stateValue = state
            val stateBits = if ((defaults and 2) == 0) {
                if (composer.changed(state)) 32 else 16
            } else {
                16
            }
            var dirty = modifierBits or stateBits
            val paddingDefault = defaults and 4
            var padding = contentPadding
            // A defaulted padding is marked settled with 0x180 without comparison. Otherwise it is
            // compared only when the caller's slot is empty.
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            // Bits 0xc00 are set outright, so that slot is never compared.
            dirty = dirty or 0xc00
            var arrangement = verticalArrangement
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0) {
                    if (composer.changed(verticalArrangement)) 16384 else 8192
                } else {
                    8192
                })
            }
            // 0x2cb0000 sets several more slots outright. Only content is compared, giving
            // 536870912 for a new lambda instance and 268435456 otherwise.
            dirty = dirty or 0x2cb0000 or (if (composer.changedInstance(content)) 536870912 else 268435456)
            var fling: FlingSpec?
            var overscrollValue: OverscrollSpec?
            var alignment: HorizontalAlign?
            var enabled = userScrollEnabled
            // Worked: with every compared value the same, the bits under 0x12492493 equal
            // 306783378, so the second argument is false. A single "changed" slot, or bit 0 set,
            // makes them differ.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                val effective: Int
                // When bit 0 of changed is set and the defaults are still valid, the defaults
                // group is skipped. The passed alignment, fling and overscroll are kept, and the
                // defaulted state and arrangement bits are cleared.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    alignment = horizontalAlignment
                    fling = flingBehavior
                    // Masking with 0xf1c7ffff clears bits 19–21 and 25–27, so those slots reach
                    // lazyList as unknown.
                    effective = (if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty) and 0xf1c7ffff.toInt()
                    overscrollValue = overscroll
                } else {
                    // In this branch the passed alignment, fling, overscroll and enabled values
                    // are replaced: alignment by centerHorizontally, fling and overscroll by
                    // remembered defaults, and enabled by true. Only state, padding and
                    // arrangement depend on their defaults bits.
                    if ((defaults and 2) != 0) {
                        stateValue = ListStates.remember(composer)
                        dirty = dirty and 0x70.inv()
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = PaddingInsets(zero, zero, zero, zero)
                    }
                    if ((defaults and 0x10) != 0) {
                        arrangement = Arrangements.top
                        dirty = dirty and 0xe000.inv()
                    }
                    alignment = Alignments.centerHorizontally
                    fling = ScrollDefaultsHelper.flingBehavior(composer)
                    overscrollValue = OverscrollDefaults.rememberOverscroll(composer)
                    effective = dirty and 0xf1c7ffff.toInt()
                    enabled = true
                }
                composer.endDefaults()
                // The flags remap this function's slots to lazyList's order. The modifier, state
                // and padding bits (0xe, 0x70, 0x380) stay in place, arrangement bits shift down
                // 12 into 0xe of the second word, and content bits shift down 18 into 0x1c00. For
                // example, a changed content at bit 29 lands on bit 11.
                Helpers.lazyList(
                    modifier, stateValue, padding, true, fling, enabled, overscrollValue, alignment, arrangement, null,
                    null, content, composer,
                    0x30180c00 or ((effective and 0xe) or 0x6000 or (effective and 0x70) or (effective and 0x380)),
                    ((effective shr 12) and 0xe) or ((effective shr 18) and 0x1c00), 6400
                )
            } else {
                // The composer allowed skipping, so the body is not run; the passed values are
                // kept for the restart block.
                composer.skipToGroupEnd()
                overscrollValue = overscroll
                alignment = horizontalAlignment
                fling = flingBehavior
            }
            // The restart uses the resolved state, padding and arrangement, so a rerun sees the
            // defaults chosen here. The last argument 0 separates it from LazyRowList's restart,
            // which passes 1.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LazyListRestart(
                    modifier, stateValue, padding, arrangement, alignment, fling, enabled, overscrollValue, content,
                    changed, defaults, 0
                )
            }
        }

        // Horizontal counterpart of LazyColumnList. It adds defaults bit 1 for the modifier, and
        // it passes horizontalArrangement straight through without tracking it in dirty.
        @JvmStatic
        fun LazyRowList(
            modifier: UiModifier?,
            state: ListState,
            contentPadding: PaddingInsets,
            horizontalArrangement: HorizontalArrangement?,
            verticalAlignment: VerticalAlign?,
            flingBehavior: FlingSpec?,
            userScrollEnabled: Boolean,
            overscroll: OverscrollSpec?,
            content: Callback1,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1884325601)
            val modifierDefault = defaults and 1
            var dirty: Int
            var modifierValue = modifier
            // A defaulted modifier is marked settled with 6. Otherwise the modifier is compared
            // only when the caller left its slot empty, as LazyColumnList does.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var stateValue = state
            val stateBits = if ((defaults and 2) == 0) {
                if (composer.changed(state)) 32 else 16
            } else {
                16
            }
            dirty = dirty or stateBits
            val paddingDefault = defaults and 4
            var padding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            // 0x2cb0c00 presets the slots LazyColumnList sets through 0xc00 and 0x2cb0000. Content
            // is compared only when the caller left bits 0x30000000 empty.
            dirty = dirty or 0x2cb0c00
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
            }
            var overscrollValue: OverscrollSpec?
            var alignment: VerticalAlign?
            var fling: FlingSpec?
            var enabled = userScrollEnabled
            // The same skip test as LazyColumnList: every slot reporting "same" yields 306783378
            // under the mask.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                val effective: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    alignment = verticalAlignment
                    overscrollValue = overscroll
                    // Only the state bits are cleared when defaulted. The row variant has no
                    // arrangement bit to clear.
                    effective = (if ((defaults and 2) != 0) dirty and 0x70.inv() else dirty) and 0xf1c7ffff.toInt()
                    fling = flingBehavior
                } else {
                    // The modifier defaults to EmptyModifier only in this branch. As in the column
                    // version, alignment, fling, overscroll and enabled are replaced here:
                    // alignment by centerVertically, fling and overscroll by remembered defaults,
                    // and enabled by true.
                    modifierValue = if (modifierDefault != 0) EmptyModifier.instance else modifierValue
                    if ((defaults and 2) != 0) {
                        stateValue = ListStates.remember(composer)
                        dirty = dirty and 0x70.inv()
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = PaddingInsets(zero, zero, zero, zero)
                    }
                    alignment = Alignments.centerVertically
                    fling = ScrollDefaultsHelper.flingBehavior(composer)
                    overscrollValue = OverscrollDefaults.rememberOverscroll(composer)
                    effective = dirty and 0xf1c7ffff.toInt()
                    enabled = true
                }
                composer.endDefaults()
                // false sits where LazyColumnList passes true. Alignment and arrangement take the
                // later argument positions, and content bits shift down 18 into 0x1c00 of the
                // second word alongside the fixed 0x1b0.
                Helpers.lazyList(
                    modifierValue, stateValue, padding, false, fling, enabled, overscrollValue, null, null, alignment,
                    horizontalArrangement, content, composer,
                    (effective and 0xe) or 0x6000 or (effective and 0x70) or (effective and 0x380) or 0x180c00,
                    0x1b0 or ((effective shr 18) and 0x1c00), 1792
                )
            } else {
                composer.skipToGroupEnd()
                alignment = verticalAlignment
                overscrollValue = overscroll
                fling = flingBehavior
            }
            // The restart keeps the resolved modifier, state and padding, and the final 1 marks
            // the row form for LazyListRestart.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LazyListRestart(
                    modifierValue, stateValue, padding, horizontalArrangement, alignment, fling, enabled,
                    overscrollValue, content, changed, defaults, 1
                )
            }
        }
    }
}
