/*
 * Returns the SoundUtil set through setInstance, or else builds a new, uncached one from
 * ContextProvider on every call.
 */
package io.anyline2.di

import io.anyline2.di.context.ContextProvider
import io.anyline2.util.SoundUtil

internal object SoundUtilProvider {
    private var soundUtil: SoundUtil? = null

    fun provideSoundUtil(): SoundUtil =
            soundUtil ?: SoundUtil(ContextProvider.getInstance())

    internal fun setInstance(soundUtil: SoundUtil) {
        this.soundUtil = soundUtil
    }
}
