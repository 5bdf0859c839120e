/*
 * Sets the drawable shown in the binding's secondaryImage view.
 */
package ir.elrira.finesdetail.core.presentation.extension

import ir.elrira.finesdetail.databinding.ImageViewBinding

fun ImageViewBinding.init(icon: Int) {
    secondaryImage.setImageResource(icon)
}
