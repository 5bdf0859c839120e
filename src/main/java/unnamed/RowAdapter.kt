package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Any list adapter: the inner list of a titled section (TitleBasedMultiTypeItem).
 */
typealias RowAdapter = RecyclerView.Adapter<*>
