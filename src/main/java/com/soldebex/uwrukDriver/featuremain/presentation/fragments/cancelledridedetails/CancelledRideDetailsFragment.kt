/*
 * Shows a cancelled trip's details from the fragment's "trip" argument in a ride row and toolbar.
 * The toolbar's back button pops the host activity's navigation stack.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.cancelledridedetails

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.getCustomDate
import com.soldebex.uwrukDriver.databinding.FragmentCancelledRideDetailsBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity

class CancelledRideDetailsFragment : Fragment(R.layout.fragment_cancelled_ride_details) {

    private lateinit var binding: FragmentCancelledRideDetailsBinding
    private lateinit var parent: MainActivity
    private lateinit var trip: Trip

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the constructor.
        binding = FragmentCancelledRideDetailsBinding.bind(requireView())
        // The cast throws if the fragment is hosted by any other activity.
        parent = requireActivity() as MainActivity

        // Throws if there are no arguments, or if "trip" is missing or not a Trip.
        trip = requireArguments().getSerializable("trip") as Trip


        binding.apply {
            toolbar.titleTv.text = getString(R.string.ride_details)
            rideItem.apply {
                rideNumTv.text = "#${trip.id}"
                // The same creation timestamp feeds both the date and the time labels.
                dateTv.text = getCustomDate(trip.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
                timeTv.text = getCustomDate(trip.createdAt, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm a")
                fromTv.text = trip.srcAddress
                toTv.text = trip.destAddress
                // INVISIBLE hides the status but keeps its space in the row, unlike GONE.
                statusTv.visibility = View.INVISIBLE
            }
            toolbar.backImg.setOnClickListener {
                parent.navController.popBackStack()
            }
        }
    }
}
