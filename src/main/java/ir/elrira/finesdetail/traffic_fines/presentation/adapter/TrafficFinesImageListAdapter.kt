/*
 * Shows a list of image addresses, loading each one into its row's image view with the imageloader
 * load extension as the row is bound.
 */
package ir.elrira.finesdetail.traffic_fines.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.TrafficFinesImageItemBinding
import imageloader.load
import ir.elrira.whygoogle.adapter.CommonAdapter
import ir.elrira.whygoogle.adapter.CommonViewHolder

class TrafficFinesImageListAdapter(private val imageList : List<String>) :  CommonAdapter<String, TrafficFinesImageItemBinding>(
    imageList) {
    override fun onBindViewHolder(holder: CommonViewHolder<String, TrafficFinesImageItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Indexes the constructor list directly, which is the same list given to the base adapter.
        holder.mainView.trafficFinesImg.load(imageList[position])
    }

    override val bindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TrafficFinesImageItemBinding
        get() = TrafficFinesImageItemBinding::inflate
}
