/*
 * Shows the support phone number, dials it on tap and opens the technical-support chat. On view
 * creation it binds the layout, takes the hosting MainActivity for navigation and the loading
 * overlay, wires the clicks, then collects the view model's contact state. A Success stores the
 * contact that the call card reads.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.contact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.makePhoneCall
import com.soldebex.uwrukDriver.databinding.FragmentContactsBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.Contact
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment(R.layout.fragment_contacts) {
    private lateinit var binding: FragmentContactsBinding
    private lateinit var parent: MainActivity
    private val viewModel: ContactsViewModel by viewModels()

    /**
     * Null until the contact details arrive, so a tap on call before that does nothing.
     */
    private var contact: Contact? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentContactsBinding.bind(requireView())
        // The cast throws ClassCastException if the host is not MainActivity; navigation and the
        // loading overlay both come from it.
        parent = requireActivity() as MainActivity
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.callCard.setOnClickListener {
            contact?.let { makePhoneCall(requireContext(), it.phone) }
        }
        // The support row and its arrow both open the chat with technical support.
        binding.contactCl.setOnClickListener {
            openTechSupport()
        }
        binding.nextCard.setOnClickListener {
            openTechSupport()
        }
    }

    private fun openTechSupport() {
        parent.navController.navigate(
            R.id.techSupportFragment,
            null,
            parent.generalAnimationOptions
        )
    }

    private fun observeData() {
        // Tied to the view lifecycle: collection stops when the view is destroyed, and the
        // StateFlow replays its latest value to the next view, so no new request is made.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.contactFlow.collectLatest {
                // Every state hides the overlay first and only Loading shows it again, so the
                // initial Loading value keeps a spinner up until the fetch ends.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        contact = it.data
                        binding.phoneTv.text = it.data?.phone
                    }
                }
            }
        }
    }
}
