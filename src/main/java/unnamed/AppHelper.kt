/*
 * Collects static helpers used across the app, hung off an abstract field-lookup base class whose
 * three overrides route field and query resolution. The helpers cover several areas: reading
 * `enc_`-prefixed string preferences, validating header name/value pairs, coroutine job lookup and
 * cancellation, parsing a serialized keyset, resolving theme colors, parsing JSON elements,
 * expanding types, and decoding integer and text metadata atoms. The largest helper picks a CPU
 * architecture code from the ELF header of a bundled native library and falls back to system
 * properties, reporting each outcome through an event logger. `mainActivity` must be assigned
 * before `context` or any preference getter is used. The first preference read also creates a
 * shared `TaggedHolder` and caches it.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.google.android.gms.internal.ads.zzafx
import com.google.android.gms.internal.ads.zzagd
import com.google.android.gms.internal.ads.zzagm
import ir.elrira.finesdetail.MainActivity
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

/**
 * Implements `uy3` by routing lookups through `d`. The `b` and `h` called below are not defined in
 * this class, so they come from `uy3` or from a concrete subclass.
 */
abstract class AppHelper() : uy3 {

    /**
     * The `kind` argument is ignored and construction is the same as with the no-arg constructor.
     */
    constructor(kind: Int) : this()

    override fun a(field: wy3): Int {
        // Gets the `eb4` for the field from `d`, then passes it the value from `h(field)` together
        // with the field to produce the result.
        return d(field).a(h(field), field)
    }

    override fun d(field: wy3): eb4 {
        // `e10` fields are resolved here, after a support check through `b`. Any other field type
        // resolves itself by being handed this object.
        if (field is e10) {
            if (!b(field)) {
                // An `e10` field that `b` rejects throws `g94` instead of returning a value.
                throw g94(ig0.k("Unsupported field: ", field))
            }
            return field.A
        }
        return field.b(this)
    }

    override fun j(query: xy3): Any? {
        // The three `ps` queries always yield null. Every other query is answered by the query
        // itself, given this object.
        if (query != ps.c && query != ps.d && query != ps.e) {
            return query.h(this)
        }
        return null
    }

