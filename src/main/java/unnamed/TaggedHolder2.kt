/*
 * Holds an integer kind and an untyped target, and implements many unrelated callback, visitor and
 * factory interfaces. Each method casts target to the one type it needs, so an instance supports
 * only the methods that match the object it was built with. The kind value picks the branch in the
 * single-argument constructor and in build, get and toString. The largest parts are a preference
 * store that keeps values encrypted under keys prefixed with enc_ and moves plain entries over
 * when they are read, a parser that turns boxed cue data into text cues, and a bitwise update of a
 * mixing state. Smaller methods pass view, inset, network, thumbnail, metadata-visitor and factory
 * calls on to the target.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * One class serves many roles, and the constructor used decides which role works. Calling a method
 * whose cast does not match the stored target fails with ClassCastException at the call, not at
 * construction.
 */
@Suppress("unchecked_cast")
public class TaggedHolder2 :
AsyncTransform,
LoaderFactory,
AssetFetcherFactory,
CueParser,
BlockMixer,
ViewCommand,
PropertyReader,
ValueProvider,
Callback,
ArgumentVisitor,
Rewinder,
InstanceFactory,
ThumbnailQuery,
InsetsListener,
ConnectionFailedListener,
FileSource
{

    // Chooses the branch in the one-argument constructor, build, get and toString. The values
    // tested in this code are 3, 12, 15, 26 and 29, and the other constructors set 7 and 10.
    @JvmField
    val kind: Int

    // Holds the object that every interface method casts and works on. It is mutable, so
    // fromContext can clear it after a failed registration.
    @JvmField
    var target: Any? = null

    // Kind 26 gets a ByteReader, which parse needs. Kind 29 gets an empty immutable list. Every
    // other kind gets a ConcurrentHashMap with initial capacity 16, so this constructor never
    // leaves target null.
    public constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> {
                target = ByteReader()
            }
            29 -> {
                target = Collections.emptyList<Any>()
            }
            else -> {
                target = ConcurrentHashMap<Any, Any>(16)
            }
        }
    }

    // Leaves target null. fromContext uses this form for its network tracker and then hands the
    // instance to the callback adapter.
    public constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    // Always sets kind 10 and wraps the handler in a HandlerExecutor.
    public constructor(handler: Handler) {
        this.kind = 10
        target = HandlerExecutor(handler, 0)
    }

    // The general form: the caller pairs the kind with a target of the type that the intended
    // methods cast to.
    public constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // Sets kind 7 and stores the session owner, which apply casts target to.
    public constructor(c: SessionOwner, name: String) {
        this.kind = 7
        this.target = c
    }


    companion object{
        @JvmField
        var instance: TaggedHolder2? = null

        /**
         * The projection for query, which returns only the _data column of each matching thumbnail
         * row.
         */
        @JvmField
        val DATA_PROJECTION = arrayOf<String>("_data")

        /**
         * Returns null only for a null context. Otherwise it always returns a tracker with kind 0,
         * whether or not callback registration happened or succeeded.
         */
        @JvmStatic
        public fun fromContext(context: Context?): TaggedHolder2?{
            if (context != null){
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                val networkTracker = TaggedHolder2(0, false)
                // The default-network callback registration is only attempted on API 24 or newer
                // and when the connectivity service was found. Older devices get a tracker with no
                // callback registered.
                if (connectivityManager != null && Build.VERSION.SDK_INT >= 24) {
                    try {
                        NetworkCompat.registerDefaultNetworkCallback(
                            connectivityManager,
                            NetworkCallbackAdapter(3, networkTracker)
                        )
                        return networkTracker
                    } catch (e: RuntimeException) {
                        // If registration throws, target is cleared while holding the class lock,
                        // and the tracker is still returned instead of the exception being
                        // rethrown.
                        synchronized(TaggedHolder2::class.java) {
                            networkTracker.target = null
                            return networkTracker
                        }
                    }
                }
                return networkTracker
            }
            return null
        }
    }

    // Returns null for every nested annotation, so none of them is visited.
    override fun visitAnnotation(classRef: ClassRef?, name: SymbolName?): ArgumentVisitor? {
        return null
    }

    // Reads the session before checking the input, so a target that is not a SessionOwner fails
    // even for null input. A null request gives an immediate null future. Otherwise the close
    // future and the release future, built from the current config value, go to
    // FutureHelpers.allAsList as one combined future.
    override fun apply(input: Any?): ResultFuture {
        val request = input as RequestState?
        val session = (target as SessionOwner).session
        if (request == null) {
            return FutureHelpers.immediate(null)
        }
        return FutureHelpers.allAsList(
            Arrays.asList<PendingFuture>(
                session.close(),
                session.controller.release(session.configHolder.value as SessionConfig, null)
            )
        )
    }

    // Kind 3 builds an AssetManager-backed loader and passes this as its fetcher factory, so
    // buildFetcher supplies that loader's fetchers. Any other kind casts target to Resources and
    // uses the default resource loaders.
    override fun build(registry: LoaderRegistry): Loader {
        when(kind){
            3 -> {
                return LocalResourceLoader(target as AssetManager, 0, this)
            }
            else -> {
                return LocalResourceLoader(target as Resources, ResourceLoaders.DEFAULT)
            }
        }
    }

    // Parses boxes inside data from offset up to offset plus length. Each box starts with a 4-byte
    // size and a 4-byte type, and the size counts those 8 bytes. For example, a 40-byte cue box
    // with a 20-byte child and a 12-byte child has 32 bytes of body. After the first child, 32 − 8
    // − 12 leaves 12, and after the second child, 12 − 8 − 4 leaves 0, which ends the inner loop.
    override fun parse(offset: Int, length: Int, output: CueConsumer, data: ByteArray) {
        val reader = target as ByteReader
        // Setting the limit to offset plus length before moving to offset keeps bytesLeft counting
        // only this sample's bytes.
        reader.reset(offset + length, data)
        reader.setPosition(offset)
        val list = ArrayList<TextCue>()
        while (reader.bytesLeft() > 0) {
            // Throws through checkInput when fewer than 8 bytes remain, so a truncated header
            // never reaches readInt.
            Checks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8)
            // remaining is the body size of this top-level box, which the inner loop or the skip
            // below uses up.
            var remaining = reader.readInt() - 8
            // 'vttc' box
            if (reader.readInt() == 1987343459) {
                var text: CharSequence? = null
                var builder: TextCueBuilder? = null
                while (remaining > 0) {
                    // Each child needs at least an 8-byte header inside the parent's remaining
                    // body.
                    Checks.checkInput("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = reader.readInt()
                    val boxType = reader.readInt()
                    remaining -= 8
                    val payloadLength = boxSize - 8
                    // Decodes the payload as UTF-8 directly from the reader's backing array at the
                    // current position. This must happen before skip moves the position past it.
                    val payload = String(reader.data, reader.position, payloadLength, CharsetConstants.UTF_8)
                    reader.skip(payloadLength)
                    // If a box has several settings or text children, the last one of each kind
                    // wins, because builder and text are simply overwritten.
                    if (boxType == 1937011815) {
                        // 'sttg': cue settings
                        val settings = WebvttCueSettings()
                        WebvttText.parseSettings(payload, settings)
                        builder = settings.toCueBuilder()
                    } else if (boxType == 1885436268) {
                        // 'payl': cue text
                        text = WebvttText.parseCueText(null, payload.trim(), Collections.emptyList<Any>())
                    }
                    // The header was already subtracted above, so this removes only the payload.
                    // The two subtractions keep remaining equal to the unread bytes of the parent
                    // box.
                    remaining -= payloadLength
                }
                // A cue box without a text child still produces a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: TextCue
                if (builder != null) {
                    builder.text = text
                    cue = builder.build()
                } else {
                    val settings = WebvttCueSettings()
                    settings.text = text
                    cue = settings.toCueBuilder().build()
                }
                list.add(cue)
                continue
            }
            // Boxes of any other type are skipped whole by their body length.
            reader.skip(remaining)
        }
        // All cues parsed from this sample are delivered in one batch, with the same constant
        // passed for both time arguments.
        output.accept(TimedCues(list, -9223372036854775807L, -9223372036854775807L))
    }

    // Updates the mixing state in place; the byte arrays are not read or written.
    override fun mix(input: ByteArray, output: ByteArray) {
        // Each step reads fields of the shared state into locals, combines them with and, or, xor
        // and inv, and writes some results back. Later steps read both old values held in locals
        // and values already written earlier in this same call, so moving any read or write
        // changes the outcome.
        val state = target as MixState
        val t0 = state.D
        val t1 = state.T
        // Every operator here works bit by bit. With D = 0b1100 and T = 0b1010, inv(T) and D is
        // 0b0100, so t2 is 0b0100 xor T1, and each result bit depends only on the same bit of the
        // inputs.
        val t2 = (t1.inv() and t0) xor state.T1
        val b0 = state.b0
        val t3 = state.Z0
        val t4 = (b0 or t1) xor t3
        // With the same D = 0b1100 and T = 0b1010, t5 is 0b0110 and t8 is 0b1000, and t11 below is
        // inv(0b1000) and 0b1100 = 0b0100.
        val t5 = t1 xor t0
        val t6 = t5 xor b0
        val t7 = b0.inv()
        val t8 = t1 and t0
        val t9 = b0 or t8
        val t10 = t3 xor t9
        val t11 = t8.inv() and t0
        val t12 = (b0 or t11) xor t3
        val t13 = t8 and t7
        val t14 = t1 xor t13
        val t15 = t0 xor t13
        val t16 = state.E0
        val t17 = state.I
        val t18 = t17.inv()
        val t19 = state.V0 xor (t16 and t18)
        val t20 = t17 or state.u0
        val t21 = state.W0 xor t20
        val t22 = state.Y
        val t23 = t19 xor (t21.inv() and t22) xor state.h
        val t24 = state.A
        val c = state.c
        // The new z is the old z xor the old c and four other terms. c still holds its value from
        // before this call because it is only overwritten further down, when t94 is stored.
        val t25 = c xor (t24 and t17) xor state.D1 xor state.v0 xor state.H0 xor state.z
        state.z = t25
        val r = state.r
        val t26 = t25.inv()
        val t27 = r and t26
        val t28 = t25 or r
        val t29 = state.H
        val t30 = (r xor t28).inv() and t29
        val j = state.j
        val t31 = t25 or state.c1
        val t32 = state.n1 and t18
        val t33 = state.Z1 xor t32 xor state.C1 xor state.f0
        val t34 = j.inv()
        val t35 = state.P
        val t36 = t33 and t35
        // C1 was already read into t33 above, so storing here affects only later calls.
        state.C1 = t36
        val t37 = state.R1 xor t36
        val d = state.d
        val t38 = t33 xor (t37 or d)
        state.R1 = t38
        val t39 = t36 xor (t29 and t36) xor state.Y0
        val t40 = t36.inv() and t35
        state.n1 = t40
        val t41 = t40.inv() and t29
        val t42 = t41.inv() and d
        val t43 = t40 xor t29
        state.E0 = t43
        val t44 = t33.inv()
        val t45 = t29 and (t35 and t44)
        state.W0 = t45
        val t46 = t33 xor state.p1
        val t47 = state.X
        val t48 = t47 or (t46 xor (t25 or (t46 or d)))
        val t49 = t29 and t33
        state.p1 = t49
        val t50 = d.inv()
        val t51 = t49 and t50
        state.e0 = t51
        val t52 = state.Y1 xor (t33 and t35.inv())
        state.Y1 = t52
        val t53 = t33 or t35
        state.I1 = t53
        val t54 = t53 xor state.o0 xor t42 xor (t25 or t39)
        state.Y0 = t54
        val t55 = d and t44
        val t56 = t33 xor t35
        state.o0 = t56
        val t57 = t29 and t56
        // D0 is written and then read on the next line to update b1, so these two steps must stay
        // in this order.
        state.D0 = t54 xor ((t51 xor ((t49 xor ((t40 xor t57).inv() and d)) and t26)) or t47)
        val t58 = state.D0 xor state.b1
        state.b1 = t58
        val t59 = state.N1 xor t56 xor d
        state.N1 = t59
        val t61 = t43 xor ((t56 xor t41) and t50) xor t31
        state.c1 = t61
        val t62 = t43 xor (d and t56) xor ((t53 xor (t45.inv() and d)) and t26)
        state.V0 = t62
        val t63 = t52 xor ((t36 xor t57) or d)
        state.Z1 = t63
        val t64 = state.a xor (t61 xor ((t63 xor (t25 or (d and t52))) and t47.inv()))
        state.a = t64
        // u1 is written first and then read to form w0, which is also xor-accumulated into the
        // existing o.
        state.u1 = t59 xor ((t45 xor ((t53 xor (t56.inv() and t29)) or d)) and t26)
        val t65 = state.u1 xor t48
        state.w0 = t65
        state.o = state.o xor t65
        // O1 accumulates by xor with t56, and the new value is read by the very next step.
        state.O1 = t56 xor state.O1
        val t66 = ((t38 xor (t25 or (state.O1 xor t55))) or t47) xor t62 xor state.K
        state.K = t66
        val g = state.g
        val t67 = g or t66
        val t68 = state.A1 or state.h0
        val t69 = state.s xor t68
        val t70 = state.W
        val t71 = t8 xor t13
        val t72 = t5 and t7
        val t73 = t69 xor t70
        val t74 = state.s0 and t73
        val t75 = state.t1 xor t74
        val t76 = state.U1.inv()
        val t77 = state.s1 xor (t73 and t76)
        val t78 = state.I0
        val t79 = state.B1.inv()
        val t80 = state.X1 xor (t73 and t79)
        val t81 = state.P0.inv()
        val t82 = t75 xor (t78 or (state.k1 xor (t73 and t81))) xor state.L
        val t83 = t82 or t3
        val t84 = t78.inv()
        val t85 = t23 and (state.b2 xor t83).inv()
        val t86 = state.Q1
        val t87 = t71 xor (t86.inv() and t82)
        val j0 = state.j0
        val t88 = t23 and (t72 xor (t9 or t82))
        val t89 = (t87 xor (t87 and t23)).inv() and j0
        val t90 = t82.inv()
        val t91 = t23 and (state.L0 xor (t10 and t90)).inv()
        val t92 = (b0 xor (state.c2 and t90) xor t85) and j0
        val t93 = t86 xor (t82 and t4.inv())
        val t94 = t6 xor t82 xor (t23 and (t8 xor (t71 and t90)).inv()) xor t92 xor c
        // c is replaced by t94, which includes the old c read at the start of the method.
        state.c = t94
        val t95 = state.F1
        val t96 = t95 or t94
        val t97 = t94.inv()
        val t98 = t95 and t97
        val t99 = t95 xor t96
        val t100 = t2 xor t83
        val t101 = t86 xor (t82 or t12)
        val v = state.v
        val t102 = v and t90
        val t103 = t14 xor (t86 and t90)
        val f = state.f
        val t104 = t82 or f
        val t105 = v and t104
        val t106 = f and t90
        val t107 = t106 xor t105 xor state.X0
        val t108 = state.G0
        val t109 = f xor (v and t106)
        val t110 = t82 and f
        val t111 = t0 and ((t104 and f.inv()) xor t105).inv()
        val t112 = state.q1 xor (t0 and (v and t110).inv())
        val r1 = state.r1
        val t113 = t112 xor (t108 and t107)
        val t114 = t88 xor t101
        val t115 = t113 or r1
        val t116 = r1 and t113
        val t117 = t110.inv()
        val t118 = v and t117
        val t119 = t108 and (t82 xor t118 xor state.S0).inv()
        val t120 = t0 and (t110 xor t102)
        val t121 = t108 and (t109 xor t120).inv()
        val t122 = f and t117
        val t123 = t82 xor (v and t122.inv())
        val t124 = t123 xor t111 xor t119
        val t125 = (t108 and (t122 xor t102 xor t120).inv()) xor (t109 xor (t0 and (t110 xor (v and t82)).inv()))
        val t126 = t125 xor (t124 or r1) xor t73
        state.T1 = t126
        val t127 = t125 xor (r1 and t124) xor t17
        state.I = t127
        val t128 = t96.inv()
        val t129 = t127.inv()
        val t130 = t99 and t129
        val a0 = state.a0
        val t131 = t123 xor (t0 and t118.inv()) xor t121
        val t132 = t131 xor t116 xor a0
        state.a0 = t132
        val t133 = t131 xor t115 xor state.k0
        state.k0 = t133
        val t134 = t64.inv()
        state.X1 = t64 xor (t133 and t134)
        state.s1 = t133 and t64
        val t135 = t103 xor (t23 and (t15 xor (t82 or t5)).inv()) xor t89 xor state.w
        state.w = t135
        val t136 = (((t23 and (t72 xor (t82 or state.U0)).inv()) xor t11).inv() and j0) xor t114 xor state.e
        state.e = t136
        val u = state.u
        // The old U0 was already used in t136, and the new U0 is read immediately to form i1.
        state.U0 = t136 and u
        state.i1 = state.U0.inv() and u
        val t137 = u.inv()
        val t138 = t136 and t137
        state.a1 = t138
        val t139 = t66.inv()
        state.z0 = t138 and t139
        val t140 = t136.inv()
        // s0 gets its new value here and is read right away for K0. The old s0 had already been
        // used in t74.
        state.s0 = u and t140
        state.K0 = t66 and state.s0
        state.Q1 = t136 xor u
        state.z1 = u or t136
        state.X0 = state.z1 and t137
        val t141 = t93 xor t91 xor ((t100 xor ((state.j1 xor (t82 or t8)) and t23)) and j0) xor state.q
        state.q = t141
        val t142 = t73 and state.d1.inv()
        val t143 = t78 or (state.n xor t142)
        val t144 = t73 and state.h1
        val t145 = state.g1 xor t144 xor (t77 and t84) xor state.p
        val t146 = state.N
        val t147 = t145 xor t146
        val t148 = state.F
        val t149 = state.V1 xor (t147 and t148) xor state.t0
        val t150 = j0.inv() and t145
        val t151 = t146.inv()
        val t152 = (t150 xor (t150 and t151)) and t148
        val t153 = t148 and (t150 xor t146)
        val t154 = t145 xor j0
        val t155 = t154 xor state.G1
        val q0 = state.q0
        val t156 = t145 and t151
        val t157 = t156 xor q0
        val x = state.x
        val t158 = t150 or t146
        val t159 = x or (((j0 or t150) and t151) xor ((t154 xor t156) and t148))
        val t160 = t145 or j0
        val t161 = x.inv()
        val t162 = state.B0 xor ((t148 and t160.inv()) xor t147)
        val t163 = t146 or t160
        val t164 = j0 and t145.inv()
        val t165 = t154 xor (t148 and (((j0 and t164.inv()) or t146) xor t164)) xor state.e2
        val t166 = t162 xor (t23 and (t152 xor ((state.y0 xor t164) and t161)).inv()) xor state.G
        state.G = t166
        val t167 = t141.inv() and t166
        val t168 = t64 or t166
        val t169 = t166 and t141
        val t170 = t169 and t64
        val t171 = t167.inv()
        val t172 = t166.inv()
        val t173 = t141 xor t166
        val t174 = t64 or t173
        val t175 = t165 xor (t23 and (state.M1 xor ((t164 or t146) xor t153))) xor t22
        state.Y = t175
        val t176 = t145 and j0
        val t177 = t149 xor ((state.y1 xor (t148 or (t176 xor t158)) xor state.Q0) and t23) xor state.C
        state.C = t177
        val t178 = t177 or g
        val t179 = t66 and t178.inv()
        val t180 = t177 or t66
        val t181 = t177.inv()
        val t182 = g and t181
        val t183 = t182 and t139
        val t184 = t176 and t151
        // c0 accumulates by xor with the derived terms, and q0 is then derived from the new c0.
        // The old q0 was already used in t157.
        state.c0 = state.c0 xor (t145 xor t163 xor (t148 and t184.inv()) xor t159 xor (t23 and (t155 xor (t184 and t148) xor (t157 and t161)).inv()))
        state.q0 = state.c0 and t134
        val t185 = (t73 and state.l1.inv()) xor state.R0 xor t143 xor state.t
        val t186 = t185.inv()
        val t187 = d and t186
        val t188 = state.E1
        val t189 = t188 xor t187
        val l = state.l
        val t190 = l.inv()
        val t191 = t185 or state.g2
        val t192 = state.N0
        val t193 = t192 xor t191 xor l
        val t194 = state.O0
        val m1 = state.m1
        val t195 = m1 xor (t194 and t186)
        val t196 = t185 or t192
        val t197 = d xor t196 xor state.e1
        val t198 = state.J
        val t199 = t185 or t198
        val t200 = l or (t192 xor t199)
        val t201 = l or t187
        val t202 = t188 and t186
        val t203 = t188 xor t202
        val t204 = t33 or (t203 xor state.w1)
        val t205 = t33 or (t203 xor (t189 and t190))
        val t206 = state.B
        val t207 = t206 and (t185 xor ((t203 xor ((t194 xor (t198 and t186)) and l)) and t44)).inv()
        val t208 = t203 xor state.f2
        val t209 = m1 and t186
        val x0 = state.x0
        val t210 = t141 and t172
        val t211 = t210 or t166
        val t212 = t141 or t166
        val t213 = t166 and t171
        val t214 = t126 and t128
        val t215 = (t194 xor t202 xor x0) and t44
        val v1 = state.v1
        val t216 = t192 xor t209
        val t217 = t195 xor (l and t216.inv()) xor (t33 or (t198 xor ((t198 xor t209) and l))) xor
                (t206 and ((l or t185) xor (t33 or (t199 xor (l and (m1 xor t185).inv())))).inv()) xor state.Q
        state.Q = t217
        val t218 = t216 xor t201 xor t205 xor t207 xor state.M
        state.M = t218
        val t219 = v1 xor (t185 or state.h2)
        val t220 = t196 xor ((d xor (v1 and t186)) and l) xor t204 xor (t206 and (t208 xor ((t219 xor t200) and t44)).inv()) xor state.y
        state.y = t220
        val t221 = t94 or t220
        val t222 = t221 xor t96
        val t223 = t126 or (t95 or t221)
        val t224 = t166 xor (t220 and t211)
        val t225 = t95 or t220
        val t226 = t94 xor t220
        val t227 = t126 or t226
        val t228 = t166 and (t222 xor t214).inv()
        val t229 = t95.inv()
        val t230 = t226 and t229
        val t231 = t94 xor t230
        val t232 = t226 xor t95
        val t233 = t64 or (t220 and t166)
        val t234 = t94 and t220.inv()
        val t235 = t126.inv()
        val t236 = t234 or t220
        val t237 = t236 xor t95
        val t238 = t166 and (t222 xor (t234 and t235))
        val t239 = t220 and t94
        val t240 = t166 and (t234 xor t223).inv()
        val t241 = t239 xor (t239 and t229)
        val t242 = t166 and (t231 xor (t239 and t235)).inv()
        val t243 = t126 or t239
        val t244 = t173 xor t220
        val t245 = t166 and (t241 xor t227).inv()
        val t246 = t220 and t169
        val t247 = t246 xor t174
        val t248 = t169 xor (t210.inv() and t220)
        val t249 = t220 xor t96
        val t250 = t249.inv() and t126
        val t251 = t212.inv()
        val t252 = t220 and t97
        val t253 = (t173.inv() and t220) xor t173
        val t254 = t252.inv() and t220
        val t255 = t95 or t254
        val t256 = t252 xor (t252 and t229)
        val t257 = t166 and t256.inv()
        val t258 = t95 or t252
        val t259 = (t252 xor t258).inv() and t126
        val t260 = t166 and (t254 xor (t220 and t229) xor (t126 or t252))
        val t261 = t254 xor t230 xor (t126 or (t236 xor t258)) xor t166
        val t262 = t64 or (t213 xor (t220 and t171))
        val t263 = t167 xor t262
        val t264 = t220 and t172
        val t265 = t64 or (t210 xor t264)
        val t266 = t64 or (t173 xor (t213.inv() and t220))
        val t267 = t166 xor t264
        val t268 = t267 and t134
        val t269 = t64 or t267
        val t270 = t166 xor (t220 and t167)
        val t271 = t64 or t270
        val t272 = t64 or t264
        val t273 = t64 and (t141 xor t246)
        val t274 = state.J0
        val t275 = t30 and t34
        val t276 = t193 xor t215 xor ((t197 xor (t33 or (t219 xor t274))) and t206) xor state.S
        state.S = t276
        val t277 = g.inv()
        val t278 = t276.inv() and g
        val t279 = t278 and t181
        val t280 = t276 and t277
        val t281 = (t280 xor t279) and t139
        val t282 = t276 xor g
        val t283 = t282 and t181
        val t284 = t276 and g
        state.g2 = t284
        val t285 = (t278 xor t279) and t139
        val t286 = t284.inv() and g
        val t287 = t286 xor t180
        val t288 = t280 xor (t177 or t286) xor t66
        val t289 = t286 xor t178
        val t290 = t289 and t139
        val t291 = t284 xor t182
        val t292 = t291 xor t183
        val t293 = t284 and t181 and t139
        val t294 = t177 or t284
        val t295 = g or t276
        val t296 = t295 and t181
        val t297 = t177 or t295
        val t298 = t295 xor t297 xor t66
        val t299 = t280 xor t297 xor t67
        val t300 = (t284 xor t296) and t139
        val t301 = t295 and t277
        state.J0 = t301
        val t302 = t301 xor t283
        val t303 = t302 xor t183
        val t304 = t66 and t302.inv()
        val t305 = t284 xor (t177 or t301)
        state.h1 = t305
        val t306 = t66 or (t301 xor t296)
        val t307 = state.A0 and t73
        val t308 = t80 xor ((state.r0 xor t307) or t78) xor state.b
        state.b = t308
        val t309 = r and t308
        val l0 = state.l0
        val t310 = l0 or (((t309 xor t28).inv() and t29) xor t275)
        val t311 = t309 xor (t309 and t26)
        val t312 = t29 and t311
        val t313 = t308 xor r
        val t314 = t25 or t313
        val t315 = t311.inv() and t29
        val t316 = t313 xor t27
        val t317 = t313 xor (t313 and t26)
        state.A0 = l0 or ((j or (t316 xor ((t313 xor t314).inv() and t29))) xor (t317 xor ((t25 or (t309.inv() and r)) and t29)))
        val t318 = t29 and t316
        val t319 = t29.inv()
        val t320 = r.inv()
        val t321 = (t308 and t320) xor t25
        val t322 = t25 or t308
        val t323 = t308 or r
        state.Z0 = t321 xor (t29 and t323) xor ((t308 xor t314 xor (t29 and t322.inv())) and t34)
        val t324 = t316 and t319
        val t325 = t289 xor t281
        val t326 = t305 xor t290
        val t327 = t291 xor t306
        val t328 = state.n0 or t308
        val t329 = state.T0 xor t328 xor state.i0
        state.i0 = t329
        val t330 = l0 and (t317 xor t312 xor (j or ((t323 and t320) xor t318)))
        // Several fields come from t329 and t135. e1 is written before x0 reads it, and w1 is
        // written before its inverse feeds t0 and O0.
        state.n0 = t218 or t329
        state.e1 = t135.inv() and t329
        state.x0 = state.e1 or t135
        state.h2 = t135 or t329
        val t331 = ((t285 xor (t329 and t287)) or t132) xor (t288 xor (t329 and (t286 xor t293))) xor d
        state.d = t331
        val t332 = t289 xor t304 xor ((t282 xor t297 xor t300).inv() and t329) xor ((t301 xor t281 xor (t294.inv() and t329)) or t132) xor r
        state.l1 = t332
        state.h0 = t329 and t135
        state.w1 = t329.inv() and t135
        val t333 = state.w1.inv()
        state.t0 = t218 and t333
        state.O0 = t333 and t135
        val t334 = ((t298 xor (t329 and t299)) or t132) xor (t326 xor (t179.inv() and t329)) xor x
        state.x = t334
        val t335 = (t132.inv() and (t327 xor (t329 and t292))) xor (t325 xor (t329 and t303.inv())) xor f
        state.f = t335
        state.e2 = t135 xor t329
        val t336 = (state.x1 or t308) xor state.C0 xor state.k
        state.k = t336
        val t337 = t308 and t26
        val t338 = r xor t337 xor t315
        val t339 = t308 xor t322
        state.C0 = j or (t314 xor (t29 and t339.inv()))
        val t340 = t226 xor t259
        val t341 = t249 xor ((t226 xor t255) and t235)
        val t342 = t210 xor (t220 and t251)
        val t343 = t231 xor t250
        val t344 = t232 xor t243
        val t345 = t225 xor (t241 and t235)
        val t346 = t237 xor (t234 and t229 and t235)
        val t347 = t321 xor t324
        val t348 = t244 xor t273
        val t349 = t253 xor t272
        val t350 = t244 xor t271
        val t351 = t270 xor t269
        val t352 = t220 xor t268
        val t353 = (t220 and t210) xor t266
        val t354 = t248 xor t265
        val t355 = t342 xor t262
        val t356 = t256 xor t260
        val t357 = t340 xor t257
        val t358 = t341 xor t228
        val t359 = t343 xor t245
        val t360 = t344 xor t240
        val t361 = t345 xor t242
        val t362 = t346 xor t238
        val t363 = state.H1 or t308
        val t364 = state.W1 xor t363 xor state.i
        state.i = t364
        val t365 = t133 and (t263 xor (t364 and (t224 xor t233)))
        val t366 = t133.inv()
        val t367 = t354 xor (t364 and t351) xor (t133 or (t170 xor (t364 and t270))) xor t35
        state.P = t367
        val t368 = t350 xor (t352.inv() and t364)
        val t369 = ((t353 xor (t364 and t247)) or t133) xor t368 xor t206
        state.B = t369
        val t370 = t369.inv()
        val t371 = t335 and t370
        state.b2 = t335 xor t371
        state.M1 = t369 or t335
        state.y0 = t335 xor t369
        state.f2 = t371
        val t372 = t368 xor t365 xor t148
        state.F = t372
        val t373 = t348 xor (t364 and t168) xor ((t355 xor (t364 and t349)) and t366) xor t108
        state.G0 = t373
        val t374 = t335 or t373
        val t375 = t373.inv()
        val t376 = t335 and t375
        val t377 = state.m0 and t308.inv()
        val t378 = state.P1 xor t377 xor state.g0
        state.g0 = t378
        val t379 = t217 and t378
        val t380 = t127 xor t378
        val t381 = t217 and t380
        val t382 = t378.inv()
        val t383 = t127 and t382
        val t384 = t127 or t378
        val t385 = t378 and t129
        val t386 = t385.inv()
        val t387 = t175 and t386
        val t388 = t347 xor (j or (t337 and t319)) xor t310 xor state.O
        state.O = t388
        val t389 = t357 xor (t356.inv() and t388) xor t145
        state.p = t389
        state.K1 = t389 and t334.inv()
        state.D1 = t389 and t334
        state.L0 = t358 xor (t362.inv() and t388) xor t308
        state.c2 = state.L0 and t332
        val t390 = (t359.inv() and t388) xor t261 xor t82
        state.L = t390
        val t391 = t335 or t390
        val t392 = t360 xor (t388 and t361) xor t185
        state.t = t392
        val t393 = t378 and t386
        val t394 = t378 or t383
        val t395 = t335.inv()
        state.P0 = t392 and t370
        state.d2 = t369 or t392
        state.m1 = t338 xor (j or (t339 xor (t29 and t337)))
        val t396 = state.m1 xor t330 xor t24
        state.A = t396
        val t397 = t217 and (t384.inv() and t396)
        val t398 = t217 or (t396 and t382)
        val t399 = t384 xor t396
        val t400 = t217 and (t378 xor (t396 and t127))
        val t401 = t386 and t396
        val t402 = t383 xor t401
        val t403 = t217 and t402
        val t404 = t394 and t396
        val t405 = t175 and (t127 xor t404 xor t379)
        val t406 = t94 or (t95 or t396)
        val t407 = t396 and t129
        val t408 = t380 xor t407
        val t409 = t217 and t408
        val t410 = t378 xor (t393.inv() and t396)
        val t411 = t396 and t95
        state.Q0 = t411
        val t412 = t99 xor (t411 and t129)
        val t413 = t217.inv()
        val t414 = t411 and t97
        val t415 = t402 xor ((t385 xor t401) and t413) xor t387
        val t416 = t95 xor t396
        state.T0 = t416
        val t417 = t416 xor t406
        val t418 = t58 or (t127 and t417)
        val t419 = t94 or t416
        val t420 = t336 and (t396 xor t406 xor (t419 or t127) xor (t58 or (t411 xor ((t411 xor t94) or t127))))
        val t421 = t419 and t129
        val t422 = t127 and t417.inv()
        val t423 = t396 and t229
        val t424 = t58.inv()
        state.S0 = (t423 xor t130) and t424
        val t425 = t423 xor t94
        state.W1 = t425
        val t426 = t127 and (t411 xor (t94 or (t423.inv() and t396))).inv()
        val t427 = t378 xor t407
        val t428 = (t380.inv() and t396) xor t380
        val t429 = t217 and t428.inv()
        val t430 = t427 xor (t217 or ((t383.inv() and t396) xor t380)) xor (t175 and (t410 xor (t217 and t427.inv()))) xor
                (t136 or (t393 xor t403 xor (t175 and (t428 xor t381).inv()))) xor t23
        state.h = t430
        val t431 = t399 xor (t217 and (t385 xor (t396 and t385)).inv()) xor t405
        val t432 = t397 xor t399
        val t433 = t390 and t395
        state.G1 = t430 and (t372 or t389)
        val t434 = t393 xor t407
        val t435 = t217 and t434.inv()
        val t436 = t380 xor (t396 and t378)
        val t437 = t436 xor t398 xor (t175 and (t427 xor (t408 and t413)).inv()) xor (t136 or (t400 xor (t175 and (t127 xor (t217 and t436))))) xor v
        state.v = t437
        val t438 = t437.inv() and t390
        val t439 = t438.inv() and t390
        state.d1 = t437 xor ((t438 xor t391) and t375)
        val t440 = t335 or t438
        val t441 = t390.inv() and t437
        val t442 = t335 or t441
        val t443 = t390 or t441
        state.H0 = t437 xor (t443 and t395) xor (t373 or (t443 xor t442))
        state.g1 = t438 xor (t441 and t395) xor t376
        val t444 = (t390 or t437) xor t433
        state.j1 = (t373 and t444.inv()) xor t437
        state.v0 = t444 xor (t373 or (t390 xor t440))
        val t445 = (t437 xor t335) or t373
        state.P1 = (t438 and t395) xor t445
        state.R0 = t445 xor (t439 xor t442)
        state.q1 = t437 xor t390 xor t440 xor t374
        val t446 = (((t175 and (t404 xor t429)) xor t432) and t140) xor t415 xor t33
        state.f0 = t446
        // u0 is written and then copied into B0. B1, U1 and y1 all receive the same t447.
        state.u0 = t367.inv() and t446
        state.B0 = state.u0
        val t447 = t446 and t367
        state.B1 = t447
        state.U1 = t447
        state.n = t446 and t331
        state.x1 = t331 and (t446 xor t367)
        state.y1 = t447
        // V accumulates: its new value is the old V xor the derived terms.
        state.V = (((t175 and (t383 xor t404 xor t409).inv()) xor (t434 xor t435)) and t140) xor t431 xor state.V
        val t448 = t95 and t396.inv()
        state.k1 = t448
        val t449 = (t396 or t448) and t97
        val t450 = t95 xor t449
        state.J1 = t450
        val t451 = t450 xor t421 xor t418 xor t420 xor t25
        state.E1 = t451
        // H1 and i2 receive the same value, and so do I0 and V1 a few lines down.
        val t452 = t332 or t451
        state.H1 = t452
        val t453 = t332.inv() and t451
        state.I0 = t453
        state.i2 = t452
        state.V1 = t453
        state.r0 = t450 xor t422
        state.m0 = t336 and (t414 xor (t449 and t129)).inv()
        val t454 = t94 or t448
        val t455 = t95 xor t454
        state.L1 = (t58 or (t94 xor ((t448 xor t98) or t127))) xor (t416 xor (t455 and t129))
        val t456 = (t336 and (t99 xor (t127 and (t448 xor (t448 and t97))) xor (t412 and t424)).inv()) xor
                (t416 xor t426 xor ((t425 xor (t127 and t455)) and t424)) xor t146
        state.N = t456
        // t1 and v1 receive the same value, and W copies o1 after it is set.
        val t457 = t372.inv() and t456
        state.t1 = t457
        state.N0 = t372 xor t456
        state.v1 = t457
        state.o1 = t456 and t372
        state.W = state.o1
        state.p0 = t416 xor t454
    }

    override fun visitEnd() {

    }

    // Returns false and leaves the view untouched when the behavior refuses to dismiss it.
    // Otherwise it shifts the view by its full width, hides it, notifies the listener if one is
    // set, and returns true.
    override fun perform(view: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        val canDismiss = swipeDismissBehavior.canSwipeDismissView(view)
        var rtl = 0
        if (canDismiss) {
            // A layout direction of 1 is right-to-left, which flips which swipe direction moves
            // the view left.
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            val direction = swipeDismissBehavior.swipeDirection
            // Moves left by the width for direction 0 in right-to-left layout or direction 1 in
            // left-to-right layout, and right otherwise. For example, a 300-pixel-wide view in
            // left-to-right layout with direction 1 is offset by −300.
            ViewOffsets.offsetLeftAndRight(view, if ((direction == 0 && rtl != 0) || (direction == 1 && rtl == 0)) -view.width else view.width)
            view.alpha = 0.0f
            val listener = swipeDismissBehavior.listener
            if (listener != null) {
                listener.onDismiss(view)
            }
            return true
        }
        return false
    }

    // Returns the stored Int when it is set. Otherwise it reports the property name through
    // StateErrors.raise, and returns null only if that call returns normally.
    override fun getValue(property: PropertyInfo, thisRef: Any?): Any? {
        val value = target as Int?
        if (value != null) {
            return value
        }
        StateErrors.raise("Property ", property.name, " should be initialized before get.")
        return null
    }

    // Resets the position to 0 and returns the same buffer, so the caller reads it again from the
    // start. The call goes through Buffer so that it binds to Buffer.position(int), which every
    // runtime has.
    override fun rewindAndGet(): Any {
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    // The check of running and the send happen under the session's lock, so the message is only
    // queued while the session is running.
    fun reportPreviewFailed() {
        synchronized((target as PreviewSession).lock) {
            val session = target as PreviewSession
            if (session.running) {
                (session.handler as Handler).obtainMessage(ZxingIds.zxing_preview_failed).sendToTarget()
            }
        }
    }

    // Ignores kind and target and always builds a path fetcher with mode 0 for the given manager
    // and path.
    override fun buildFetcher(manager: AssetManager, path: String): AssetFetcher {
        return AssetPathFetcher(manager, path, 0)
    }

    // Kind 12 converts the held component. Any other kind takes a Context from the held provider
    // and builds a new EventDatabaseHelper for the named database on every call.
    override fun get(): Any {
        when(this.kind){
            12 -> {
                val source = (target as ComponentHolder).component as ComponentSource
                return Converters.convert(source)
            }
            else -> {
                val context = (target as ValueProvider).get() as Context
                return EventDatabaseHelper(EventDatabaseHelper.SCHEMA_VERSION, context, "com.google.android.datatransport.events")
            }
        }
    }

    // Reads a boolean. Keys containing enc are stored encrypted as strings, and other keys are
    // read with getBoolean. For a key such as enc_flag, a plain value under flag is first re-saved
    // as enc_flag and the plain entry removed, so the read below finds it.
    fun readBoolean(key: String, defaultValue: Boolean): Boolean {
        val sharedPreferences = target as SharedPreferences?
        if (StringHelpers.hasText(key, "enc", false)) {
            val plainKey = StringHelpers.replaceText(key, "enc_", "")
            // Migration runs only when stripping enc_ changed the key and the plain key exists, so
            // repeated reads do not migrate twice.
            if (sharedPreferences != null && plainKey != key && sharedPreferences.contains(plainKey)) {
                // Moves a value stored under the plain key to the encrypted key
                val value: Boolean = when (Boolean::class.javaObjectType.toString()) {
                    "class java.lang.Long" -> readLong(plainKey, 0L) as Any as Boolean
                    "class java.lang.Integer" -> readInt(plainKey, 0) as Any as Boolean
                    "class java.lang.Float" -> readFloat(plainKey, 0.0f) as Any as Boolean
                    "class java.lang.String" -> readString(plainKey, "") as Any as Boolean
                    "class java.lang.Boolean" -> readBoolean(plainKey, false)
                    else -> throw Exception("cannot read")
                }
                // save adds the enc_ prefix again, so the value lands under the original key when
                // that key began with one enc_.
                save(plainKey, value)
                // apply is asynchronous on disk, but the in-memory removal is immediate for this
                // preferences instance.
                sharedPreferences.edit()?.remove(plainKey)?.apply()
            }
        }
        if (StringHelpers.hasText(key, "enc", false)) {
            var decrypted: String? = null
            if (sharedPreferences != null) {
                // The default passed to getString is the encrypted form of defaultValue, so a
                // missing key decrypts back to the default.
                val stored = sharedPreferences.getString(key, PrefsCipher.encrypt(defaultValue.toString(), key))
                if (stored != null) {
                    decrypted = PrefsCipher.decrypt(stored, key)
                }
            }
            // With null preferences, decrypted stays null and parseBoolean returns false.
            return java.lang.Boolean.parseBoolean(decrypted)
        }
        // Without preferences, the result is false, not defaultValue.
        if (sharedPreferences == null) {
            return false
        }
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    // Follows the same migrate-then-read order as readBoolean. Here the Float branch of the type
    // check is the one that matches, so the plain value is read with readFloat.
    fun readFloat(key: String, defaultValue: Float): Float {
        val sharedPreferences = target as SharedPreferences?
        if (StringHelpers.hasText(key, "enc", false)) {
            val plainKey = StringHelpers.replaceText(key, "enc_", "")
            if (sharedPreferences != null && plainKey != key && sharedPreferences.contains(plainKey)) {
                val value: Float = when (Float::class.javaObjectType.toString()) {
                    "class java.lang.Long" -> readLong(plainKey, 0L) as Any as Float
                    "class java.lang.Integer" -> readInt(plainKey, 0) as Any as Float
                    "class java.lang.Float" -> readFloat(plainKey, 0.0f)
                    "class java.lang.String" -> readString(plainKey, "") as Any as Float
                    "class java.lang.Boolean" -> readBoolean(plainKey, false) as Any as Float
                    else -> throw Exception("cannot read")
                }
                save(plainKey, value)
                sharedPreferences.edit()?.remove(plainKey)?.apply()
            }
        }
        // Runs after migration so that a value just moved into the encrypted key is read back.
        if (StringHelpers.hasText(key, "enc", false)) {
            if (sharedPreferences != null) {
                val stored = sharedPreferences.getString(key, PrefsCipher.encrypt(defaultValue.toString(), key))
                if (stored != null) {
                    // parseFloat throws NumberFormatException if the decrypted text is not a
                    // number, and the exception is not caught here.
                    return java.lang.Float.parseFloat(PrefsCipher.decrypt(stored, key))
                }
            }
        } else if (sharedPreferences != null) {
            return sharedPreferences.getFloat(key, defaultValue)
        }
        // Reached when preferences are null or the stored string is null; it returns 0.0f
        // regardless of defaultValue.
        return 0.0f
    }

    // Casts the seven dependency slots in order to four components, two processors and options, so
    // a slot holding the wrong type fails here. Each call builds a new Assembly.
    override fun create(): Any? {
        val dependencies = target as Dependencies
        return Assembly(
            dependencies.first as Component,
            dependencies.second as Component,
            dependencies.third as Component,
            dependencies.fourth as Component,
            dependencies.fifth as Processor,
            dependencies.sixth as Processor,
            dependencies.seventh as Options
        )
    }

    // Same pattern for integers. For example, after save("score", 5), readInt("enc_score", 0)
    // decrypts the string 5 and parses it to 5.
    fun readInt(key: String, defaultValue: Int): Int {
        val sharedPreferences = target as SharedPreferences?
        if (StringHelpers.hasText(key, "enc", false)) {
            val plainKey = StringHelpers.replaceText(key, "enc_", "")
            if (sharedPreferences != null && plainKey != key && sharedPreferences.contains(plainKey)) {
                val value: Int = when (Int::class.javaObjectType.toString()) {
                    "class java.lang.Long" -> readLong(plainKey, 0L) as Any as Int
                    "class java.lang.Integer" -> readInt(plainKey, 0)
                    "class java.lang.Float" -> readFloat(plainKey, 0.0f) as Any as Int
                    "class java.lang.String" -> readString(plainKey, "") as Any as Int
                    "class java.lang.Boolean" -> readBoolean(plainKey, false) as Any as Int
                    else -> throw Exception("cannot read")
                }
                save(plainKey, value)
                sharedPreferences.edit()?.remove(plainKey)?.apply()
            }
        }
        // Encrypted keys parse the decrypted string with parseInt. Plain keys use getInt with the
        // caller's default.
        if (StringHelpers.hasText(key, "enc", false)) {
            if (sharedPreferences != null) {
                val stored = sharedPreferences.getString(key, PrefsCipher.encrypt(defaultValue.toString(), key))
                if (stored != null) {
                    return java.lang.Integer.parseInt(PrefsCipher.decrypt(stored, key))
                }
            }
        } else if (sharedPreferences != null) {
            return sharedPreferences.getInt(key, defaultValue)
        }
        // Reached only without preferences or with a null stored string, and returns 0, not
        // defaultValue.
        return 0
    }

    // Looks up thumbnail rows with kind 1 whose video_id equals the Uri's last path segment. For
    // example, a Uri ending in /42 selects video_id 42. The result has only the _data column and
    // may be null.
    override fun query(uri: Uri): Cursor? {
        val selectionArgs = arrayOf<String?>(uri.lastPathSegment)
        return (target as ContentResolver).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null)
    }

    // Same pattern for longs: it migrates a plain entry first, then reads the encrypted string and
    // parses it with parseLong, or reads a plain key with getLong.
    fun readLong(key: String, defaultValue: Long): Long {
        val sharedPreferences = target as SharedPreferences?
        if (StringHelpers.hasText(key, "enc", false)) {
            val plainKey = StringHelpers.replaceText(key, "enc_", "")
            if (sharedPreferences != null && plainKey != key && sharedPreferences.contains(plainKey)) {
                val value: Long = when (Long::class.javaObjectType.toString()) {
                    "class java.lang.Long" -> readLong(plainKey, 0L)
                    "class java.lang.Integer" -> readInt(plainKey, 0) as Any as Long
                    "class java.lang.Float" -> readFloat(plainKey, 0.0f) as Any as Long
                    "class java.lang.String" -> readString(plainKey, "") as Any as Long
                    "class java.lang.Boolean" -> readBoolean(plainKey, false) as Any as Long
                    else -> throw Exception("cannot read")
                }
                save(plainKey, value)
                sharedPreferences.edit()?.remove(plainKey)?.apply()
            }
        }
        if (StringHelpers.hasText(key, "enc", false)) {
            if (sharedPreferences != null) {
                val stored = sharedPreferences.getString(key, PrefsCipher.encrypt(defaultValue.toString(), key))
                if (stored != null) {
                    return java.lang.Long.parseLong(PrefsCipher.decrypt(stored, key))
                }
            }
        } else if (sharedPreferences != null) {
            return sharedPreferences.getLong(key, defaultValue)
        }
        // Without preferences, or with a null stored string, the result is 0L.
        return 0L
    }

    // For strings, the encrypted default is the encrypted defaultValue itself, so a missing key
    // returns defaultValue after decryption.
    fun readString(key: String, defaultValue: String): String {
        val sharedPreferences = target as SharedPreferences?
        if (StringHelpers.hasText(key, "enc", false)) {
            val plainKey = StringHelpers.replaceText(key, "enc_", "")
            if (sharedPreferences != null && plainKey != key && sharedPreferences.contains(plainKey)) {
                val value: String = when (String::class.javaObjectType.toString()) {
                    "class java.lang.Long" -> readLong(plainKey, 0L) as Any as String
                    "class java.lang.Integer" -> readInt(plainKey, 0) as Any as String
                    "class java.lang.Float" -> readFloat(plainKey, 0.0f) as Any as String
                    "class java.lang.String" -> readString(plainKey, "")
                    "class java.lang.Boolean" -> readBoolean(plainKey, false) as Any as String
                    else -> throw Exception("cannot read")
                }
                save(plainKey, value)
                sharedPreferences.edit()?.remove(plainKey)?.apply()
            }
        }
        if (StringHelpers.hasText(key, "enc", false)) {
            if (sharedPreferences != null) {
                val stored = sharedPreferences.getString(key, PrefsCipher.encrypt(defaultValue, key))
                if (stored != null) {
                    return PrefsCipher.decrypt(stored, key)
                }
            }
        } else if (sharedPreferences != null) {
            // getString with a non-null default returns that default for a missing key. The
            // empty-string fallback below is reached only when preferences are null or the stored
            // value is null.
            val stored = sharedPreferences.getString(key, defaultValue)
            if (stored != null) {
                return stored
            }
        }
        return ""
    }

    // Writes every supported value as an encrypted string under enc_ plus key, using that full key
    // as the cipher key, so readX with the enc_ key decrypts with the same key. Null preferences
    // mean nothing is written and no error is raised. Any type other than String, Boolean, Long,
    // Int, Float or List throws.
    fun save(key: String, obj: Any) {
        val sharedPreferences = target as SharedPreferences?
        if (obj is String) {
            // The value is encrypted with the prefixed key, not the caller's key. Reads must
            // therefore use the prefixed name for decryption to match.
            val encKey = StringConcat.concat("enc_", key)
            sharedPreferences?.edit()?.putString(encKey, PrefsCipher.encrypt(obj, encKey))?.apply()
        } else if (obj is Boolean) {
            val encKey = StringConcat.concat("enc_", key)
            sharedPreferences?.edit()?.putString(encKey, PrefsCipher.encrypt(obj.toString(), encKey))?.apply()
        } else if (obj is Long) {
            val encKey = StringConcat.concat("enc_", key)
            sharedPreferences?.edit()?.putString(encKey, PrefsCipher.encrypt(obj.toString(), encKey))?.apply()
        } else if (obj is Int) {
            val encKey = StringConcat.concat("enc_", key)
            sharedPreferences?.edit()?.putString(encKey, PrefsCipher.encrypt(obj.toString(), encKey))?.apply()
        } else if (obj is Float) {
            val encKey = StringConcat.concat("enc_", key)
            sharedPreferences?.edit()?.putString(encKey, PrefsCipher.encrypt(obj.toString(), encKey))?.apply()
        } else {
            if (obj !is List<*>) {
                throw Exception("cannot save")
            }
            val encKey = StringConcat.concat("enc_", key)
            val iterable: Iterable<*> = obj
            // The list is pre-sized from CollectionHelpers.sizeOrDefault with 10 as the fallback
            // argument.
            val arrayList = ArrayList<String>(CollectionHelpers.sizeOrDefault(iterable, 10))
            for (item in iterable) {
                // Each item is JSON-encoded on its own before joining, so the stored string holds
                // one encoded item per segment.
                arrayList.add(JsonEncoder().encode(item))
            }
            // List items are stored as JSON strings joined by "#^#"
            val joined: String
            // An empty list is stored as the encryption of the empty string. Items encoded as a
            // and b become a#^#b.
            if (arrayList.isEmpty()) {
                joined = ""
            } else {
                val iterator = arrayList.iterator()
                if (!iterator.hasNext()) {
                    Failures.unsupportedOperation("Empty collection can't be reduced.")
                    return
                }
                var accumulator = iterator.next()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // Each item is appended with the separator before it, so n items produce n − 1
                    // separators.
                    accumulator = accumulator + "#^#" + next
                }
                joined = accumulator
            }
            sharedPreferences?.edit()?.putString(encKey, PrefsCipher.encrypt(joined, encKey))?.apply()
        }
    }

    // Copies only the left, top and right insets into the padding holder before recomputing
    // padding, so the bottom inset is not applied. The insets are returned unchanged, which leaves
    // them available to other handlers.
    override fun onApplyInsets(view: View, insets: InsetsInfo): InsetsInfo {
        val padding = target as InsetPadding
        padding.insetLeft = insets.left()
        padding.insetTop = insets.top()
        padding.insetRight = insets.right()
        padding.updatePadding()
        return insets
    }

    override fun onCallback() {

    }

    // Kind 15 describes the held Int. A value of 5 gives NotNullProperty(value=5), and null gives
    // NotNullProperty(value not initialized yet). Other kinds use the default Object text.
    override fun toString(): String {
        when (kind) {
            15 -> {
                return StringBuilders.finish(
                    StringBuilder("NotNullProperty("),
                    if ((target as Int?) != null) "value=" + (target as Int?) else "value not initialized yet",
                    ')'
                )
            }
            else -> {
                return super.toString()
            }
        }
    }

    // Records two header fields into the held reader. version is stored only when the value is an
    // IntArray and otherwise leaves the old value. multifileClassName is set to the string, or
    // cleared to null for any non-string value. Other names are ignored.
    override fun visit(name: SymbolName, value: Any?) {
        val reader = target as HeaderReader
        val text = name.asString()
        if ("version" == text) {
            if (value is IntArray) {
                reader.metadataVersion = value
                return
            }
        } else if ("multifileClassName" == text) {
            reader.multifileClassName = if (value is String) value else null
        }
    }

    // Passes the failure result straight to the held handler without checking it.
    override fun onConnectionFailed(result: ConnectionResult) {
        val handler = target as ConnectionFailureHandler
        handler.onConnectionFailed(result)
    }

    override fun visitClassLiteral(name: SymbolName?, value: ClassLiteralRef?) {
    }

    // Chooses an array reader by argument name. data and filePartClassNames share mode 0, strings
    // uses mode 1, and any other name returns null so that array is not visited.
    override fun visitArray(name: SymbolName): ArrayArgumentVisitor? {
        val text = name.asString()
        if ("data" != text && "filePartClassNames" != text) {
            if ("strings" == text) {
                return ArrayArgumentReader(this, 1)
            }
            return null
        }
        return ArrayArgumentReader(this, 0)
    }

    override fun visitEnum(name: SymbolName?, enumClass: ClassRef?, entryName: SymbolName?) {
    }

    // Returns the held File itself. The cast fails if target is not a File.
    override fun getFile(): File {
        return target as File
    }

    override fun release() {
    }
}
