/*
 * Shows each string of the list as a picture row: strings containing "http" are loaded with Glide,
 * and all others are treated as Base64 image data and decoded into a bitmap. Any exception while
 * loading or decoding leaves the row with no image.
 */
package ir.elrira.finesdetail.ui.pishkhan_services.traffic_fines.presentation.adapter

import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import ir.elrira.finesdetail.databinding.RowTrafficFinesPictureBinding
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder
import java.io.ByteArrayInputStream

/**
 * Adapter for traffic fines image list
 * Hits: Only local
 */
internal class TrafficFinesImageListAdapter(private val imageList: List<String>) :
    CommonAdapter<String, RowTrafficFinesPictureBinding>(imageList) {
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> RowTrafficFinesPictureBinding
        get() = RowTrafficFinesPictureBinding::inflate

    override fun onBindViewHolder(
        holder: CommonViewHolder<String, RowTrafficFinesPictureBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val image = holder.mainView.trafficFinesImg
        val imageString = imageList[position]
        if (imageString != null) {
            // Malformed Base64 makes decode throw. It is caught and printed, and the row's image is
            // cleared instead of crashing the list.
            try {
                // Only the exact "data:image/jpg;base64," prefix is removed; for example
                // "data:image/jpg;base64,abcd" becomes "abcd", while other data URL prefixes stay
                // and reach the decoder unchanged.
                val imageByte = imageString.replace("data:image/jpg;base64,", "")
                if (imageString.lowercase().contains("http")) {
                    Glide.with(image.context)
                        .load(imageString)
                        .into(image)
                } else {
                    // BitmapFactory returns null for bytes it cannot decode, which leaves the view
                    // empty rather than throwing.
                    image.setImageBitmap(
                        BitmapFactory.decodeStream(
                            ByteArrayInputStream(
                                Base64.decode(
                                    imageByte,
                                    Base64.DEFAULT
                                )
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                image.setImageResource(0)
            }
        } else {
            image.setImageResource(0)
        }
    }
}