    companion object {
        /**
         * Accessing `context`, or any preference getter that depends on it, before this is
         * assigned throws `UninitializedPropertyAccessException`.
         */
        lateinit var mainActivity: MainActivity

        @JvmField
        val defaultScope = c00()
        @JvmField
        val invalidModuleNotifier = ur6("InvalidModuleNotifier", 1)
        @JvmField
        val smallCache = r44(8)
        @JvmField
        val bufferPool = p15(25)
        @JvmField
        val singleThreadPool = cf6(1)

        @JvmStatic
        val context: Context
            get() = mainActivity

        @JvmStatic
        fun bindButton(button: DualButtonHolder, context: Context, text: String, listener: View.OnClickListener) {
            // Only the holder's `secondaryButton` receives the text and the listener.
            button.secondaryButton.apply {
                setText(text)
                setOnClickListener(listener)
            }
        }

        @JvmStatic
        fun headersOf(vararg namesAndValues: String): mg1? {
            // An odd count leaves a name without a value, so input such as ("A", "1", "B") stops
            // here and returns null.
            if (namesAndValues.size % 2 != 0) {
                fx.g("Expected alternating header names and values"); return null
            }

            // Make a defensive copy and check for nulls.
            val namesAndValues = namesAndValues.clone() as Array<String?>
            for (i in namesAndValues.indices) {
                // A Kotlin vararg of `String` can still carry nulls when called from Java, so each
                // entry is checked.
                if (namesAndValues[i] == null) {
                    fx.g("Headers cannot be null"); return null
                }
                // Entries are replaced with the `dv3.x0` form before validation, so the checks and
                // the result both see the transformed strings.
                namesAndValues[i] = dv3.x0(namesAndValues[i]!!).toString()
            }

            // Check if the header names and values are valid.
            for (i in namesAndValues.indices step 2) {
                val name = namesAndValues[i]!!
                val value = namesAndValues[i + 1]!!
                va7.r(name)
                va7.s(value, name)
            }

            // This cast holds because every null entry was rejected above.
            return mg1(namesAndValues as Array<String>)
        }

        @JvmStatic
        fun getTokenEncrypted(): String {
            // Reads the string stored under `enc_Token`. The lookup passes "" as its default.
            return readEncryptedPreference("Token")
        }

        @JvmStatic
        fun getJob(coroutineContext: yb0): uq1? {
            // Looks up the `og1.P` element of the context. A context without one gives null, and
            // that null is returned after `ex.l` is called.
            val job = coroutineContext.U(og1.P) as uq1?
            if (job != null) {
                return job
            }
            ex.l("Current context doesn't contain Job in it: ", coroutineContext)
            return null
        }

        /**
         * Cancels the context's job with the given exception. When the context has no job, this
         * does nothing.
         */
        @JvmStatic
        fun cancelJob(coroutineContext: yb0, e: CancellationException) {
            (coroutineContext.U(og1.P) as uq1?)?.g(e)
        }

        @JvmStatic
        fun ensureActive(coroutineContext: yb0) {
            // Throws the exception from `job.n()` only when a job is present and its `b()` is
            // false. A context with no job never throws.
            val job = coroutineContext.U(og1.P) as uq1?
            if (job != null && !job.b()) {
                throw job.n()
            }
        }

        @JvmStatic
        fun invokeOnCompletion(currentJob: uq1, onCancelling: Boolean, onCancelComplete: yq1): wq0 {
            // `cr1` jobs take the two arguments directly. Other jobs get the
            // `onCancelComplete.r()` flag first, then `onCancelling`, then a reference to the
            // handler's `invoke`.
            return if (currentJob is cr1) {
                currentJob.G(onCancelling, onCancelComplete)
            } else {
                currentJob.l(onCancelComplete.r(), onCancelling, onCancelComplete::invoke)
            }
        }

        @JvmStatic
        fun parseKeyset(keysetHandle: fp4): y25? {
            // `keysetHandle.A` must be a `ByteArrayInputStream`, or this cast throws. The stream
            // is closed in `finally` even when parsing fails.
            val stream = keysetHandle.A as ByteArrayInputStream
            val px: px6
            try {
                px = px6.A(stream, nz6.b)
            } finally {
                stream.close()
            }

            // A keyset with zero entries returns null after `ik3.e` is called, rather than an
            // empty result.
            if (px.w() <= 0) {
                ik3.e("empty keyset")
                return null
            }

            // Holds exactly one slot per entry, in the same order as `px.B()`.
            val keys = ArrayList<cq6?>(px.w())
            for (key in px.B() as Iterable<ox6>) {
                try {
                    val keyId = key.w()
                    // Keys whose `z()` is `RAW` are parsed with no id requirement. All other keys
                    // require their own key id.
                    val idRequirement: Int? = if (key.z() == cy6.RAW) null else keyId
                    val serialization = hu6.c(key.x().A(), key.x().z(), key.x().x(), key.z(), idRequirement)
                    val registry = ut6.b
                    val parsers = registry.a.get() as nu6
                    val parserKey = lu6(hu6::class.java, serialization.c as uy6)
                    // Keys without a registered parser are kept in their serialized form.
                    val parsed: mi0 = if (!parsers.b.containsKey(parserKey)) jt6(serialization) else registry.a(serialization)
                    // The status is derived from `E()` minus 2 and is only validated, not kept.
                    // For example, `E()` = 3 gives 1, which is accepted, while `E()` = 2 gives 0,
                    // which is rejected.
                    val status = key.E() - 2
                    if (status != 1 && status != 2 && status != 3) {
                        throw GeneralSecurityException("Unknown key status")
                    }
                    keys.add(cq6(parsed))
                } catch (e: GeneralSecurityException) {
                    // A parse failure or an unknown status stores null instead of dropping the
                    // entry, so list positions stay aligned with the keyset's entries.
                    keys.add(null)
                }
            }
            // The key list is wrapped read-only before being paired with the parsed keyset.
            return y25(px, Collections.unmodifiableList(keys))
        }

        @JvmStatic
        fun checkNotNull(str: String, any: Any?) {
            // A non-null value does nothing. Only a null value passes `str` to `io.sentry.x1.h`.
            if (any != null) {
            } else io.sentry.x1.h(str)
        }

        private fun Context.getTaggedHolder(): TaggedHolder {
            // The first call creates the holder backed by the shared preferences file named after
            // the package, in mode 0, and caches it. Later calls reuse it whatever context they
            // are called on.
            return TaggedHolder.instance ?: TaggedHolder(16, false).also {
                it.preferences = getSharedPreferences(packageName, 0)
                TaggedHolder.instance = it
            }
        }

        private inline fun <reified T> readEncryptedPreference(key: String): T {
            val holder = context.getTaggedHolder()
            // Branches on the class name text, e.g. "class java.lang.String". Each branch reads
            // the key with the `enc_` prefix and a zero, empty or false default.
            return when (T::class.java.toString()) {
                "class java.lang.Long" -> holder.getLong("enc_" + key, 0L) as T
                "class java.lang.Integer" -> holder.getInt("enc_" + key, 0) as T
                "class java.lang.Float" -> holder.getFloat("enc_" + key, 0.0F) as T
                "class java.lang.String" -> holder.getString("enc_" + key, "") as T
                "class java.lang.Boolean" -> holder.getBoolean("enc_" + key, false) as T
                else -> try {
                    // Types other than the five listed produce a null cast to `T`.
                    null as T
                } catch (e: Exception) {
                    throw Exception("cannot read")
                }
            }
        }

        @JvmStatic
        fun resolveThemeColor(holder: ib2, attr: Int?, fallback: hb2? = null): Int {
            // Styles are resolved against the theme of the holder's `J` context.
            val context: Context = holder.J
            // A null `attr` throws here, before any array is obtained.
            val array: TypedArray = context.theme.obtainStyledAttributes(intArrayOf(attr!!))
            try {
                val color = array.getColor(0, 0)
                // A resolved color of 0 counts as unset. For example, an attribute resolving to
                // fully transparent black (0) returns the fallback's value when a fallback is
                // given, and 0 otherwise.
                if (color != 0 || fallback == null) {
                    return color
                }
                // The fallback's result must be a `Number`, and it is truncated to `Int`.
                return (fallback.invoke() as Number).toInt()
            } finally {
                // Recycling in `finally` runs on both return paths and when `getColor` throws.
                array.recycle()
            }
        }

        @JvmStatic
        fun getOrNull(index: Int, list: List<*>): Any? {
            // Out-of-range indices give null instead of throwing. For example, index 3 in a list
            // of size 3 returns null.
            if (index < 0 || index >= list.size) {
                return null
            }
            return list[index]
        }

        @JvmStatic
        fun failExpectedAt(index: Int, input: String, expected: String) {
            // Always throws. For example, index 2, input "ab1" and expected "digit" give "Expected
            // digit at index 2, but was '1'". An index past the end of `input` throws
            // `StringIndexOutOfBoundsException` from `input[index]` instead.
            throw IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + input[index] + "'")
        }

