package ir.elrira.finesdetail.core.presentation.extension

import unnamed.ImageViewBinding

/**
 * icon is a drawable resource id.
 */
fun ImageViewBinding.init(icon: Int) {
    secondaryImage.setImageResource(icon)
}
