package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.MainApplication;
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource;
import com.valvilor.android.global.education.ui.account.AccountFragment;
import com.valvilor.android.global.education.ui.account.AccountFragment_MembersInjector;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeAccountFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeChangePasswordFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeProfileEditFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.ChangePwdBottomSheetFragment;
import com.valvilor.android.global.education.ui.account.ChangePwdBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.account.ProfileEditBottomSheetFragment;
import com.valvilor.android.global.education.ui.account.ProfileEditBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.BroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastListFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_TeacherReply$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment_MembersInjector;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.reader.ReaderFragment;
import com.valvilor.android.global.education.ui.reader.ReaderFragment_MembersInjector;
import com.valvilor.android.global.education.ui.reader.ReaderModule_ContributeReaderFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.reader.ReaderModule_ContributeViewAllFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.reader.ViewAllBottomSheetFragment;
import com.valvilor.android.global.education.ui.reader.ViewAllBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph for the application. Everything reachable from it is wired through this one
 * instance. The fragment subcomponents are nested inner classes so they can read its fields and
 * the helpers of the enclosing activity subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() at injection time, not at construction. It must be assigned before the
   * first TeacherReplySheet is injected. Whether repeated get() calls return one shared object
   * depends on how the provider was built.
   */
  private Provider<WebSocketDataSource> webSocketDataSourceProvider;
  /**
   * The same module instance is handed to every provide call below. Each injection calls the
   * provide method again and nothing caches the result here.
   */
  private final AppModule appModule;

  /**
   * One instance per create() call on MainActivitySubcomponentFactory. It is non-static, so it
   * shares this component's fields. It also owns getMainViewModelFactory() and
   * getDispatchingAndroidInjectorOfObject(), which every fragment subcomponent below calls.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent {
    private final class BM_TR$_R_TeacherReplySheetSubcomponentImpl
        implements BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent {
      /**
       * The sheet is not stored. inject() receives it again, so this subcomponent keeps no
       * per-fragment state.
       */
      private BM_TR$_R_TeacherReplySheetSubcomponentImpl(TeacherReplySheet teacherReplySheet) {

      }

      @Override
      public void inject(TeacherReplySheet teacherReplySheet) {
        injectTeacherReplySheet(teacherReplySheet);
      }

      /**
       * Fields are only set once this returns, so the sheet must not read them before inject() has
       * run. The web socket source is the only dependency here pulled through a Provider, and it
       * is reached through the outer component.
       */
      private TeacherReplySheet injectTeacherReplySheet(TeacherReplySheet instance) {
        TeacherReplySheet_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        TeacherReplySheet_MembersInjector.injectDateTimeUtils(
            instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(appModule));
        // Qualified with DaggerAppComponent.this because the provider lives two nesting levels
        // out, on the root component.
        TeacherReplySheet_MembersInjector.injectWebSocketDataSource(
            instance, DaggerAppComponent.this.webSocketDataSourceProvider.get());
        TeacherReplySheet_MembersInjector.injectFileUtils(instance, DaggerAppComponent.this.getFileUtils());
        // The sheet gets its own dispatching injector through its own injector class rather than
        // DaggerFragment_MembersInjector. That lets it inject children without being a
        // DaggerFragment.
        TeacherReplySheet_MembersInjector.injectDispatchingAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class BM_TR$_R_TeacherReplySheetSubcomponentFactory
        implements BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory {
      @Override
      public BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent create(
          TeacherReplySheet teacherReplySheet) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists,
        // rather than later inside inject().
        Preconditions.checkNotNull(teacherReplySheet);
        return new BM_TR$_R_TeacherReplySheetSubcomponentImpl(teacherReplySheet);
      }
    }

    private final class BM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl
        implements BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent {
      /**
       * The constructor argument is ignored. The same holds for every fragment subcomponent in
       * this class.
       */
      private BM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl(
          BroadcastDetailFragment broadcastDetailFragment) {

      }

      @Override
      public void inject(BroadcastDetailFragment broadcastDetailFragment) {
        injectBroadcastDetailFragment(broadcastDetailFragment);
      }

      private BroadcastDetailFragment injectBroadcastDetailFragment(
          BroadcastDetailFragment instance) {
        // Calling DaggerFragment_MembersInjector requires the instance to be a DaggerFragment.
        // Fragments that are not DaggerFragments, such as the bottom sheets below, skip this step
        // and get no child injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // The setter is named injectDataTimeUtils, not injectDateTimeUtils. Renaming the field
        // means renaming this call to match.
        BroadcastDetailFragment_MembersInjector.injectDataTimeUtils(
            instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(appModule));
        BroadcastDetailFragment_MembersInjector.injectVmFactory(
            instance, getMainViewModelFactory());
        return instance;
      }
    }

    private final class BM_BDF$_R_BroadcastDetailFragmentSubcomponentFactory
        implements BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory {
      @Override
      public BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent create(
          BroadcastDetailFragment broadcastDetailFragment) {
        Preconditions.checkNotNull(broadcastDetailFragment);
        return new BM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl(broadcastDetailFragment);
      }
    }

    private final class BroadcastFragmentSubcomponentImpl
        implements BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent {
      private BroadcastFragmentSubcomponentImpl(BroadcastFragment broadcastFragment) {

      }

      @Override
      public void inject(BroadcastFragment broadcastFragment) {
        injectBroadcastFragment(broadcastFragment);
      }

      /**
       * This fragment receives both the factory and a ready-made view model.
       * getBroadcastViewModel() is called once per injection, so each inject() gets the value it
       * returns at that moment.
       */
      private BroadcastFragment injectBroadcastFragment(BroadcastFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BroadcastFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        // Injecting the same instance twice replaces vm with whatever the second call returns.
        BroadcastFragment_MembersInjector.injectVm(instance, getBroadcastViewModel());
        return instance;
      }
    }

    private final class BroadcastFragmentSubcomponentFactory
        implements BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent.Factory {
      @Override
      public BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent create(
          BroadcastFragment broadcastFragment) {
        Preconditions.checkNotNull(broadcastFragment);
        return new BroadcastFragmentSubcomponentImpl(broadcastFragment);
      }
    }

    private final class BroadcastListFragmentSubcomponentImpl
        implements BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent {
      private BroadcastListFragmentSubcomponentImpl(BroadcastListFragment broadcastListFragment) {

      }

      @Override
      public void inject(BroadcastListFragment broadcastListFragment) {
        injectBroadcastListFragment(broadcastListFragment);
      }

      /**
       * No view model instance is injected here, only the factory. The fragment must obtain its
       * view model from the factory.
       */
      private BroadcastListFragment injectBroadcastListFragment(BroadcastListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BroadcastListFragment_MembersInjector.injectVmFactory(
            instance, getMainViewModelFactory());
        BroadcastListFragment_MembersInjector.injectDateTimeUtils(
            instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(appModule));
        return instance;
      }
    }

    private final class BroadcastListFragmentSubcomponentFactory
        implements BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent.Factory {
      @Override
      public BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent create(
          BroadcastListFragment broadcastListFragment) {
        Preconditions.checkNotNull(broadcastListFragment);
        return new BroadcastListFragmentSubcomponentImpl(broadcastListFragment);
      }
    }

    private final class ChangePwdBottomSheetFragmentSubcomponentImpl
        implements AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent {
      private ChangePwdBottomSheetFragmentSubcomponentImpl(
          ChangePwdBottomSheetFragment changePwdBottomSheetFragment) {

      }

      @Override
      public void inject(ChangePwdBottomSheetFragment changePwdBottomSheetFragment) {
        injectChangePwdBottomSheetFragment(changePwdBottomSheetFragment);
      }

      /**
       * No android injector is set, so this sheet cannot inject child fragments through this
       * graph.
       */
      private ChangePwdBottomSheetFragment injectChangePwdBottomSheetFragment(
          ChangePwdBottomSheetFragment instance) {
        // Dimension helpers come from the app module on each injection and are not cached here.
        ChangePwdBottomSheetFragment_MembersInjector.injectDimenUtils(
            instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(appModule));
        ChangePwdBottomSheetFragment_MembersInjector.injectVmFactory(
            instance, getMainViewModelFactory());
        return instance;
      }
    }

    private final class ChangePwdBottomSheetFragmentSubcomponentFactory
        implements AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent.Factory {
      @Override
      public AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent create(
          ChangePwdBottomSheetFragment changePwdBottomSheetFragment) {
        Preconditions.checkNotNull(changePwdBottomSheetFragment);
        return new ChangePwdBottomSheetFragmentSubcomponentImpl(changePwdBottomSheetFragment);
      }
    }

    private final class ProfileEditBottomSheetFragmentSubcomponentImpl
        implements AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent {
      private ProfileEditBottomSheetFragmentSubcomponentImpl(
          ProfileEditBottomSheetFragment profileEditBottomSheetFragment) {

      }

      @Override
      public void inject(ProfileEditBottomSheetFragment profileEditBottomSheetFragment) {
        injectProfileEditBottomSheetFragment(profileEditBottomSheetFragment);
      }

      /**
       * Same wiring as the change-password sheet: dimension helpers plus the shared view model
       * factory, and no child injector.
       */
      private ProfileEditBottomSheetFragment injectProfileEditBottomSheetFragment(
          ProfileEditBottomSheetFragment instance) {
        ProfileEditBottomSheetFragment_MembersInjector.injectDimenUtils(
            instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(appModule));
        ProfileEditBottomSheetFragment_MembersInjector.injectVmFactory(
            instance, getMainViewModelFactory());
        return instance;
      }
    }

    private final class ProfileEditBottomSheetFragmentSubcomponentFactory
        implements AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent.Factory {
      @Override
      public AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent create(
          ProfileEditBottomSheetFragment profileEditBottomSheetFragment) {
        Preconditions.checkNotNull(profileEditBottomSheetFragment);
        return new ProfileEditBottomSheetFragmentSubcomponentImpl(profileEditBottomSheetFragment);
      }
    }

    private final class AccountFragmentSubcomponentImpl
        implements AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent {
      private AccountFragmentSubcomponentImpl(AccountFragment accountFragment) {

      }

      @Override
      public void inject(AccountFragment accountFragment) {
        injectAccountFragment(accountFragment);
      }

      /**
       * Only the child injector and the view model factory are set. Any other field on this
       * fragment stays unset by this graph.
       */
      private AccountFragment injectAccountFragment(AccountFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        AccountFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        return instance;
      }
    }

    private final class AccountFragmentSubcomponentFactory
        implements AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent.Factory {
      @Override
      public AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent create(
          AccountFragment accountFragment) {
        Preconditions.checkNotNull(accountFragment);
        return new AccountFragmentSubcomponentImpl(accountFragment);
      }
    }

    private final class ViewAllBottomSheetFragmentSubcomponentImpl
        implements ReaderModule_ContributeViewAllFragment$app_hrlRelease.ViewAllBottomSheetFragmentSubcomponent {
      private ViewAllBottomSheetFragmentSubcomponentImpl(
          ViewAllBottomSheetFragment viewAllBottomSheetFragment) {

      }

      @Override
      public void inject(ViewAllBottomSheetFragment viewAllBottomSheetFragment) {
        injectViewAllBottomSheetFragment(viewAllBottomSheetFragment);
      }

      private ViewAllBottomSheetFragment injectViewAllBottomSheetFragment(
          ViewAllBottomSheetFragment instance) {
        // The order of these two setters does not matter. Neither depends on the other and both
        // finish before inject() returns.
        ViewAllBottomSheetFragment_MembersInjector.injectVmFactory(
            instance, getMainViewModelFactory());
        ViewAllBottomSheetFragment_MembersInjector.injectDimenUtils(
            instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(appModule));
        return instance;
      }
    }

    private final class ViewAllBottomSheetFragmentSubcomponentFactory
        implements ReaderModule_ContributeViewAllFragment$app_hrlRelease.ViewAllBottomSheetFragmentSubcomponent.Factory {
      @Override
      public ReaderModule_ContributeViewAllFragment$app_hrlRelease.ViewAllBottomSheetFragmentSubcomponent create(
          ViewAllBottomSheetFragment viewAllBottomSheetFragment) {
        Preconditions.checkNotNull(viewAllBottomSheetFragment);
        return new ViewAllBottomSheetFragmentSubcomponentImpl(viewAllBottomSheetFragment);
      }
    }

    private final class ReaderFragmentSubcomponentImpl
        implements ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent {
      private ReaderFragmentSubcomponentImpl(ReaderFragment readerFragment) {

      }

      @Override
      public void inject(ReaderFragment readerFragment) {
        injectReaderFragment(readerFragment);
      }

      /**
       * Same shape as AccountFragment. Adding a dependency to the fragment also needs a setter
       * call here.
       */
      private ReaderFragment injectReaderFragment(ReaderFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        ReaderFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        return instance;
      }
    }

    private final class ReaderFragmentSubcomponentFactory
        implements ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent.Factory {
      @Override
      public ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent create(
          ReaderFragment readerFragment) {
        Preconditions.checkNotNull(readerFragment);
        return new ReaderFragmentSubcomponentImpl(readerFragment);
      }
    }
  }

  /**
   * Non-static, so every activity subcomponent it creates shares this component's providers and
   * module. Each create() call builds a fresh subcomponent.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      // A null activity fails fast with a NullPointerException instead of building a subcomponent
      // with no activity.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  /**
   * Static, so it needs no existing component. Each application() call builds a new root graph
   * with fresh modules. Calling it twice yields two independent graphs that share no state.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent application(MainApplication application) {
      // Rejects a null application before any module is constructed.
      Preconditions.checkNotNull(application);
      return new DaggerAppComponent(
          new AppModule(), new NetModule(), application);
    }
  }
}
