/*
 * Fills the five @Inject fields of TeacherReplySheet. injectMembers asks each provider for a value
 * once per sheet and passes it to a static setter, in declaration order; each setter can also be
 * called alone to set one field. The setters write the fields directly, which works because a
 * Kotlin lateinit property exposes its backing field with the property's visibility.
 */
package com.valvilor.android.global.education.ui.teacherreply;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource;
import com.valvilor.android.global.education.utils.DateTimeUtils;
import com.valvilor.android.global.education.utils.FileUtils;
import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeacherReplySheet_MembersInjector implements MembersInjector<TeacherReplySheet> {
  /**
   * One provider per injected field; they are only stored here and asked for values in
   * injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<WebSocketDataSource> webSocketDataSourceProvider;
  private final Provider<FileUtils> fileUtilsProvider;
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public TeacherReplySheet_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<WebSocketDataSource> webSocketDataSourceProvider, Provider<FileUtils> fileUtilsProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.webSocketDataSourceProvider = webSocketDataSourceProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  /**
   * Builds the injector from the same five providers the constructor takes, in the same order.
   */
  public static MembersInjector<TeacherReplySheet> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<WebSocketDataSource> webSocketDataSourceProvider, Provider<FileUtils> fileUtilsProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new TeacherReplySheet_MembersInjector(vmFactoryProvider, dateTimeUtilsProvider, webSocketDataSourceProvider, fileUtilsProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TeacherReplySheet instance) {
    // Each call takes a value from its provider, so whether sheets share an instance depends on
    // the provider's scope.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectWebSocketDataSource(instance, webSocketDataSourceProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * onViewCreated reads this field to create the view model.
   */
  public static void injectVmFactory(TeacherReplySheet instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDateTimeUtils(TeacherReplySheet instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectWebSocketDataSource(TeacherReplySheet instance, WebSocketDataSource webSocketDataSource) {
    instance.webSocketDataSource = webSocketDataSource;
  }

  public static void injectFileUtils(TeacherReplySheet instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  /**
   * The value androidInjector returns to nested fragments.
   */
  public static void injectDispatchingAndroidInjector(TeacherReplySheet instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
