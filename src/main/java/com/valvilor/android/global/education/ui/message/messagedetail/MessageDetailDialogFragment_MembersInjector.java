/*
 * Fills MessageDetailDialogFragment's five @Inject fields from providers. injectMembers asks each
 * provider once per call and writes the value straight into the field. The order is vmFactory,
 * dateTimeUtils, fileUtils, dimenUtils, then webSocketDataSource. This works because Kotlin
 * exposes a public lateinit property's backing field. Each static inject method sets one field and
 * can be used on its own. create wires the providers into an injector.
 */
package com.valvilor.android.global.education.ui.message.messagedetail;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource;
import com.valvilor.android.global.education.utils.DateTimeUtils;
import com.valvilor.android.global.education.utils.DimenUtils;
import com.valvilor.android.global.education.utils.FileUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MessageDetailDialogFragment_MembersInjector implements MembersInjector<MessageDetailDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<FileUtils> fileUtilsProvider;
  private final Provider<DimenUtils> dimenUtilsProvider;
  private final Provider<WebSocketDataSource> webSocketDataSourceProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers.
   */
  public MessageDetailDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<FileUtils> fileUtilsProvider, Provider<DimenUtils> dimenUtilsProvider, Provider<WebSocketDataSource> webSocketDataSourceProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.dimenUtilsProvider = dimenUtilsProvider;
    this.webSocketDataSourceProvider = webSocketDataSourceProvider;
  }

  public static MembersInjector<MessageDetailDialogFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<FileUtils> fileUtilsProvider, Provider<DimenUtils> dimenUtilsProvider, Provider<WebSocketDataSource> webSocketDataSourceProvider) {
    return new MessageDetailDialogFragment_MembersInjector(vmFactoryProvider, dateTimeUtilsProvider, fileUtilsProvider, dimenUtilsProvider, webSocketDataSourceProvider);
  }

  /**
   * Fields are set one after another, so if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(MessageDetailDialogFragment instance) {
    // Each call fetches values again, so injecting twice can replace unscoped instances with new
    // ones.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
    injectDimenUtils(instance, dimenUtilsProvider.get());
    injectWebSocketDataSource(instance, webSocketDataSourceProvider.get());
  }

  /**
   * Writes the field directly, with no check on the value passed in.
   */
  public static void injectVmFactory(MessageDetailDialogFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDateTimeUtils(MessageDetailDialogFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  public static void injectFileUtils(MessageDetailDialogFragment instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }

  public static void injectDimenUtils(MessageDetailDialogFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }

  public static void injectWebSocketDataSource(MessageDetailDialogFragment instance, WebSocketDataSource webSocketDataSource) {
    instance.webSocketDataSource = webSocketDataSource;
  }
}
