/*
 * Extension helpers for form views: one clears a TextInputLayout's error once its field's text
 * changes, the other underlines a TextView's text.
 */
package com.soldebex.uwrukDriver.core

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputEditText.removeErrorOnTextChanged(il: TextInputLayout) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Fires after every change, including programmatic setText, so the error clears then
            // too.
            il.error = null
        }
    })
}

fun TextView.underline() {
    // OR keeps existing paint flags such as anti-aliasing.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
