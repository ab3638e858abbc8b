/*
 * Lists a trip's stops by address and reports a tapped stop to the host through OnEvents. Rows
 * come from submitList, and the diff below decides which rows move, change or rebind.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldebex.uwrukDriver.databinding.ItemDestBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Location

class DestinationsAdapter(private val onEvents: OnEvents) :
    ListAdapter<Location, DestinationsAdapter.DestinationViewHolder>(COMPARATOR) {

    companion object {
        /**
         * Two stops at the same coordinates count as one item; if their addresses differ,
         * areContentsTheSame is false and the row is rebound in place.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<Location>() {
            // A stop has no id, so its coordinates identify it.
            override fun areItemsTheSame(oldItem: Location, newItem: Location) =
                oldItem.destLat == newItem.destLat && oldItem.destLng == newItem.destLng

            override fun areContentsTheSame(oldItem: Location, newItem: Location) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestinationViewHolder {
        val binding = ItemDestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DestinationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DestinationViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            // Set on every bind, so a recycled row reports the stop it now shows rather than an
            // earlier one.
            holder.itemView.setOnClickListener {
                onEvents.onDestinationClickListener(item)
            }
        }
    }

    class DestinationViewHolder(val binding: ItemDestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(destination: Location) {
            binding.desTv.text = destination.destAddress
        }
    }

    /**
     * Whoever builds the adapter supplies this and receives the tapped Location.
     */
    interface OnEvents {
        fun onDestinationClickListener(destination: Location)
    }
}