        @JvmStatic
        fun maximumEncodedRateBytesPerSecond(encoding: Int): Int {
            // A fixed table from encoding code to bytes per second. Unlisted codes call `ik3.c()`
            // and then return 0.
            return when (encoding) {
                20 -> 63750
                30 -> 2250000
                5 -> 80000
                6 -> 768000
                7 -> 192000
                8 -> 2250000
                9 -> 40000
                10 -> 100000
                11 -> 16000
                12 -> 7000
                14 -> 3062500
                15 -> 8000
                16 -> 256000
                17 -> 336000
                18 -> 768000
                else -> {
                    ik3.c()
                    0
                }
            }
        }

        @JvmStatic
        fun parseJsonElement(reader: bt1): yr1 {
            // Stays true only when `c0()` throws `EOFException` before anything is read. An
            // `EOFException` after that point is a truncated document and becomes `dt1`.
            var isEmpty = true
            try {
                reader.c0()
                isEmpty = false
                // Delegates to Gson's internal `JsonElement` type adapter.
                return com.google.gson.internal.bind.h.z.b(reader) as yr1
            } catch (e: EOFException) {
                // An empty document reads as a null element.
                if (isEmpty) {
                    return ps1.z
                }
                throw dt1(e)
            } catch (e: n92) {
                throw dt1(e)
            } catch (e: IOException) {
                // `EOFException` is caught above because it is a subclass of `IOException`. Other
                // I/O failures become `is1`, while syntax and number errors become `dt1`.
                throw is1(e)
            } catch (e: NumberFormatException) {
                throw dt1(e)
            }
        }

