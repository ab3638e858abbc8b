/*
 * Shows and edits the signed-in user's name, phone, email and photo, using a ViewModel shared
 * across the profile navigation graph. Once the view exists, it binds the layout, takes the host
 * MainActivity, starts two collectors, and wires the click handlers. profileFlow fills the form
 * and avatar, and updateFlow reports the outcome of a save, popping back on success. A new photo
 * goes from the system picker to the cropper, and the result is kept as a File. That File is sent
 * with the text fields when save passes validation.
 */
package com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils
import com.soldebex.uwrukDriver.core.getRealPathFromURI
import com.soldebex.uwrukDriver.databinding.FragmentEditProfileBinding
import com.soldebex.uwrukDriver.featuremain.domain.models.UpdateBody
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment(R.layout.fragment_edit_profile) {

    lateinit var binding: FragmentEditProfileBinding
    /**
     * Scoped to profile_nav_graph, so this fragment shares one ViewModel instance with the graph's
     * other destinations instead of owning its own.
     */
    private val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_nav_graph)
    lateinit var parent: MainActivity
    /**
     * Set only after a successful crop; while null, the update body carries a null image.
     */
    private var image: File? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both binding and parent must be assigned before observeData and onEvents run, since each
        // of them dereferences these lateinit fields.
        binding = FragmentEditProfileBinding.bind(requireView())
        parent = requireActivity() as MainActivity
        observeData()
        onEvents()

    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.profileFlow.collectLatest {
                // The loader is hidden on every emission and shown again only for Loading, so it
                // stays visible only while the latest state is Loading.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        with(binding.toolbar.userImg) {
                            Coil.imageLoader(context).enqueue(
                                ImageRequest.Builder(context).data(it.data!!.image).target(this)
                                    .build()
                            )
                        }
                        binding.usernameEt.setText(it.data!!.firstName)
                        binding.phoneEt.setText(
                            it.data!!.phone
                        )
                        // The code is stored with a plus sign, so "+20" becomes "20" and then 20
                        // to select the country; anything that isn't digits after removing "+"
                        // throws NumberFormatException.
                        binding.ccp.setCountryForPhoneCode(it.data!!.countryCode.replace("+", "").toInt())
                        binding.emailEt.setText(it.data!!.email)


                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.updateFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        ToastUtils.showToast(
                            requireContext(), getString(R.string.profile_update)
                        )
                        // A successful update closes this screen and returns to the previous
                        // destination.
                        parent.navController.popBackStack()
                    }
                }
            }
        }
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.toolbar.userImg.setOnClickListener {
            // Picking only starts the chain; the crop result callback is what finally sets image.
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        binding.saveBtn.setOnClickListener {
            // Nothing is sent unless all three text fields are non-empty.
            if (validate()) {
                val body = UpdateBody(
                    firstName = binding.usernameEt.text.toString(),
                    phone = binding.phoneEt.text.toString(),
                    email = binding.emailEt.text.toString(),
                    image = image
                )
                viewModel.updateProfile(body)
            }
        }

    }

    private fun validate(): Boolean {
        // Fields are checked in order (username, phone, email), and the first empty one gets the
        // error and ends the check, so at most one error appears per tap. A field holding only
        // spaces is not empty here.
        if (TextUtils.isEmpty(binding.usernameEt.text)) {
            binding.usernameEt.error = getString(R.string.required_field)
            return false
        }
        if (TextUtils.isEmpty(binding.phoneEt.text)) {
            binding.phoneEt.error = getString(R.string.required_field)
            return false
        }

        if (TextUtils.isEmpty(binding.emailEt.text)) {
            binding.emailEt.error = getString(R.string.required_field)
            return false
        }
        return true
    }

    /**
     * Both launchers are registered as property initializers, i.e. at fragment construction, which
     * the Activity Result API requires before the fragment reaches STARTED.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->

            if (uri != null) {
                val cropOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    outputCompressFormat = Bitmap.CompressFormat.PNG,
                )
                cropImage.launch(CropImageContractOptions(uri, cropOptions))
            }
        }

    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val uriFilePath = result.uriContent!!
            // The crop's content URI is turned into a filesystem path so the picture can be held
            // as a File for the upload body.
            val realPath = getRealPathFromURI(parent, uriFilePath)
            image = File(realPath)

            with(binding.toolbar.userImg) {
                // Previews the cropped file in the toolbar avatar at once; it is uploaded only
                // when save is pressed.
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context).data(image).target(this).build()
                )
            }

        } else {
            val exception = result.error
            // If the result carries no error, the toast shows the text "null".
            ToastUtils.showToast(requireContext(), exception?.message.toString())
        }


    }
}
