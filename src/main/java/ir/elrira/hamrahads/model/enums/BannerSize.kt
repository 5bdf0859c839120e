/*
 * Supported banner sizes; getSize returns each size's width and height as an rq2, width first.
 */
package ir.elrira.hamrahads.model.enums

import unnamed.rq2

enum class BannerSize(private val width: Int, private val height: Int) {
    BANNER_320x50(320, 50),
    BANNER_640x1136(640, 1136),
    BANNER_1136x640(1136, 640);

    fun getSize(): rq2<Int, Int> {
        return rq2(width, height)
    }

}
