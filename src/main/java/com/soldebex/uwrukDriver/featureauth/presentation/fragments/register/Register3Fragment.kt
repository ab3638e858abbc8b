/*
 * Third registration step: it collects six document photos, checks that the required ones are
 * present, and submits the registration. Tapping a slot stores its position and opens the image
 * picker. The picked image goes to the cropper. The cropped result is re-encoded as a JPEG in the
 * cache and placed in the matching field of the shared regBody. The start button runs validate,
 * then viewModel.register, and observeData responds to each state that registerFlow emits.
 */
package com.soldebex.uwrukDriver.featureauth.presentation.fragments.register

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope

import coil.load

import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.soldebex.uwrukDriver.R
import com.soldebex.uwrukDriver.core.getRealPathFromURI
import com.soldebex.uwrukDriver.core.Resource
import com.soldebex.uwrukDriver.core.ToastUtils.Companion.showToast
import com.soldebex.uwrukDriver.databinding.FragmentRegister3Binding
import com.soldebex.uwrukDriver.featureauth.domain.model.Image
import com.soldebex.uwrukDriver.featureauth.domain.model.RegBody
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity
import com.soldebex.uwrukDriver.featureauth.presentation.adapters.ImagesAdapter

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class Register3Fragment : Fragment(R.layout.fragment_register3),ImagesAdapter.OnClick {

    private lateinit var binding: FragmentRegister3Binding
    lateinit var parent: AuthActivity
    /**
     * Scoped to reg_nav_graph, so regBody and registerFlow are shared with the other fragments in
     * that graph and keep their values as the user moves between steps.
     */
    private val viewModel: RegisterViewModel by hiltNavGraphViewModels(R.id.reg_nav_graph)
    private val adapter by lazy {
        ImagesAdapter(this@Register3Fragment)
    }
    /**
     * Slot tapped most recently. It is written in onItemClickListener and read later in the crop
     * callback. The initial -1 matches none of the position constants.
     */
    private var currentImagePos = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentRegister3Binding.bind(requireView())
        parent = requireActivity() as AuthActivity
        binding.logo.load(R.drawable.logo2)
        initImages()
        onEvents()
        observeData()
    }



    /**
     * Created as a field initializer because result launchers must be registered before the
     * fragment starts. A null uri means the picker was dismissed, so nothing happens.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                // The cropper writes PNG, but the copy sent to regBody is re-encoded as JPEG in
                // compressImage.
                val cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    outputCompressFormat = Bitmap.CompressFormat.PNG
                )

                cropImage.launch(
                    CropImageContractOptions(
                        uri, cropImageOptions
                    )
                )
            }
        }


    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            // Non-null is asserted only on the successful branch.
            val uri = result.uriContent!!
            val file = File(getRealPathFromURI(parent, uri))
            // The crop is decoded from its uri and saved under the source file's name. For
            // example, a source named "a.png" becomes "a.png.jpg" in the cache at quality 50.
            val compressedFile = uri.getBitmapFromUri().compressImage(file.name)
            // The slot preview gets the cropped file, while regBody gets the compressed copy.
            adapter.updateImage(currentImagePos, file)
            // Each constant equals the index of its slot in the list built in initImages, so the
            // tapped position picks the field.
            when (currentImagePos) {
                DRIVING_LICENSE_POS -> {
                    viewModel.regBody.drivingLicense = compressedFile
                }

                ID_POS -> {
                    viewModel.regBody.identity = compressedFile

                }

                CAR_FORM_POS -> {
                    viewModel.regBody.carFormImage = compressedFile

                }

                PROFILE_PIC_POS -> {
                    viewModel.regBody.image = compressedFile

                }

                FULL_INSURANCE_POS -> {
                    viewModel.regBody.fullInsurance = compressedFile

                }
                CAR_IMAGE_POS -> {
                    viewModel.regBody.carImage = compressedFile

                }
            }
        } else {
            // If the error is null, toString() produces the text "null".
            showToast(requireContext(), result.error?.message.toString())
        }
    }

    private fun initImages() {
        binding.imagesRv.adapter = adapter
        // The order of this list must match the position constants 0 to 5, or crops will land in
        // the wrong regBody fields.
        adapter.submitList(listOf(
            Image(getString(R.string.driving_license)),
            Image(getString(R.string.residence_id)),
            Image(getString(R.string.car_form)),
            Image(getString(R.string.profile_picture)),
            Image(getString(R.string.full_insurance)),
            Image(getString(R.string.car_image))
        ))
    }

    private fun onEvents() {
        binding.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.startRideBtn.setOnClickListener {
            // Pops back to the login screen and keeps it on the stack (inclusive is false).
            parent.navController.popBackStack(R.id.loginFragment, false)
        }

        binding.startNowBtn.setOnClickListener {
            if (validate()){
                // The outcome is not returned here; it arrives through registerFlow in
                // observeData.
                viewModel.register()
            }
        }
    }

    /**
     * Checks the fields in slot order, shows a toast for the first missing one, and stops there,
     * so only one message appears per tap.
     */
    private fun validate(): Boolean {
        val regBody: RegBody = viewModel.regBody
        if (regBody.drivingLicense == null){
            showToast(requireContext(), getString( R.string.please_choose_driving_license))
            return false
        }

        if (regBody.identity == null){
            showToast(requireContext(), getString( R.string.please_choose_residence_or_id))
            return false
        }

        if (regBody.carFormImage == null){
            showToast(requireContext(), getString( R.string.please_choose_car_form))
            return false
        }

        if (regBody.image == null){
            showToast(requireContext(), getString( R.string.please_choose_profile_pic))
            return false
        }

        if (regBody.fullInsurance == null){
            showToast(requireContext(), getString( R.string.please_choose_full_insurance))
            return false
        }
        return true
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Every emission hides the loader first, and Loading shows it again, so the overlay
            // stays visible only while the latest state is Loading.
            viewModel.registerFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        parent.showLoading()
                    }

                    is Resource.Success -> {
                        // Uses the activity's shared animation options for the transition to the
                        // success screen.
                        parent.navController.navigate(R.id.successFragment, null, parent.generalAnimationOptions)
                    }
                }
            }

        }
    }

    override fun onItemClickListener(position: Int) {
        currentImagePos = position
        // ImageOnly limits the picker to images, so the cropper never receives a video.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

    }

    // Helper function to get a Bitmap from a Uri
    private fun Uri.getBitmapFromUri(): Bitmap {
        // use closes the stream after decoding. A null stream is turned into a
        // FileNotFoundException.
        return requireContext().contentResolver.openInputStream(this)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        } ?: throw FileNotFoundException("Unable to open input stream for URI: $this")
    }


    // Helper function to compress the Bitmap to a File
    private fun Bitmap.compressImage(fileName: String):File {
        // The name depends only on the source file, so picking the same file again overwrites the
        // earlier cached copy.
        val file = File(requireContext().cacheDir, "$fileName.jpg")
        val outputStream = FileOutputStream(file)
        compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
        outputStream.flush()
        outputStream.close()
        return file
    }

    /**
     * Indexes into the slot list from initImages, used to route crop results.
     */
    companion object {
        private const val DRIVING_LICENSE_POS = 0
        private const val ID_POS = 1
        private const val CAR_FORM_POS = 2
        private const val PROFILE_PIC_POS = 3
        private const val FULL_INSURANCE_POS = 4
        private const val CAR_IMAGE_POS = 5
    }

}
