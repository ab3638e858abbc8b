/*
 * Shows the terms and conditions text that TermsViewModel loads, with a toolbar back button that
 * pops the navigation stack.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.terms

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.FragmentTermsBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment(R.layout.fragment_terms) {
    private lateinit var binding: FragmentTermsBinding
    private lateinit var parent: MainActivity
    private val viewModel: TermsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTermsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.terms_conditions)
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
    }

    private fun observeData() {
        // The StateFlow starts at Loading, so the first value collected shows the spinner until
        // the terms arrive.
        lifecycleScope.launch {
            // collectLatest drops work for an older state when a newer one arrives; each branch
            // here is a single quick call.
            viewModel.termsFlow.collectLatest {
                // The spinner is hidden on every state, so the result that follows Loading always
                // removes it; Loading then shows it again.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> binding.termsTv.text = it.data?.terms
                }
            }
        }
    }
}
