/*
 * Keeps one random identifier in shared preferences, creating and storing it on the first read.
 */
package io.anyline2

import java.util.UUID

class ManagesUUIDImpl : ManagesUUID {
    companion object {
        private const val ANYLINE_SHARED_PREFERENCES_KEY = "anyline.uuid"
        private const val ANYLINE_UUID_SP_KEY = "uuid"
    }

    override fun getUUID(): String {
        val prefs = SharedPreferencesProvider.provideSharePreferences(ANYLINE_SHARED_PREFERENCES_KEY)
        var currentId = prefs.getString(ANYLINE_UUID_SP_KEY, "")
        // A missing value and an empty stored value both lead to a new identifier, so an empty
        // string is never returned.
        if (currentId == null || currentId.isEmpty()) {
            currentId = createUUID()
        }
        return currentId
    }

    override fun createUUID(): String {
        val editor =
            SharedPreferencesProvider.provideSharePreferences(ANYLINE_SHARED_PREFERENCES_KEY).edit()
        val newId = UUID.randomUUID().toString()
        editor.putString(ANYLINE_UUID_SP_KEY, newId)
        // apply writes asynchronously, so the new id is returned directly rather than read back.
        editor.apply()
        return newId
    }
}
