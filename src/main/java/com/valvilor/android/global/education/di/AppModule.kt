/*
 * Supplies app-wide objects built from the application Context. Only PreferenceStorage is a
 * singleton, so one SharedPreferenceStorage is shared by PreferencesRepository and the token
 * interceptor in NetModule. The utility providers are unscoped, and a new instance is built for
 * each injection.
 */
package com.valvilor.android.global.education.di

import android.content.Context
import com.valvilor.android.global.education.MainApplication
import com.valvilor.android.global.education.data.preferences.PreferenceStorage
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.FileUtils
import com.valvilor.android.global.education.utils.NotificationUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    fun provideContext(app: MainApplication): Context = app.applicationContext

    @Singleton
    @Provides
    fun providesPreferenceStorage(context: Context): PreferenceStorage = SharedPreferenceStorage(context)

    @Provides
    fun provideFileUtils(context: Context): FileUtils = FileUtils(context)

    @Provides
    fun provideNotiUtils(context: Context): NotificationUtils = NotificationUtils(context)

    @Provides
    fun provideDateTimeUtils(): DateTimeUtils = DateTimeUtils()

    @Provides
    fun provideDimenUtils(): DimenUtils = DimenUtils()
}
