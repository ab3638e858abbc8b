/*
 * Shows the driver's trip history. MyRidesViewModel loads the trips once when it is created, and
 * this screen renders whatever the flow currently holds: the activity's loading indicator while
 * loading, a toast on error, and the list or an empty state on success. Tapping a row reaches
 * onRideClickListener through the RidesAdapter.OnEvents callback. That method opens one of two
 * detail screens and passes the tapped trip in the arguments.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.FragmentMyRidesBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Trip
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import com.soldebex.uwrukDriver.featuremain.presentation.adapters.RidesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyRidesFragment : Hilt_MyRidesFragment(R.layout.fragment_my_rides), RidesAdapter.OnEvents {
    private lateinit var binding: FragmentMyRidesBinding
    private lateinit var parent: MainActivity
    private val viewModel: MyRidesViewModel by viewModels()
    /**
     * Created on first use and kept for the fragment instance, so after the view is recreated the
     * same adapter is attached to the new list.
     */
    private val adapter by lazy { RidesAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyRidesBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.my_rides)
        // The adapter is attached before observeData starts, so the first Success finds it in
        // place.
        binding.ridesRv.adapter = adapter
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
    }

    private fun observeData() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tripsFlow.collectLatest {
                // Hidden on every event and shown again only for Loading, so Error and Success
                // always leave it off.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // Null data is treated as no trips. Example: with zero trips the empty
                        // state is shown and the list is hidden; with three trips it is the
                        // reverse.
                        val trips = it.data ?: emptyList()
                        // With no trips the list gives way to the empty state.
                        binding.emptyCl.isVisible = trips.isEmpty()
                        binding.ridesRv.isVisible = trips.isNotEmpty()
                        adapter.submitList(trips)
                    }
                }
            }
        }
    }

    /**
     * A cancelled trip has its own details screen; finished and running trips share the other.
     */
    override fun onRideClickListener(trip: Trip) {
        // Only canceled equal to 1 opens the cancelled screen; 0 or any other value opens the
        // regular details. bundleOf accepts the trip only if Trip is Parcelable or Serializable,
        // and throws otherwise.
        parent.navController.navigate(
            if (trip.canceled == 1) R.id.action_myRidesFragment_to_cancelledRideDetailsFragment
            else R.id.action_myRidesFragment_to_rideDetailsFragment,
            bundleOf("trip" to trip),
            parent.generalAnimationOptions
        )
    }
}
