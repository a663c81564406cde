/*
 * Dagger module for the message screens: it generates an injector for each message fragment and
 * dialog, so their @Inject fields get filled. It also binds both message view models into the
 * ViewModel map keyed by class, where a ViewModelProvider.Factory such as MessageListFragment's
 * vmFactory can look them up.
 */
package com.valvilor.android.global.education.ui.message

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MessageModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeMessageFragment(): MessageFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeArchivedMessageFragment(): ArchiveMessageFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeArchivedMessageDialogFragment(): ArchivedMessageDialogFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeMessageDetailDialogFragment(): MessageDetailDialogFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeMessageDetailFragment(): MessageDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeMessageListFragment(): MessageListFragment

    @Binds
    @IntoMap
    @ViewModelKey(MessageViewModel::class)
    internal abstract fun messageViewModel(messageViewModel: MessageViewModel): ViewModel

    /**
     * Same binding for the detail view model, which MessageDetailFragment and its dialog can fetch
     * from the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MessageDetailViewModel::class)
    internal abstract fun messageDetailViewModel(messageDetailViewModel: MessageDetailViewModel): ViewModel

}
