/*
 * Adds two spinner helpers: one forwards only the selected position to a lambda, and one fills the
 * spinner with plain strings through an ArrayAdapter using a row layout by default.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import unnamed.LayoutResIds

fun AppCompatSpinner.onItemSelected(callback: (position: Int) -> Unit) {
    try {
        this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                callback.invoke(position)
            }

            // Left empty, so clearing the selection never reaches the callback.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun AppCompatSpinner.setCustomAdapter(strings: List<String>, layoutId: Int = LayoutResIds.row_spinner) {
    try {
        this.adapter = ArrayAdapter(context, layoutId, strings)
    } catch (e: Exception) {
        e.toString()
    }
}
