/*
 * Shows the logo, then on each resume waits 800 ms and picks the next screen from PrefsHelper.
 * With an empty token it makes onboarding or login the auth graph's start destination and
 * navigates there; otherwise the host activity's gotoMain takes over. onViewCreated must run
 * before onResume because it sets the binding and host reference that the coroutine uses.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.splash

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.databinding.FragmentSplashBinding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entry screen that routes to onboarding or login when no token is stored, otherwise to the main
 * screen.
 */
class SplashFragment : Fragment(R.layout.fragment_splash) {

    /**
     * Cast in onViewCreated, so the activity hosting this fragment must be an AuthActivity or the
     * cast throws.
     */
    private lateinit var parent: AuthActivity
    private lateinit var binding: FragmentSplashBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding=FragmentSplashBinding.bind(requireView())
        binding.logo.load(R.drawable.logo)
        parent=requireActivity() as AuthActivity
    }

    override fun onResume() {
        super.onResume()
        // Launched in lifecycleScope, so destroying the fragment during the pause cancels
        // navigation, and each resume starts a new run.
        lifecycleScope.launch {
            delay(800)
          fadeAnimation()
            val navController = parent.navController

            val graph = navController.graph
            if (PrefsHelper.token.isEmpty()) {
                // Onboarding shows until it clears the first flag; login after that.
                val start = if (PrefsHelper.first) R.id.onboard1Fragment else R.id.loginFragment
                graph.setStartDestination(start)
                          // The start destination is changed first, then the current splash entry
                          // is popped before navigating to the chosen screen.
                          navController.popBackStack()
                navController.navigate(start)
            } else {
                parent.gotoMain()
            }
        }
    }
    private fun fadeAnimation() {
        val fadeOut: AlphaAnimation =  AlphaAnimation(1.0f, 0.0f)
        fadeOut.interpolator = AccelerateInterpolator()
        // The fade waits 1000 ms after it starts, then runs for 800 ms.
        fadeOut.startOffset = 1000
        fadeOut.duration = 800

        val animation = AnimationSet(false)
        animation.addAnimation(fadeOut)
        animation.addAnimation(fadeOut)
        binding.root.setAnimation(animation)
    }
}