        @JvmStatic
        fun convertValue(value: Any, convert: Boolean): Any {
            if (convert) {
                // With `convert` true, a value that is not `lv1` throws `ClassCastException`.
                val converted = value as lv1
                if (converted is kv1) {
                    val inner = converted.i
                    if (inner != null) {
                        // Only a `kv1` with a non-null `i` is replaced, by a new `jv1` built from
                        // the `bu1.c(...).e()` name. Every other case returns the input unchanged.
                        val name = bu1.c(inner.C).e()
                        return jv1(name)
                    }
                }
            }
            return value
        }

        @JvmStatic
        fun computeExpandedType(type: g02, visited: HashSet<a54>): g02? {
            val typeSystem = ap3.A
            val constructor = typeSystem.l0(type)
            if (visited.add(constructor)) {
                val typeParameter = l40.D(constructor)
                if (typeParameter == null) {
                    var result = type
                    // When `l40.T` holds, the underlying type comes from `wl1.d`. That lookup
                    // exists only for `c02` types, and any other type is reported through `ex.e`
                    // and yields null.
                    if (l40.T(constructor)) {
                        val underlying: hp3?
                        if (type is c02) {
                            underlying = wl1.d(type)
                        } else {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(type).append(", ")
                            ex.e(vb0.m(ta3.a, type.javaClass, builder))
                            underlying = null
                        }
                        if (underlying == null) {
                            return null
                        }
                        val expanded = computeExpandedType(underlying, visited) ?: return null
                        // If the original type fails `l40.Y`, the expansion is returned as is.
                        // Otherwise `r0` is applied, unless the expansion already passes `Y` or is
                        // a `jp3` passing `Z`.
                        if (!l40.Y(type)) {
                            return expanded
                        }
                        if (!l40.Y(expanded) && (expanded !is jp3 || !l40.Z(expanded))) {
                            result = typeSystem.r0(expanded)
                        }
                    }
                    return result
                }
                // A type parameter is expanded through its `cd1.q` upper bound, sharing the same
                // `visited` set.
                val upperBound = cd1.q(typeParameter)
                val expanded = computeExpandedType(upperBound, visited)
                if (expanded != null) {
                    val upperBoundIsPrimitiveOrInline =
                        l40.T(typeSystem.l0(upperBound)) || (upperBound is jp3 && l40.Z(upperBound))
                    // When the expansion is a `jp3` passing `Z`, the original passes `Y`, and the
                    // bound itself meets the `T`/`Z` test, `r0` is applied to the bound rather
                    // than to the expansion.
                    if (expanded is jp3 && l40.Z(expanded) && l40.Y(type) && upperBoundIsPrimitiveOrInline) {
                        return typeSystem.r0(upperBound)
                    }
                    if (!l40.Y(expanded) && type is jp3 && l40.W(type)) {
                        return typeSystem.r0(expanded)
                    }
                    return expanded
                }
            }
            // Reached when the constructor was already visited, or when the upper bound could not
            // be expanded.
            return null
        }

        @JvmStatic
        fun getContributedDescriptors(scope: kc2, kindFilter: zm0 = zm0.m): Collection<*> {
            // Unless another filter is given, `zm0.m` is used, always paired with `rn1.M`.
            return scope.d(kindFilter, rn1.M)
        }

        /**
         * This getter and the three after it each read a string stored under its key with the
         * `enc_` prefix, through the same holder as `getTokenEncrypted`.
         */
        @JvmStatic
        fun getApplicationId(): String {
            return readEncryptedPreference("Application_ID")
        }

        @JvmStatic
        fun getBaseUrl(): String {
            return readEncryptedPreference("Base_URL")
        }

        @JvmStatic
        fun getCardOcrResultEndpoint(): String {
            return readEncryptedPreference("EndPoint_GetCardOcrResult")
        }

        @JvmStatic
        fun getUploadCardOcrEndpoint(): String {
            return readEncryptedPreference("EndPoint_UploadCardOCR")
        }

