/*
 * Each ContributesAndroidInjector method yields a FragmentScoped subcomponent that injects one
 * fragment type, the detail fragment or the reply sheet. The two Binds IntoMap methods add each
 * view model to a ViewModel map under its class key.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * The injectors and view models of BroadcastDetailActivity: the detail fragment and the reply sheet.
 */
@Module
abstract class BroadcastDetailModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun broadcastDetailFragment(): BroadcastDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun teacherReply(): TeacherReplySheet

    /**
     * Binds, not Provides: the view model's Inject constructor supplies the instance, and this
     * method only files it in the map under its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BroadcastDetailViewModel::class)
    internal abstract fun bindBroadcastDetailViewModel(broadcastDetailViewModel: BroadcastDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TeacherReplyViewModel::class)
    internal abstract fun bindTeacherReplyViewModel(teacherReplyViewModel: TeacherReplyViewModel): ViewModel
}
