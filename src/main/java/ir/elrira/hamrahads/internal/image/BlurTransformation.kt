/*
 * Coil transformation that blurs a bitmap on a background dispatcher and returns the input
 * unchanged when blurring yields null.
 */
package ir.elrira.hamrahads.internal.image

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlurTransformation(private val radius: Int = 25, private val scale: Float = 0.5f) :
    Transformation() {
    /**
     * The key holds both radius and scale, so each setting is cached on its own; the defaults give
     * the suffix "-25-0.5".
     */
    override val cacheKey: String = BlurTransformation::class.java.name + "-" + radius + "-" + scale

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        return input.blur(scale = scale, radius = radius) ?: input
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is BlurTransformation && this.radius == other.radius)
    }

    override fun hashCode(): Int {
        return radius
    }
}

internal suspend fun Bitmap.blur(scale: Float, radius: Int): Bitmap? {
    // The Default dispatcher keeps the CPU-bound blur off the caller's thread.
    return withContext(Dispatchers.Default) {
        this@blur.blurBitmap(scale, radius)
    }
}
