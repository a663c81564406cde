/*
 * Declares the app's persisted settings as mutable properties. Session, user, class and broadcast
 * data are nullable strings, and one-time UI and consent flags are non-null booleans, so callers
 * read and assign them like plain fields.
 */
package com.valvilor.android.global.education.data.preferences

/**
 * Silences the naming-convention inspection for property names that break camel case, such as
 * isTOSread.
 */
@Suppress("PropertyName")
interface PreferenceStorage {

    var token: String?
    var primaryApiKey: String?
    var homePageUrl: String?

    var userId: String?
    var userType: String?
    var username: String?
    var displayName: String?

    var classId: String?
    var className: String?
    var studentIdList: String?
    var lastOpenMessageId: String?
    var loginUserList: String?

    var draftBroadcastModel: String?
    var selectedBroadcastId: String?
    var selectedArchivedBroadcastId: String?
    var lastNavigatedBroadcastFragmentIndex: String?
    var showBroadcastNavigation: Boolean

    var showHomeNavigation: Boolean
    var showRecentBookAnimation: Boolean

    var showBroadcastBottomSheet: Boolean

    var isFirstLogin: Boolean

    var onBoardingCompleted : Boolean

    var saveBroadcastDraft : Boolean

    var onNotification : Boolean

    var isTOSread : Boolean

    var isShowTOS: Boolean

    /**
     * The broadcast fragment index above is also kept as a string, so callers must convert it to
     * and from a number.
     */
    var fbInstanceId : String?
}