        @JvmStatic
        fun parseIntAtom(atom: y86): Int {
            // The first `n()` value is kept as the atom size, and the second `n()` value is
            // compared with the atom type.
            var quantity = atom.n()
            // 1684108385 is the 'data' atom type.
            if (atom.n() == 1684108385) {
                // Skips 8 bytes, and subtracting 16 leaves the payload length. For example, a size
                // of 18 gives 2, which is read with `w()`.
                atom.j(8)
                quantity -= 16
                if (quantity == 1) {
                    return atom.s()
                } else if (quantity == 2) {
                    return atom.w()
                } else if (quantity == 3) {
                    return atom.u()
                } else if (quantity == 4 && (atom.a[atom.b].toInt() and 0x80) == 0) {
                    return atom.v()
                }
            }
            v77.V("Failed to parse data atom to int")
            // Returns -1 on failure, which callers such as `parseUint8Attribute` detect with
            // `value >= 0`.
            return -1
        }

        /** Parses a text attribute from its data atom.  */
        @JvmStatic
        fun parseTextAttribute(type: Int, key: String, data: y86): zzagm? {
            var quantity = data.n()
            if (data.n() == 1684108385) {
                data.j(8)
                quantity -= 16
                // The whole remaining payload becomes the attribute text.
                val value = data.F(quantity)
                return zzagm(key, null, zl6.p(value))
            }
            v77.V("Failed to parse text attribute: " + cz.g(type))
            return null
        }

        /** Parses an index/count pair, such as a track or disc number.  */
        @JvmStatic
        fun parseIndexCountAttribute(
            type: Int,
            key: String,
            data: y86,
        ): zzagm? {
            val quantity = data.n()
            // A size below 22 is too short for the skipped bytes plus the index and count, so it
            // is rejected.
            if (data.n() == 1684108385 && quantity >= 22) {
                data.j(10)
                val index = data.w()
                // An index of 0 is a failure. For example, index 3 with count 12 gives "3/12", and
                // index 3 with count 0 gives "3".
                if (index > 0) {
                    var value: String = "" + index
                    val count = data.w()
                    if (count > 0) {
                        value += "/$count"
                    }
                    return zzagm(key, null, zl6.p(value))
                }
            }
            v77.V("Failed to parse index/count attribute: " + cz.g(type))
            return null
        }

