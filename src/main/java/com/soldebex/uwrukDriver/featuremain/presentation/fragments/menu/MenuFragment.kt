/*
 * Shows the driver's side menu. The balance comes from ProfileViewModel, the notification and
 * language switches mirror the values saved in PrefsHelper, and each menu entry navigates with
 * MainActivity's navController. The balance is refreshed in three cases: on first creation the
 * view model loads the profile itself; when the driver returns to this screen with a profile
 * already loaded; and when the add-balance or withdraw dialogs post their fragment results.
 * Collection of the profile is tied to the view's lifecycle, so it stops with the view and never
 * touches a stale binding. The switches get their saved state before their listeners are attached.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Constants
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.updateLanguage
import com.soldebex.uwrukDriver.databinding.FragmentMenuBinding
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.RoundingMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(R.layout.fragment_menu) {
    /**
     * Bound in onViewCreated to the view that was inflated from the layout passed to the
     * constructor.
     */
    private lateinit var binding: FragmentMenuBinding
    private lateinit var parent: MainActivity

    /**
     * Only the balance is read from it; the profile loads when the view model is created.
     */
    private val viewModel: ProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses bind rather than inflate because the constructor's layout has already been inflated
        // by the time this runs.
        binding = FragmentMenuBinding.bind(requireView())
        // All navigation here goes through this activity's navController and its
        // generalAnimationOptions. Example of the refresh check: on a first visit the value is not
        // yet Success, so no second request is made; on a return the value is Success, so the
        // profile is loaded again.
        parent = requireActivity() as MainActivity
        // Back from another screen: the balance may have changed there, so it is loaded again.
        if (viewModel.profileFlow.value is Resource.Success) viewModel.getProfile()
        // The dialogs send these results after a recharge or a withdrawal.
        setFragmentResultListener("balance_added") { _, _ ->
            viewModel.getProfile()
        }
        // Registering again when the view is recreated replaces the earlier listener for the same
        // key, so a result triggers one reload, not several.
        setFragmentResultListener("money_withdrawn") { _, _ ->
            viewModel.getProfile()
        }
        setupSwitches()
        onEvents()
        observeData()
    }

    /**
     * The saved settings are shown before the listeners are set, so showing them changes nothing.
     * The language switch is on for English and off for Arabic.
     */
    private fun setupSwitches() {
        binding.notificationsSwitch.isChecked = PrefsHelper.isNotificationsEnabled()
        binding.notificationsSwitch.setOnCheckedChangeListener { _, isChecked ->
            PrefsHelper.setNotificationsEnabled(isChecked)
        }
        // Any saved language other than EN, whether AR or nothing saved, leaves the switch off.
        binding.langSwitch.isChecked = PrefsHelper.getLanguage() == Constants.EN
        // Switching off selects AR. Switching on selects EN.
        binding.langSwitch.setOnCheckedChangeListener { _, isChecked ->
            changeLanguage(if (isChecked) Constants.EN else Constants.AR)
        }
    }

    /**
     * Saves the language and applies it to the app, which recreates the activity in it.
     */
    private fun changeLanguage(lang: String) {
        // If the saved language already matches, nothing is written and updateLanguage is not
        // called.
        if (PrefsHelper.getLanguage() != lang) {
            PrefsHelper.setLanguage(lang)
            updateLanguage()
        }
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            // Returns to whatever screen opened the menu.
            parent.navController.popBackStack()
        }
        binding.toolbar.myAccTv.setOnClickListener {
            // Enters the profile's nested navigation graph, with the shared animations.
            navigate(R.id.action_menuFragment_to_profile_nav_graph)
        }
        binding.toolbar.myRidesTv.setOnClickListener {
            navigate(R.id.action_menuFragment_to_myRidesFragment)
        }
        binding.addBalanceTv.setOnClickListener {
            // The dialog destinations are opened without the shared animation options that
            // navigate() applies.
            parent.navController.navigate(R.id.addBalanceDialog)
        }
        binding.withdrawMoneyTv.setOnClickListener {
            parent.navController.navigate(R.id.action_menuFragment_to_withdrawDialog)
        }
        binding.notificationTv.setOnClickListener {
            navigate(R.id.action_menuFragment_to_notificationsFragment)
        }
        binding.technicalTv.setOnClickListener {
            navigate(R.id.action_menuFragment_to_techSupportFragment)
        }
        binding.contactUsTv.setOnClickListener {
            navigate(R.id.action_menuFragment_to_contactsFragment)
        }
        binding.helpTv.setOnClickListener {
            navigate(R.id.action_menuFragment_to_helpFragment)
        }
        binding.termsTv.setOnClickListener {
            navigate(R.id.action_menuFragment_to_termsFragment)
        }
        binding.aboutTv.setOnClickListener {
            navigate(R.id.action_menuFragment_to_aboutFragment)
        }
        binding.shareTv.setOnClickListener {
            shareApp()
        }
        // Tapping a language name flips the switch, whose listener does the change.
        binding.arTv.setOnClickListener {
            // Setting the switch to the value it already has fires no listener, so tapping the
            // current language does nothing.
            binding.langSwitch.isChecked = false
        }
        binding.enTv.setOnClickListener {
            binding.langSwitch.isChecked = true
        }
        binding.logoutTv.setOnClickListener {
            // Opens LogoutDialog, which handles the confirmation and the move to the auth screen.
            parent.navController.navigate(R.id.action_menuFragment_to_logoutDialog)
        }
        binding.deleteAccTv.setOnClickListener {
            // A global action, reachable from any destination, not only from the menu.
            parent.navController.navigate(R.id.action_global_deleteAccountDialog)
        }
    }

    private fun navigate(id: Int) {
        // Passes no arguments and applies the activity's shared animation options to every menu
        // destination.
        parent.navController.navigate(id, null, parent.generalAnimationOptions)
    }

    /**
     * Shares the app's store link through whatever app the driver picks.
     */
    private fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // A plain-text share, so any app that accepts text can appear in the list.
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
            )
        }
        // The chooser appears every time, even if the driver has set a default app for sharing.
        startActivity(Intent.createChooser(intent, getString(R.string.share_app)))
    }

    private fun observeData() {
        // Runs only while the view exists, so binding is never used after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector receives the current value at once, so on a return the last known
            // balance shows before the reload finishes.
            viewModel.profileFlow.collectLatest {
                // The toolbar's own progress bar stands for the loading dialog here.
                binding.toolbar.progress.isVisible = it is Resource.Loading
                // Errors only toast; the balance text keeps its last value.
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // BigDecimal rounding to two places. Example: 12.345 shows as "12.35",
                        // 12.5 as "12.50", and 7 as "7.00", each followed by the currency string.
                        // A Success carrying null data throws here.
                        binding.toolbar.myBalanceTv.text =
                            "${it.data!!.balance.setScale(2, RoundingMode.HALF_UP)} ${getString(R.string.currency)}"
                    }
                }
            }
        }
    }
}
