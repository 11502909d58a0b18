/*
 * Backs a Kotlin property with one key of the default shared preferences through a delegate. The
 * runtime type of default picks which typed getter runs and the type of the written value picks
 * which putter runs, so all three must agree; reading a key stored as another type makes the typed
 * getter throw ClassCastException.
 */
package com.talrera.lansiu.base.https.kthttp.utils

import android.preference.PreferenceManager
import com.talrera.lansiu.app.MyApp
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's default shared preferences (the store SharePreferenceUtil uses)
 * under name; reads give default while nothing is stored. String, Int, Long, Float and Boolean.
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * Fetched lazily, on the first read or write rather than when the delegate is built.
     */
    @Suppress("DEPRECATION")
    private val prefs by lazy { PreferenceManager.getDefaultSharedPreferences(MyApp.getContext()) }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // Dispatch is on default, not on what is stored: default 0 reads through getInt, and a
        // null default matches no branch and throws.
        when (default) {
            is String -> getString(name, default)
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Float -> getFloat(name, default)
            is Boolean -> getBoolean(name, default)
            else -> throw IllegalArgumentException("Preference $name: unsupported type")
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        with(prefs.edit()) {
            // Dispatch here is on the written value, so writing null matches no branch and throws
            // rather than removing the key.
            when (value) {
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Long -> putLong(name, value)
                is Float -> putFloat(name, value)
                is Boolean -> putBoolean(name, value)
                else -> throw IllegalArgumentException("Preference $name: unsupported type")
            }
            // apply commits in the background without waiting, so later reads see the new value at
            // once even before it reaches disk.
            apply()
        }
    }
}
