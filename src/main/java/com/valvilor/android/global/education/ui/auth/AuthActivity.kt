/*
 * Hosts the authentication screen. It injects its own dependencies, places one AuthFragment in the
 * auth container under a fixed tag, and passes layout toggle requests on to that fragment.
 */
package com.valvilor.android.global.education.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.valvilor.android.global.education.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class AuthActivity : AppCompatActivity(R.layout.activity_auth), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private lateinit var authFragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that fragments restored inside super.onCreate
        // can already reach dispatchingAndroidInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager still holds the old fragment. Looking it up by tag
        // makes authFragment point at that attached instance instead of a detached new one.
        authFragment =
            supportFragmentManager.findFragmentByTag(AuthFragment.tag) ?: AuthFragment()
        supportFragmentManager.commit {
            replace(
                R.id.frag_container_auth,
                authFragment,
                AuthFragment.tag
            )
        }
    }

    fun toggleSignUpTeacherStudentLayout(show: Boolean){
        (authFragment as? AuthFragment).let {
            it?.apply {
                toggleSignUpTeacherStudentLayout(show)
            }
        }
    }

    /**
     * Child fragments asking for member injection are served through this injector.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

}
