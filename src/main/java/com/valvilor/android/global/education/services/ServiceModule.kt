/*
 * Dagger module that generates an Android injector for MainFirebaseMessageService, so the service
 * can receive its dependencies.
 */
package com.valvilor.android.global.education.services

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    internal abstract fun firebaseMessagingService(): MainFirebaseMessageService
}
