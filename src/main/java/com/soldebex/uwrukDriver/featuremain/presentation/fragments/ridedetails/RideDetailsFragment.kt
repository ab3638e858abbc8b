/*
 * Shows one ride's details: a ride row, the customer's card and a bill, all filled from a Trip
 * passed in the fragment arguments. onViewCreated binds the views, takes the host as MainActivity
 * and reads the trip. The setup methods read those lateinit fields, so they must run only after
 * that. The back arrow pops the host's nav stack.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.ridedetails

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.getCustomDate
import com.soldebex.uwrukDriver.core.underline
import com.soldebex.uwrukDriver.databinding.FragmentRideDetailsBinding
import com.soldebex.uwrukDriver.databinding.ItemRideBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import java.math.RoundingMode

class RideDetailsFragment : Fragment(R.layout.fragment_ride_details) {

    private lateinit var binding: FragmentRideDetailsBinding
    private lateinit var parent: MainActivity
    private lateinit var trip: Trip
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRideDetailsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        // The fragment must be created with a Bundle holding a serializable Trip under "trip";
        // with no arguments at all, requireArguments throws.
        trip = requireArguments().getSerializable("trip") as Trip
        binding.toolbar.titleTv.text = getString(R.string.ride_details)

        setupRideDetails()
        setupCustomerInfo()
        setupBill()
        onEvents()
    }

    private fun setupRideDetails() {
        binding.rideItem.apply {
            // isInvisible hides the status but keeps its space, so the rest of the row does not
            // shift.
            statusTv.isInvisible = true
            showTrip(trip)
        }
    }

    private fun setupCustomerInfo() {
        binding.customerInfo.apply {
            customerImg.load(trip.customerImage)
            // A null last name becomes an empty string, which leaves a trailing space after the
            // first name.
            customerNameTv.text = "${trip.customerFirstName} ${trip.customerLastName ?: ""}"
            ratingTv.text = trip.customerRate.toString()

            ratingTv.underline()
            // The rated label shows only when the customer has a rate.
            ratedTv.isVisible = trip.customerRate != null
        }
    }

    private fun setupBill() {
        binding.billLayout.apply {
            technicalCard.isVisible = false
            dateTv.text = getCustomDate(
                trip.createdAt,
                "yyyy-MM-dd'T'HH:mm:ss",
                "dd/MM/yyyy"
            )
            tripNumTv.text = "${getString(R.string.trip_number)} #${trip.id}"
            // Each amount is rounded to two places, half up, so 12.345 becomes 12.35, then
            // followed by the currency string.
            tripCostTv.text = "${trip.price?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
            taxTv.text = "${trip.tax?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
            destinationsFeesTv.text =
                "${trip.additionalCost?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"

            paidBtn.isVisible = false
            totalTv.text = "${trip.finalTotal?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"

            // This only ever shows the discount row; nothing here hides it.
            if (trip.discount != null) {
                discountCl.isVisible = true
                discountTv.text =
                    "${trip.discount?.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
            }

        }
    }



    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
    }

}

/**
 * Fills a ride row with the trip's number, its start and end times and its addresses; my rides
 * fills its rows the same way.
 */
internal fun ItemRideBinding.showTrip(trip: Trip) {
    rideNumTv.text = "#${trip.id}"
    dateTv.text = getCustomDate(
        trip.createdAt,
        "yyyy-MM-dd'T'HH:mm:ss",
        "dd/MM/yyyy"
    )
    timeTv.text = getCustomDate(
        trip.createdAt,
        "yyyy-MM-dd'T'HH:mm:ss",
        "HH:mm a"
    )
    val endDate = trip.tripEndTime
    // The end time is parsed with a space where createdAt uses 'T'. A null end time is passed as
    // an empty string.
    endDateTv.text = getCustomDate(
        endDate ?: "",
        "yyyy-MM-dd HH:mm:ss",
        "dd/MM/yyyy"
    )
    endTimeTv.text = getCustomDate(
        endDate ?: "",
        "yyyy-MM-dd HH:mm:ss",
        "HH:mm a"
    )
    // End date and time show only for a trip with finished == 1 that also has an end time.
    endDateTv.isVisible = endDate != null && trip.finished == 1
    endTimeTv.isVisible = endDate != null && trip.finished == 1

    fromTv.text = trip.srcAddress
    toTv.text = trip.destAddress
}
