/*
 * Dagger module for the broadcast screens. Each @ContributesAndroidInjector method makes Dagger
 * generate a subcomponent, so the listed fragment or sheet can be injected. Each @Binds @IntoMap
 * method adds a ViewModel to a multibound map under the class given in @ViewModelKey. The class is
 * abstract and its methods are only declarations that Dagger reads at compile time; nothing calls
 * them.
 */
package com.valvilor.android.global.education.ui.broadcast

import androidx.lifecycle.ViewModel

import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastViewModel
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BroadcastModule {

    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun broadcastFragment(): BroadcastFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun broadcastListFragment(): BroadcastListFragment

    /**
     * Dagger rejects the graph at compile time if the same class is bound twice under one map key.
     */
    @ViewModelKey(BroadcastViewModel::class)
    @Binds
    @IntoMap
    abstract fun broadcastViewModel(broadcastViewModel: BroadcastViewModel): ViewModel


    /**Braodcast detail ui**/
    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun broadcastDetailFragment(): BroadcastDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector()
    abstract fun archivedBroadcastFragment(): ArchivedBroadcastFragment

    /**
     * TeacherReplySheet is injected the same way as the fragments above.
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun teacherReply(): TeacherReplySheet

    @Binds
    @IntoMap
    @ViewModelKey(TeacherReplyViewModel::class)
    internal abstract fun bindTeacherReplyViewModel(teacherReplyViewModel: TeacherReplyViewModel): ViewModel

    /**
     * This binds BroadcastListViewModel under its own class key; the method name has no effect on
     * which key is used.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BroadcastListViewModel::class)
    internal abstract fun bindBroadcastViewModel(broadcastListViewModel: BroadcastListViewModel):ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ArchivedBroadcastViewModel::class)
    abstract fun archivedBroadcastViewModel(archivedBroadcastViewModel: ArchivedBroadcastViewModel): ViewModel

    /**
     * Each ViewModel can be looked up only through the map entry added here; a ViewModel without
     * an entry has no binding in this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BroadcastDetailViewModel::class)
    internal abstract fun bindBroadcastDetailViewModel(broadcastDetailViewModel: BroadcastDetailViewModel): ViewModel


}
