/*
 * Lets the user enter a code to add balance, passes it to AddBalanceViewModel and reacts to the
 * states it emits. onViewCreated sizes the window, wires the buttons, then starts collecting the
 * view model's flow. Loading, error and success drive the host activity's loading indicator, a
 * toast, and on success a fragment result and dismissal.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.DialogAddBalanceBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddBalanceDialog : Hilt_AddBalanceDialog() {

    private lateinit var binding: DialogAddBalanceBinding
    private val viewModel: AddBalanceViewModel by viewModels()
    lateinit var parent: MainActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddBalanceBinding.inflate(inflater)
        // Requires MainActivity as host: inside any other activity this cast throws
        // ClassCastException.
        parent=requireActivity() as MainActivity
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        onEvents()
        observeData()
    }

    private fun setupUI() {
        val displayMetrics = resources.displayMetrics
        // The dialog is 90% of screen width, so a 1080 px wide screen gives 972 px, and its height
        // follows the content.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        requireDialog().window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Clears the window's default background so only the inflated layout draws.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onEvents() {
        binding.addBalanceBtn.setOnClickListener {
            // Blank input gets a field error here and never reaches the view model.
            if (TextUtils.isEmpty(binding.codeEt.text)) {
                binding.codeEt.error = getString(R.string.required_field)
            } else {
                viewModel.addBalance(
                    binding.codeEt.text.toString()
                )
            }
        }
        binding.closeImg.setOnClickListener {
            dismiss()
        }

    }

    private fun observeData() {
        lifecycleScope.launch {
            // Each emission first hides the loading indicator, so it stays visible only from
            // Loading until the next Success or Error.
            viewModel.addBalanceFlow.collectLatest { resource ->
                parent.hideLoading()
                when (resource) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), resource.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()

                    }

                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.balance_added))
                        // Notifies any listener registered for the "balance_added" key, and
                        // because the bundle is empty the key alone carries the signal.
                        setFragmentResult("balance_added", bundleOf())
                        dismiss()

                    }
                }
            }
        }
    }


}
