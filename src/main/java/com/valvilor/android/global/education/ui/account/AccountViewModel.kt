/*
 * Drives the account screen. Profile fetch and edit use cases run in viewModelScope coroutines and
 * publish their Result into LiveData, while errors go out as a ShowError command. Logout and
 * push-token registration read the stored token and the broadcast-navigation flag from
 * preferences. Coroutines launched in viewModelScope are cancelled when the ViewModel is cleared,
 * so late results never reach the LiveData. The notification and display-name accessors pass
 * straight through to PreferencesUseCase.
 */
package com.valvilor.android.global.education.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.account.LogoutUseCase
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase
import com.valvilor.android.global.education.domain.firebasetoken.UnregisterFirebaseTokenUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.domain.user.ProfileEditUseCase
import com.valvilor.android.global.education.domain.user.UserProfileUseCase
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.entites.user.UserModel
import com.valvilor.android.global.education.entites.user.UserProfile
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
        private val userProfileUseCase : UserProfileUseCase,
        private val profileUseCase: ProfileEditUseCase,
        private val preferencesUseCase: PreferencesUseCase,
        private val unregisterFirebaseTokenUseCase: UnregisterFirebaseTokenUseCase,
        private val registerFirebaseTokenUseCase: RegisterFirebaseTokenUseCase,
        private val logoutUseCase: LogoutUseCase
): ViewModel(){

    /**
     * Mutable backing field that only this class writes; observers get the read-only userProfile
     * view.
     */
    private val _userProfile = MutableLiveData<UserProfile>()
    val userProfile : LiveData<UserProfile>
        get() = _userProfile

    private val _updateMessage = MutableLiveData<ResponseMessage>()
    val updateMessage : LiveData<ResponseMessage>
        get() = _updateMessage

    /**
     * Holds the Boolean data of a successful register or unregister call; both token flows write
     * here.
     */
    private val _registerFirebaseId = MutableLiveData<Boolean>()
    val registerFirebaseId : LiveData<Boolean>
        get() = _registerFirebaseId

    /**
     * One-shot UI commands; failures from fetch and update arrive here instead of in the data
     * LiveData.
     */
    private val _command = MutableLiveData<Command>()
    val command: LiveData<Command> get() = _command

    fun fetchUserProfile(){
        viewModelScope.launch {

            when(val result = userProfileUseCase.execute()) {

                is Result.Success -> {

                    _userProfile.value = result.data
                }
                // Loading causes no change to any LiveData.
                Result.Loading -> {

                }
                Result.Empty -> {
                    // Empty clears the profile, so observers receive null rather than the stale
                    // profile.
                    _userProfile.value = null
                }
                is Result.Error -> {
                    _command.value = Command.ShowError(result.exception.localizedMessage)
                }

            }

        }
    }

    fun updateUserProfile(userModel: UserModel){
        viewModelScope.launch {

            // Success carries the server's ResponseMessage; Empty publishes null, and Error goes
            // to the command stream.
            when(val result = profileUseCase.execute(userModel)) {

                is Result.Success -> {

                    _updateMessage.value = result.data

                }
                Result.Loading -> {

                }
                Result.Empty -> {
                    _updateMessage.value = null
                }
                is Result.Error -> {
                    _command.value = Command.ShowError(result.exception.localizedMessage)
                }

            }

        }
    }

    /**
     * The preference read uses !!, so a null broadcast-navigation preference throws here.
     */
    fun makeLogout() {
        val prefShowBroadcastNavigation =  preferencesUseCase.isShowBroadcastNavPreferences()

        // Token unregistration replaces logoutUseCase only when the flag is true and a token is
        // stored; e.g. flag false with a token stored falls through to logoutUseCase.
        if (prefShowBroadcastNavigation!! && preferencesUseCase.getFirebaseTokenPreferences() !=null){
            unregisterFirebaseTokenUseCase.execute(preferencesUseCase.getFirebaseTokenPreferences()!!)
        } else {
            // With no token to unregister, logoutUseCase clears the session; the unregistration
            // above logs out by itself.
            logoutUseCase.execute()
        }
    }

    fun setPrefNotificationOnOff(onNotification: Boolean){
      preferencesUseCase.setPrefNotificationOnOff(onNotification)
    }

    /**
     * Returns the stored preference unchanged, so callers must handle null.
     */
    fun getPrefNotificationOnOff(): Boolean?{
       return preferencesUseCase.getPrefNotificationOnOff()
    }

    fun getDisplayName(): String?{
        return preferencesUseCase.getDisplayNamePreferences()
    }

    fun setDisplayName(displayName: String){
        preferencesUseCase.setDisplayNamePreferences(displayName)
    }

    fun unregisterFirebase(){
        viewModelScope.launch {

                // With no stored token there is nothing to unregister, so the coroutine ends and
                // registerFirebaseId keeps its value.
                if (preferencesUseCase.getFirebaseTokenPreferences() ==null || preferencesUseCase.getFirebaseTokenPreferences() ==null){
                        return@launch
                }
                // Uses executeNotLogout rather than the execute call in makeLogout; only Success
                // updates registerFirebaseId, and other results are ignored.
                when(val result =unregisterFirebaseTokenUseCase.executeNotLogout(preferencesUseCase.getFirebaseTokenPreferences()!!)) {

                    is Result.Success -> {

                        _registerFirebaseId.value = result.data

                    }
                    else -> {}
                }



        }
    }

    fun registerFirebase(){
        viewModelScope.launch {

            // Ends early without a stored token, leaving registerFirebaseId unchanged.
            if ( preferencesUseCase.getFirebaseTokenPreferences() ==null){
                return@launch
            }
            // Success publishes its Boolean; Error, Empty and Loading leave registerFirebaseId
            // untouched.
            when(val result =registerFirebaseTokenUseCase.execute(preferencesUseCase.getFirebaseTokenPreferences()!!)) {

                is Result.Success -> {

                    _registerFirebaseId.value = result.data

                }
                else -> {}
            }



        }
    }


}
