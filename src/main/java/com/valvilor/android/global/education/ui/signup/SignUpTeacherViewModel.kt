/*
 * Holds the state of a teacher sign-up screen. Five validity flags, each starting false, feed one
 * mediator that enables the button only when all five are true, and the setter methods are the
 * only writers of those flags. Either sign-up path (Google token or filled-in form) runs its use
 * case in the view-model scope and forwards each value of the LiveData it returns into a shared
 * result mediator. The public loading, error and goTo streams are maps of that one mediator, so
 * the screen reads progress, failure and destination from whichever attempt emitted last.
 */
package com.valvilor.android.global.education.ui.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvilor.android.global.education.domain.signup.DoSignUpUseCase
import com.valvilor.android.global.education.domain.signup.DoValidateSignUpTokenUseCase
import com.valvilor.android.global.education.entites.auth.GoogleAuthParams
import com.valvilor.android.global.education.entites.auth.SignUpParams
import com.valvilor.android.global.education.entites.auth.SignUpReturnType
import com.valvilor.android.global.education.entites.auth.SuccessType
import com.valvilor.android.global.education.utils.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

class SignUpTeacherViewModel @Inject constructor(private val doSignUpUseCase: DoSignUpUseCase,
                                                 private val validateSignUpTokenUseCase: DoValidateSignUpTokenUseCase): ViewModel() {

    /**
     * Shared sink for both sign-up flows; it emits nothing until one of them adds a source.
     */
    private val resultMediator : MediatorLiveData<Result<SignUpReturnType>> = MediatorLiveData()
    val enableLogInButton = MediatorLiveData<Boolean>()
    private val emailValid = MutableLiveData<Boolean>(false)
    private val passwordValid = MutableLiveData<Boolean>(false)
    private val firstNameValid = MutableLiveData<Boolean>(false)
    private val lastNameValid = MutableLiveData<Boolean>(false)
    private val userNameValid = MutableLiveData<Boolean>(false)

    private val result : LiveData<Boolean?> = Transformations.map(resultMediator) {
        (it as? Result.Success)?.data?.success
    }

    /**
     * On Success this carries the successFrom of the returned data; it is null while loading or
     * after an error.
     */
    val goTo : LiveData<SuccessType?> = Transformations.map(resultMediator) {
        (it as? Result.Success)?.data?.successFrom
    }

    /**
     * True only while the latest result is Loading; Success and Error both map to false.
     */
    val loading : LiveData<Boolean> = Transformations.map(resultMediator) {
        it is Result.Loading
    }

    /**
     * Null for Loading and Success results; a Result.Error carries its exception message, and a
     * null message falls back to "error".
     */
    val error : LiveData<String?> = Transformations.map(resultMediator) {
        (it as? Result.Error)?.let { error -> error.exception.message ?: "error" }
    }

    /**
     * Each source recomputes the AND of all five flags, taking the changed value from the callback
     * and the rest from the other fields. The !! reads hold because every flag starts as false and
     * the setters only store non-null Booleans. Example: with the other four true,
     * setPasswordValid(false) turns the button off, and setPasswordValid(true) turns it back on.
     */
    init {
        enableLogInButton.addSource(emailValid) {
            enableLogInButton.value = it && firstNameValid.value!! && lastNameValid.value!! && passwordValid.value!! && userNameValid.value!!
        }

        enableLogInButton.addSource(firstNameValid) {
            enableLogInButton.value = it && lastNameValid.value!! && passwordValid.value!! && userNameValid.value!! && emailValid.value!!
        }

        enableLogInButton.addSource(lastNameValid) {
            enableLogInButton.value = it && firstNameValid.value!! && emailValid.value!! && passwordValid.value!! && userNameValid.value!!
        }

        enableLogInButton.addSource(passwordValid) {
            enableLogInButton.value = it && firstNameValid.value!! && lastNameValid.value!! && emailValid.value!! && userNameValid.value!!
        }

        enableLogInButton.addSource(userNameValid) {
            enableLogInButton.value = it && firstNameValid.value!! && lastNameValid.value!! && passwordValid.value!! && emailValid.value!!
        }
    }

    /**
     * Wraps the token, user type and optional class code into GoogleAuthParams for token
     * validation; the values of the returned LiveData then drive loading, error and goTo.
     */
    fun doGoogleSignUp(token: String, userType: Int, classCode: String?){
        viewModelScope.launch {
            val params = GoogleAuthParams(
                    token = token, userType = userType, classCode = classCode)
            val data = validateSignUpTokenUseCase.execute(params)
            resultMediator.addSource(data){
                resultMediator.value = it
            }
        }
    }

    /**
     * Runs the form-based sign-up; its results reach the same mediator as the Google path.
     */
    fun doNormalSignUP(signUpParams: SignUpParams) {
        Timber.d("normal sign up start " + signUpParams)
        viewModelScope.launch {

            val data = doSignUpUseCase.execute(signUpParams)
            resultMediator.addSource(data){
                Timber.d("normail sign up " + it)
                resultMediator.value = it
            }
        }
    }

    /**
     * Same effect as setEmailValid(true), and so it can complete the five-flag check if the other
     * four are already true.
     */
    fun setEmailValidInitially() {
        emailValid.value = true
    }

    fun setEmailValid(isEmailValid: Boolean) {
        emailValid.value = isEmailValid
    }

    fun setPasswordValid(isPasswordValid: Boolean) {
        passwordValid.value = isPasswordValid
    }

    fun setUserNameValid(isUserNameValid: Boolean) {
        userNameValid.value = isUserNameValid
    }

    fun setFirstNameValid(isFirstNameValid: Boolean) {
        firstNameValid.value = isFirstNameValid
    }

    fun setLastNameValid(isLastnameValid: Boolean) {
        lastNameValid.value = isLastnameValid
    }
}
