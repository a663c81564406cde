/*
 * Exposes the app's stored settings to the domain layer, with each method passing straight through
 * to PreferencesRepository and adding no caching or checks of its own. The values cover the
 * display name, notification switches, book URL data, animation and bottom-sheet flags, student
 * data, navigation visibility, tokens, the broadcast draft, the last opened message,
 * terms-of-service state and first-login state. Setters and getters share storage only through the
 * repository, so a value read back is whatever the repository keeps.
 */
package com.valvilor.android.global.education.domain.preferences

import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.entites.book.BookUrlPreferencesModel
import com.valvilor.android.global.education.entites.book.StudentPreferencesModel

import javax.inject.Inject

class PreferencesUseCase @Inject constructor(private val preferencesRepository: PreferencesRepository) {
    fun getDisplayNamePreferences(): String =
        preferencesRepository.getDisplayNamePreferences()

    fun setDisplayNamePreferences(displayName: String) =
        preferencesRepository.setDisplayNamePreferences(displayName)

    fun setPrefNotificationOnOff(onNotification: Boolean) =
        preferencesRepository.setPrefNotificationOnOff(onNotification)

    /**
     * Nullable Boolean: callers must handle null as well as true and false, and the repository
     * decides when null comes back.
     */
    fun getPrefNotificationOnOff(): Boolean? =
        preferencesRepository.getPrefNotificationOnOff()

    //Books and Book Data
    fun getBookUrlDataPreferences(): BookUrlPreferencesModel =
        preferencesRepository.getBookUrlDataPreferences()

    fun getRecentBookAnimationPreferences(): Boolean =
        preferencesRepository.getRecentBookAnimationPreferences()

    fun setRecentBookAnimationPreferences(isShow: Boolean) =
        preferencesRepository.setRecentBookAnimationPreferences(isShow)

    fun getBroadcastBottomSheetPreferences(): Boolean =
        preferencesRepository.getBroadcastBottomSheetPreferences()

    fun setBroadcastBottomSheetPreferences(isShow: Boolean) =
        preferencesRepository.setBroadcastBottomSheetPreferences(isShow)

    fun getStudentDataPreferences(): StudentPreferencesModel =
        preferencesRepository.getStudentDataPreferences()

    fun setStudentDataPreferences(student: StudentPreferencesModel) =
        preferencesRepository.setStudentDataPreferences(student)

    fun getHomeUrlPreferences(): String = preferencesRepository.getHomeUrlPreferences()

    fun getUserTypePreferences(): String = preferencesRepository.getUserTypePreferences()

    fun isShowBroadcastNavPreferences(): Boolean? =
        preferencesRepository.isShowBroadcastNavPreferences()

    /**
     * Both tokens may be null, so callers need a null check before use.
     */
    fun getTokenPreferences(): String? = preferencesRepository.getTokenPreferences()

    fun getFirebaseTokenPreferences(): String? = preferencesRepository.getFirebaseTokenPreferences()
    fun isShowHomeNavPreferences(): Boolean = preferencesRepository.isShowHomeNavPreferences()
    fun isSaveBroadcastDraft(): Boolean = preferencesRepository.getSaveBroadcastDraft()
    fun setSaveBroadcastDraft(saveBroadcast: Boolean) =
        preferencesRepository.setSaveBroadcastDraft(saveBroadcast)

    /**
     * Returns a non-null String while setBroadcastDraft below accepts null, so what a read gives
     * after storing null is left to the repository.
     */
    fun getBroadcastDraft(): String = preferencesRepository.getBroadcastDraft()

    fun getOnNotification(): Boolean? = preferencesRepository.getOnNotification()
    fun setBroadcastDraft(saveBroadcastModel: String?) =
        preferencesRepository.setBroadcastDraft(saveBroadcastModel)

    /**
     * The id is stored as given; getLastOpenMessageId returns a nullable String.
     */
    fun setLastOpenMessageId(messageId: String) = preferencesRepository.setLastOpenMessageId(messageId)
    fun getLastOpenMessageId(): String? = preferencesRepository.getLastOpenMessageId()
    fun setIsTOSread(isTOSread: Boolean) = preferencesRepository.setIsTOSread(isTOSread)
    fun isTOSread(): Boolean = preferencesRepository.isTOSread()
    /**
     * isShowTOS has no setter here, unlike isTOSread, which pairs with setIsTOSread.
     */
    fun isShowTOS(): Boolean = preferencesRepository.isShowTOS()
    fun setFirstTImeLogin(isFirstLogin: Boolean) =
        preferencesRepository.setFirstTImeLogin(isFirstLogin)

    fun isFirstTImeLogin(): Boolean = preferencesRepository.isFirstTImeLogin()
}
