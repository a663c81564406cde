/*
 * Declares, for each injectable activity, a Dagger subcomponent together with the modules
 * installed in it. dagger.android turns each abstract method into a per-activity injector factory,
 * bound into a map keyed by the activity class. Because AppComponent lists this module, these
 * subcomponents are its children and can use its singletons, such as PreferenceStorage and the API
 * clients.
 */
package com.valvilor.android.global.education.di

import com.valvilor.android.global.education.ui.auth.AuthActivity
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity
import com.valvilor.android.global.education.ui.bookdetail.BookDetailModule
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity
import com.valvilor.android.global.education.ui.booksearch.BookSearchModule
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastModule
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationModule
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailModule
import com.valvilor.android.global.education.ui.account.AccountModule
import com.valvilor.android.global.education.ui.home.HomeModule
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.main.MainModule
import com.valvilor.android.global.education.ui.message.MessageModule
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity
import com.valvilor.android.global.education.ui.qrscan.QRScanModule
import com.valvilor.android.global.education.ui.reader.ReaderModule
import com.valvilor.android.global.education.ui.signin.SignInModule
import com.valvilor.android.global.education.ui.signup.SignUpModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    /**
     * MainActivity gets the widest graph: the reader, account, broadcast, message, home and main
     * modules all share its one subcomponent, so their bindings live as long as that activity.
     */
    @ContributesAndroidInjector(
        modules = [ReaderModule::class, AccountModule::class, BroadcastModule::class, MessageModule::class,
            HomeModule::class, MainModule::class]
    )
    internal abstract fun mainActivity(): MainActivity

    /**
     * Each activity below gets a subcomponent with only its own module. Adding an activity means
     * adding one more method like these, and the return type becomes the class key.
     */
    @ContributesAndroidInjector(modules = [BookDetailModule::class])
    internal abstract fun bookDetailActivity(): BookDetailActivity

    @ContributesAndroidInjector(modules = [BookSearchModule::class])
    internal abstract fun bookSearchActivity(): BookSearchActivity

    @ContributesAndroidInjector(modules = [QRScanModule::class])
    internal abstract fun qrScanActivity(): QRScanActivity

    /**
     * The sign-in and sign-up modules share the subcomponent of AuthActivity, so both resolve
     * their bindings from the same activity graph.
     */
    @ContributesAndroidInjector(modules = [SignInModule::class, SignUpModule::class])
    internal abstract fun authActivity(): AuthActivity

    @ContributesAndroidInjector(modules = [BroadcastCreationModule::class])
    internal abstract fun broadcastCreationActivity(): BroadcastCreationActivity

    @ContributesAndroidInjector(modules = [BroadcastDetailModule::class])
    internal abstract fun broadcastDetailActivity(): BroadcastDetailActivity

    @ContributesAndroidInjector(modules = [ArchivedBroadcastModule::class])
    internal abstract fun archivedBroadcastActivity(): ArchivedBroadcastActivity
}
