/*
 * Lists one customer's reviews. The view model fetches them on creation, and this screen collects
 * its StateFlow, toggling the activity's loading indicator and feeding successful results into a
 * ReviewsAdapter on the RecyclerView.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.FragmentReviewsBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import com.soldebex.uwrukDriver.featuremain.presentation.adapters.ReviewsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Reviews that earlier drivers left for the customer passed as "user_id".
 */
@AndroidEntryPoint
class ReviewsFragment : Hilt_ReviewsFragment(R.layout.fragment_reviews) {
    private lateinit var binding: FragmentReviewsBinding
    private lateinit var parent: MainActivity
    /**
     * viewModels() scopes the model to this fragment, so the "user_id" argument reaches its
     * SavedStateHandle and each new screen fetches afresh.
     */
    private val viewModel: ReviewsViewModel by viewModels()
    /**
     * Lazy, so one adapter serves every view created for this fragment instance.
     */
    private val adapter by lazy { ReviewsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReviewsBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.reviews_of_previous_drivers)
        binding.reviewsRv.adapter = adapter
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.reviewsFlow.collectLatest {
                // Cleared before each state, so only Loading leaves the indicator shown.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> adapter.submitList(it.data)
                }
            }
        }
    }
}
