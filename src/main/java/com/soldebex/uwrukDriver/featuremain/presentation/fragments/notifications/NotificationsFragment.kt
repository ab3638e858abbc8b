/*
 * Lists the driver's notifications. NotificationsViewModel supplies a flow of results that this
 * screen renders: the activity's loading indicator during Loading, a toast on Error, and on
 * Success either the list in NotificationsAdapter or an empty state. The back button is the only
 * control besides the list.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.notifications

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.FragmentNotificationsBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import com.soldebex.uwrukDriver.featuremain.presentation.adapters.NotificationsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {
    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var parent: MainActivity
    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * Created once per fragment instance, on first use, and reused if the view is recreated.
     */
    private val adapter by lazy { NotificationsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNotificationsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.notifications)
        // Attached before observeData runs, so the first Success fills an adapter that is already
        // in place.
        binding.notificationsRv.adapter = adapter
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
    }

    private fun observeData() {
        // Collection starts in onViewCreated; each event first clears the activity's loading
        // indicator.
        lifecycleScope.launch {
            viewModel.notificationsFlow.collectLatest {
                // Hidden for every event and shown again only on Loading, so a finished load never
                // leaves the indicator on.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // Null data is treated as an empty list. Example: zero notifications show
                        // the empty state and hide the list; five notifications show the list and
                        // hide the empty state.
                        val notifications = it.data ?: emptyList()
                        // With no notifications the list gives way to the empty state.
                        binding.emptyCl.isVisible = notifications.isEmpty()
                        binding.notificationsRv.isVisible = notifications.isNotEmpty()
                        // Even an empty list is submitted, so notifications left from an earlier
                        // result are cleared.
                        adapter.submitList(notifications)
                    }
                }
            }
        }
    }
}
