/*
 * Short toast helpers that all end in Context.showToast, which builds the toast on the application
 * context, shows it and returns it so a caller can cancel it.
 */
package com.talrera.lansiu.base.https.kthttp.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Short toasts for the Kotlin MVP screens: showToast(context, text) anywhere, showToast(text) in
 * an activity or a fragment.
 */
fun showToast(context: Context, content: String): Toast = context.showToast(content)

/**
 * Gives the extension its own JVM name, since it and the top-level showToast(Context, String)
 * would otherwise compile to the same static signature.
 */
@JvmName("showToastOf")
fun Context.showToast(content: String): Toast {
    val toast = Toast.makeText(applicationContext, content, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

/**
 * requireContext throws when the fragment is not attached to a context.
 */
fun Fragment.showToast(content: String): Toast = requireContext().showToast(content)
