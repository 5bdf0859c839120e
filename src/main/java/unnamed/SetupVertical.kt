package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the list out as one vertical column. The manager is also returned, for callers that keep
 * or reassign it.
 */
fun RecyclerView.setupVertical(): LinearLayoutManager {
    val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    layoutManager = manager
    return manager
}
