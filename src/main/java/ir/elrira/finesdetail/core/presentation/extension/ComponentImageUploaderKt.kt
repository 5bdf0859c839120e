/*
 * Binds an image uploader. The button forwards each click to the caller's photo callback. setPhoto
 * passes the string to Glide unchanged, loads it into the image view at immediate priority with no
 * animation, then hides the empty state and shows the image container.
 */
package ir.elrira.finesdetail.core.presentation.extension

import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority

import ir.elrira.finesdetail.MainActivity

import ir.elrira.finesdetail.databinding.ImageUploaderBinding

fun ImageUploaderBinding.init(takePhotoCallBack: () -> Unit) {
    imgInputBtn.setOnClickListener { onPhotoButtonClicked(takePhotoCallBack) }

}

fun ImageUploaderBinding.setPhoto(mainActivity: MainActivity, base64Image: String) {
    Glide.with(mainActivity).load(base64Image).dontAnimate().priority(Priority.IMMEDIATE).into(imgInputImg)
    imgInputEmptyState.visibility = View.GONE
    imgInputImageContainer.visibility = View.VISIBLE
}

private fun onPhotoButtonClicked(takePhotoCallBack: () -> Unit) {
    takePhotoCallBack()
}
