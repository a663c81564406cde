/*
 * Custom Dagger scope annotation, documented and retained at runtime.
 */
package com.valvilor.android.global.education.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScoped
