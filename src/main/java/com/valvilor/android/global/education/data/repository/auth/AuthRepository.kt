/*
 * Wraps each authentication call (Google sign-in, password sign-in, sign-up and Google sign-up) in
 * a LiveData that emits Result.Loading and then a Success or an Error. Each remote call goes
 * through safeApiCall. On success, writeToPreferenceStorage copies the AuthResponse into
 * PreferenceStorage before the success is emitted, so observers find the session already stored.
 * The two sign-up methods wrap the stored flag in SignUpReturnType, tagged with SuccessType.Normal
 * or SuccessType.Google. PreferenceStorage is the only state shared across calls.
 */
package com.valvilor.android.global.education.data.repository.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valvilor.android.global.education.data.api.AuthApi
import com.valvilor.android.global.education.data.preferences.PreferenceStorage
import com.valvilor.android.global.education.entites.auth.AuthResponse
import com.valvilor.android.global.education.entites.auth.GoogleAuthParams
import com.valvilor.android.global.education.entites.auth.SignUpParams
import com.valvilor.android.global.education.entites.auth.SignUpReturnType
import com.valvilor.android.global.education.entites.auth.SuccessType
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject
import timber.log.Timber

class AuthRepository @Inject constructor(
    internal  val remoteDataSource: AuthApi,
    private val preferenceStorage: PreferenceStorage
)  {

    suspend fun validateWithGoogleLoginToken(token: String): LiveData<Result<Boolean>> {
        // The liveData builder runs this block only once the LiveData gets an active observer, so
        // calling this suspend function does not by itself reach the network.
        return liveData {
            emit(Result.Loading)
            val apiResponse= safeApiCall { remoteDataSource.validateGoogleSignInToken(token)}
            // Only Success and Error are handled; any other Result from safeApiCall ends the
            // stream after Loading.
            when (apiResponse) {
                is Result.Success -> {
                    // Storage is written before the emit, and writeToPreferenceStorage returns
                    // true, so the emitted data is always true.
                    emit(Result.Success(writeToPreferenceStorage(apiResponse.data)))

                }
                is Result.Error -> {
                    emit(Result.Error(apiResponse.exception))

                }
                else -> {}
            }

        }

    }


    /**
     * Overwrites the stored session with the response and resets per-login flags; isFirstLogin is
     * set to true on every successful sign-in or sign-up.
     */
    internal fun writeToPreferenceStorage(data: AuthResponse) : Boolean{
        preferenceStorage.homePageUrl = data.homePageUrl
        preferenceStorage.token = data.token
        preferenceStorage.userId = data.userId
        preferenceStorage.userType = data.userType
        preferenceStorage.username = data.username
        preferenceStorage.displayName = data.displayName
        preferenceStorage.primaryApiKey = data.primaryApiKey
        // Navigation visibility comes from the nested setting object of the response rather than
        // from top-level fields.
        preferenceStorage.showBroadcastNavigation = data.setting.showBroadcastNavigation
        preferenceStorage.showHomeNavigation = data.setting.showHomeNavigation
        // Recent-book animation and notifications are switched back on at every login, whatever
        // the user chose before.
        preferenceStorage.showRecentBookAnimation = true
        preferenceStorage.homePageUrl = data.homePageUrl
        preferenceStorage.onNotification = true

        preferenceStorage.isFirstLogin = true
        if(preferenceStorage.loginUserList!= null){
            // The list is usernames each followed by ", ". For example, "alice, " splits into
            // ["alice", ""], so "alice" matches and "bob" does not; names must match exactly.
            val isReadTOS = preferenceStorage.loginUserList!!.split(", ").contains(data.username)
            if(!isReadTOS){
                // For "bob", the list becomes "alice, bob, ", which keeps the trailing separator
                // the split relies on.
                preferenceStorage.loginUserList += data.username + ", "
            }
            // isShowTOS is only written when the list already existed; when the list is null it
            // keeps its stored value.
            preferenceStorage.isShowTOS =  isReadTOS
        } else {
            // The first user to log in starts the list in the same "name, " format.
            preferenceStorage.loginUserList = "${data.username}, "
        }
        // Logs isTOSread, which this method never writes, next to the updated list.
        Timber.d("amm: is read ${preferenceStorage.isTOSread} ${preferenceStorage.loginUserList}")

        return true
    }

    /**
     * Password sign-in follows the same Loading, then Success or Error, flow as the Google
     * sign-in.
     */
    suspend fun doSignIn(userName: String, password: String): LiveData<Result<Boolean>> {

        return liveData {
            emit(Result.Loading)
            val apiResponse = safeApiCall {
                remoteDataSource.login(userName, password)
            }
            when (apiResponse) {
                is Result.Success -> {
                    emit(Result.Success(writeToPreferenceStorage(apiResponse.data)))

                }
                is Result.Error -> {
                    emit(Result.Error(apiResponse.exception))

                }
                else -> {}
            }


        }

    }

    suspend fun doSignUp(signUpParams:SignUpParams): LiveData<Result<SignUpReturnType>> {
        return liveData {
            emit(Result.Loading)
            val apiResponse = safeApiCall {
                // Every SignUpParams field is passed separately, in the order this call takes
                // them.
                remoteDataSource.signUp(
                    signUpParams.userName,
                    signUpParams.password,
                    signUpParams.mail,
                    signUpParams.firstName,
                    signUpParams.lastName,
                    signUpParams.userType,
                    signUpParams.classCode
                )
            }
            when (apiResponse) {
                is Result.Success -> {
                    emit(Result.Success(SignUpReturnType(writeToPreferenceStorage(apiResponse.data), SuccessType.Normal)))

                }
                is Result.Error -> {
                    emit(Result.Error(apiResponse.exception))

                }
                else -> {}
            }

        }
    }

    /**
     * Sends the Google token with the user type and class code, and tags a success as
     * SuccessType.Google.
     */
    suspend fun validateWithGoogleSignUpToken(googleAuthParams: GoogleAuthParams): LiveData<Result<SignUpReturnType>> {
        return liveData {
            emit(Result.Loading)
            val apiResponse= safeApiCall { remoteDataSource.validateGoogleSignUpToken(googleAuthParams.token, googleAuthParams.userType, googleAuthParams.classCode)}
            when (apiResponse) {
                is Result.Success -> {
                    emit(Result.Success(SignUpReturnType(writeToPreferenceStorage(apiResponse.data), SuccessType.Google)))

                }
                is Result.Error -> {
                    emit(Result.Error(apiResponse.exception))

                }
                else -> {}
            }

        }
    }

}
