/*
 * Lets the user type an amount and request a withdrawal through WithdrawViewModel, then reacts to
 * each result the view model emits. onCreateView must run first, because it sets the binding and
 * the host activity reference that onViewCreated relies on when it sets up the window, the click
 * listeners and result collection. While a request runs, the host activity's loading indicator is
 * shown. On success, the dialog shows a toast, posts the "money_withdrawn" fragment result and
 * closes itself.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.databinding.DialogWithdrawBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WithdrawDialog : Hilt_WithdrawDialog() {
    private lateinit var binding: DialogWithdrawBinding
    private val viewModel: WithdrawViewModel by viewModels()
    lateinit var parent: MainActivity
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogWithdrawBinding.inflate(inflater)
        // This cast throws if the dialog is shown from any activity other than MainActivity, and
        // observeData needs parent to toggle loading.
        parent = requireActivity() as MainActivity
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        onEvents()
        observeData()
    }

    // Dialog takes 90% of the screen width with a transparent window background
    private fun setupUI() {
        // For example, a screen 1080 px wide gives a dialog 972 px wide.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        requireDialog().window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onEvents() {
        binding.addBalanceBtn.setOnClickListener {
            // An empty or non-numeric amount is flagged in place and no request is sent.
            val amount = binding.codeEt.text.toString().toBigDecimalOrNull()
            // For example, "12.50" parses to 12.50, while "12,50" or an empty field gives null.
            if (amount == null) {
                binding.codeEt.error = getString(R.string.required_field)
            } else {
                // Every valid tap starts a new request, because the button is not disabled while
                // one is running.
                viewModel.withDrawMoney(amount)
            }
        }
        binding.closeImg.setOnClickListener {
            dismiss()
        }
    }

    private fun observeData() {
        // The flow has no replay, so results emitted while nothing is collecting are lost.
        lifecycleScope.launch {
            viewModel.withdrawFlow.collectLatest { result ->
                parent.hideLoading()

                when (result) {
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.money_withdrawn))
                        // The bundle is empty, so a listener on this key learns only that a
                        // withdrawal succeeded.
                        setFragmentResult("money_withdrawn", bundleOf())
                        dismiss()
                    }

                    is Resource.Error -> {
                        // A null message is shown as the text "null".
                        ToastUtils.showToast(requireContext(), result.message.toString())

                    }

                    is Resource.Loading -> {
                        parent.showLoading()

                    }
                }
            }
        }
    }

}
