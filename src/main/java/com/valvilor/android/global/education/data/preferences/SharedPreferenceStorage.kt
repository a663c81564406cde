/*
 * Backs each PreferenceStorage property with one key in a single private SharedPreferences file,
 * so reading or assigning a property goes through a BooleanPreference or StringPreference delegate
 * rather than a field. Every delegate gets the same lazily opened preferences instance, its key
 * constant from the companion object and a default value. As an injected singleton, one instance
 * serves the app, and no call order is required because the shared instance is created on demand.
 */
package com.valvilor.android.global.education.data.preferences

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implementation of [PreferenceStorage] using [SharedPreferences] as the underlying storage for
 * preferences.
 */
@Singleton
class SharedPreferenceStorage @Inject constructor(context: Context) : PreferenceStorage {

    /**
     * The delegates receive the Lazy itself rather than a SharedPreferences, so
     * getSharedPreferences runs only when its value is first read, and only once. Later reads
     * reuse that instance.
     */
    private val pref: Lazy<SharedPreferences> = lazy {
        // MODE_PRIVATE keeps the file readable only by this app. The file name comes from
        // PREFS_NAME, so changing that constant would start from an empty file and strand the old
        // values.
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Most flags default to false, so on a fresh install onboarding reads as not completed.
     */
    override var onBoardingCompleted: Boolean by BooleanPreference(pref, PREF_ON_BOARDING, false)

    /**
     * String properties default to null, so an entry that was never stored reads as null rather
     * than as a placeholder.
     */
    override var token: String? by StringPreference(pref, PREF_TOKEN, null)
    override var primaryApiKey: String? by StringPreference(pref, PREF_PRIMARY_API_KEY, null)
    override var homePageUrl: String? by StringPreference(pref, PREF_HOME_PAGE_URL, null)

    override var userId: String? by StringPreference(pref, PREF_USER_ID, null)
    override var userType: String? by StringPreference(pref, PREF_USER_TYPE, null)
    override var username: String? by StringPreference(pref, PREF_USER_NAME, null)
    override var displayName: String? by StringPreference(pref, PREF_DISPLAY_NAME, null)

    override var classId: String? by StringPreference(pref, PREF_CLASS_ID, null)
    override var className: String? by StringPreference(pref, PREF_CLASS_NAME, null)
    override var studentIdList: String? by StringPreference(pref, PREF_STUDENT_ID_LIST, null)
    override var lastOpenMessageId: String? by StringPreference(pref, PREF_LAST_OPEN_MESSAGE_ID, null)
    override var loginUserList: String? by StringPreference(pref, PREF_LOGIN_USER_LIST, null)

    override var draftBroadcastModel: String? by StringPreference(pref, PREF_BROADCAST_MODEL, null)
    override var selectedBroadcastId: String? by StringPreference(pref, PREF_SELECTED_BROADCAST_ID, null)
    override var selectedArchivedBroadcastId: String? by StringPreference(pref, PREF_SELECTED_ARCHIVED_BROADCAST_ID, null)

    override var lastNavigatedBroadcastFragmentIndex: String? by StringPreference(pref, PREF_LAST_NAVIGATED_BROADCAST_FRAGMENT_INDEX, null)
    override var showBroadcastNavigation: Boolean by BooleanPreference(pref, PREF_SHOW_BROADCAST_NAVIGATION, false)

    override var showHomeNavigation: Boolean by BooleanPreference(pref, PREF_SHOW_HOME_NAVIGATION, false)
    /**
     * Unlike most flags, this one starts true, so the animation shows until false is stored. Its
     * key name does not match the property name, and only the key links it to saved data.
     */
    override var showRecentBookAnimation: Boolean by BooleanPreference(pref, PREF_FIRST_TIME_ANIMATION, true)

    /**
     * This flag and isFirstLogin also start true, so they mark first-time behaviour until
     * something sets them to false.
     */
    override var showBroadcastBottomSheet: Boolean by BooleanPreference(pref, PREF_FIRST_BOTTOM_SHEET, true)
    override var isFirstLogin: Boolean by BooleanPreference(pref, PREF_IS_FIRST_TIME_LOGIN, true)
    override var saveBroadcastDraft: Boolean by BooleanPreference(pref, PREF_SAVE_DRAFT, false)
    override var onNotification: Boolean by BooleanPreference(pref, PREF_ON_NOTIFICATION, false)

    override var isTOSread: Boolean by BooleanPreference(pref, PREF_IS_TOS_READ, false)
    override var isShowTOS: Boolean by BooleanPreference(pref, PREF_IS_SHOW_TOS, false)

    override var fbInstanceId: String? by StringPreference(pref, PREF_FB_INSTANCE_ID, null)

    /**
     * These key strings are what gets written to disk. Renaming a constant is harmless, but
     * changing its string value makes existing saved settings unreachable.
     */
    companion object {
        const val PREFS_NAME = "pw-reader-android"
        const val PREF_ON_BOARDING = "pref_on_boarding"
        const val PREF_TOKEN = "pref_token"
        const val PREF_PRIMARY_API_KEY = "pref_primary_api_key"
        const val PREF_HOME_PAGE_URL = "pref_home_url"
        const val PREF_USER_ID = "pref_user_id"
        const val PREF_USER_TYPE = "pref_user_type"
        const val PREF_USER_NAME = "pref_user_name"
        const val PREF_DISPLAY_NAME = "pref_display_name"
        const val PREF_CLASS_ID = "pref_class_id"
        const val PREF_CLASS_NAME = "pref_class_name"
        const val PREF_STUDENT_ID_LIST = "pref_student_id_list"
        const val PREF_LAST_OPEN_MESSAGE_ID = "pref_last_open_message_id"
        const val PREF_LOGIN_USER_LIST = "pref_login_user_list"
        const val PREF_BROADCAST_MODEL = "pref_broadcast_model"
        const val PREF_SELECTED_BROADCAST_ID = "pref_selected_broadcast_id"
        const val PREF_SELECTED_ARCHIVED_BROADCAST_ID = "pref_selected_archived_broadcast_id"
        const val PREF_LAST_NAVIGATED_BROADCAST_FRAGMENT_INDEX = "pref_last_navigated_broadcast_fragment_index"
        const val PREF_SHOW_BROADCAST_NAVIGATION = "pref_show_broadcast_navigation"
        const val PREF_SHOW_HOME_NAVIGATION = "pref_show_home_navigation"
        const val PREF_FIRST_TIME_ANIMATION = "pref_first_time_animation"
        const val PREF_FIRST_BOTTOM_SHEET = "pref_first_time_bottom_sheet"
        const val PREF_IS_FIRST_TIME_LOGIN = "pref_is_first_time_login"
        const val PREF_ON_NOTIFICATION = "pref_on_notification"
        const val PREF_SAVE_DRAFT = "pref_save_draft"
        // This key lacks the pref_ prefix the others use. It must stay as it is so that values
        // already saved under it can still be read.
        const val PREF_IS_TOS_READ = "is_tos_read"
        const val PREF_IS_SHOW_TOS = "pref_is_show_tos"
        const val PREF_FB_INSTANCE_ID = "pref_fb_instance_id"
    }

}
