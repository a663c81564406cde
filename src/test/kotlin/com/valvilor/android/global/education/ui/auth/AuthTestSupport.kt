package com.valvilor.android.global.education.ui.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.data.api.AuthApi
import com.valvilor.android.global.education.data.api.PasswordApi
import com.valvilor.android.global.education.data.api.QRApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.account.ForgetPsswordRepository
import com.valvilor.android.global.education.data.repository.auth.AuthRepository
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.data.repository.qrscan.QRScanRepository
import com.valvilor.android.global.education.di.NetModule
import com.valvilor.android.global.education.domain.account.ForgetPwdUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.domain.qrscan.QRScanUseCase
import com.valvilor.android.global.education.domain.qrscan.ResultClassUseCase
import com.valvilor.android.global.education.domain.siginin.DoSignInUserCase
import com.valvilor.android.global.education.domain.siginin.DoValidateSignInTokenUseCase
import com.valvilor.android.global.education.domain.signup.DoSignUpUseCase
import com.valvilor.android.global.education.domain.signup.DoValidateSignUpTokenUseCase
import com.valvilor.android.global.education.factory.MainViewModelFactory
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity
import com.valvilor.android.global.education.ui.qrscan.QRScanViewModel
import com.valvilor.android.global.education.ui.signin.ForgetPwdBottomSheetFragment
import com.valvilor.android.global.education.ui.signin.SignInFragment
import com.valvilor.android.global.education.ui.signin.SignInViewModel
import com.valvilor.android.global.education.ui.signup.SignUpFragment
import com.valvilor.android.global.education.ui.signup.SignUpTeacherViewModel
import com.valvilor.android.global.education.utils.DimenUtils
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider
import org.robolectric.Shadows.shadowOf
import schoolserver.SchoolServer

/** Hosts the auth screens in tests; each test hands its own injection in (the app's graph is not joined here). */
class AuthTestApp : Application(), HasAndroidInjector {
    var inject: (Any) -> Unit = {}
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}

/** The auth area's chain by hand, against the server stand-in. */
internal class AuthGraph(server: SchoolServer, context: Context) {

    init {
        System.setProperty(NetModule.API_URL, server.baseUrl())
        System.setProperty(NetModule.OLD_API_URL, server.rootUrl())
    }

    val storage = SharedPreferenceStorage(context)
    private val net = NetModule()
    private val normal = net.provideNormalRetrofit(net.provideNormalClient(net.provideLogging(), net.provideNormalInterceptor()))
    private val old = net.provideOldApi(net.provideAuthClient(net.provideLogging(), net.provideUserAgent(storage)))
    val authRepository = AuthRepository(normal.create(AuthApi::class.java), storage)
    private val qrRepository = QRScanRepository(old.create(QRApi::class.java))

    private val vmFactory = MainViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
        SignInViewModel::class.java to Provider {
            SignInViewModel(
                DoValidateSignInTokenUseCase(authRepository), DoSignInUserCase(authRepository),
                ForgetPwdUseCase(ForgetPsswordRepository(normal.create(PasswordApi::class.java))),
                PreferencesUseCase(PreferencesRepository(storage))
            )
        },
        SignUpTeacherViewModel::class.java to Provider {
            SignUpTeacherViewModel(DoSignUpUseCase(authRepository), DoValidateSignUpTokenUseCase(authRepository))
        },
        QRScanViewModel::class.java to Provider { QRScanViewModel(QRScanUseCase(qrRepository), ResultClassUseCase(qrRepository)) }
    ))

    fun inject(target: Any) {
        when (target) {
            is SignInFragment -> { target.vmFactory = vmFactory; target.dimenUtils = DimenUtils() }
            is SignUpFragment -> { target.vmFactory = vmFactory; target.dimenUtils = DimenUtils() }
            is ForgetPwdBottomSheetFragment -> { target.vmFactory = vmFactory; target.dimenUtils = DimenUtils() }
            is QRScanActivity -> target.vmFactory = vmFactory
        }
    }
}

/** Runs the main looper until the condition holds (server answers arrive on other threads). */
internal fun eventually(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
}
