/*
 * Shows the signed-in driver's profile by collecting a shared view model's profile flow and
 * filling the screen from it. Each successful emission stores the profile and then fills the
 * driver info, car details and documents list in turn, so those three helpers depend on the
 * profile already being set. Loading and error states switch the host activity's loader or show a
 * toast. Clicks route through the host activity's nav controller to the edit, summary,
 * delete-account and change-password screens.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.underline
import com.soldebex.uwrukDriver.databinding.FragmentProfileBinding
import com.soldebex.uwrukDriver.featureauth.domain.model.Image
import com.soldebex.uwrukDriver.featureauth.presentation.adapters.ImagesAdapter
import com.soldebex.uwrukDriver.featuremain.domain.models.Profile
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {
    private lateinit var binding: FragmentProfileBinding
    private lateinit var parent: MainActivity
    /**
     * Set only in the Success branch; the setup helpers read it and throw if they run before that.
     */
    private lateinit var profile: Profile
    /**
     * Created once and reused, so later emissions resubmit a list to the same adapter.
     */
    private val adapter by lazy { ImagesAdapter(null) }
    /**
     * Scoped to the profile nav graph, so destinations inside that graph share this instance and
     * its loaded profile.
     */
    private val viewModel by hiltNavGraphViewModels<ProfileViewModel>(R.id.profile_nav_graph)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProfileBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        binding.toolbar.editTv.underline()
        binding.toolbar.profileSummaryLabelTv.underline()
        observeData()
        onEvents()
    }

    private fun observeData() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and the
        // binding is never touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileFlow.collectLatest {
                // Hidden before every emission so the loader stays up only while the latest state
                // is Loading.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                    is Resource.Loading -> parent.showLoading()
                    is Resource.Success -> {
                        // Requires Success to carry data; a null value throws here.
                        profile = it.data!!
                        setupDriverInfo()
                        setupCarDetails()
                        setupDocuments()
                    }
                }
            }
        }
    }

    private fun setupDriverInfo() {
        binding.toolbar.userImg.load(profile.image)
        binding.toolbar.usernameTv.text = profile.firstName
        binding.toolbar.ratingTv.text = profile.rate.toString()
        binding.toolbar.ratingTv.underline()
        binding.usernameEt.setText(profile.firstName)
        binding.phoneEt.setText(profile.phone)
        // Strips the plus sign before parsing, e.g. "+20" becomes 20; any other non-digit
        // character makes toInt throw.
        binding.ccp.setCountryForPhoneCode(profile.countryCode.replace("+", "").toInt())
        binding.emailEt.setText(profile.email)
    }

    private fun setupCarDetails() {
        binding.catItem.catImg.load(profile.carDetails.catImage) {
            error(R.drawable.img_placeholder)
            placeholder(R.drawable.img_placeholder)
        }
        binding.catItem.catNameTv.text = profile.carDetails.car
        binding.catItem.catDescTv.text = profile.carDetails.cat
        binding.carBrandEt.setText(profile.carDetails.brand)
        binding.carNumEt.setText(profile.carDetails.carNumber)
        binding.manufacturerYearEt.setText(profile.carDetails.manufacturingYear)
        binding.carColorEt.setText(profile.carDetails.color)
    }

    private fun setupDocuments() {
        binding.imagesRv.adapter = adapter
        // Six entries in a fixed display order; missing car document URLs become empty strings,
        // and only the profile picture entry passes the extra true flag.
        val images = listOf(
            Image(
                getString(R.string.driving_license),
                null,
                profile.carDetails.drivingLicense ?: ""
            ),
            Image(
                getString(R.string.residence_id),
                null,
                profile.carDetails.identity ?: ""
            ),
            Image(
                getString(R.string.car_form),
                null,
                profile.carDetails.carFormImage ?: ""
            ),
            Image(
                getString(R.string.profile_picture),
                null,
                profile.image,
                true
            ),
            Image(
                getString(R.string.full_insurance),
                null,
                profile.carDetails.fullInsurance ?: ""
            ),
            Image(getString(R.string.car_image), null, profile.carDetails.carImage ?: ""),
        )
        adapter.submitList(images)
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.toolbar.editTv.setOnClickListener {
            parent.navController.navigate(
                R.id.editProfileFragment,
                null,
                parent.generalAnimationOptions
            )
        }
        binding.toolbar.profileSummaryLabelTv.setOnClickListener {
            parent.navController.navigate(
                R.id.summaryFragment,
                null,
                parent.generalAnimationOptions
            )
        }
        binding.deleteAccBtn.setOnClickListener {
            // Opened without the shared animation options used by the other destinations.
            parent.navController.navigate(R.id.deleteAccountDialog)
        }
        binding.changePasswordBtn.setOnClickListener {
            parent.navController.navigate(
                R.id.changePasswordFragment,
                null,
                parent.generalAnimationOptions
            )
        }
    }
}
