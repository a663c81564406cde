/*
 * Holds the sign-in screen's state. Results from sign-in and token validation flow through one
 * shared mediator, and success data, a loading flag and an error flag are mapped from it. Two
 * validity flags combine into the login-button state. Forgotten-password user checks and
 * reset-code sends run once in viewModelScope and publish to their own LiveData, or send a
 * ShowError command when they fail.
 */
package com.valvilor.android.global.education.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valvilor.android.global.education.domain.account.ForgetPwdUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.domain.siginin.DoSignInUserCase
import com.valvilor.android.global.education.domain.siginin.DoValidateSignInTokenUseCase
import com.valvilor.android.global.education.entites.user.ForgetPwdResponse
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.entites.user.UserBody
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignInViewModel @Inject constructor(
    internal val doValidateSignInTokenUseCase: DoValidateSignInTokenUseCase,
    internal val doSignInUserCase: DoSignInUserCase,
    private val forgetPwdUseCase: ForgetPwdUseCase,
    private val preferencesUseCase: PreferencesUseCase
) : ViewModel() {

    /**
     * Shared sink for sign-in and token-validation results; the three maps below read from it, and
     * each doSignIn or validateToken call adds another source.
     */
    internal val signInResultMediator = MediatorLiveData<Result<Boolean>>()

    /**
     * Emits the Boolean data for a Success and null for every other result.
     */
    val signInResult = Transformations.map(signInResultMediator) { result ->
        (result as? Result.Success)?.data
    }

    val loading = Transformations.map(signInResultMediator) { result ->
        result is Result.Loading
    }

    /**
     * True for an Error result; any later non-error result turns it back to false.
     */
    val authMissMatch = Transformations.map(signInResultMediator) { result ->
        result is Result.Error
    }

    /**
     * A null value here means the user check came back Empty.
     */
    private val _validUserData = MutableLiveData<ForgetPwdResponse?>()
    private val _sendCodeResponse = MutableLiveData<ResponseMessage?>()
    /**
     * Plain LiveData keeps the last ShowError and delivers it again to any new observer.
     */
    private val _command = MutableLiveData<Command>()
    /**
     * Has no value until it is observed; then both sources deliver their initial false.
     */
    val enableLoginButton = MediatorLiveData<Boolean>()
    /**
     * Both flags start false so the button is disabled and neither !! below ever sees null.
     */
    private val userNameValid = MutableLiveData(false)
    private val passwordValid = MutableLiveData(false)

    val validUserData: LiveData<ForgetPwdResponse?>
        get() = _validUserData

    val sendCodeResponseMessage: LiveData<ResponseMessage?>
        get() = _sendCodeResponse

    val command : LiveData<Command>
        get() = _command
    init {
        // Button is enabled only when both user name and password are currently valid. Each flag
        // change re-evaluates against the other.
        enableLoginButton.addSource(userNameValid) {
            // For example, setting the user name valid while the password is still false yields
            // false; a later valid password yields true through the other source.
            enableLoginButton.value = it && passwordValid.value!!
        }
        enableLoginButton.addSource(passwordValid) {
            enableLoginButton.value = it && userNameValid.value!!
        }
    }

    fun setUserNameValid(userNameValid: Boolean) {
        this.userNameValid.value = userNameValid
    }

    fun setPasswordValid(passwordValid: Boolean) {
        this.passwordValid.value = passwordValid
    }

    fun doSignIn(userName: String, password: String) {
        // The returned LiveData only reaches the mediator while the mediator has an active
        // observer; SignInResultObserver then copies each emission across.
        viewModelScope.launch {
            signInResultMediator.addSource(
                doSignInUserCase.execute(userName, password),
                SignInResultObserver(this@SignInViewModel)
            )
        }
    }


    /**
     * Same path as doSignIn, so a token check also drives signInResult, loading and authMissMatch.
     */
    fun validateToken(token: String) {
        viewModelScope.launch {
            signInResultMediator.addSource(
                doValidateSignInTokenUseCase.execute(token),
                SignInResultObserver(this@SignInViewModel)
            )
        }
    }

    /**
     * Only delegates to preferencesUseCase and touches no LiveData.
     */
    fun setPrefNotificationOnOff(onNotification: Boolean) {
        preferencesUseCase.setPrefNotificationOnOff(onNotification)
    }

    fun checkUserValid(userModel: UserBody) {
        viewModelScope.launch {
            // The check runs once. Success publishes the response, Empty publishes null, Error
            // sends a ShowError command, and Loading changes nothing.
            when (val result = forgetPwdUseCase.executeCheckUserName(userModel)) {
                is Result.Success -> {
                    _validUserData.value = result.data
                }
                is Result.Loading -> {
                }
                is Result.Empty -> {
                    _validUserData.value = null
                }
                is Result.Error -> {
                    _command.value = Command.ShowError(errorMessage(result.exception))}

            }

        }

    }
    fun sendResetCode(forgetPwdResponse: ForgetPwdResponse) {
        viewModelScope.launch {
            // Same mapping as checkUserValid, but results go to sendCodeResponseMessage.
            when (val result = forgetPwdUseCase.executeSendCode(forgetPwdResponse)) {
                is Result.Success -> {
                    _sendCodeResponse.value = result.data
                }
                is Result.Loading -> {
                }
                is Result.Empty -> {
                    _sendCodeResponse.value = null
                }
                is Result.Error -> {
                    _command.value = Command.ShowError(errorMessage(result.exception))
                }
            }
        }
    }

    /**
     * A JSON ResponseMessage body gives its message; any other exception message, such as a
     * network failure's, is shown as it is.
     */
    private fun errorMessage(exception: Exception): String? =
        runCatching { Gson().fromJson(exception.localizedMessage, ResponseMessage::class.java) }.getOrNull()?.message
            ?: exception.localizedMessage
}
