package com.soldebex.uwrukDriver.core

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

fun getRealPathFromURI(activity: Activity, contentURI: Uri): String {
    val result: String
    val cursor: Cursor? = activity.contentResolver.query(contentURI, null, null, null, null)
    // With no cursor, the URI's own path is returned.
    if (cursor == null) {
        result = contentURI.path.toString()
    } else {
        cursor.moveToFirst()
        // getColumnIndex gives -1 if DATA is absent.
        val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        result = cursor.getString(idx)
        cursor.close()
    }
    return result
}
