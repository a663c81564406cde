/*
 * Fills the injected fields of a MessageDetailFragment from six providers that are stored when the
 * injector is built. injectMembers asks each provider for a value at call time and hands it to a
 * setter. It starts with the Android injector that the DaggerFragment base class needs, then sets
 * the view model factory, the date, file and dimension helpers and the web socket data source. The
 * static setters write the fragment's fields directly, so those fields must stay visible to this
 * package. Each setter can also be called on its own to set a single field.
 */
package com.valvilor.android.global.education.ui.message.messagedetail;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource;
import com.valvilor.android.global.education.utils.DateTimeUtils;
import com.valvilor.android.global.education.utils.DimenUtils;
import com.valvilor.android.global.education.utils.FileUtils;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

public final class MessageDetailFragment_MembersInjector implements MembersInjector<MessageDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<FileUtils> fileUtilsProvider;
  private final Provider<DimenUtils> dimenUtilsProvider;
  private final Provider<WebSocketDataSource> webSocketDataSourceProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is created until injectMembers
   * runs.
   */
  public MessageDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<FileUtils> fileUtilsProvider, Provider<DimenUtils> dimenUtilsProvider, Provider<WebSocketDataSource> webSocketDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.dimenUtilsProvider = dimenUtilsProvider;
    this.webSocketDataSourceProvider = webSocketDataSourceProvider;
  }

  /**
   * Static form of the constructor; the six providers go in the same order the constructor takes
   * them.
   */
  public static MembersInjector<MessageDetailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<FileUtils> fileUtilsProvider, Provider<DimenUtils> dimenUtilsProvider, Provider<WebSocketDataSource> webSocketDataSourceProvider) {
    return new MessageDetailFragment_MembersInjector(androidInjectorProvider, vmFactoryProvider, dateTimeUtilsProvider, fileUtilsProvider, dimenUtilsProvider, webSocketDataSourceProvider);
  }

  @Override
  public void injectMembers(MessageDetailFragment instance) {
    // The base class's Android injector is set before the fragment's own fields. Whether each
    // get() returns a fresh object or a shared one depends on how the graph scopes that type.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    injectDimenUtils(instance, dimenUtilsProvider.get());
    injectWebSocketDataSource(instance, webSocketDataSourceProvider.get());
  }

  public static void injectVmFactory(MessageDetailFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDateTimeUtils(MessageDetailFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectFileUtils(MessageDetailFragment instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  public static void injectDimenUtils(MessageDetailFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }

  public static void injectWebSocketDataSource(MessageDetailFragment instance, WebSocketDataSource webSocketDataSource) {
    instance.webSocketDataSource = webSocketDataSource;
  }
}
