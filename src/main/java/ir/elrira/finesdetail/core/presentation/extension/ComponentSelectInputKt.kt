/*
 * Sets up a select input whose title is given at init. A click turns its border grey and then
 * calls the callback. The selected item is read back in two forms: the stored name from the text
 * view's tag and the shown name from its text.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.content.Context
import android.view.View

import ir.elrira.finesdetail.R.drawable as ResourceIds
import ir.elrira.finesdetail.databinding.ComponentSelectInputBinding as SelectInputBinding

fun SelectInputBinding.init(title: String, context: Context, simpleCallback: () -> Unit) {
    selectTxt.text = title
    select.setOnClickListener { view -> onSelectInputClicked(context, simpleCallback, view) }
}

fun SelectInputBinding.getSelectedItemNameText(): String {
    // The tag holds the stored name and the text holds the shown name; neither is set in this
    // code.
    return selectedItemTxt.tag.toString()
}

fun SelectInputBinding.getSelectedItemShowNameText(): String {
    return selectedItemTxt.text.toString()
}

private fun onSelectInputClicked(context: Context, simpleCallback: () -> Unit, view: View) {
    view.background = context.resources.getDrawable(ResourceIds.back_grey500_bordered_radius6, null)
    simpleCallback()
}
