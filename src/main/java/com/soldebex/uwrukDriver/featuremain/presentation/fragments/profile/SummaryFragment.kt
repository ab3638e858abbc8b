/*
 * Shows the account summary: profit, balance and trip count from the shared profile, plus the trip
 * count and total for a date range the user picks. Each of the two date fields opens a picker that
 * stores a date string, and once both ends are set the view model is asked for that range's
 * summary. Two coroutines collect the profile and summary flows and write formatted values into
 * the binding. A fragment result under "money_withdrawn" reloads the profile, so the balance
 * updates after a withdrawal.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.underline
import com.soldebex.uwrukDriver.databinding.FragmentSummaryBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The account summary: profit, balance and trips in total, and the trips and total of a date
 * range picked with the from/to fields.
 */
@AndroidEntryPoint
class SummaryFragment : Hilt_SummaryFragment(R.layout.fragment_summary) {
    private lateinit var binding: FragmentSummaryBinding
    private lateinit var parent: MainActivity

    /**
     * Shared with the other screens of profile_nav_graph, so the profile loaded there is shown
     * here at once.
     */
    private val viewModel by hiltNavGraphViewModels<ProfileViewModel>(R.id.profile_nav_graph)

    // Dates as sent to the server, e.g. "2024-01-31"; null until picked.
    private var from: String? = null
    private var to: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSummaryBinding.bind(requireView())
        // The cast fails if the host is not MainActivity; the activity's navController and loading
        // indicator are used throughout.
        parent = requireActivity() as MainActivity
        binding.withdrawMoneyTv.underline()
        // Any fragment result under "money_withdrawn" refetches the profile, and its new balance
        // then arrives through profileFlow.
        setFragmentResultListener("money_withdrawn") { _, _ ->
            viewModel.getProfile()
        }
        onEvents()
        observeData()
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }
        binding.fromEt.setOnClickListener {
            pickDate(binding.fromEt) { from = it }
        }
        binding.toEt.setOnClickListener {
            pickDate(binding.toEt) { to = it }
        }
        binding.withdrawMoneyTv.setOnClickListener {
            parent.navController.navigate(R.id.withdrawDialog)
        }
    }

    /**
     * Opens a date picker on today's date; the picked date is shown in the field and, once both
     * ends of the range are set, the summary of that range is requested.
     */
    private fun pickDate(field: EditText, onPicked: (String) -> Unit) {
        // Calendar months are zero-based, and DatePickerDialog takes and returns them the same
        // way, so calendar.set needs no adjustment.
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                calendar.set(year, month, day)
                // Locale.ENGLISH keeps ASCII digits whatever the device locale; year 2024, month
                // index 0 and day 5 give "2024-01-05".
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.time)
                field.setText(date)
                onPicked(date)
                // Each later pick of either end requests again with the other end kept, so
                // changing "to" alone reloads the range.
                if (from != null && to != null) viewModel.getAccountSummary(from!!, to!!)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.profileFlow.collectLatest {
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        val profile = it.data!!
                        // setScale(2, HALF_UP) rounds a profit of 12.345 to "12.35" before the
                        // currency string is appended; the balance and the range total are
                        // formatted the same way.
                        binding.toolbar.profitTv.text =
                            "${profile.profit.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                        binding.balanceTv.text =
                            "${profile.balance.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                        binding.ridesCountTv.text = profile.tripsCount.toString()
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.summaryFlow.collectLatest {
                // Hiding first means a Loading emission clears the spinner and shows it again,
                // while Error and Success leave it hidden.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        val summary = it.data!!
                        binding.dateRidesCountTv.text = summary.tripsCount.toString()
                        binding.dateBalanceTv.text =
                            "${summary.total.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                    }
                }
            }
        }
    }
}
