/*
 * Writes and reads the current driver's Firestore document in the drivers collection, keyed by the
 * stored user id as a string. Every method builds that reference again and returns the Firestore
 * Task without waiting, so callers attach their own completion listeners. createDriver uses set,
 * which replaces the whole document. The other writers use update, which touches only the named
 * fields and fails if the document does not exist yet, so createDriver has to succeed before they
 * can.
 */
package com.soldebex.uwrukDriver.featuremain.data.remote

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.soldebex.uwrukDriver.core.PrefsHelper
import com.soldebex.uwrukDriver.featuremain.domain.models.FirebaseDriver

private const val DRIVERS_COLLECTION = "drivers"

object FirebaseDriverService {
    fun createDriver(driver: FirebaseDriver): Task<Void> {
        return FirebaseFirestore.getInstance()
            .collection(DRIVERS_COLLECTION)
            .document(PrefsHelper.userId.toString())
            .set(driver)
    }

    fun changeDriverStatus(isOnline: Boolean): Task<Void> {
        return FirebaseFirestore.getInstance()
            .collection(DRIVERS_COLLECTION)
            .document(PrefsHelper.userId.toString())
            .update(mapOf("status" to if (isOnline) 1 else 0))
    }

    fun updateDriverLatLng(latLng: LatLng, bearing: Float): Task<Void> {
        return FirebaseFirestore.getInstance()
            .collection(DRIVERS_COLLECTION)
            .document(PrefsHelper.userId.toString())
            .update(
                mapOf("lat" to latLng.latitude,
                    "lng" to latLng.longitude,
                    "bearing" to bearing
                )
            )
    }

    /**
     * Returns the bare reference so callers can read it or listen to it themselves.
     */
    fun getDriverDocument(): DocumentReference =
        FirebaseFirestore.getInstance()
            .collection(DRIVERS_COLLECTION)
            .document(PrefsHelper.userId.toString())

    fun updateDriverDocument(updates: HashMap<String, Any>): Task<Void> {
        return FirebaseFirestore.getInstance()
            .collection(DRIVERS_COLLECTION)
            .document(PrefsHelper.userId.toString())
            .update(updates)
    }
}
