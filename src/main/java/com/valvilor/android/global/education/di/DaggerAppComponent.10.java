package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_ArchivedBroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_TeacherReply$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment_MembersInjector;
import com.valvilor.android.global.education.ui.home.HomeFragment;
import com.valvilor.android.global.education.ui.home.HomeFragment_MembersInjector;
import com.valvilor.android.global.education.ui.home.HomeModule_ContributeHomeFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.main.MainActivity_MembersInjector;
import com.valvilor.android.global.education.ui.main.MainModule_ContributeTermOfServiceFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.main.TermOfServiceFragment;
import com.valvilor.android.global.education.ui.main.TermOfServiceFragment_MembersInjector;
import com.valvilor.android.global.education.ui.message.ArchiveMessageFragment;
import com.valvilor.android.global.education.ui.message.ArchiveMessageFragment_MembersInjector;
import com.valvilor.android.global.education.ui.message.ArchivedMessageDialogFragment;
import com.valvilor.android.global.education.ui.message.ArchivedMessageDialogFragment_MembersInjector;
import com.valvilor.android.global.education.ui.message.MessageFragment;
import com.valvilor.android.global.education.ui.message.MessageFragment_MembersInjector;
import com.valvilor.android.global.education.ui.message.MessageListFragment;
import com.valvilor.android.global.education.ui.message.MessageListFragment_MembersInjector;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeArchivedMessageFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.MessageModule_ContributeMessageListFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment_MembersInjector;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment_MembersInjector;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph. App-wide members, the web-socket provider and the module, live
 * here. The nested subcomponents reach them through DaggerAppComponent.this, which works because
 * those classes are inner, not static, and so hold a reference to this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() on each injection that needs it. Each fragment receives whatever the
   * provider returns at that moment; nothing is cached by the subcomponents.
   */
  private Provider<WebSocketDataSource> webSocketDataSourceProvider;

  /**
   * Passed to the static provide methods for the date-time and dimension helpers. Those methods
   * are called afresh for every fragment injected, with no caching in this class.
   */
  private final AppModule appModule;

  // Injects the main activity and holds the subcomponents of the screens it hosts.
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent {

    /**
     * Members injection only. The helper's return value is dropped because the caller already
     * holds the activity.
     */
    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * The android injector is this subcomponent's dispatching injector, which fragments attached
     * to the activity consult to find the factories declared below. The view-model factory comes
     * from the same subcomponent getter that every fragment here uses.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
      return instance;
    }

    /**
     * Sets only the view-model factory. No android injector is installed, unlike the fragments
     * injected through DaggerFragment_MembersInjector, so this fragment cannot act as an injection
     * point for children.
     */
    private final class TermOfServiceFragmentSubcomponentImpl
        implements MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent {
      private TermOfServiceFragmentSubcomponentImpl(TermOfServiceFragment instance) {}

      @Override
      public void inject(TermOfServiceFragment instance) {
        injectTermOfServiceFragment(instance);
      }

      private TermOfServiceFragment injectTermOfServiceFragment(TermOfServiceFragment instance) {
        TermOfServiceFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        return instance;
      }
    }

    /**
     * Every factory in this class has the same shape: reject a null fragment, then build a fresh
     * subcomponent for it. A new subcomponent is created on each create() call.
     */
    private final class TermOfServiceFragmentSubcomponentFactory
        implements MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent create(
          TermOfServiceFragment instance) {
        // Preconditions.checkNotNull throws a NullPointerException on null, so no subcomponent is
        // ever built for a missing fragment.
        Preconditions.checkNotNull(instance);
        return new TermOfServiceFragmentSubcomponentImpl(instance);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment instance) {}

      @Override
      public void inject(HomeFragment instance) {
        injectHomeFragment(instance);
      }

      /**
       * The android injector and the view-model factory both come from the enclosing activity
       * subcomponent, so this fragment resolves its own children through the same dispatching
       * injector as the activity.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        return instance;
      }
    }

    private final class HomeFragmentSubcomponentFactory
        implements HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent.Factory {
      @Override
      public HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent create(
          HomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeFragmentSubcomponentImpl(instance);
      }
    }

    private final class MessageDetailFragmentSubcomponentImpl
        implements MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent {
      private MessageDetailFragmentSubcomponentImpl(MessageDetailFragment instance) {}

      @Override
      public void inject(MessageDetailFragment instance) {
        injectMessageDetailFragment(instance);
      }

      /**
       * This fragment has the widest set of dependencies in this class. File utils come from the
       * root component's getter, while the date-time and dimension helpers are provided straight
       * from appModule on each call.
       */
      private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        MessageDetailFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        MessageDetailFragment_MembersInjector.injectDateTimeUtils(
            instance,
            AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(
                DaggerAppComponent.this.appModule));
        MessageDetailFragment_MembersInjector.injectFileUtils(
            instance, DaggerAppComponent.this.getFileUtils());
        MessageDetailFragment_MembersInjector.injectDimenUtils(
            instance,
            AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        // The web-socket source comes from the root provider. This fragment and the dialog variant
        // both draw from it at injection time.
        MessageDetailFragment_MembersInjector.injectWebSocketDataSource(
            instance, DaggerAppComponent.this.webSocketDataSourceProvider.get());
        return instance;
      }
    }

    private final class MessageDetailFragmentSubcomponentFactory
        implements MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent.Factory {
      @Override
      public MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent create(
          MessageDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MessageDetailFragmentSubcomponentImpl(instance);
      }
    }

    private final class MessageDetailDialogFragmentSubcomponentImpl
        implements MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent {
      private MessageDetailDialogFragmentSubcomponentImpl(MessageDetailDialogFragment instance) {}

      @Override
      public void inject(MessageDetailDialogFragment instance) {
        injectMessageDetailDialogFragment(instance);
      }

      /**
       * Same dependencies as MessageDetailFragment, without the android injector. Keep the two
       * lists in step when either changes.
       */
      private MessageDetailDialogFragment injectMessageDetailDialogFragment(
          MessageDetailDialogFragment instance) {
        MessageDetailDialogFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        MessageDetailDialogFragment_MembersInjector.injectDateTimeUtils(
            instance,
            AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(
                DaggerAppComponent.this.appModule));
        MessageDetailDialogFragment_MembersInjector.injectFileUtils(
            instance, DaggerAppComponent.this.getFileUtils());
        MessageDetailDialogFragment_MembersInjector.injectDimenUtils(
            instance,
            AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        MessageDetailDialogFragment_MembersInjector.injectWebSocketDataSource(
            instance, DaggerAppComponent.this.webSocketDataSourceProvider.get());
        return instance;
      }
    }

    private final class MessageDetailDialogFragmentSubcomponentFactory
        implements MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent.Factory {
      @Override
      public MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent create(
          MessageDetailDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MessageDetailDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class ArchiveMessageFragmentSubcomponentImpl
        implements MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent {
      private ArchiveMessageFragmentSubcomponentImpl(ArchiveMessageFragment instance) {}

      @Override
      public void inject(ArchiveMessageFragment instance) {
        injectArchiveMessageFragment(instance);
      }

      /**
       * Besides the android injector and view-model factory, only the date-time helper is set.
       * There are no file, dimension or web-socket dependencies here.
       */
      private ArchiveMessageFragment injectArchiveMessageFragment(ArchiveMessageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ArchiveMessageFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        ArchiveMessageFragment_MembersInjector.injectDateTimeUtils(
            instance,
            AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(
                DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class ArchiveMessageFragmentSubcomponentFactory
        implements MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent.Factory {
      @Override
      public MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent create(
          ArchiveMessageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ArchiveMessageFragmentSubcomponentImpl(instance);
      }
    }

    private final class ArchivedMessageDialogFragmentSubcomponentImpl
        implements MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent {
      private ArchivedMessageDialogFragmentSubcomponentImpl(ArchivedMessageDialogFragment instance) {}

      @Override
      public void inject(ArchivedMessageDialogFragment instance) {
        injectArchivedMessageDialogFragment(instance);
      }

      /**
       * Like ArchiveMessageFragment, but without the android injector, so the dialog cannot
       * dispatch injection to children.
       */
      private ArchivedMessageDialogFragment injectArchivedMessageDialogFragment(
          ArchivedMessageDialogFragment instance) {
        ArchivedMessageDialogFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        ArchivedMessageDialogFragment_MembersInjector.injectDateTimeUtils(
            instance,
            AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(
                DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class ArchivedMessageDialogFragmentSubcomponentFactory
        implements MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent.Factory {
      @Override
      public MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent create(
          ArchivedMessageDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ArchivedMessageDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class MessageListFragmentSubcomponentImpl
        implements MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent {
      private MessageListFragmentSubcomponentImpl(MessageListFragment instance) {}

      @Override
      public void inject(MessageListFragment instance) {
        injectMessageListFragment(instance);
      }

      /**
       * Same dependency set as ArchiveMessageFragment: the android injector, the view-model
       * factory and the date-time helper.
       */
      private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        MessageListFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        MessageListFragment_MembersInjector.injectDateTimeUtils(
            instance,
            AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(
                DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class MessageListFragmentSubcomponentFactory
        implements MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent.Factory {
      @Override
      public MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent create(
          MessageListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MessageListFragmentSubcomponentImpl(instance);
      }
    }

    private final class MessageFragmentSubcomponentImpl
        implements MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent {
      private MessageFragmentSubcomponentImpl(MessageFragment instance) {}

      @Override
      public void inject(MessageFragment instance) {
        injectMessageFragment(instance);
      }

      /**
       * Only the android injector and the view-model factory are set. No helpers from appModule
       * are needed.
       */
      private MessageFragment injectMessageFragment(MessageFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        MessageFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        return instance;
      }
    }

    private final class MessageFragmentSubcomponentFactory
        implements MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent.Factory {
      @Override
      public MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent create(
          MessageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MessageFragmentSubcomponentImpl(instance);
      }
    }

    private final class BM_ABF_ArchivedBroadcastFragmentSubcomponentImpl
        implements BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent {
      private BM_ABF_ArchivedBroadcastFragmentSubcomponentImpl(ArchivedBroadcastFragment instance) {}

      @Override
      public void inject(ArchivedBroadcastFragment instance) {
        injectArchivedBroadcastFragment(instance);
      }

      /**
       * Receives the same three members as the message list fragment. Here the date-time helper is
       * set before the view-model factory.
       */
      private ArchivedBroadcastFragment injectArchivedBroadcastFragment(
          ArchivedBroadcastFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ArchivedBroadcastFragment_MembersInjector.injectDateTimeUtils(
            instance,
            AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(
                DaggerAppComponent.this.appModule));
        ArchivedBroadcastFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        return instance;
      }
    }

    private final class BM_ABF_ArchivedBroadcastFragmentSubcomponentFactory
        implements BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent.Factory {
      @Override
      public BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent create(
          ArchivedBroadcastFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BM_ABF_ArchivedBroadcastFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for the teacher reply sheet. Its inject() hands off to injectTeacherReplySheet
     * with the given sheet.
     */
    private final class BM_TR$_R_TeacherReplySheetSubcomponentImpl
        implements BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent {
      private BM_TR$_R_TeacherReplySheetSubcomponentImpl(TeacherReplySheet instance) {}

      @Override
      public void inject(TeacherReplySheet instance) {
        injectTeacherReplySheet(instance);
      }
    }
  }
}
