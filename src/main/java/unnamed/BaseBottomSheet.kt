package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet shown from its binding: a subclass gives binder (and a title or null) and sets
 * its views up in onCreate().
 */
abstract class BaseBottomSheet<T : ViewBinding>(context: Context) : BottomSheetDialog(context) {

    abstract val binder: (layoutInflater: LayoutInflater) -> T

    /** The sheet's title, or null for none. */
    open val title: String? = null

    val binding: T by lazy { binder(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title?.let { setTitle(it) }
        onCreate()
    }

    /** Runs once the sheet's views are in place. */
    open fun onCreate() {
    }
}
