/*
 * Lists help questions under a toolbar with a back button. The view model's StateFlow drives the
 * screen: Loading shows the host's overlay, Error shows a toast and Success passes the list to the
 * adapter.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.help

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.FragmentHelpBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import com.soldebex.uwrukDriver.featuremain.presentation.adapters.QuestionsAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HelpFragment : Hilt_HelpFragment(R.layout.fragment_help) {
    private lateinit var binding: FragmentHelpBinding
    private lateinit var parent: MainActivity
    private val viewModel: HelpViewModel by viewModels()
    /**
     * Lazy and held by the fragment, so the same adapter is attached again when the view is
     * recreated.
     */
    private val adapter by lazy { QuestionsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHelpBinding.bind(requireView())
        // Throws ClassCastException if the host is not MainActivity.
        parent = requireActivity() as MainActivity
        binding.toolbar.titleTv.text = getString(R.string.help)
        binding.questionsRv.adapter = adapter
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
    }

    private fun observeData() {
        // The StateFlow delivers its current value first, so returning to this screen shows the
        // list without a new fetch.
        lifecycleScope.launch {
            viewModel.questionsFlow.collectLatest {
                // The overlay is hidden for every state and shown again only for Loading.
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
