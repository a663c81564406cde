/*
 * Property delegates that tie a Boolean or a nullable String property to one SharedPreferences
 * key. Reads ask the store and fall back to the default, and writes go through apply. The Lazy
 * store is not resolved when a delegate is built, only on its first read or write.
 */
package com.valvilor.android.global.education.data.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
        preferences.value.getBoolean(name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
        preferences.value.edit().putBoolean(name, value).apply()
}

class StringPreference(
    private val preferences: Lazy<SharedPreferences>,
    private val name: String,
    private val defaultValue: String?
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? =
        preferences.value.getString(name, defaultValue)

    /**
     * Writing null with putString removes the key, so the next read returns defaultValue.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) =
        preferences.value.edit().putString(name, value).apply()
}