        @JvmStatic
        fun detectCpuArchitecture(context: Context, eventLogger: lq): Int {
            // `ARCH_UNKNOWN` means the ELF check reached no decision, and only that value triggers
            // the system-property fallback below.
            var cpuArch = ARCH_UNKNOWN
            val nativeLibDir = File(File(context.applicationInfo.dataDir), "lib")
            if (!nativeLibDir.exists())
                // A missing lib directory is logged and leaves the result unknown, so the fallback
                // runs.
                eventLogger.u(5017, 0L, null, null, "No lib/")
            else {
                // The `.so` match ignores case. `listFiles` may return null, which is treated like
                // an empty list. Only the first matching file is inspected.
                val nativeLibs = nativeLibDir.listFiles(ln6(Pattern.compile(".*\\.so$", Pattern.CASE_INSENSITIVE)))
                if (nativeLibs?.isNotEmpty() == true) {
                    cpuArch =
                        try {
                            FileInputStream(nativeLibs[0]).use { fis ->
                                val elfh = ByteArray(SIZE_FULL_ELF_SIGNATURE)
                                // A file that returns fewer than 20 bytes on this single read is
                                // unsupported.
                                if (fis.read(elfh) != SIZE_FULL_ELF_SIGNATURE)
                                    ARCH_UNSUPPORTED
                                else if (elfh[EI_DATA].toInt() == ELF_DATA_BIG_ENDIAN)
                                    // Big-endian libraries are not supported.
                                    ARCH_UNSUPPORTED.also {
                                        logArchDetails(elfh, eventLogger = eventLogger)
                                    }
                                else
                                    // Machine type, stored little-endian.
                                    byteArrayOf(0x00, 0x00).let {
                                        // Bytes 0x12 and 0x13 hold e_machine low byte first. They
                                        // are swapped here because `ByteBuffer` reads big-endian.
                                        // For example, 0xB7 then 0x00 becomes 0x00B7, which maps
                                        // to ARM64.
                                        it[LSB] = elfh[pos_elf_machine_type_LSB]
                                        it[MSB] = elfh[pos_elf_machine_type_MSB]
                                        ByteBuffer.wrap(it).short.run {
                                            when (toInt()) {
                                                ELF_EM_386 -> ARCH_X86
                                                ELF_EM_ARM -> ARCH_ARM7
                                                ELF_EM_X86_64 -> ARCH_X86_64
                                                ELF_EM_ARM_64 -> ARCH_ARM64
                                                ELF_EM_RISCV -> ARCH_RISCV64
                                                else -> ARCH_UNSUPPORTED.also {
                                                    logArchDetails(elfh, eventLogger = eventLogger)
                                                }
                                            }
                                        }
                                    }
                            }
                        } catch (e: IOException) {
                            // Read errors log the exception text and give unsupported, so the
                            // fallback is skipped.
                            logArchDetails(dbg = e.toString(), eventLogger = eventLogger)
                            ARCH_UNSUPPORTED
                        }
                } else eventLogger.u(5017, 0L, null, null, "No .so")
            }

            // Runs only when there was no lib directory or no `.so` file in it.
            if (cpuArch == ARCH_UNKNOWN) {
                val deviceCpuArchitecture: String? = run {
                    // `os.arch` is used directly only when it equals one of these two names.
                    // Otherwise the first entry of `SUPPORTED_ABIS` is used, or else `CPU_ABI`,
                    // with `CPU_ABI2` if `CPU_ABI` is null.
                    val allowedArchitectureList = HashSet<String>(
                        Arrays.asList(
                            "i686",
                            "armv71"
                        )
                    )
                    val arch =
                        System.getProperty("os.arch").orEmpty()
                    if (TextUtils.isEmpty(arch) || !allowedArchitectureList.contains(arch)) {
                        var hasSupportedAbis: Boolean
                        var supportedAbis: Array<String?>? = null
                        try {
                            // Reads the static field by reflection with a null receiver. Failures
                            // are logged and treated as having no ABIs.
                            supportedAbis =
                                Build::class.java.getField("SUPPORTED_ABIS")[null] as Array<String?>?
                            hasSupportedAbis = supportedAbis != null && supportedAbis.isNotEmpty()
                        } catch (e: NoSuchFieldException) {
                            eventLogger.r(2024, 0L, e)
                            hasSupportedAbis = false
                        } catch (e: IllegalAccessException) {
                            eventLogger.r(2024, 0L, e)
                            hasSupportedAbis = false
                        }
                        if (hasSupportedAbis) supportedAbis!![0]
                        else
                            Build.CPU_ABI ?: Build.CPU_ABI2
                    } else arch
                }

                cpuArch =
                    if (deviceCpuArchitecture.isNullOrEmpty()) {
                        logArchDetails(dbg = "Empty dev arch", eventLogger = eventLogger)
                        ARCH_UNSUPPORTED
                    } else
                        deviceCpuArchitecture.run {
                            // The names are compared ignoring case. For example, "ARM64-V8A" maps
                            // to ARM64, while a name such as "mips" is logged and gives
                            // unsupported.
                            when {
                                equals(
                                    "i686",
                                    ignoreCase = true
                                ) -> ARCH_X86

                                equals(
                                    "x86",
                                    ignoreCase = true
                                ) -> ARCH_X86

                                equals(
                                    "x86_64",
                                    ignoreCase = true
                                ) -> ARCH_X86_64

                                equals(
                                    "arm64-v8a",
                                    ignoreCase = true
                                ) -> ARCH_ARM64

                                equals(
                                    "armeabi-v7a",
                                    ignoreCase = true
                                ) -> ARCH_ARM7

                                equals(
                                    "armv71",
                                    ignoreCase = true
                                ) -> ARCH_ARM7

                                equals(
                                    "riscv64",
                                    ignoreCase = true
                                ) -> ARCH_RISCV64

                                else -> {
                                    logArchDetails(dbg = deviceCpuArchitecture, eventLogger = eventLogger)
                                    ARCH_UNSUPPORTED
                                }
                            }
                        }
            }

            // Every outcome is reported as a readable name under event 5018 before it is returned.
            eventLogger.u(
                5018,
                0L,
                null,
                null,
                when (cpuArch) {
                    ARCH_UNSUPPORTED -> "UNSUPPORTED"
                    ARCH_X86 -> "X86"
                    ARCH_X86_64 -> "X86_64"
                    ARCH_ARM64 -> "ARM64"
                    ARCH_ARM7 -> "ARM7"
                    ARCH_RISCV64 -> "RISCV64"
                    else -> "null"
                }
            )

            return cpuArch
        }

