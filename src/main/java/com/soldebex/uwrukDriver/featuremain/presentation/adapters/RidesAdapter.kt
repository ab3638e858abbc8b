/*
 * Lists trips with a status tag and reports a tapped trip through OnEvents. Rows are filled by
 * showTrip, which is shared with the ride details screen, and then the status is chosen from the
 * trip's canceled and finished flags. Trips are matched by id in the diff.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.databinding.ItemRideBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ridedetails.showTrip

class RidesAdapter(private val onEvents: OnEvents) : ListAdapter<Trip, RidesAdapter.RideViewHolder>(
    COMPARATOR
) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<Trip>() {
            // Matching by id lets a trip whose status changed redraw its row in place instead of
            // being removed and re-added.
            override fun areItemsTheSame(oldItem: Trip, newItem: Trip) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Trip, newItem: Trip) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideViewHolder {
        val binding = ItemRideBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RideViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
            // Only the container view takes clicks, and the listener is set on each bind, so a
            // recycled row reports its current trip.
            holder.binding.containerCl.setOnClickListener {
                onEvents.onRideClickListener(item)
            }
        }
    }

    class RideViewHolder(val binding: ItemRideBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills the row the way RideDetailsFragment fills its ride item, plus the status: a
         * cancelled trip, a finished one, or one still running.
         */
        fun bind(trip: Trip) {
            binding.apply {
                with(root.context) {
                    showTrip(trip)

                    // Made visible on every bind, whatever visibility the layout or showTrip left
                    // it with.
                    statusTv.isVisible = true
                    // canceled is checked first, so a trip flagged both canceled and finished
                    // shows as cancelled, and any value other than 1 counts as unset. Example:
                    // canceled 0 with finished 1 gives the green finished label, while both 0
                    // gives the yellow current label.
                    when {
                        trip.canceled == 1 -> {
                            statusTv.text = getString(R.string.cancelled)
                            statusTv.setTextColor(ContextCompat.getColor(this, R.color.gray))
                        }

                        trip.finished == 1 -> {
                            statusTv.text = getString(R.string.finished)
                            statusTv.setTextColor(ContextCompat.getColor(this, R.color.green))
                        }

                        else -> {
                            statusTv.text = getString(R.string.current)
                            statusTv.setTextColor(ContextCompat.getColor(this, R.color.yellow))
                        }
                    }
                }
            }
        }
    }

    interface OnEvents {
        fun onRideClickListener(trip: Trip)
    }
}
