/*
 * Second and last onboarding screen, built like the first: it loads its own illustration and the
 * logo, shows a label that names the other language, and switches the language on tap. Both its
 * forward and close buttons set PrefsHelper.first to false and navigate to login through the
 * hosting AuthActivity.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.onboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.core.updateLanguage
import com.soldebex.uwrukDriver.databinding.FragmentOnboard2Binding
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity

class Onboard2Fragment : Fragment(R.layout.fragment_onboard2) {

    private lateinit var binding: FragmentOnboard2Binding
    private lateinit var parent: AuthActivity


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentOnboard2Binding.bind(requireView())
        // Throws if the host activity is not an AuthActivity.
        parent = requireActivity() as AuthActivity

        // load icons
        binding.illustrationImg.load(R.drawable.i2)
        binding.logo.load(R.drawable.logo)

        // set lang text
        binding.langTv.text =
            if (PrefsHelper.language == "ar") getString(R.string.en) else getString(R.string.ar)


        // There is no third screen, so the forward button ends onboarding the same way the close
        // button does.
        binding.nextImg.setOnClickListener {
            PrefsHelper.first = false
            parent.navController.navigate(
                R.id.loginFragment, null,
                parent.generalAnimationOptions
            )
        }

        binding.closeImg.setOnClickListener {
            PrefsHelper.first = false
            parent.navController.navigate(
                R.id.loginFragment, null,
                parent.generalAnimationOptions
            )
        }

        // With "ar" stored, the label reads English, and a tap stores "en" before updateLanguage
        // runs.
        binding.langTv.setOnClickListener {
            PrefsHelper.language = if (PrefsHelper.language == "ar") "en" else "ar"
            updateLanguage()
        }

    }

}
