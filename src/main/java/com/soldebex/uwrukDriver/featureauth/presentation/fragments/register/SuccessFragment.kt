/*
 * Shows a screen with the app logo loaded by Coil and replaces back navigation so the user returns
 * to the login destination.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.databinding.FragmentSuccessBinding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity

class SuccessFragment : Fragment(R.layout.fragment_success) {
    private lateinit var binding: FragmentSuccessBinding

    private lateinit var parent: AuthActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSuccessBinding.bind(requireView())
        // The cast throws ClassCastException if the host activity is not an AuthActivity, whose
        // navController is needed below.
        parent = requireActivity() as AuthActivity
        // Tied to viewLifecycleOwner, so it stops intercepting back presses once this view is
        // destroyed.
        parent.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Passing false keeps loginFragment on the stack and removes only the
                    // destinations above it.
                    parent.navController.popBackStack(R.id.loginFragment, false)

                }
            })
        binding.logo2.load(R.drawable.logo)
    }
}