        @JvmStatic
        fun logArchDetails(
            elf: ByteArray? = null,
            dbg: String? = null,
            eventLogger: lq,
        ) {
            // Builds a `key:value;` record. For example,
            // "os.arch:aarch64;CPU_ABI:arm64-v8a;CPU_ABI2:;" is followed by the optional ELF and
            // dbg parts.
            StringBuilder().apply {
                append("os.arch").append(":").append(System.getProperty("os.arch")).append(";")

                try {
                    // Reflection errors are ignored, so only the `supported_abis` part is left
                    // out.
                    val supportedAbis = Build::class.java.getField("SUPPORTED_ABIS")[null] as Array<String>?
                    supportedAbis
                        ?.run {
                            append("supported_abis").append(":")
                                .append(Arrays.toString(this))
                                .append(";")
                        }
                } catch (e: NoSuchFieldException) {
                } catch (e: IllegalAccessException) {
                }
                append("CPU_ABI").append(":").append(Build.CPU_ABI).append(";")
                append("CPU_ABI2").append(":").append(Build.CPU_ABI2).append(";")
                elf?.run {
                    // The header bytes are written as a signed decimal list.
                    append("ELF").append(":").append(Arrays.toString(elf)).append(";")
                }
                dbg?.run {
                    append("dbg").append(":").append(this).append(";")
                }
                eventLogger.u(4007, 0L, null, null, toString())
            }
        }

        @JvmStatic
        fun parseUint8Attribute(
            type: Int,
            key: String,
            data: y86,
            isTextual: Boolean,
            isBoolean: Boolean,
        ): zzagd? {
            var value = parseIntAtom(data)
            if (isBoolean) {
                // Clamps any positive value to 1, while 0 and the -1 failure marker pass through.
                // For example, 5 becomes 1, and -1 is still rejected below.
                value = Math.min(1, value)
            }
            if (value >= 0) {
                // Textual attributes become `zzagm`, while the others become `zzafx` with "und" as
                // the first argument.
                return if (isTextual) {
                    zzagm(
                        key,
                        null,
                        zl6.p(value.toString()),
                    )
                } else {
                    zzafx(
                        "und",
                        key,
                        value.toString(),
                    )
                }
            }
            v77.V("Failed to parse uint8 attribute: " + cz.g(type))
            return null
        }

        /**
         * `ARCH_UNKNOWN` differs from every code the detector returns, so it can only mean the
         * result is still undecided.
         */
        private const val ARCH_UNKNOWN = 1000
        private const val ARCH_UNSUPPORTED = 1
        private const val ARCH_ARM7 = 3
        private const val ARCH_X86 = 5
        private const val ARCH_ARM64 = 6
        private const val ARCH_X86_64 = 7
        private const val ARCH_RISCV64 = 8

        const val ELF_EM_386 = 0x0003
        const val ELF_EM_ARM = 0x0028
        const val ELF_EM_X86_64 = 0x003E
        const val ELF_EM_ARM_64 = 0x00B7
        const val ELF_EM_RISCV = 0x00F3

        const val ELF_DATA_BIG_ENDIAN = 0x02

        /**
         * These are indices into the 2-byte buffer used to reorder e_machine into big-endian
         * order.
         */
        private const val MSB = 0
        private const val LSB = 1

        /**
         * Twenty bytes reach through offset 0x13, the last e_machine byte.
         */
        private const val SIZE_FULL_ELF_SIGNATURE = 20

        private const val EI_DATA = 0x5

        private const val pos_elf_machine_type_MSB = 0x13

        private const val pos_elf_machine_type_LSB = 0x12

        /** Writes the bytes from startIndex until endIndex of this value, most significant first, two table bytes each. */
        @JvmStatic
        fun Long.encodeLongInto(bytes: ByteArray, pos: Int, startIndex: Int, endIndex: Int) {
            // The loop goes from byte index `7 - startIndex` down to `8 - endIndex`, shifting by
            // `i * 8`. For example, start 6 and end 8 write bytes 1 then 0, giving 4 output bytes.
            // `bytes` needs `2 * (endIndex - startIndex)` free slots from `pos`.
            val mask = 0xff
            var b = 8 - endIndex
            var i = 7 - startIndex

            var pos = pos
            while (i >= b) {
                val v = ph1.a[(this ushr (i shl 3) and mask.toLong()).toInt()]
                bytes[pos++] = (v ushr Byte.SIZE_BITS).toByte()
                bytes[pos++] = v.toByte()
                i--
            }
        }
    }
}
