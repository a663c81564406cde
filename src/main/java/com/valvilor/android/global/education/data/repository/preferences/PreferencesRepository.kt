/*
 * Maps use-case calls one-to-one onto PreferenceStorage properties: each getter reads one
 * property, each setter assigns one, and two getters assemble model objects from several
 * properties. Nullable strings are defaulted to empty with orEmpty, while nullable Booleans and
 * the tokens are passed through as is. Nothing is cached here, so every read reflects the latest
 * write made through the shared storage instance.
 */
package com.valvilor.android.global.education.data.repository.preferences

import com.valvilor.android.global.education.data.preferences.PreferenceStorage
import com.valvilor.android.global.education.entites.book.BookUrlPreferencesModel
import com.valvilor.android.global.education.entites.book.StudentPreferencesModel
import javax.inject.Inject

/**
 * Reads and writes the stored preferences for the use cases.
 */
class PreferencesRepository @Inject constructor(private val preferenceStorage: PreferenceStorage) {

    /**
     * A display name that was never stored (null) comes back as an empty string, the same as one
     * stored as empty.
     */
    fun getDisplayNamePreferences(): String = preferenceStorage.displayName.orEmpty()

    fun setDisplayNamePreferences(displayName: String) {
        preferenceStorage.displayName = displayName
    }

    fun setPrefNotificationOnOff(onNotification: Boolean) {
        preferenceStorage.onNotification = onNotification
    }

    /**
     * This and getOnNotification read the same onNotification property, and a null value is
     * returned unchanged.
     */
    fun getPrefNotificationOnOff(): Boolean? = preferenceStorage.onNotification

    fun getOnNotification(): Boolean? = preferenceStorage.onNotification

    /**
     * Packs token, primaryApiKey, username and userType in that constructor order, handing each
     * over as stored without the orEmpty defaulting used by the single-value getters.
     */
    fun getBookUrlDataPreferences() = BookUrlPreferencesModel(
        preferenceStorage.token,
        preferenceStorage.primaryApiKey,
        preferenceStorage.username,
        preferenceStorage.userType
    )

    fun getRecentBookAnimationPreferences(): Boolean = preferenceStorage.showRecentBookAnimation

    fun setRecentBookAnimationPreferences(isShow: Boolean) {
        preferenceStorage.showRecentBookAnimation = isShow
    }

    fun getBroadcastBottomSheetPreferences(): Boolean = preferenceStorage.showBroadcastBottomSheet

    fun setBroadcastBottomSheetPreferences(isShow: Boolean) {
        preferenceStorage.showBroadcastBottomSheet = isShow
    }

    /**
     * A missing student id list is replaced by an empty one via orEmpty, while className and
     * classId pass through unchanged.
     */
    fun getStudentDataPreferences() = StudentPreferencesModel(
        preferenceStorage.studentIdList.orEmpty(),
        preferenceStorage.className,
        preferenceStorage.classId
    )

    /**
     * Inverse of getStudentDataPreferences: the three fields are written one after another, so
     * reading back returns the same list, class name and id.
     */
    fun setStudentDataPreferences(student: StudentPreferencesModel) {
        preferenceStorage.studentIdList = student.studentIdList
        preferenceStorage.className = student.className
        preferenceStorage.classId = student.classId
    }

    fun getHomeUrlPreferences(): String = preferenceStorage.homePageUrl.orEmpty()

    fun getUserTypePreferences(): String = preferenceStorage.userType.orEmpty()

    fun isShowBroadcastNavPreferences(): Boolean? = preferenceStorage.showBroadcastNavigation

    fun getTokenPreferences(): String? = preferenceStorage.token

    fun getFirebaseTokenPreferences(): String? = preferenceStorage.fbInstanceId

    fun isShowHomeNavPreferences(): Boolean = preferenceStorage.showHomeNavigation

    fun getSaveBroadcastDraft(): Boolean = preferenceStorage.saveBroadcastDraft

    fun setSaveBroadcastDraft(saveBroadcast: Boolean) {
        preferenceStorage.saveBroadcastDraft = saveBroadcast
    }

    /**
     * For example, after setBroadcastDraft(null) this returns an empty string, the same result as
     * when no draft was ever saved.
     */
    fun getBroadcastDraft(): String = preferenceStorage.draftBroadcastModel.orEmpty()

    fun setBroadcastDraft(saveBroadcastModel: String?) {
        preferenceStorage.draftBroadcastModel = saveBroadcastModel
    }

    fun setLastOpenMessageId(messageId: String) {
        preferenceStorage.lastOpenMessageId = messageId
    }

    fun getLastOpenMessageId(): String? = preferenceStorage.lastOpenMessageId

    fun setIsTOSread(isTOSread: Boolean) {
        preferenceStorage.isTOSread = isTOSread
    }

    fun isTOSread(): Boolean = preferenceStorage.isTOSread

    fun isShowTOS(): Boolean = preferenceStorage.isShowTOS

    fun setFirstTImeLogin(isFirstLogin: Boolean) {
        preferenceStorage.isFirstLogin = isFirstLogin
    }

    fun isFirstTImeLogin(): Boolean = preferenceStorage.isFirstLogin
}
