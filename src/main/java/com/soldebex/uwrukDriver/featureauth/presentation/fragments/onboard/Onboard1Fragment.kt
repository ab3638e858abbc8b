/*
 * First onboarding screen: it shows an illustration and logo, moves forward to the second screen,
 * skips straight to login, or switches the app language. Navigation goes through the hosting
 * AuthActivity's navController with its generalAnimationOptions, and the language and first flag
 * are read and written on PrefsHelper.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.onboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.core.updateLanguage
import com.soldebex.uwrukDriver.databinding.FragmentOnboard1Binding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity

class Onboard1Fragment : Fragment(R.layout.fragment_onboard1) {

    private lateinit var binding: FragmentOnboard1Binding
    private lateinit var parent: AuthActivity


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view inflated from the layout passed to the Fragment constructor.
        binding = FragmentOnboard1Binding.bind(requireView())
        // The cast throws if any activity other than AuthActivity hosts this fragment.
        parent = requireActivity() as AuthActivity

        // load icons
        binding.illustrationImg.load(R.drawable.i1)
        binding.logo.load(R.drawable.logo)

        // set lang text
        binding.langTv.text =
            if (PrefsHelper.language == "ar") getString(R.string.en) else getString(R.string.ar)


        binding.nextImg.setOnClickListener {
            parent.navController.navigate(
                R.id.onboard2Fragment, null,
                parent.generalAnimationOptions
            )
        }

        // Skipping sets first to false before navigating to login.
        binding.closeImg.setOnClickListener {
            PrefsHelper.first = false
            parent.navController.navigate(
                R.id.loginFragment, null,
                parent.generalAnimationOptions
            )
        }

        // The label set above names the other language, so a tap flips the stored value between
        // "ar" and "en" and then calls updateLanguage.
        binding.langTv.setOnClickListener {
            PrefsHelper.language = if (PrefsHelper.language == "ar") "en" else "ar"
            updateLanguage()
        }

    }

}
