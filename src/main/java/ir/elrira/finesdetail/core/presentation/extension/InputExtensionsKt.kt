/*
 * Swaps a ViewStub for a new one in the same parent slot, copying its inflated id and layout
 * params.
 */
@file:JvmName("InputExtensionsKt")

package ir.elrira.finesdetail.core.presentation.extension

import android.view.ViewGroup
import android.view.ViewStub
import unnamed.ErrorLog

fun ViewStub.deflate(): ViewStub? =
    (parent as? ViewGroup)?.let {
        ViewStub(context).apply {
            inflatedId = this@deflate.inflatedId
            layoutParams = this@deflate.layoutParams
            // The index is read before removal so the new stub returns to the same position.
            val index = it.indexOfChild(this@deflate)
            it.removeView(this@deflate)
            it.addView(this, index)
        }
    } ?: run {
        // Without a parent there is nowhere to put the new stub, so this reports and returns null.
        ErrorLog.report("Inflated View has not a parent")
        null
    }
