package com.soldebex.uwrukDriver.core

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.File

fun getRealPathFromURI(activity: Activity, contentURI: Uri): String {
    val result: String
    val cursor: Cursor? = activity.contentResolver.query(contentURI, null, null, null, null)
    // With no cursor, the URI's own path is returned.
    if (cursor == null) {
        result = contentURI.path.toString()
    } else try {
        val hasRow = cursor.moveToFirst()
        // getColumnIndex gives -1 if DATA is absent, as for the cropper's file provider: its
        // content is then copied to a cache file, as it is with no row or no path in it.
        val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        result = (if (hasRow && idx != -1) cursor.getString(idx) else null) ?: File(activity.cacheDir, "picked_" + contentURI.lastPathSegment)
            .also { f -> activity.contentResolver.openInputStream(contentURI)!!.use { i -> f.outputStream().use { i.copyTo(it) } } }.path
    } finally {
        cursor.close()
    }
    return result
}
