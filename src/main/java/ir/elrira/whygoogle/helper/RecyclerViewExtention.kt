package ir.elrira.whygoogle.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Lays the list out as a vertical staggered grid of three columns. The manager is also returned,
 * so it can be assigned to layoutManager again by callers that expect a value.
 */
fun RecyclerView.staggeredSetup(): StaggeredGridLayoutManager {
    val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    layoutManager = manager
    return manager
}
