/*
 * Sets grid span widths by adapter position: positions divisible by spanPosition take spanCount2,
 * the rest spanCount1, so with spanPosition 3, positions 0, 3 and 6 use spanCount2.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.core.adapter

import androidx.recyclerview.widget.GridLayoutManager

class CustomSpanSizeLookup(
    private val spanPosition: Int,
    private val spanCount1: Int,
    private val spanCount2: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position % spanPosition == 0) {
            spanCount2
        } else {
            spanCount1
        }
    }
}
