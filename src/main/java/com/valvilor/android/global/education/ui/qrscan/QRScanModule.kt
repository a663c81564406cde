/*
 * Registers QRScanViewModel in the injected map of view models under its own class, so a factory
 * that reads that map can create it.
 */
package com.valvilor.android.global.education.ui.qrscan

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class QRScanModule {

    @Binds
    @IntoMap
    @ViewModelKey(QRScanViewModel::class)
    internal abstract fun bindQRScanViewModel(someViewModel: QRScanViewModel): ViewModel
}
