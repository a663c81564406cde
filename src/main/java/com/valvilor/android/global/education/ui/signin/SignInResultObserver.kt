/*
 * Copies each emitted sign-in result into the view model's mediator, which feeds its derived
 * LiveData fields.
 */
package com.valvilor.android.global.education.ui.signin

import androidx.lifecycle.Observer
import com.valvilor.android.global.education.utils.Result

internal class SignInResultObserver(private val viewModel: SignInViewModel) : Observer<Result<Boolean>> {
    override fun onChanged(result: Result<Boolean>) {
        viewModel.signInResultMediator.value = result
    }
}
