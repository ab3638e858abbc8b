/*
 * Shows a list of images, each with its name and a picture loaded by Coil, and reports row taps by
 * position through an optional OnClick. The picture comes from the item's local File when one is
 * set and from a URL otherwise. updateImage stores a File on the item at a position and redraws
 * that row, so the local file then takes the place of the remote picture. Items are matched by
 * name when lists are diffed.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.databinding.ItemImageBinding
import com.soldebex.uwrukDriver.featureauth.domain.model.Image
import java.io.File

class ImagesAdapter (private val onClick: OnClick?): ListAdapter<Image, ImagesAdapter.ImageViewHolder>(
    COMPARATOR
){
    companion object {
        private const val IMAGES_BASE_URL =
            "https://admin.images.example/uploads/car_details_images/"
        private val COMPARATOR = object : DiffUtil.ItemCallback<Image>() {
            override fun areItemsTheSame(oldItem: Image, newItem: Image) =
                oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: Image, newItem: Image) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            holder.itemView.apply {
                setOnClickListener {
                    // With a null onClick, a tap does nothing.
                    onClick?.onItemClickListener(position)
                }
            }
        }
    }

    class ImageViewHolder(val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(image: Image) {
            binding.apply {
                nameTv.text = image.name
                // Source order is file first; with no file, isPp items load url as it is, and
                // others get url appended to IMAGES_BASE_URL. The placeholder shows while loading
                // and on failure.
                img.load(image.file ?: if(image.isPp)image.url else IMAGES_BASE_URL + image.url) {
                    error(R.drawable.img_placeholder)
                    placeholder(R.drawable.img_placeholder)
                }
            }
        }
    }

    interface OnClick {
        fun onItemClickListener(position: Int)
    }

    /**
     * position must be a valid index into currentList; the file is set on the existing item rather
     * than through a newly submitted list.
     */
    fun updateImage(position: Int, file: File) {
        currentList[position].file = file
        notifyItemChanged(position)
    }
}
