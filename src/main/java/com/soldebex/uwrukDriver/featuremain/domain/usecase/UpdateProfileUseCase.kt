/*
 * Sends a profile update through MainRepo and picks one of two repository overloads, depending on
 * whether an image file is attached.
 */
package com.soldebex.uwrukDriver.featuremain.domain.usecase

import com.soldebex.uwrukDriver.featuremain.domain.models.UpdateBody
import com.soldebex.uwrukDriver.featuremain.domain.models.toMap
import com.soldebex.uwrukDriver.featuremain.domain.repo.MainRepo
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UpdateProfileUseCase @Inject constructor(private val repo: MainRepo) {
    suspend operator fun invoke(updateBody: UpdateBody) = if (updateBody.image != null)
        repo.updateProfile(updateBody.toMap(), MultipartBody.Part.createFormData("image", updateBody.image!!.name, updateBody.image!!.asRequestBody("image/*".toMediaTypeOrNull())))
    else
        repo.updateProfile(updateBody)
}
