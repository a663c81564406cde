/*
 * Dagger module for the broadcast creation screen. It requests a fragment-scoped injector
 * subcomponent for each of ClassChoosingFragment, StudentSelectionFragment and SaveDraftFragment.
 * It also adds BroadcastCreationViewModel to the ViewModel map under its class key. Each
 * contributing method has no body; its return type alone names the fragment.
 */
package com.valvilor.android.global.education.ui.broadcast.creation

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BroadcastCreationModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeClassChooseFragment(): ClassChoosingFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeStudentSelectionFragment(): StudentSelectionFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeSaveDraftFragment(): SaveDraftFragment

    @Binds
    @IntoMap
    @ViewModelKey(BroadcastCreationViewModel::class)
    internal abstract fun bindBroadcastCreationViewModel(broadcastCreationViewModel: BroadcastCreationViewModel): ViewModel
}
