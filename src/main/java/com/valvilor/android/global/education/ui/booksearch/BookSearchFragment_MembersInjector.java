/*
 * Fills two injected fields on a BookSearchFragment: the Android injector it inherits and its view
 * model factory. injectMembers takes one fresh value from each provider per call, in that order.
 * The static injectVmFactory can also be called with a factory already at hand.
 */
package com.valvilor.android.global.education.ui.booksearch;

import com.valvilor.android.global.education.factory.MainViewModelFactory;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class BookSearchFragment_MembersInjector implements MembersInjector<BookSearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainViewModelFactory> vmFactoryProvider;

  public BookSearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainViewModelFactory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BookSearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainViewModelFactory> vmFactoryProvider) {
    return new BookSearchFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BookSearchFragment instance) {
    // The inherited field is written by the superclass's own injector helper, not by a method of
    // this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(BookSearchFragment instance, MainViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
