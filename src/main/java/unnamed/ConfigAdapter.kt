/*
 * Implements several callback interfaces in one class, and the constructor's kind picks the branch
 * in the methods that test it. Kind 12 builds a UserAgentBuilder around a lazily created shared
 * VersionRegistry, kind 10 parses a rollout assignment from JSON, and kinds 6 and 7 choose a
 * collection type. The other methods behave the same for every instance. The companion holds a
 * shared DEFAULT instance and helpers that each build a message and always throw.
 */
package unnamed

import android.content.Context
import android.util.JsonReader
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import ir.elrira.ayanadmanager.utils.Logger
import java.io.IOException
import java.util.LinkedHashMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap

/**
 * kind never changes after construction and is read only by createComponent, readFromJson and
 * createCollection; a value that matches none of their cases takes each method's else branch.
 */
class ConfigAdapter(@JvmField val kind: Int) : JsonObjectReader, PayloadTransformer, ContextValueProvider, InstanceConstructor, ConsentErrorListener, ErrorValueProvider, ComponentCreator, FailureListener {

    /**
     * The options are ignored: this constructor always gives kind 14, which takes the else branch
     * in all three kind switches.
     */
    constructor(options: AdapterOptions) : this(14)

    override fun createComponent(container: DependencyContainer): Any? {
        return when (kind) {
            12 -> {
                // Lazily create the shared registry
                var registry = VersionRegistry.instance
                // The first check skips the lock once the registry exists; the second check,
                // inside the lock, lets only the first thread to get there create and store the
                // VersionRegistry.
                if (registry == null) {
                    synchronized(VersionRegistry::class.java) {
                        registry = VersionRegistry.instance
                        if (registry == null) {
                            registry = VersionRegistry(0)
                            VersionRegistry.instance = registry
                        }
                    }
                }
                UserAgentBuilder(container.setOf(VersionEntry::class.java), registry)
            }

            else -> ExecutorsRegistrar.a(container)
        }
    }

    /**
     * For kind 10, fields of one JSON object are read in any order into a
     * RolloutAssignmentBuilder, and names it does not know are skipped; any other kind returns
     * JsonReaders.readValue.
     */
    @Throws(IOException::class)
    override fun readFromJson(reader: JsonReader): Any? {
        return when (kind) {
            10 -> {
                val builder = RolloutAssignmentBuilder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "parameterKey" -> {
                            val paramKey = reader.nextString()
                            // A null string ends the whole parse with null and leaves the reader
                            // partway into the object.
                            if (paramKey == null) {
                                io.sentry.x1.h("Null parameterKey")
                                return null
                            }
                            builder.parameterKey = paramKey
                        }
                        "templateVersion" -> {
                            builder.templateVersion = reader.nextLong()
                            // The lowest bit of setFlags records that templateVersion was read,
                            // since a plain long has no null to mark it absent.
                            builder.setFlags = builder.setFlags or 1
                        }
                        "rolloutVariant" -> {
                            reader.beginObject()
                            var rolloutId: String? = null
                            var variantId: String? = null
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "variantId" -> {
                                        variantId = reader.nextString()
                                        if (variantId == null) {
                                            io.sentry.x1.h("Null variantId")
                                            return null
                                        }
                                    }
                                    "rolloutId" -> {
                                        rolloutId = reader.nextString()
                                        if (rolloutId == null) {
                                            io.sentry.x1.h("Null rolloutId")
                                            return null
                                        }
                                    }
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            // Both ids are required in the nested object, in either order.
                            if (rolloutId != null && variantId != null) {
                                builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                            } else {
                                // With only variantId present, missing holds " rolloutId"; with
                                // neither present, " rolloutId variantId".
                                val missing = StringBuilder()
                                if (rolloutId == null) {
                                    missing.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    missing.append(" variantId")
                                }
                                ErrorHelpers.fail(StringHelpers.concat("Missing required properties:", missing))
                                return null
                            }
                        }
                        "parameterValue" -> {
                            val paramValue = reader.nextString()
                            if (paramValue == null) {
                                io.sentry.x1.h("Null parameterValue")
                                return null
                            }
                            builder.parameterValue = paramValue
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // build() runs even when a top-level field never appeared; nothing here checks for
                // that.
                builder.build()
            }

            else -> JsonReaders.readValue(reader)
        }
    }

    override fun apply(input: Any?): Any {
        // Any input that is not a ReportModel fails the cast with ClassCastException.
        return ReportJson.ENCODER.encode(input as ReportModel).toByteArray()
    }

    override fun getAppId(context: Context): String {
        return FirebaseCommonRegistrar.b(context)
    }

    override fun createCollection(): Any {
        // Kind 6 keeps insertion order, kind 7 a sorted concurrent map, and any other kind a
        // TreeSet; neither sorted type gets a comparator, so their keys or elements must be
        // Comparable.
        return when (kind) {
            6 -> LinkedHashMap<Any?, Any?>()

            7 -> ConcurrentSkipListMap<Any, Any>()

            else -> TreeSet<Any>()
        }
    }

    override fun getErrorCode(error: ErrorEvent): Any {
        // Always -1, whatever the event.
        return -1
    }

    override fun onFailure(exception: Exception) {}
    override fun onConsentInfoError(formError: ConsentFormError) {
        Logger.e("Consent Info Error: ${formError.message}")
    }
    /**
     * DEFAULT is kind 1, which matches no case, so it takes every else branch.
     */
    companion object { @JvmField val DEFAULT = ConfigAdapter(1)
        @JvmStatic fun throwUnsupported() { throw UnsupportedOperationException() }
        /**
         * For example, index 3, char 65 and prefix "bad at " give the message "bad at 3A".
         */
        @JvmStatic fun throwIllegalArgumentAt(index: Int, char: Int, prefix: String) { throw IllegalArgumentException(prefix + index + char.toChar()) }
        @JvmStatic fun throwIllegalStateWithCode(code: Int, prefix: String) { throw IllegalStateException(prefix + code) }
        @JvmStatic fun throwAssertion(message: Any?) { throw AssertionError(message) }
        /**
         * Each of a, b and c is added as its string form, so a null shows as "null".
         */
        @JvmStatic fun throwIllegalStateWithCause(a: Any?, b: Any?, c: Any?, cause: Throwable) { throw IllegalStateException(""+a+b+c, cause) }
        @JvmStatic fun throwRuntime(message: String) { throw RuntimeException(message) }
        /**
         * Only a closing quote is added; any opening quote has to be in prefix.
         */
        @JvmStatic fun throwIllegalArgumentQuoted(prefix: String, value: Any?) { throw IllegalArgumentException(prefix + value + "\"") }
        @JvmStatic fun throwIllegalStateFormatted(prefix: String, value: Any?, suffix: Any?) { throw IllegalStateException(prefix + value + suffix) }
        @JvmStatic fun throwIllegalStateCause(message: String, cause: Throwable) { throw IllegalStateException(message, cause) }
        /**
         * The caller's builder is changed before the throw, and the change stays after the
         * exception.
         */
        @JvmStatic fun throwIllegalStateBuilder(builder: StringBuilder, a: Any?, b: Any?) { builder.append(a); builder.append(b); throw IllegalStateException(builder.toString()) }
        @JvmStatic fun throwIllegalArgumentMessage(prefix: String, message: Any?) { throw IllegalArgumentException(prefix + message) }
        @JvmStatic fun throwBuilderState(builder: StringBuilder, a: Any?, b: Any?) { builder.append(a); builder.append(b); throw IllegalStateException(builder.toString()) }
        @JvmStatic fun throwIllegalStateMessage(prefix: String, message: Any?) { throw IllegalStateException(prefix + message) }
        @JvmStatic fun throwFailure(prefix: String, value: Any?) { throw MessageException(prefix + value) }
        @JvmStatic fun throwIllegalArgumentValue(prefix: String, value: Any?) { throw IllegalArgumentException(prefix + value) }
    }
}
