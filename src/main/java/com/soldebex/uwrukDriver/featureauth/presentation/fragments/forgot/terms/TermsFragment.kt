/*
 * Shows the terms text that TermsViewModel loads. onViewCreated binds the view, sets the toolbar
 * title and back action, then collects termsFlow. Loading shows the host's overlay, Error hides it
 * and toasts the message, and Success hides it and puts the text in place.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.FragmentTermsBinding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The server's terms and conditions, opened from the registration form.
 */
@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment(R.layout.fragment_terms) {
    private lateinit var binding: FragmentTermsBinding
    private lateinit var parent: AuthActivity
    private val viewModel: TermsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTermsBinding.bind(requireView())
        parent = requireActivity() as AuthActivity
        binding.toolbar.titleTv.text = getString(R.string.terms_conditions)
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        // termsFlow is a StateFlow, so collecting begins with its latest value even if the request
        // finished before this view existed.
        lifecycleScope.launch {
            viewModel.termsFlow.collectLatest { result ->
                when (result) {
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Error -> {
                        parent.hideLoading()
                        ToastUtils.showToast(requireContext(), result.message.toString())
                    }
                    is Resource.Success -> {
                        parent.hideLoading()
                        // If data is null, the text view is left empty.
                        binding.termsTv.text = result.data?.terms
                    }
                }
            }
        }
    }
}
