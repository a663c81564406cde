/*
 * Wires the app's object graph with Dagger. One root component holds the app-wide objects:
 * preference storage, four OkHttp/Retrofit chains and their API services, the web-socket data
 * source and the broadcast repository. It hands out one subcomponent per activity and one for the
 * Firebase messaging service. The static Factory builds the root from new AppModule and NetModule
 * objects, and inject(MainApplication) then gives the application an injector keyed by class. Each
 * activity subcomponent builds its own map of class to injector factory (the nine app-level
 * entries plus its fragments) and its own map of class to ViewModel provider, which it wraps in
 * MainViewModelFactory. Fragment subcomponents are inner classes of their activity's subcomponent,
 * so they read its maps and the root's shared providers.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.MainApplication;
import com.valvilor.android.global.education.MainApplication_MembersInjector;
import com.valvilor.android.global.education.data.api.ArchiveApi;
import com.valvilor.android.global.education.data.api.AuthApi;
import com.valvilor.android.global.education.data.api.BookApi;
import com.valvilor.android.global.education.data.api.BroadcastApi;
import com.valvilor.android.global.education.data.api.FileUploadApi;
import com.valvilor.android.global.education.data.api.MessageApi;
import com.valvilor.android.global.education.data.api.NotificationApi;
import com.valvilor.android.global.education.data.api.PasswordApi;
import com.valvilor.android.global.education.data.api.QRApi;
import com.valvilor.android.global.education.data.api.UserApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import com.valvilor.android.global.education.data.repository.account.ForgetPsswordRepository;
import com.valvilor.android.global.education.data.repository.account.ForgetPsswordRepository_Factory;
import com.valvilor.android.global.education.data.repository.account.UserRepository;
import com.valvilor.android.global.education.data.repository.account.UserRepository_Factory;
import com.valvilor.android.global.education.data.repository.auth.AuthRepository;
import com.valvilor.android.global.education.data.repository.auth.AuthRepository_Factory;
import com.valvilor.android.global.education.data.repository.book.BookRepository;
import com.valvilor.android.global.education.data.repository.book.BookRepository_Factory;
import com.valvilor.android.global.education.data.repository.book.ReaderRepository;
import com.valvilor.android.global.education.data.repository.book.ReaderRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository;
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository;
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.ClassRepository;
import com.valvilor.android.global.education.data.repository.broadcast.ClassRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository;
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository_Factory;
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource;
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource_Factory;
import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository;
import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository_Factory;
import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository;
import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository_Factory;
import com.valvilor.android.global.education.data.repository.message.MessageRepository;
import com.valvilor.android.global.education.data.repository.message.MessageRepository_Factory;
import com.valvilor.android.global.education.data.repository.notification.NotificationRepository;
import com.valvilor.android.global.education.data.repository.notification.NotificationRepository_Factory;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository;
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository_Factory;
import com.valvilor.android.global.education.data.repository.qrscan.QRScanRepository;
import com.valvilor.android.global.education.data.repository.qrscan.QRScanRepository_Factory;
import com.valvilor.android.global.education.domain.account.ForgetPwdUseCase;
import com.valvilor.android.global.education.domain.account.ForgetPwdUseCase_Factory;
import com.valvilor.android.global.education.domain.account.LogoutUseCase;
import com.valvilor.android.global.education.domain.account.LogoutUseCase_Factory;
import com.valvilor.android.global.education.domain.booksearch.DoBookSearchUseCase;
import com.valvilor.android.global.education.domain.booksearch.DoBookSearchUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase;
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.BroadcastCreationUseCase;
import com.valvilor.android.global.education.domain.broadcast.BroadcastCreationUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.ClassUseCase;
import com.valvilor.android.global.education.domain.broadcast.ClassUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyMessageUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyMessageUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase;
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.GetLastNavigatedFragmentIndexUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetLastNavigatedFragmentIndexUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.GetSelectedBroadcastPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetSelectedBroadcastPositionUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.GetSeletedArchivedBroadcastPositionUseCase;
import com.valvilor.android.global.education.domain.broadcast.GetSeletedArchivedBroadcastPositionUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.IncreaseNotSeenCountByPositionUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadArchiveBroadcast;
import com.valvilor.android.global.education.domain.broadcast.LoadArchiveBroadcast_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastUseCase;
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId;
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId_Factory;
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase;
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase;
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase;
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SaveLastNavigatedFragmentIndexUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveLastNavigatedFragmentIndexUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedArchivedBroadcastIdUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedArchivedBroadcastIdUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase;
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase;
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase;
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase_Factory;
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase;
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase_Factory;
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase_Factory;
import com.valvilor.android.global.education.domain.firebasetoken.SaveFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.firebasetoken.SaveFirebaseTokenUseCase_Factory;
import com.valvilor.android.global.education.domain.firebasetoken.UnregisterFirebaseTokenUseCase;
import com.valvilor.android.global.education.domain.firebasetoken.UnregisterFirebaseTokenUseCase_Factory;
import com.valvilor.android.global.education.domain.message.GetMessageDetailUseCase;
import com.valvilor.android.global.education.domain.message.GetMessageDetailUseCase_Factory;
import com.valvilor.android.global.education.domain.message.GetMessageReplyUseCase;
import com.valvilor.android.global.education.domain.message.GetMessageReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.message.LoadMessageUseCase;
import com.valvilor.android.global.education.domain.message.LoadMessageUseCase_Factory;
import com.valvilor.android.global.education.domain.message.MarkAsReadUseCase;
import com.valvilor.android.global.education.domain.message.MarkAsReadUseCase_Factory;
import com.valvilor.android.global.education.domain.message.ReplyReadUseCase;
import com.valvilor.android.global.education.domain.message.ReplyReadUseCase_Factory;
import com.valvilor.android.global.education.domain.message.SendMessageReplyUseCase;
import com.valvilor.android.global.education.domain.message.SendMessageReplyUseCase_Factory;
import com.valvilor.android.global.education.domain.notification.BroadcastNotiCountUseCase;
import com.valvilor.android.global.education.domain.notification.BroadcastNotiCountUseCase_Factory;
import com.valvilor.android.global.education.domain.notification.MessageNotiCountUseCase;
import com.valvilor.android.global.education.domain.notification.MessageNotiCountUseCase_Factory;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase;
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase_Factory;
import com.valvilor.android.global.education.domain.qrscan.QRScanUseCase;
import com.valvilor.android.global.education.domain.qrscan.QRScanUseCase_Factory;
import com.valvilor.android.global.education.domain.qrscan.ResultClassUseCase;
import com.valvilor.android.global.education.domain.qrscan.ResultClassUseCase_Factory;
import com.valvilor.android.global.education.domain.reader.ReaderUseCase;
import com.valvilor.android.global.education.domain.reader.ReaderUseCase_Factory;
import com.valvilor.android.global.education.domain.reader.RecentBookUseCase;
import com.valvilor.android.global.education.domain.reader.RecentBookUseCase_Factory;
import com.valvilor.android.global.education.domain.siginin.DoSignInUserCase;
import com.valvilor.android.global.education.domain.siginin.DoSignInUserCase_Factory;
import com.valvilor.android.global.education.domain.siginin.DoValidateSignInTokenUseCase;
import com.valvilor.android.global.education.domain.siginin.DoValidateSignInTokenUseCase_Factory;
import com.valvilor.android.global.education.domain.signup.DoSignUpUseCase;
import com.valvilor.android.global.education.domain.signup.DoSignUpUseCase_Factory;
import com.valvilor.android.global.education.domain.signup.DoValidateSignUpTokenUseCase;
import com.valvilor.android.global.education.domain.signup.DoValidateSignUpTokenUseCase_Factory;
import com.valvilor.android.global.education.domain.user.ProfileEditUseCase;
import com.valvilor.android.global.education.domain.user.ProfileEditUseCase_Factory;
import com.valvilor.android.global.education.domain.user.UserProfileUseCase;
import com.valvilor.android.global.education.domain.user.UserProfileUseCase_Factory;
import com.valvilor.android.global.education.factory.MainViewModelFactory;
import com.valvilor.android.global.education.services.MainFirebaseMessageService;
import com.valvilor.android.global.education.services.MainFirebaseMessageService_MembersInjector;
import com.valvilor.android.global.education.services.ServiceModule_FirebaseMessagingService$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountFragment;
import com.valvilor.android.global.education.ui.account.AccountFragment_MembersInjector;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeAccountFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeChangePasswordFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountModule_ContributeProfileEditFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.account.AccountViewModel;
import com.valvilor.android.global.education.ui.account.AccountViewModel_Factory;
import com.valvilor.android.global.education.ui.account.ChangePwdBottomSheetFragment;
import com.valvilor.android.global.education.ui.account.ChangePwdBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.account.ProfileEditBottomSheetFragment;
import com.valvilor.android.global.education.ui.account.ProfileEditBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.auth.AuthActivity;
import com.valvilor.android.global.education.ui.auth.AuthActivity_MembersInjector;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity_MembersInjector;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailFragment;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailFragment_MembersInjector;
import com.valvilor.android.global.education.ui.bookdetail.BookDetailModule_BookDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity;
import com.valvilor.android.global.education.ui.booksearch.BookSearchFragment;
import com.valvilor.android.global.education.ui.booksearch.BookSearchFragment_MembersInjector;
import com.valvilor.android.global.education.ui.booksearch.BookSearchModule_BookSearchFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.booksearch.BookSearchViewModel;
import com.valvilor.android.global.education.ui.booksearch.BookSearchViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.BroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListViewModel;
import com.valvilor.android.global.education.ui.broadcast.BroadcastListViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_ArchivedBroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_BroadcastListFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastModule_TeacherReply$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.BroadcastViewModel;
import com.valvilor.android.global.education.ui.broadcast.BroadcastViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastViewModel;
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationViewModel;
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationViewModel_Factory;
import com.valvilor.android.global.education.ui.broadcast.creation.ClassChoosingFragment;
import com.valvilor.android.global.education.ui.broadcast.creation.ClassChoosingFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.creation.SaveDraftFragment;
import com.valvilor.android.global.education.ui.broadcast.creation.SaveDraftFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcast.creation.StudentSelectionFragment;
import com.valvilor.android.global.education.ui.broadcast.creation.StudentSelectionFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment_MembersInjector;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailModule_TeacherReply$app_hrlRelease;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailViewModel_Factory;
import com.valvilor.android.global.education.ui.home.HomeFragment;
import com.valvilor.android.global.education.ui.home.HomeFragment_MembersInjector;
import com.valvilor.android.global.education.ui.home.HomeModule_ContributeHomeFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.home.HomeViewModel;
import com.valvilor.android.global.education.ui.home.HomeViewModel_Factory;
import com.valvilor.android.global.education.ui.main.MainActivity;
import com.valvilor.android.global.education.ui.main.MainActivity_MembersInjector;
import com.valvilor.android.global.education.ui.main.MainModule_ContributeTermOfServiceFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.main.MainViewModel;
import com.valvilor.android.global.education.ui.main.MainViewModel_Factory;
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
import com.valvilor.android.global.education.ui.message.MessageViewModel;
import com.valvilor.android.global.education.ui.message.MessageViewModel_Factory;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment_MembersInjector;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment_MembersInjector;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailViewModel;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailViewModel_Factory;
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity;
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity_MembersInjector;
import com.valvilor.android.global.education.ui.qrscan.QRScanViewModel;
import com.valvilor.android.global.education.ui.qrscan.QRScanViewModel_Factory;
import com.valvilor.android.global.education.ui.reader.ReaderFragment;
import com.valvilor.android.global.education.ui.reader.ReaderFragment_MembersInjector;
import com.valvilor.android.global.education.ui.reader.ReaderModule_ContributeReaderFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.reader.ReaderModule_ContributeViewAllFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.reader.ReaderViewModel;
import com.valvilor.android.global.education.ui.reader.ReaderViewModel_Factory;
import com.valvilor.android.global.education.ui.reader.ViewAllBottomSheetFragment;
import com.valvilor.android.global.education.ui.reader.ViewAllBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.signin.ForgetPwdBottomSheetFragment;
import com.valvilor.android.global.education.ui.signin.ForgetPwdBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.signin.SignInFragment;
import com.valvilor.android.global.education.ui.signin.SignInFragment_MembersInjector;
import com.valvilor.android.global.education.ui.signin.SignInModule_ContributeClaimCodeFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.signin.SignInModule_ContributeForgetPasswordFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.signin.SignInModule_SignInFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.signin.SignInViewModel;
import com.valvilor.android.global.education.ui.signin.SignInViewModel_Factory;
import com.valvilor.android.global.education.ui.signup.ClaimCodeBottomSheetFragment;
import com.valvilor.android.global.education.ui.signup.ClaimCodeBottomSheetFragment_MembersInjector;
import com.valvilor.android.global.education.ui.signup.SignUpFragment;
import com.valvilor.android.global.education.ui.signup.SignUpFragment_MembersInjector;
import com.valvilor.android.global.education.ui.signup.SignUpModule_SignUpTeacherFragment$app_hrlRelease;
import com.valvilor.android.global.education.ui.signup.SignUpTeacherViewModel;
import com.valvilor.android.global.education.ui.signup.SignUpTeacherViewModel_Factory;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet_MembersInjector;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel_Factory;
import com.valvilor.android.global.education.utils.FileUtils;
import com.valvilor.android.global.education.utils.NotificationUtils;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * The raw (Provider) casts in the map builders depend on this class-wide
 * suppression. Removing it brings back unchecked and rawtypes warnings rather than errors.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the application handed to the Factory. InstanceFactory returns that same object on every
  // get(), so the context provider below always starts from the one MainApplication this component
  // was built for.
  private Provider<MainApplication> appProvider;

  // Not wrapped in DoubleCheck, so every get() calls AppModule's provideContext again with the
  // application. The preference storage provider and the FileUtils provider are both built on top
  // of it.
  private Provider<Context> provideContextProvider;

  // Memoized, so one PreferenceStorage serves the whole component. The user-agent interceptor, the
  // root BroadcastRepository and every archive, auth, preferences and Firebase-token repository
  // built in the activity subcomponents read and write this same object.
  private Provider<PreferenceStorage> providesPreferenceStorageProvider;

  // Given to the auth client and the normal client. The upload client's factory does not receive
  // it.
  private Provider<HttpLoggingInterceptor> provideLogging$app_hrlReleaseProvider;

  // Built from the preference storage and passed to both the auth client and the upload client, so
  // both get the same interceptor object. The normal client's factory is not given it.
  private Provider<Interceptor> provideUserAgent$app_hrlReleaseProvider;

  // Retrofit built on the auth client. The Book, User, Notification, Archive, Broadcast and
  // Message APIs are all created from it, so they share one OkHttpClient.
  private Provider<Retrofit> provideAuthRetrofit$app_hrlReleaseProvider;

  // Single client whose factory takes the logging and user-agent providers. Besides the auth
  // Retrofit, it also backs the Retrofit held in provideOldApi, so QR calls run over this same
  // client object.
  private Provider<OkHttpClient> provideAuthClient$app_hrlReleaseProvider;

  // One memoized BookApi. The book-search subcomponent's BookRepository and the main
  // subcomponent's ReaderRepository both receive it, so every new repository of either kind wraps
  // the same service object.
  private Provider<BookApi> provideBookApi$app_hrlReleaseProvider;

  // Read only by the UserRepository built in the main activity subcomponent, which feeds the
  // profile and profile-edit use cases.
  private Provider<UserApi> provideUserApi$app_hrlReleaseProvider;

  // Passed both to FirebaseTokenRepository and to NotificationRepository in the main activity
  // subcomponent. Token registration and the two count use cases therefore go through one service
  // object.
  private Provider<NotificationApi> provideNotificationApi$app_hrlReleaseProvider;

  // Used by a separate ArchiveRepository in each of three subcomponents: archived broadcast,
  // broadcast detail and main activity. Only this API object is shared between them; the
  // repositories are not.
  private Provider<ArchiveApi> provideArchiveApi$app_hrlReleaseProvider;

  // Feeds the root BroadcastRepository and, in the broadcast-creation subcomponent, the
  // ClassRepository, so class lookups bypass the shared repository but use the same service.
  private Provider<BroadcastApi> provideBroadcastApi$app_hrlReleaseProvider;

  // Upload client. Its factory receives the user-agent interceptor but not the logging
  // interceptor, unlike the auth client.
  private Provider<OkHttpClient> provideAuthUploadClient$app_hrlReleaseProvider;

  // Retrofit on the upload client. Only the photo upload API is created from it, so uploads use
  // this client rather than the auth client.
  private Provider<Retrofit> provideUploadAuthRetrofit$app_hrlReleaseProvider;

  // Shared by the root BroadcastRepository and by each FileUploadRepository that the creation and
  // main activity subcomponents build.
  private Provider<FileUploadApi> providePhotoUploadApi$app_hrlReleaseProvider;

  // WebSocketDataSource has a factory with no inputs and is memoized. The broadcast repository,
  // every TeacherReplySheet and both message-detail fragment types therefore receive the same
  // object.
  private Provider<WebSocketDataSource> webSocketDataSourceProvider;

  // Unlike most root providers this one is not memoized: each get() asks AppModule for FileUtils
  // again, using a context from the unmemoized context provider.
  private Provider<FileUtils> provideFileUtilsProvider;

  // Component-wide BroadcastRepository built from the broadcast API, upload API, web-socket
  // source, FileUtils and preference storage. Because it is memoized, every broadcast use case in
  // the main and broadcast-detail subcomponents shares it. So do the use cases built directly by
  // the main subcomponent's helper methods. Any state it keeps is therefore seen across
  // activities.
  private Provider<BroadcastRepository> broadcastRepositoryProvider;

  // Backs MessageRepository and MessageReplyRepository in the main subcomponent, and
  // MessageRepository in the broadcast-detail subcomponent.
  private Provider<MessageApi> provideMessageApi$app_hrlReleaseProvider;

  // Created from the Retrofit held in provideOldApi rather than from the auth Retrofit.
  // QRScanRepository is its only user.
  private Provider<QRApi> provideQRApi$app_hrlReleaseProvider;

  // A second Retrofit over the auth client, used only to create the QR API, so its calls share the
  // auth client's interceptors.
  private Provider<Retrofit> provideOldApi$app_hrlReleaseProvider;

  // Has no inputs. Only the normal client takes it.
  private Provider<Interceptor> provideNormalInterceptor$app_hrlReleaseProvider;

  // Created from the normal Retrofit, so calls through this API use the normal client rather than
  // the auth client. AuthRepository in the auth subcomponent is its only user.
  private Provider<AuthApi> provideAuthApi$app_hrlReleaseProvider;

  // Retrofit on the normal client. The Auth and Password APIs are the two services created from
  // it.
  private Provider<Retrofit> provideNormalRetrofit$app_hrlReleaseProvider;

  // Built from the logging interceptor and the normal interceptor, without the user-agent
  // interceptor that the other two clients receive.
  private Provider<OkHttpClient> provideNormalClient$app_hrlReleaseProvider;

  // Feeds ForgetPsswordRepository in the auth subcomponent, and nothing else.
  private Provider<PasswordApi> providePasswordApi$app_hrlReleaseProvider;

  // Each of these nine fields holds a Provider whose get() returns a new factory, and each
  // create() on that factory builds a new activity subcomponent. Two launches of the same activity
  // therefore get separate graphs that share only the root's memoized objects.
  private Provider<ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory> bookDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory> bookSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory> qRScanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory> authActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent.Factory> broadcastCreationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory> broadcastDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory> archivedBroadcastActivitySubcomponentFactoryProvider;

  // The ninth entry of every injector map in this file. Any dispatching injector built here can
  // therefore inject a MainFirebaseMessageService, not only the application-level one.
  private Provider<ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory> mainFirebaseMessageServiceSubcomponentFactoryProvider;

  // Passed straight to AppModule by getContext(), which does not go through appProvider or the
  // context provider.
  private final MainApplication app;

  // Kept so that the helper getters and the subcomponents' member injection can call AppModule
  // methods directly. These are the context, FileUtils, notification, date-time and dimension
  // helpers.
  private final AppModule appModule;

  // Assigns app and appModule before initialize runs. initialize itself uses only its parameters,
  // but the helper getters and the inner subcomponents read these two fields later.
  private DaggerAppComponent(AppModule appModuleParam, NetModule netModuleParam, MainApplication appParam) {
    this.app = appParam;
    this.appModule = appModuleParam;
    initialize(appModuleParam, netModuleParam, appParam);

  }

  // Entry point: the constructor is private, so callers obtain a component only through this
  // factory's application method.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new map on every call, sized for its nine entries: eight activities plus the Firebase
  // messaging service. No fragment is a key here, so the application-level injector can dispatch
  // only to those nine types.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) mainFirebaseMessageServiceSubcomponentFactoryProvider).build();
  }

  // Creates a new DispatchingAndroidInjector on each call. The name-keyed map is empty, so a
  // lookup succeeds only when the instance's runtime class is one of the nine class keys. Any
  // other type fails the injection with an exception.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Asks AppModule for a Context from the stored application each time it is called. Nothing here
  // caches the result.
  private Context getContext() {
    return AppModule_ProvideContextFactory.provideContext(appModule, app);
  }

  // Builds FileUtils through AppModule on each call instead of through provideFileUtilsProvider.
  // Both routes call the same module method with a module-supplied context.
  private FileUtils getFileUtils() {
    return AppModule_ProvideFileUtilsFactory.provideFileUtils(appModule, getContext());
  }

  // Same pattern as getFileUtils, for NotificationUtils. It is only used while the application is
  // being injected.
  private NotificationUtils getNotificationUtils() {
    return AppModule_ProvideNotiUtilsFactory.provideNotiUtils(appModule, getContext());
  }

  // Assigns the root providers in dependency order. Each create() call captures the provider
  // references passed to it at that moment, so every provider must be assigned before any factory
  // that takes it. For example, the auth client's factory receives the logging and user-agent
  // providers. If those two lines came later it would capture null fields and fail on its first
  // get().
  private void initialize(final AppModule appModuleParam, final NetModule netModuleParam, final MainApplication appParam) {
    this.appProvider = InstanceFactory.create(appParam);
    this.provideContextProvider = AppModule_ProvideContextFactory.create(appModuleParam, appProvider);
    // DoubleCheck makes the factory lazy and memoized: the first get() builds the object and later
    // calls return it. Of the root's object providers, only the application, context and FileUtils
    // ones are left unwrapped.
    this.providesPreferenceStorageProvider = DoubleCheck.provider(AppModule_ProvidesPreferenceStorageFactory.create(appModuleParam, provideContextProvider));
    this.provideLogging$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideLogging$app_hrlReleaseFactory.create(netModuleParam));
    // The user-agent provider must follow the preference storage provider it captures, and must
    // come before both clients that take it.
    this.provideUserAgent$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideUserAgent$app_hrlReleaseFactory.create(netModuleParam, providesPreferenceStorageProvider));
    this.provideAuthClient$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideAuthClient$app_hrlReleaseFactory.create(netModuleParam, provideLogging$app_hrlReleaseProvider, provideUserAgent$app_hrlReleaseProvider));
    this.provideAuthRetrofit$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideAuthRetrofit$app_hrlReleaseFactory.create(netModuleParam, provideAuthClient$app_hrlReleaseProvider));
    this.provideBookApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideBookApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideUserApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideUserApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideNotificationApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideNotificationApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideArchiveApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideArchiveApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideBroadcastApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideBroadcastApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    this.provideAuthUploadClient$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideAuthUploadClient$app_hrlReleaseFactory.create(netModuleParam, provideUserAgent$app_hrlReleaseProvider));
    this.provideUploadAuthRetrofit$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideUploadAuthRetrofit$app_hrlReleaseFactory.create(netModuleParam, provideAuthUploadClient$app_hrlReleaseProvider));
    this.providePhotoUploadApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvidePhotoUploadApi$app_hrlReleaseFactory.create(netModuleParam, provideUploadAuthRetrofit$app_hrlReleaseProvider));
    // Has no inputs, so its only ordering need is to come before the broadcast repository, which
    // captures it.
    this.webSocketDataSourceProvider = DoubleCheck.provider(WebSocketDataSource_Factory.create());
    this.provideFileUtilsProvider = AppModule_ProvideFileUtilsFactory.create(appModuleParam, provideContextProvider);
    // All five inputs are assigned above, the last one, the FileUtils provider, on the line just
    // before. That placement is required because create() stores the references immediately.
    this.broadcastRepositoryProvider = DoubleCheck.provider(BroadcastRepository_Factory.create(provideBroadcastApi$app_hrlReleaseProvider, providePhotoUploadApi$app_hrlReleaseProvider, webSocketDataSourceProvider, provideFileUtilsProvider, providesPreferenceStorageProvider));
    this.provideMessageApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideMessageApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthRetrofit$app_hrlReleaseProvider));
    // Reuses the auth client assigned earlier, so this Retrofit and the auth Retrofit share one
    // OkHttpClient.
    this.provideOldApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideOldApi$app_hrlReleaseFactory.create(netModuleParam, provideAuthClient$app_hrlReleaseProvider));
    this.provideQRApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideQRApi$app_hrlReleaseFactory.create(netModuleParam, provideOldApi$app_hrlReleaseProvider));
    this.provideNormalInterceptor$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideNormalInterceptor$app_hrlReleaseFactory.create(netModuleParam));
    // Takes the logging provider assigned near the top and the normal interceptor assigned just
    // above. Both must already be set when this factory is created.
    this.provideNormalClient$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideNormalClient$app_hrlReleaseFactory.create(netModuleParam, provideLogging$app_hrlReleaseProvider, provideNormalInterceptor$app_hrlReleaseProvider));
    this.provideNormalRetrofit$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideNormalRetrofit$app_hrlReleaseFactory.create(netModuleParam, provideNormalClient$app_hrlReleaseProvider));
    this.provideAuthApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvideAuthApi$app_hrlReleaseFactory.create(netModuleParam, provideNormalRetrofit$app_hrlReleaseProvider));
    this.providePasswordApi$app_hrlReleaseProvider = DoubleCheck.provider(NetModule_ProvidePasswordApi$app_hrlReleaseFactory.create(netModuleParam, provideNormalRetrofit$app_hrlReleaseProvider));
    // The anonymous providers are inner classes, so the subcomponent factories they return can
    // read the root's fields, such as broadcastRepositoryProvider, after initialize finishes.
    // Their get() does no caching.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.bookDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory get() {
        return new BookDetailActivitySubcomponentFactory();
      }
    };
    this.bookSearchActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory get() {
        return new BookSearchActivitySubcomponentFactory();
      }
    };
    this.qRScanActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory get() {
        return new QRScanActivitySubcomponentFactory();
      }
    };
    this.authActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory get() {
        return new AuthActivitySubcomponentFactory();
      }
    };
    this.broadcastCreationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent.Factory get() {
        return new BroadcastCreationActivitySubcomponentFactory();
      }
    };
    this.broadcastDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory get() {
        return new BroadcastDetailActivitySubcomponentFactory();
      }
    };
    this.archivedBroadcastActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory get() {
        return new ArchivedBroadcastActivitySubcomponentFactory();
      }
    };
    this.mainFirebaseMessageServiceSubcomponentFactoryProvider = new Provider<ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory get() {
        return new MainFirebaseMessageServiceSubcomponentFactory();
      }
    };
  }

  @Override
  public void inject(MainApplication app) {
    // Public injection entry called with the running application. It delegates to the private
    // injector and ignores the returned instance, which is the same object.
    injectMainApplication(app);
  }

  // Sets three members: the dispatching injector with its nine activity and service entries, then
  // FileUtils, then NotificationUtils. Each value comes from a new call at injection time.
  private MainApplication injectMainApplication(MainApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MainApplication_MembersInjector.injectFileUtils(instance, getFileUtils());
    MainApplication_MembersInjector.injectNotificationUtils(instance, getNotificationUtils());
    return instance;
  }

  // Builds the service's subcomponent. checkNotNull throws NullPointerException on a null service
  // before any object is created.
  private final class MainFirebaseMessageServiceSubcomponentFactory implements ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.Factory {
    @Override
    public ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent create(MainFirebaseMessageService instance) {
      Preconditions.<MainFirebaseMessageService>checkNotNull(instance);
      return new MainFirebaseMessageServiceSubcomponentImpl(instance);
    }
  }

  // Keeps no state: the constructor ignores the service, and injection sets only the dispatching
  // injector.
  private final class MainFirebaseMessageServiceSubcomponentImpl implements ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent {
    private MainFirebaseMessageServiceSubcomponentImpl(MainFirebaseMessageService service) {
    }

    @Override
    public void inject(MainFirebaseMessageService service) {
      injectMainFirebaseMessageService(service);
    }

    private MainFirebaseMessageService injectMainFirebaseMessageService(
        MainFirebaseMessageService instance) {
      // This inner class defines no injector getter, so the call resolves to the root's. The
      // service receives the nine-entry application map.
      MainFirebaseMessageService_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for the archived-broadcast activity graph. It rejects a null activity and returns a
  // new subcomponent on every call.
  private final class ArchivedBroadcastActivitySubcomponentFactory implements ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent create(ArchivedBroadcastActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArchivedBroadcastActivitySubcomponentImpl(activity);
    }
  }

  // Graph for ArchivedBroadcastActivity: a repository chain ending in ArchivedBroadcastViewModel,
  // plus one fragment factory. None of its providers is memoized, so each get() on a use-case or
  // view-model provider builds new objects down to the repository. Only the API and preference
  // storage under the repository are shared.
  private final class ArchivedBroadcastActivitySubcomponentImpl implements ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent {
    private Provider<ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent.Factory> archivedBroadcastFragmentSubcomponentFactoryProvider;

    private Provider<LoadArchiveBroadcast> loadArchiveBroadcastProvider;

    private Provider<ArchiveRepository> archiveRepositoryProvider;

    private Provider<GetSeletedArchivedBroadcastPositionUseCase> getSeletedArchivedBroadcastPositionUseCaseProvider;

    private Provider<SaveSelectedArchivedBroadcastIdUseCase> saveSelectedArchivedBroadcastIdUseCaseProvider;

    private Provider<ArchivedBroadcastViewModel> archivedBroadcastViewModelProvider;

    private ArchivedBroadcastActivitySubcomponentImpl(ArchivedBroadcastActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Ten entries: the nine application-level ones plus ArchivedBroadcastFragment. A fragment
      // hosted here can be dispatched by the activity's injector, and activities and the service
      // still resolve too.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) mainFirebaseMessageServiceSubcomponentFactoryProvider).put(ArchivedBroadcastFragment.class, (Provider) archivedBroadcastFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new injector on every call, with an empty name-keyed map, like the root's.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // An immutable one-entry map. Factories from this activity can resolve only
      // ArchivedBroadcastViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ArchivedBroadcastViewModel.class, (Provider) archivedBroadcastViewModelProvider);
    }

    /**
     * Returns a new MainViewModelFactory on each call, over a newly built map. The fragment gets
     * one at its own injection.
     */
    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArchivedBroadcastActivity activity) {
      // The fragment-factory provider has no inputs, so it can be assigned first.
      this.archivedBroadcastFragmentSubcomponentFactoryProvider = new Provider<ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent.Factory>() {
        @Override
        public ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent.Factory get() {
          return new ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentFactory();
        }
      };
      // Unscoped ArchiveRepository over the root's archive API and preference storage. The three
      // use cases below take this provider, so it must be assigned first. Because nothing caches
      // it, each use case gets its own repository object.
      this.archiveRepositoryProvider = ArchiveRepository_Factory.create(DaggerAppComponent.this.provideArchiveApi$app_hrlReleaseProvider, DaggerAppComponent.this.providesPreferenceStorageProvider);
      this.loadArchiveBroadcastProvider = LoadArchiveBroadcast_Factory.create(archiveRepositoryProvider);
      this.getSeletedArchivedBroadcastPositionUseCaseProvider = GetSeletedArchivedBroadcastPositionUseCase_Factory.create(archiveRepositoryProvider);
      this.saveSelectedArchivedBroadcastIdUseCaseProvider = SaveSelectedArchivedBroadcastIdUseCase_Factory.create(archiveRepositoryProvider);
      // Placed last because its factory captures all three use-case providers assigned above.
      this.archivedBroadcastViewModelProvider = ArchivedBroadcastViewModel_Factory.create(loadArchiveBroadcastProvider, getSeletedArchivedBroadcastPositionUseCaseProvider, saveSelectedArchivedBroadcastIdUseCaseProvider);
    }

    @Override
    public void inject(ArchivedBroadcastActivity activity) {
      injectArchivedBroadcastActivity(activity);
    }

    /**
     * Sets only the activity's dispatching injector, which holds the ten-entry map. The activity
     * gets no view-model factory from this graph.
     */
    private ArchivedBroadcastActivity injectArchivedBroadcastActivity(ArchivedBroadcastActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Creates the fragment subcomponent after a null check, one new instance per create call.
     */
    private final class ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentFactory implements ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent.Factory {
      @Override
      public ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent create(ArchivedBroadcastFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment graph with no providers of its own. Everything it injects comes from the enclosing
     * activity subcomponent or the root.
     */
    private final class ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentImpl implements ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent {
      private ABM_ABF$_R_ArchivedBroadcastFragmentSubcomponentImpl(ArchivedBroadcastFragment fragment) {
      }

      @Override
      public void inject(ArchivedBroadcastFragment fragment) {
        injectArchivedBroadcastFragment(fragment);
      }

      private ArchivedBroadcastFragment injectArchivedBroadcastFragment(
          ArchivedBroadcastFragment instance) {
        // Qualified with the activity subcomponent, so the fragment's injector holds the ten-entry
        // map, which includes ArchivedBroadcastFragment itself.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ArchivedBroadcastActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The date-time helper comes from a direct AppModule call. There is no provider or cache
        // for it anywhere in this file.
        ArchivedBroadcastFragment_MembersInjector.injectDateTimeUtils(instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(DaggerAppComponent.this.appModule));
        // This factory can build only ArchivedBroadcastViewModel, the single entry of this
        // activity's view-model map.
        ArchivedBroadcastFragment_MembersInjector.injectVmFactory(instance, ArchivedBroadcastActivitySubcomponentImpl.this.getMainViewModelFactory());
        return instance;
      }
    }
  }

  // Graph for BroadcastDetailActivity with two child graphs, BroadcastDetailFragment and
  // TeacherReplySheet. It registers two view models, whose broadcast use cases sit on the root's
  // shared BroadcastRepository.
  private final class BroadcastDetailActivitySubcomponentImpl implements ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent {
    private Provider<BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory> broadcastDetailFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory> teacherReplySheetSubcomponentFactoryProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider;

    private Provider<DisposeRealTimeMessagingUseCase> disposeRealTimeMessagingUseCaseProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider;

    private Provider<GetReplyUseCase> getReplyUseCaseProvider;

    private Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider;

    private Provider<SendReplyUseCase> sendReplyUseCaseProvider;

    private Provider<ReadAllRepliesUseCase> readAllRepliesUseCaseProvider;

    private Provider<LoadBroadcastDetailUseCase> loadBroadcastDetailUseCaseProvider;

    private Provider<DeleteBroadcastUseCase> deleteBroadcastUseCaseProvider;

    private Provider<TeacherReplyViewModel> teacherReplyViewModelProvider;

    private Provider<ArchiveRepository> archiveRepositoryProvider;

    private Provider<ArchiveBroadCastUseCase> archiveBroadCastUseCaseProvider;

    private Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider;

    private Provider<MakeDoneMessageUseCase> makeDoneMessageUseCaseProvider;

    private Provider<MakAsReadUseCase> makAsReadUseCaseProvider;

    private Provider<BroadcastDetailViewModel> broadcastDetailViewModelProvider;

    private BroadcastDetailActivitySubcomponentImpl(BroadcastDetailActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Eleven entries: the nine application-level ones plus the detail fragment and the reply
      // sheet. The application-level field names resolve to the root, because this class declares
      // only the last two factory fields.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(11).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) mainFirebaseMessageServiceSubcomponentFactoryProvider).put(BroadcastDetailFragment.class, (Provider) broadcastDetailFragmentSubcomponentFactoryProvider).put(TeacherReplySheet.class, (Provider) teacherReplySheetSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Order matters only between dependent providers. The archive repository precedes its use
     * case, and the four detail use cases precede BroadcastDetailViewModel. The preferences and
     * message repositories precede the use cases that feed TeacherReplyViewModel.
     */
    private void initialize(final BroadcastDetailActivity broadcastDetailActivityParam) {
      this.broadcastDetailFragmentSubcomponentFactoryProvider = new Provider<BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory get() {
          return new BDM_BDF$_R_BroadcastDetailFragmentSubcomponentFactory();
        }
      };
      this.teacherReplySheetSubcomponentFactoryProvider = new Provider<BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory>() {
        @Override
        public BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory get() {
          return new BDM_TR$_R_TeacherReplySheetSubcomponentFactory();
        }
      };
      // broadcastRepositoryProvider and the API and storage providers are not declared here and
      // resolve to the root. These use cases therefore share the component-wide repository.
      this.loadStudentsByBroadcastIdProvider = LoadStudentsByBroadcastId_Factory.create(broadcastRepositoryProvider);
      this.archiveRepositoryProvider = ArchiveRepository_Factory.create(provideArchiveApi$app_hrlReleaseProvider, providesPreferenceStorageProvider);
      this.archiveBroadCastUseCaseProvider = ArchiveBroadCastUseCase_Factory.create(archiveRepositoryProvider);
      this.deleteBroadcastUseCaseProvider = DeleteBroadcastUseCase_Factory.create(broadcastRepositoryProvider);
      this.loadBroadcastDetailUseCaseProvider = LoadBroadcastDetailUseCase_Factory.create(broadcastRepositoryProvider);
      this.broadcastDetailViewModelProvider = BroadcastDetailViewModel_Factory.create(loadStudentsByBroadcastIdProvider, archiveBroadCastUseCaseProvider, deleteBroadcastUseCaseProvider, loadBroadcastDetailUseCaseProvider);
      this.getReplyUseCaseProvider = GetReplyUseCase_Factory.create(broadcastRepositoryProvider);
      this.sendReplyUseCaseProvider = SendReplyUseCase_Factory.create(broadcastRepositoryProvider);
      this.makeDoneMessageUseCaseProvider = MakeDoneMessageUseCase_Factory.create(broadcastRepositoryProvider);
      this.makAsReadUseCaseProvider = MakAsReadUseCase_Factory.create(broadcastRepositoryProvider);
      this.deleteReplyUseCaseProvider = DeleteReplyUseCase_Factory.create(broadcastRepositoryProvider);
      // A separate PreferencesRepository chain from the ones in other subcomponents. Only the
      // PreferenceStorage underneath it is shared.
      this.preferencesRepositoryProvider = PreferencesRepository_Factory.create(providesPreferenceStorageProvider);
      this.preferencesUseCaseProvider = PreferencesUseCase_Factory.create(preferencesRepositoryProvider);
      this.setupSocketConUserCaseProvider = SetupSocketConUserCase_Factory.create(broadcastRepositoryProvider);
      this.sendRealTimeReplyUseCaseProvider = SendRealTimeReplyUseCase_Factory.create(broadcastRepositoryProvider);
      this.disposeRealTimeMessagingUseCaseProvider = DisposeRealTimeMessagingUseCase_Factory.create(broadcastRepositoryProvider);
      // This MessageRepository exists here only to back ReadAllRepliesUseCase for the reply view
      // model.
      this.messageRepositoryProvider = MessageRepository_Factory.create(provideMessageApi$app_hrlReleaseProvider);
      this.readAllRepliesUseCaseProvider = ReadAllRepliesUseCase_Factory.create(messageRepositoryProvider);
      // Ten use-case providers: eight wrap the shared BroadcastRepository, one the preferences
      // chain and one the message repository. All must be assigned above, or the factory would
      // capture nulls.
      this.teacherReplyViewModelProvider = TeacherReplyViewModel_Factory.create(getReplyUseCaseProvider, sendReplyUseCaseProvider, makeDoneMessageUseCaseProvider, makAsReadUseCaseProvider, deleteReplyUseCaseProvider, preferencesUseCaseProvider, setupSocketConUserCaseProvider, sendRealTimeReplyUseCaseProvider, disposeRealTimeMessagingUseCaseProvider, readAllRepliesUseCaseProvider);
    }

    @Override
    public void inject(BroadcastDetailActivity activity) {
      injectBroadcastDetailActivity(activity);
    }

    /**
     * Sets the activity's injector with the eleven-entry map. The activity itself receives no
     * view-model factory.
     */
    private BroadcastDetailActivity injectBroadcastDetailActivity(BroadcastDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // A two-entry map, so factories from this activity serve both BroadcastDetailViewModel and
      // TeacherReplyViewModel. The detail fragment and the reply sheet each receive a new factory
      // over a new map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(BroadcastDetailViewModel.class, ((Provider) broadcastDetailViewModelProvider)).put(TeacherReplyViewModel.class, ((Provider) teacherReplyViewModelProvider)).build();
    }

    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Null-checked factory for the detail fragment graph, which keeps no state.
     */
    private final class BDM_BDF$_R_BroadcastDetailFragmentSubcomponentFactory implements BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory {
      @Override
      public BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent create(BroadcastDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BDM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checked factory for the reply sheet graph, one new subcomponent per call.
     */
    private final class BDM_TR$_R_TeacherReplySheetSubcomponentFactory implements BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory {
      @Override
      public BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent create(TeacherReplySheet sheet) {
        Preconditions.checkNotNull(sheet);
        return new BDM_TR$_R_TeacherReplySheetSubcomponentImpl(sheet);
      }
    }

    private final class BDM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl implements BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent {
      private BDM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl(BroadcastDetailFragment fragment) {
      }

      @Override
      public void inject(BroadcastDetailFragment fragment) {
        injectBroadcastDetailFragment(fragment);
      }

      /**
       * The unqualified getter resolves to the nearest enclosing class that defines it, the
       * activity subcomponent. The fragment can therefore dispatch to TeacherReplySheet through
       * the eleven-entry map.
       */
      private BroadcastDetailFragment injectBroadcastDetailFragment(BroadcastDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The member injector's method is named injectDataTimeUtils. It receives the AppModule
        // date-time helper.
        BroadcastDetailFragment_MembersInjector.injectDataTimeUtils(instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(appModule));
        BroadcastDetailFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        return instance;
      }
    }

    private final class BDM_TR$_R_TeacherReplySheetSubcomponentImpl implements BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent {
      private BDM_TR$_R_TeacherReplySheetSubcomponentImpl(TeacherReplySheet sheet) {
      }

      @Override
      public void inject(TeacherReplySheet sheet) {
        injectTeacherReplySheet(sheet);
      }

      /**
       * Five members. The web-socket source is the root singleton, so the sheet holds the same
       * object as the BroadcastRepository. FileUtils comes from the root getter, which calls
       * AppModule anew.
       */
      private TeacherReplySheet injectTeacherReplySheet(TeacherReplySheet instance) {
        TeacherReplySheet_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        TeacherReplySheet_MembersInjector.injectDateTimeUtils(instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(appModule));
        TeacherReplySheet_MembersInjector.injectWebSocketDataSource(instance, webSocketDataSourceProvider.get());
        TeacherReplySheet_MembersInjector.injectFileUtils(instance, getFileUtils());
        // Receives the same eleven-entry dispatching injector as the detail fragment, built anew
        // for this injection.
        TeacherReplySheet_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  // Factory for the broadcast-detail graph. It rejects a null activity and returns a new
  // subcomponent each call.
  private final class BroadcastDetailActivitySubcomponentFactory implements ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent create(BroadcastDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BroadcastDetailActivitySubcomponentImpl(activity);
    }
  }

  // Graph for BroadcastCreationActivity: three fragment factories and a chain that ends in
  // BroadcastCreationViewModel. The chain draws on the broadcast API, the shared
  // BroadcastRepository, the upload API and preference storage.
  private final class BroadcastCreationActivitySubcomponentImpl
      implements ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease
      .BroadcastCreationActivitySubcomponent {
    private Provider<BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease
        .ClassChoosingFragmentSubcomponent.Factory>
        classChoosingFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease
        .StudentSelectionFragmentSubcomponent.Factory>
        studentSelectionFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease
        .SaveDraftFragmentSubcomponent.Factory>
        saveDraftFragmentSubcomponentFactoryProvider;

    private Provider<ClassRepository> classRepositoryProvider;

    private Provider<ClassUseCase> classUseCaseProvider;

    private Provider<BroadcastCreationUseCase> broadcastCreationUseCaseProvider;

    private Provider<FileUploadRepository> fileUploadRepositoryProvider;

    private Provider<UploadFileUseCase> uploadFileUseCaseProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<BroadcastCreationViewModel> broadcastCreationViewModelProvider;

    private BroadcastCreationActivitySubcomponentImpl(
        BroadcastCreationActivity broadcastCreationActivity) {

      initialize(broadcastCreationActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Twelve entries: the nine application-level ones plus the class-choosing, student-selection
      // and save-draft fragments (9 + 3 = 12).
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
          .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(BookDetailActivity.class, (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentFactoryProvider)
          .put(BookSearchActivity.class, (Provider) DaggerAppComponent.this.bookSearchActivitySubcomponentFactoryProvider)
          .put(QRScanActivity.class, (Provider) DaggerAppComponent.this.qRScanActivitySubcomponentFactoryProvider)
          .put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider)
          .put(BroadcastCreationActivity.class, (Provider) DaggerAppComponent.this.broadcastCreationActivitySubcomponentFactoryProvider)
          .put(BroadcastDetailActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailActivitySubcomponentFactoryProvider)
          .put(ArchivedBroadcastActivity.class, (Provider) DaggerAppComponent.this.archivedBroadcastActivitySubcomponentFactoryProvider)
          .put(MainFirebaseMessageService.class, (Provider) DaggerAppComponent.this.mainFirebaseMessageServiceSubcomponentFactoryProvider)
          .put(ClassChoosingFragment.class, (Provider) classChoosingFragmentSubcomponentFactoryProvider)
          .put(StudentSelectionFragment.class, (Provider) studentSelectionFragmentSubcomponentFactoryProvider)
          .put(SaveDraftFragment.class, (Provider) saveDraftFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Only BroadcastCreationViewModel is registered. The activity and its three fragments all
      // get factories over this single entry.
      return Collections
          .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BroadcastCreationViewModel.class, (Provider)broadcastCreationViewModelProvider);
    }

    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BroadcastCreationActivity broadcastCreationActivity) {
      // The three fragment-factory providers take no inputs. The data chain below is ordered so
      // each repository is assigned before the use case that wraps it.
      this.classChoosingFragmentSubcomponentFactoryProvider = new Provider<BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease.ClassChoosingFragmentSubcomponent.Factory>() {
          @Override
          public BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease.ClassChoosingFragmentSubcomponent.Factory get() {
        return new ClassChoosingFragmentSubcomponentFactory();
      }};

      this.studentSelectionFragmentSubcomponentFactoryProvider = new Provider<BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease.StudentSelectionFragmentSubcomponent.Factory>() {
          @Override
          public BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease.StudentSelectionFragmentSubcomponent.Factory get() {
        return new StudentSelectionFragmentSubcomponentFactory();
      }};

      this.saveDraftFragmentSubcomponentFactoryProvider = new Provider<BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease.SaveDraftFragmentSubcomponent.Factory>() {
          @Override
          public BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease.SaveDraftFragmentSubcomponent.Factory get() {
        return new SaveDraftFragmentSubcomponentFactory();
      }};

      // ClassRepository uses the root's broadcast API directly, not the shared
      // BroadcastRepository.
      this.classRepositoryProvider =
              ClassRepository_Factory.create(
                      DaggerAppComponent.this.provideBroadcastApi$app_hrlReleaseProvider);

      this.classUseCaseProvider =
              ClassUseCase_Factory.create(classRepositoryProvider);

      // Draws on the shared BroadcastRepository, unlike the class and upload chains, whose
      // repositories are new per request.
      this.broadcastCreationUseCaseProvider =
              BroadcastCreationUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);

      // Combines the upload API with the unmemoized FileUtils provider, so each repository built
      // gets FileUtils from a new module call.
      this.fileUploadRepositoryProvider =
              FileUploadRepository_Factory.create(
                      DaggerAppComponent.this.providePhotoUploadApi$app_hrlReleaseProvider, DaggerAppComponent.this.provideFileUtilsProvider);

      this.uploadFileUseCaseProvider =
              UploadFileUseCase_Factory.create(fileUploadRepositoryProvider);

      this.preferencesRepositoryProvider =
              PreferencesRepository_Factory.create(
                      DaggerAppComponent.this.providesPreferenceStorageProvider);

      this.preferencesUseCaseProvider =
              PreferencesUseCase_Factory.create(preferencesRepositoryProvider);

      // Assigned last because it captures the four use-case providers above.
      this.broadcastCreationViewModelProvider =
              BroadcastCreationViewModel_Factory.create(
                      classUseCaseProvider,
                      broadcastCreationUseCaseProvider,
                      uploadFileUseCaseProvider,
                      preferencesUseCaseProvider);
    }

    @Override
    public void inject(BroadcastCreationActivity broadcastCreationActivity) {
      injectBroadcastCreationActivity(broadcastCreationActivity);
    }

    /**
     * Four members: the twelve-entry dispatching injector, a view-model factory, the AppModule
     * date-time helper, and FileUtils from the root getter.
     */
    private BroadcastCreationActivity injectBroadcastCreationActivity(
        BroadcastCreationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BroadcastCreationActivity_MembersInjector.injectVmFactory(
          instance, getMainViewModelFactory());
      BroadcastCreationActivity_MembersInjector.injectDateTimeUtils(
          instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(DaggerAppComponent.this.appModule));
      BroadcastCreationActivity_MembersInjector.injectFileUtils(
          instance, DaggerAppComponent.this.getFileUtils());
      return instance;
    }

    /**
     * The creation-flow fragment factories all follow one pattern: a null check, then a new
     * subcomponent with no state.
     */
    private final class ClassChoosingFragmentSubcomponentFactory
        implements BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease
            .ClassChoosingFragmentSubcomponent.Factory {
      @Override
      public BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease
              .ClassChoosingFragmentSubcomponent
          create(ClassChoosingFragment classChoosingFragment) {
        Preconditions.checkNotNull(classChoosingFragment);
        return new ClassChoosingFragmentSubcomponentImpl(classChoosingFragment);
      }
    }

    private final class StudentSelectionFragmentSubcomponentFactory
        implements BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease
            .StudentSelectionFragmentSubcomponent.Factory {
      @Override
      public BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease
              .StudentSelectionFragmentSubcomponent
          create(StudentSelectionFragment studentSelectionFragment) {
        Preconditions.checkNotNull(studentSelectionFragment);
        return new StudentSelectionFragmentSubcomponentImpl(studentSelectionFragment);
      }
    }

    private final class SaveDraftFragmentSubcomponentFactory
        implements BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease
            .SaveDraftFragmentSubcomponent.Factory {
      @Override
      public BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease
              .SaveDraftFragmentSubcomponent
          create(SaveDraftFragment saveDraftFragment) {
        Preconditions.checkNotNull(saveDraftFragment);
        return new SaveDraftFragmentSubcomponentImpl(saveDraftFragment);
      }
    }

    private final class ClassChoosingFragmentSubcomponentImpl implements
        BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease
            .ClassChoosingFragmentSubcomponent {
      private ClassChoosingFragmentSubcomponentImpl(
          ClassChoosingFragment classChoosingFragment) {}

      @Override
      public void inject(ClassChoosingFragment classChoosingFragment) {
        injectClassChoosingFragment(classChoosingFragment);
      }

      /**
       * The class-choosing fragment gets a view-model factory and a dimension helper, but, unlike
       * the activity, no dispatching injector.
       */
      private ClassChoosingFragment injectClassChoosingFragment(ClassChoosingFragment instance) {
        ClassChoosingFragment_MembersInjector.injectVmFactory(
                instance, getMainViewModelFactory());
        ClassChoosingFragment_MembersInjector.injectDimenUtils(
                instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class StudentSelectionFragmentSubcomponentImpl implements
        BroadcastCreationModule_ContributeStudentSelectionFragment$app_hrlRelease
            .StudentSelectionFragmentSubcomponent {
      private StudentSelectionFragmentSubcomponentImpl(
          StudentSelectionFragment studentSelectionFragment) {}

      @Override
      public void inject(StudentSelectionFragment studentSelectionFragment) {
        injectStudentSelectionFragment(studentSelectionFragment);
      }

      /**
       * Same two members as the class-choosing fragment, taken from this activity's single-entry
       * view-model map.
       */
      private StudentSelectionFragment injectStudentSelectionFragment(
          StudentSelectionFragment instance) {
        StudentSelectionFragment_MembersInjector.injectVmFactory(
            instance, getMainViewModelFactory());
        StudentSelectionFragment_MembersInjector.injectDimenUtils(
                instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class SaveDraftFragmentSubcomponentImpl implements
        BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease
            .SaveDraftFragmentSubcomponent {
      private SaveDraftFragmentSubcomponentImpl(SaveDraftFragment saveDraftFragment) {}

      @Override
      public void inject(SaveDraftFragment saveDraftFragment) {
        injectSaveDraftFragment(saveDraftFragment);
      }

      /**
       * Only the view-model factory is set. The save-draft fragment gets neither a dimension
       * helper nor an injector.
       */
      private SaveDraftFragment injectSaveDraftFragment(SaveDraftFragment instance) {
        SaveDraftFragment_MembersInjector.injectVmFactory(
                instance, getMainViewModelFactory());
        return instance;
      }
    }
  }

  // Factory for the creation graph. A null activity fails before initialize runs.
  private final class BroadcastCreationActivitySubcomponentFactory
      implements ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease
      .BroadcastCreationActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease
        .BroadcastCreationActivitySubcomponent create(
        BroadcastCreationActivity broadcastCreationActivity) {
      Preconditions.checkNotNull(broadcastCreationActivity);
      return new BroadcastCreationActivitySubcomponentImpl(broadcastCreationActivity);
    }
  }

  // Graph for AuthActivity. It covers the sign-in, forgot-password, claim-code and sign-up
  // fragments, backed by AuthRepository on the normal-client AuthApi and by the password API.
  private final class AuthActivitySubcomponentImpl implements ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent {
    private Provider<SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent.Factory> forgetPwdBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.Factory> claimCodeBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<DoValidateSignInTokenUseCase> doValidateSignInTokenUseCaseProvider;

    private Provider<DoSignInUserCase> doSignInUserCaseProvider;

    private Provider<ForgetPwdUseCase> forgetPwdUseCaseProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<SignInViewModel> signInViewModelProvider;

    private Provider<DoSignUpUseCase> doSignUpUseCaseProvider;

    private Provider<DoValidateSignUpTokenUseCase> doValidateSignUpTokenUseCaseProvider;

    private Provider<SignUpTeacherViewModel> signUpTeacherViewModelProvider;

    private Provider<ForgetPsswordRepository> forgetPsswordRepositoryProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private AuthActivitySubcomponentImpl(AuthActivity authActivityParam) {

      initialize(authActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Thirteen entries: nine application-level ones plus four fragment types (9 + 4 = 13). Every
      // fragment of this flow can be dispatched from the activity's injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(13).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(BookDetailActivity.class, ((Provider) bookDetailActivitySubcomponentFactoryProvider)).put(BookSearchActivity.class, ((Provider) bookSearchActivitySubcomponentFactoryProvider)).put(QRScanActivity.class, ((Provider) qRScanActivitySubcomponentFactoryProvider)).put(AuthActivity.class, ((Provider) authActivitySubcomponentFactoryProvider)).put(BroadcastCreationActivity.class, ((Provider) broadcastCreationActivitySubcomponentFactoryProvider)).put(BroadcastDetailActivity.class, ((Provider) broadcastDetailActivitySubcomponentFactoryProvider)).put(ArchivedBroadcastActivity.class, ((Provider) archivedBroadcastActivitySubcomponentFactoryProvider)).put(MainFirebaseMessageService.class, ((Provider) mainFirebaseMessageServiceSubcomponentFactoryProvider)).put(SignInFragment.class, ((Provider) signInFragmentSubcomponentFactoryProvider)).put(ForgetPwdBottomSheetFragment.class, ((Provider) forgetPwdBottomSheetFragmentSubcomponentFactoryProvider)).put(ClaimCodeBottomSheetFragment.class, ((Provider) claimCodeBottomSheetFragmentSubcomponentFactoryProvider)).put(SignUpFragment.class, ((Provider) signUpFragmentSubcomponentFactoryProvider)).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Two entries, SignInViewModel and SignUpTeacherViewModel. Every fragment here receives a
      // factory over both.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SignInViewModel.class, ((Provider) signInViewModelProvider)).put(SignUpTeacherViewModel.class, ((Provider) signUpTeacherViewModelProvider)).build();
    }

    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthActivity authActivityParam) {
      this.signInFragmentSubcomponentFactoryProvider = new Provider<SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent.Factory>() {
        @Override
        public SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory();
        }
      };
      this.forgetPwdBottomSheetFragmentSubcomponentFactoryProvider = new Provider<SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent.Factory get() {
          return new ForgetPwdBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.claimCodeBottomSheetFragmentSubcomponentFactoryProvider = new Provider<SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.Factory get() {
          return new ClaimCodeBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory();
        }
      };
      // AuthRepository comes first because the two sign-in use cases and the two sign-up use cases
      // take it. It is unscoped, so each use case built gets its own repository.
      this.authRepositoryProvider = AuthRepository_Factory.create(DaggerAppComponent.this.provideAuthApi$app_hrlReleaseProvider, DaggerAppComponent.this.providesPreferenceStorageProvider);
      this.doValidateSignInTokenUseCaseProvider = DoValidateSignInTokenUseCase_Factory.create(authRepositoryProvider);
      this.doSignInUserCaseProvider = DoSignInUserCase_Factory.create(authRepositoryProvider);
      // The forgot-password chain runs on the password API from the normal Retrofit.
      this.forgetPsswordRepositoryProvider = ForgetPsswordRepository_Factory.create(DaggerAppComponent.this.providePasswordApi$app_hrlReleaseProvider);
      this.forgetPwdUseCaseProvider = ForgetPwdUseCase_Factory.create(forgetPsswordRepositoryProvider);
      this.preferencesRepositoryProvider = PreferencesRepository_Factory.create(DaggerAppComponent.this.providesPreferenceStorageProvider);
      this.preferencesUseCaseProvider = PreferencesUseCase_Factory.create(preferencesRepositoryProvider);
      // Captures four providers, so it must follow the auth, password and preferences chains.
      this.signInViewModelProvider = SignInViewModel_Factory.create(doValidateSignInTokenUseCaseProvider, doSignInUserCaseProvider, forgetPwdUseCaseProvider, preferencesUseCaseProvider);
      this.doSignUpUseCaseProvider = DoSignUpUseCase_Factory.create(authRepositoryProvider);
      this.doValidateSignUpTokenUseCaseProvider = DoValidateSignUpTokenUseCase_Factory.create(authRepositoryProvider);
      // The sign-up view model needs only the two sign-up use cases and is not given preferences.
      this.signUpTeacherViewModelProvider = SignUpTeacherViewModel_Factory.create(doSignUpUseCaseProvider, doValidateSignUpTokenUseCaseProvider);

    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    /**
     * AuthActivity takes its injector through its own member injector, not the
     * DaggerAppCompatActivity one used by most activities here.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class SignUpFragmentSubcomponentFactory implements SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent.Factory {
      @Override
      public SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent create(SignUpFragment fragment) {
        // A null fragment throws before any subcomponent is made, as in every factory of this
        // file.
        Preconditions.checkNotNull(fragment);
        return new SignUpFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ClaimCodeBottomSheetFragmentSubcomponentFactory implements SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent.Factory {
      @Override
      public SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent create(ClaimCodeBottomSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ClaimCodeBottomSheetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SignUpFragmentSubcomponentImpl implements SignUpModule_SignUpTeacherFragment$app_hrlRelease.SignUpFragmentSubcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragment fragment) {
      }

      @Override
      public void inject(SignUpFragment fragment) {
        injectSignUpFragment(fragment);
      }

      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        // The sign-up fragment gets the thirteen-entry injector, a factory over the two auth view
        // models, and a dimension helper.
        SignUpFragment_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SignUpFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        SignUpFragment_MembersInjector.injectDimenUtils(instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class ForgetPwdBottomSheetFragmentSubcomponentImpl implements SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent {
      private ForgetPwdBottomSheetFragmentSubcomponentImpl(ForgetPwdBottomSheetFragment fragment) {
      }

      @Override
      public void inject(ForgetPwdBottomSheetFragment fragment) {
        injectForgetPwdBottomSheetFragment(fragment);
      }

      /**
       * The bottom sheets get no dispatching injector, only a factory and a dimension helper.
       */
      private ForgetPwdBottomSheetFragment injectForgetPwdBottomSheetFragment(ForgetPwdBottomSheetFragment instance) {
        ForgetPwdBottomSheetFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        ForgetPwdBottomSheetFragment_MembersInjector.injectDimenUtils(instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class ClaimCodeBottomSheetFragmentSubcomponentImpl implements SignInModule_ContributeClaimCodeFragment$app_hrlRelease.ClaimCodeBottomSheetFragmentSubcomponent {
      private ClaimCodeBottomSheetFragmentSubcomponentImpl(ClaimCodeBottomSheetFragment fragment) {
      }

      @Override
      public void inject(ClaimCodeBottomSheetFragment fragment) {
        injectClaimCodeBottomSheetFragment(fragment);
      }

      /**
       * Same two members as the forgot-password sheet. The sheet's own map entry comes from
       * SignInModule's factory type.
       */
      private ClaimCodeBottomSheetFragment injectClaimCodeBottomSheetFragment(ClaimCodeBottomSheetFragment instance) {
        ClaimCodeBottomSheetFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        ClaimCodeBottomSheetFragment_MembersInjector.injectDimenUtils(instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class ForgetPwdBottomSheetFragmentSubcomponentFactory implements SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent.Factory {
      @Override
      public SignInModule_ContributeForgetPasswordFragment$app_hrlRelease.ForgetPwdBottomSheetFragmentSubcomponent create(ForgetPwdBottomSheetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ForgetPwdBottomSheetFragmentSubcomponentImpl(instance);
      }
    }

    private final class SignInFragmentSubcomponentImpl implements SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent {
      private SignInFragmentSubcomponentImpl(SignInFragment instance) {
      }

      @Override
      public void inject(SignInFragment instance) {
        injectSignInFragment(instance);
      }

      private SignInFragment injectSignInFragment(SignInFragment instance) {
        // Explicitly qualified to the auth subcomponent, so the fragment shares the thirteen-entry
        // map with sign-up.
        SignInFragment_MembersInjector.injectDispatchingAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SignInFragment_MembersInjector.injectVmFactory(instance, AuthActivitySubcomponentImpl.this.getMainViewModelFactory());
        SignInFragment_MembersInjector.injectDimenUtils(instance, AppModule_ProvideDimenUtilsFactory.provideDimenUtils(DaggerAppComponent.this.appModule));
        return instance;
      }
    }

    private final class SignInFragmentSubcomponentFactory implements SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent.Factory {
      @Override
      public SignInModule_SignInFragment$app_hrlRelease.SignInFragmentSubcomponent create(SignInFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SignInFragmentSubcomponentImpl(instance);
      }
    }
  }

  private final class AuthActivitySubcomponentFactory implements ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent create(AuthActivity instance) {
      // Factory for the auth graph. It rejects a null activity and builds a new graph per activity
      // instance.
      Preconditions.checkNotNull(instance);
      return new AuthActivitySubcomponentImpl(instance);
    }
  }

  // Graph for QRScanActivity: one repository over the QR API feeding two use cases and
  // QRScanViewModel. It has no fragment factories.
  private final class QRScanActivitySubcomponentImpl implements ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent {
    private Provider<QRScanRepository> qRScanRepositoryProvider;

    private Provider<QRScanUseCase> qRScanUseCaseProvider;

    private Provider<QRScanViewModel> qRScanViewModelProvider;

    private Provider<ResultClassUseCase> resultClassUseCaseProvider;

    private QRScanActivitySubcomponentImpl(QRScanActivity instance) {
      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(QRScanViewModel.class, (Provider) qRScanViewModelProvider);
    }

    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository before use cases, and use cases before the view model. A reversed order would
     * hand null providers to the factories.
     */
    private void initialize(final QRScanActivity instance) {
      this.qRScanRepositoryProvider = QRScanRepository_Factory.create(DaggerAppComponent.this.provideQRApi$app_hrlReleaseProvider);
      this.qRScanUseCaseProvider = QRScanUseCase_Factory.create(qRScanRepositoryProvider);
      this.resultClassUseCaseProvider = ResultClassUseCase_Factory.create(qRScanRepositoryProvider);
      this.qRScanViewModelProvider = QRScanViewModel_Factory.create(qRScanUseCaseProvider, resultClassUseCaseProvider);
    }

    @Override
    public void inject(QRScanActivity instance) {
      injectQRScanActivity(instance);
    }

    private QRScanActivity injectQRScanActivity(QRScanActivity instance) {
      // No fragments are registered for this activity, so it uses the root's nine-entry injector
      // instead of building its own map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      QRScanActivity_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
      return instance;
    }
  }

  private final class QRScanActivitySubcomponentFactory implements ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent create(QRScanActivity instance) {
      // Null-checked, one new QR graph per call.
      Preconditions.checkNotNull(instance);
      return new QRScanActivitySubcomponentImpl(instance);
    }
  }

  // Graph for BookSearchActivity: BookRepository over the shared BookApi, a search use case and
  // preferences feeding BookSearchViewModel, plus one fragment factory.
  private final class BookSearchActivitySubcomponentImpl implements ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent {
    private Provider<BookRepository> bookRepositoryProvider;

    private Provider<BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent.Factory> bookSearchFragmentSubcomponentFactoryProvider;

    private Provider<BookSearchViewModel> bookSearchViewModelProvider;

    private Provider<DoBookSearchUseCase> doBookSearchUseCaseProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private BookSearchActivitySubcomponentImpl(BookSearchActivity instance) {
      initialize(instance);
    }

    // App-wide injector factories plus the fragment factory of this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Ten entries, matching the size hint: nine from the root and BookSearchFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) DaggerAppComponent.this.bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) DaggerAppComponent.this.qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) DaggerAppComponent.this.broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) DaggerAppComponent.this.archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) DaggerAppComponent.this.mainFirebaseMessageServiceSubcomponentFactoryProvider).put(BookSearchFragment.class, (Provider) bookSearchFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // One entry, so the fragment's factory can build only BookSearchViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BookSearchViewModel.class, (Provider) bookSearchViewModelProvider);
    }

    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Fragment factory first, then repository, use cases and view model in dependency order.
     */
    private void initialize(final BookSearchActivity instance) {
      this.bookSearchFragmentSubcomponentFactoryProvider = new Provider<BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent.Factory>() {
        @Override
        public BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent.Factory get() {
          return new BookSearchFragmentSubcomponentFactory();
        }
      };
      this.bookRepositoryProvider = BookRepository_Factory.create(DaggerAppComponent.this.provideBookApi$app_hrlReleaseProvider);
      this.doBookSearchUseCaseProvider = DoBookSearchUseCase_Factory.create(bookRepositoryProvider);
      this.preferencesRepositoryProvider = PreferencesRepository_Factory.create(DaggerAppComponent.this.providesPreferenceStorageProvider);
      this.preferencesUseCaseProvider = PreferencesUseCase_Factory.create(preferencesRepositoryProvider);
      this.bookSearchViewModelProvider = BookSearchViewModel_Factory.create(doBookSearchUseCaseProvider, preferencesUseCaseProvider);
    }

    @Override
    public void inject(BookSearchActivity instance) {
      injectBookSearchActivity(instance);
    }

    /**
     * The activity gets only its dispatching injector. The view-model factory goes to the
     * fragment.
     */
    private BookSearchActivity injectBookSearchActivity(BookSearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class BookSearchFragmentSubcomponentImpl implements BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent {
      private BookSearchFragmentSubcomponentImpl(BookSearchFragment instance) {
      }

      @Override
      public void inject(BookSearchFragment instance) {
        injectBookSearchFragment(instance);
      }

      private BookSearchFragment injectBookSearchFragment(BookSearchFragment instance) {
        // The fragment receives the activity's ten-entry injector and a factory over
        // BookSearchViewModel.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, BookSearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BookSearchFragment_MembersInjector.injectVmFactory(instance, BookSearchActivitySubcomponentImpl.this.getMainViewModelFactory());
        return instance;
      }
    }

    private final class BookSearchFragmentSubcomponentFactory implements BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent.Factory {
      @Override
      public BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent create(BookSearchFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BookSearchFragmentSubcomponentImpl(instance);
      }
    }
  }

  private final class BookSearchActivitySubcomponentFactory implements ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent create(BookSearchActivity instance) {
      // Null-checked, a new book-search graph per call.
      Preconditions.checkNotNull(instance);
      return new BookSearchActivitySubcomponentImpl(instance);
    }
  }

  // Graph for BookDetailActivity that holds only a fragment factory. There is no view-model map,
  // so neither the activity nor its fragment receives a MainViewModelFactory from here.
  private final class BookDetailActivitySubcomponentImpl implements ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent {
    private Provider<BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent.Factory> bookDetailFragmentSubcomponentFactoryProvider;

    private BookDetailActivitySubcomponentImpl(BookDetailActivity instance) {
      initialize(instance);
    }

    // App-wide injector factories plus the fragment factory of this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Ten entries: nine from the root plus BookDetailFragment.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(BookDetailActivity.class, (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentFactoryProvider).put(BookSearchActivity.class, (Provider) DaggerAppComponent.this.bookSearchActivitySubcomponentFactoryProvider).put(QRScanActivity.class, (Provider) DaggerAppComponent.this.qRScanActivitySubcomponentFactoryProvider).put(AuthActivity.class, (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider).put(BroadcastCreationActivity.class, (Provider) DaggerAppComponent.this.broadcastCreationActivitySubcomponentFactoryProvider).put(BroadcastDetailActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailActivitySubcomponentFactoryProvider).put(ArchivedBroadcastActivity.class, (Provider) DaggerAppComponent.this.archivedBroadcastActivitySubcomponentFactoryProvider).put(MainFirebaseMessageService.class, (Provider) DaggerAppComponent.this.mainFirebaseMessageServiceSubcomponentFactoryProvider).put(BookDetailFragment.class, (Provider) bookDetailFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object>
        getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Only the fragment-factory provider is assigned, and it has no inputs, so there is no
     * ordering to keep.
     */
    private void
        initialize(final BookDetailActivity bookDetailActivityParam) {
      this.bookDetailFragmentSubcomponentFactoryProvider =
          new Provider<BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent
              .Factory>() {
            @Override
            public BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent
                .Factory
                get() {
              return new BookDetailFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(BookDetailActivity bookDetailActivity) {
      injectBookDetailActivity(bookDetailActivity);
    }

    private BookDetailActivity
        injectBookDetailActivity(
            BookDetailActivity instance) {
      // Set through BookDetailActivity's own member injector rather than the
      // DaggerAppCompatActivity one.
      BookDetailActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class BookDetailFragmentSubcomponentFactory
        implements BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent.Factory {
      @Override
      public BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent
          create(BookDetailFragment bookDetailFragment) {
        Preconditions.checkNotNull(bookDetailFragment);
        return new BookDetailFragmentSubcomponentImpl(bookDetailFragment);
      }
    }

    private final class BookDetailFragmentSubcomponentImpl
        implements BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent {
      private BookDetailFragmentSubcomponentImpl(BookDetailFragment bookDetailFragmentParam) {}

      @Override
      public void inject(BookDetailFragment bookDetailFragment) {
        injectBookDetailFragment(bookDetailFragment);
      }

      private BookDetailFragment
          injectBookDetailFragment(BookDetailFragment instance) {
        // The fragment gets the activity's ten-entry injector and nothing else.
        BookDetailFragment_MembersInjector.injectDispatchingAndroidInjector(
            instance, BookDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  private final class BookDetailActivitySubcomponentFactory
      implements
          ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent
        create(BookDetailActivity bookDetailActivity) {
      // Null-checked, a new book-detail graph per call.
      Preconditions.checkNotNull(bookDetailActivity);
      return new BookDetailActivitySubcomponentImpl(bookDetailActivity);
    }
  }

  // Largest graph: MainActivity hosts eighteen fragment and sheet types and eleven view models.
  // They cover the reader, account, broadcasts, messages, home and the main screen. Repositories
  // here are unscoped and rebuilt per request. The broadcast repository, APIs, preference storage
  // and web-socket source are the root's shared objects.
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent {
    private Provider<MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent.Factory>
        archivedMessageDialogFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent.Factory>
        archiveMessageFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent.Factory>
        archivedBroadcastFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent.Factory>
        messageFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent.Factory>
        messageDetailDialogFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent.Factory>
        messageDetailFragmentSubcomponentFactoryProvider;

    private Provider<MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent.Factory>
        termOfServiceFragmentSubcomponentFactoryProvider;

    private Provider<MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent.Factory>
        messageListFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent.Factory>
        broadcastListFragmentSubcomponentFactoryProvider;

    private Provider<MessageReplyRepository> messageReplyRepositoryProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<PreferencesUseCase> preferencesUseCaseProvider;

    private Provider<AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent.Factory>
        profileEditBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent.Factory>
        changePwdBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent.Factory>
        accountFragmentSubcomponentFactoryProvider;

    private Provider<HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory>
        broadcastDetailFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent.Factory>
        broadcastFragmentSubcomponentFactoryProvider;

    private Provider<BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory>
        teacherReplySheetSubcomponentFactoryProvider;

    private Provider<ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent.Factory>
        readerFragmentSubcomponentFactoryProvider;

    /**
     * One logout provider over FirebaseTokenRepository, passed to both AccountViewModel and
     * MainViewModel.
     */
    private Provider<LogoutUseCase> logoutUseCaseProvider;

    private Provider<BroadcastViewModel> broadcastViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<TeacherReplyViewModel> teacherReplyViewModelProvider;

    private Provider<ArchivedBroadcastViewModel> archivedBroadcastViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ReaderViewModel> readerViewModelProvider;

    /**
     * Both count use cases are built on NotificationRepository and feed only MainViewModel.
     */
    private Provider<BroadcastNotiCountUseCase> broadcastNotiCountUseCaseProvider;

    private Provider<MessageNotiCountUseCase> messageNotiCountUseCaseProvider;

    private Provider<MessageDetailViewModel> messageDetailViewModelProvider;

    private Provider<SetupSocketConUserCase> setupSocketConUserCaseProvider;

    private Provider<SendReplyUseCase> sendReplyUseCaseProvider;

    private Provider<DeleteReplyUseCase> deleteReplyUseCaseProvider;

    private Provider<LoadBroadcastDetailUseCase> loadBroadcastDetailUseCaseProvider;

    private Provider<SendRealTimeReplyUseCase> sendRealTimeReplyUseCaseProvider;

    private Provider<DisposeRealTimeMessagingUseCase>
        disposeRealTimeMessagingUseCaseProvider;

    private Provider<GetReplyUseCase> getReplyUseCaseProvider;

    private Provider<DeleteBroadcastUseCase> deleteBroadcastUseCaseProvider;

    private Provider<BroadcastDetailViewModel> broadcastDetailViewModelProvider;

    private Provider<MakAsReadUseCase> makAsReadUseCaseProvider;

    private Provider<ReadAllRepliesUseCase> readAllRepliesUseCaseProvider;

    private Provider<LoadStudentsByBroadcastId> loadStudentsByBroadcastIdProvider;

    private Provider<DeleteReplyMessageUseCase> deleteReplyMessageUseCaseProvider;

    private Provider<GetMessageReplyUseCase> getMessageReplyUseCaseProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<FileUploadRepository> fileUploadRepositoryProvider;

    private Provider<GetMessageDetailUseCase> getMessageDetailUseCaseProvider;

    private Provider<MarkAsReadUseCase> markAsReadUseCaseProvider;

    private Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

    private Provider<RegisterFirebaseTokenUseCase>
        registerFirebaseTokenUseCaseProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<SendMessageReplyUseCase> sendMessageReplyUseCaseProvider;

    private Provider<MakeDoneMessageUseCase> makeDoneMessageUseCaseProvider;

    private Provider<ReplyReadUseCase> replyReadUseCaseProvider;

    private Provider<SaveFirebaseTokenUseCase> saveFirebaseTokenUseCaseProvider;

    /**
     * Needs preference storage and the notification API. The register, unregister, save and logout
     * use cases all take this provider.
     */
    private Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

    private Provider<SaveLastNavigatedFragmentIndexUseCase>
        saveLastNavigatedFragmentIndexUseCaseProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<GetLastNavigatedFragmentIndexUseCase>
        getLastNavigatedFragmentIndexUseCaseProvider;

    private Provider<BroadcastListViewModel> broadcastListViewModelProvider;

    private Provider<SaveSelectedArchivedBroadcastIdUseCase>
        saveSelectedArchivedBroadcastIdUseCaseProvider;

    private Provider<LoadBroadcastUseCase> loadBroadcastUseCaseProvider;

    private Provider<LoadArchiveBroadcast> loadArchiveBroadcastProvider;

    private Provider<ArchiveBroadCastUseCase> archiveBroadCastUseCaseProvider;

    private Provider<ArchiveRepository> archiveRepositoryProvider;

    private Provider<GetSelectedBroadcastPositionUseCase>
        getSelectedBroadcastPositionUseCaseProvider;

    private Provider<SaveSelectedBroadcastIdUseCase>
        saveSelectedBroadcastIdUseCaseProvider;

    private Provider<GetSeletedArchivedBroadcastPositionUseCase>
        getSeletedArchivedBroadcastPositionUseCaseProvider;

    private Provider<ProfileEditUseCase> profileEditUseCaseProvider;

    private Provider<ReaderRepository> readerRepositoryProvider;

    private Provider<ReaderUseCase> readerUseCaseProvider;

    private Provider<RecentBookUseCase> recentBookUseCaseProvider;

    private Provider<UnregisterFirebaseTokenUseCase> unregisterFirebaseTokenUseCaseProvider;

    private Provider<UploadFileUseCase> uploadFileUseCaseProvider;

    private Provider<UserProfileUseCase> userProfileUseCaseProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ReaderModule_ContributeViewAllFragment$app_hrlRelease
        .ViewAllBottomSheetFragmentSubcomponent
        .Factory>
        viewAllBottomSheetFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      initialize(mainActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Twenty-seven entries: nine application-level ones plus eighteen fragment and sheet types
      // (9 + 18 = 27). BroadcastDetailFragment and TeacherReplySheet are also keys in the
      // broadcast-detail activity's map, with different factories. Which graph injects them
      // depends on which activity's injector is used.
      return MapBuilder
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27)
          .put(
              MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              BookDetailActivity.class,
              (Provider) DaggerAppComponent.this.bookDetailActivitySubcomponentFactoryProvider)
          .put(
              BookSearchActivity.class,
              (Provider) DaggerAppComponent.this.bookSearchActivitySubcomponentFactoryProvider)
          .put(
              QRScanActivity.class,
              (Provider) DaggerAppComponent.this.qRScanActivitySubcomponentFactoryProvider)
          .put(
              AuthActivity.class,
              (Provider) DaggerAppComponent.this.authActivitySubcomponentFactoryProvider)
          .put(
              BroadcastCreationActivity.class,
              (Provider) DaggerAppComponent.this.broadcastCreationActivitySubcomponentFactoryProvider)
          .put(
              BroadcastDetailActivity.class,
              (Provider) DaggerAppComponent.this.broadcastDetailActivitySubcomponentFactoryProvider)
          .put(
              ArchivedBroadcastActivity.class,
              (Provider)
                  DaggerAppComponent.this.archivedBroadcastActivitySubcomponentFactoryProvider)
          .put(
              MainFirebaseMessageService.class,
              (Provider)
                  DaggerAppComponent.this.mainFirebaseMessageServiceSubcomponentFactoryProvider)
          .put(ReaderFragment.class, (Provider) readerFragmentSubcomponentFactoryProvider)
          .put(
              ViewAllBottomSheetFragment.class,
              (Provider) viewAllBottomSheetFragmentSubcomponentFactoryProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider)
          .put(
              ProfileEditBottomSheetFragment.class,
              (Provider) profileEditBottomSheetFragmentSubcomponentFactoryProvider)
          .put(
              ChangePwdBottomSheetFragment.class,
              (Provider) changePwdBottomSheetFragmentSubcomponentFactoryProvider)
          .put(BroadcastListFragment.class, (Provider) broadcastListFragmentSubcomponentFactoryProvider)
          .put(BroadcastFragment.class, (Provider) broadcastFragmentSubcomponentFactoryProvider)
          .put(
              BroadcastDetailFragment.class, (Provider) broadcastDetailFragmentSubcomponentFactoryProvider)
          .put(TeacherReplySheet.class, (Provider) teacherReplySheetSubcomponentFactoryProvider)
          .put(
              ArchivedBroadcastFragment.class,
              (Provider) archivedBroadcastFragmentSubcomponentFactoryProvider)
          .put(MessageFragment.class, (Provider) messageFragmentSubcomponentFactoryProvider)
          .put(MessageListFragment.class, (Provider) messageListFragmentSubcomponentFactoryProvider)
          .put(
              ArchivedMessageDialogFragment.class,
              (Provider) archivedMessageDialogFragmentSubcomponentFactoryProvider)
          .put(ArchiveMessageFragment.class, (Provider) archiveMessageFragmentSubcomponentFactoryProvider)
          .put(
              MessageDetailDialogFragment.class,
              (Provider) messageDetailDialogFragmentSubcomponentFactoryProvider)
          .put(MessageDetailFragment.class, (Provider) messageDetailFragmentSubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(
              TermOfServiceFragment.class,
              (Provider) termOfServiceFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new injector per call with the 27-entry map. Every fragment here that takes a
      // dispatching injector receives its own copy.
      return DispatchingAndroidInjector_Factory
          .newInstance(
              getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Eleven view models. TeacherReplyViewModel and BroadcastDetailViewModel also appear in the
      // broadcast-detail activity, built through separate providers but over the same root
      // BroadcastRepository.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11)
          .put(ReaderViewModel.class, (Provider) readerViewModelProvider)
          .put(AccountViewModel.class, (Provider) accountViewModelProvider)
          .put(ArchivedBroadcastViewModel.class, (Provider) archivedBroadcastViewModelProvider)
          .put(BroadcastViewModel.class, (Provider) broadcastViewModelProvider)
          .put(BroadcastDetailViewModel.class, (Provider) broadcastDetailViewModelProvider)
          .put(TeacherReplyViewModel.class, (Provider) teacherReplyViewModelProvider)
          .put(BroadcastListViewModel.class, (Provider) broadcastListViewModelProvider)
          .put(MessageViewModel.class, (Provider) messageViewModelProvider)
          .put(MessageDetailViewModel.class, (Provider) messageDetailViewModelProvider)
          .put(HomeViewModel.class, (Provider) homeViewModelProvider)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .build();
    }

    /**
     * A new factory per call, so each fragment injected below receives its own factory over a new
     * map.
     */
    private MainViewModelFactory getMainViewModelFactory() {
      return new MainViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * These helpers construct the use cases directly instead of using the providers.
     * broadcastRepositoryProvider resolves to the root field, so each gets the one shared
     * repository.
     */
    private GetLastNavigatedFragmentIndexUseCase getGetLastNavigatedFragmentIndexUseCase() {
      return new GetLastNavigatedFragmentIndexUseCase(
          broadcastRepositoryProvider.get());
    }

    private SaveLastNavigatedFragmentIndexUseCase getSaveLastNavigatedFragmentIndexUseCase() {
      return new SaveLastNavigatedFragmentIndexUseCase(
          broadcastRepositoryProvider.get());
    }

    private SaveSelectedBroadcastIdUseCase getSaveSelectedBroadcastIdUseCase() {
      return new SaveSelectedBroadcastIdUseCase(broadcastRepositoryProvider.get());
    }

    private LoadStudentsByBroadcastId getLoadStudentsByBroadcastId() {
      return new LoadStudentsByBroadcastId(
          broadcastRepositoryProvider.get());
    }

    /**
     * Builds a BroadcastViewModel directly from the four helpers. It is called only when a
     * BroadcastFragment is injected, so each injection creates a new view model outside the
     * factory map.
     */
    private BroadcastViewModel getBroadcastViewModel() {
      return new BroadcastViewModel(
          getGetLastNavigatedFragmentIndexUseCase(),
          getSaveLastNavigatedFragmentIndexUseCase(),
          getSaveSelectedBroadcastIdUseCase(),
          getLoadStudentsByBroadcastId());
    }

    /**
     * The eighteen fragment-factory providers come first because they take no inputs. The data
     * chains below are ordered so every repository and use case exists before the view model that
     * captures it.
     */
    private void initialize(final MainActivity activity) {
      this.readerFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent.Factory get() {
          return new ReaderFragmentSubcomponentFactory();
        }
      };
      this.viewAllBottomSheetFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_ContributeViewAllFragment$app_hrlRelease.ViewAllBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_ContributeViewAllFragment$app_hrlRelease.ViewAllBottomSheetFragmentSubcomponent.Factory get() {
          return new ViewAllBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.accountFragmentSubcomponentFactoryProvider = new Provider<AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent.Factory get() {
          return new AccountFragmentSubcomponentFactory();
        }
      };
      this.profileEditBottomSheetFragmentSubcomponentFactoryProvider = new Provider<AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent.Factory get() {
          return new ProfileEditBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.changePwdBottomSheetFragmentSubcomponentFactoryProvider = new Provider<AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent.Factory get() {
          return new ChangePwdBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.broadcastListFragmentSubcomponentFactoryProvider = new Provider<BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent.Factory get() {
          return new BroadcastListFragmentSubcomponentFactory();
        }
      };
      this.broadcastFragmentSubcomponentFactoryProvider = new Provider<BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent.Factory get() {
          return new BroadcastFragmentSubcomponentFactory();
        }
      };
      this.broadcastDetailFragmentSubcomponentFactoryProvider = new Provider<BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.Factory get() {
          return new BM_BDF$_R_BroadcastDetailFragmentSubcomponentFactory();
        }
      };
      this.teacherReplySheetSubcomponentFactoryProvider = new Provider<BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory>() {
        @Override
        public BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.Factory get() {
          return new BM_TR$_R_TeacherReplySheetSubcomponentFactory();
        }
      };
      this.archivedBroadcastFragmentSubcomponentFactoryProvider = new Provider<BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent.Factory>() {
        @Override
        public BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent.Factory get() {
          return new BM_ABF_ArchivedBroadcastFragmentSubcomponentFactory();
        }
      };
      this.messageFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent.Factory get() {
          return new MessageFragmentSubcomponentFactory();
        }
      };
      this.messageListFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent.Factory get() {
          return new MessageListFragmentSubcomponentFactory();
        }
      };
      this.archivedMessageDialogFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent.Factory get() {
          return new ArchivedMessageDialogFragmentSubcomponentFactory();
        }
      };
      this.archiveMessageFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent.Factory get() {
          return new ArchiveMessageFragmentSubcomponentFactory();
        }
      };
      this.messageDetailDialogFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent.Factory get() {
          return new MessageDetailDialogFragmentSubcomponentFactory();
        }
      };
      this.messageDetailFragmentSubcomponentFactoryProvider = new Provider<MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent.Factory>() {
        @Override
        public MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent.Factory get() {
          return new MessageDetailFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.termOfServiceFragmentSubcomponentFactoryProvider = new Provider<MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent.Factory>() {
        @Override
        public MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent.Factory get() {
          return new TermOfServiceFragmentSubcomponentFactory();
        }
      };
      // Reader chain: one ReaderRepository provider over the shared BookApi feeds both reader use
      // cases.
      this.readerRepositoryProvider = ReaderRepository_Factory.create(DaggerAppComponent.this.provideBookApi$app_hrlReleaseProvider);
      this.readerUseCaseProvider = ReaderUseCase_Factory.create(readerRepositoryProvider);
      this.recentBookUseCaseProvider = RecentBookUseCase_Factory.create(readerRepositoryProvider);
      // This preferences use case provider is reused by eight view models below: reader, account,
      // teacher reply, broadcast list, message, message detail, home and main.
      this.preferencesRepositoryProvider = PreferencesRepository_Factory.create(DaggerAppComponent.this.providesPreferenceStorageProvider);
      this.preferencesUseCaseProvider = PreferencesUseCase_Factory.create(preferencesRepositoryProvider);
      this.readerViewModelProvider = ReaderViewModel_Factory.create(readerUseCaseProvider, recentBookUseCaseProvider, preferencesUseCaseProvider);
      this.userRepositoryProvider = UserRepository_Factory.create(DaggerAppComponent.this.provideUserApi$app_hrlReleaseProvider);
      this.userProfileUseCaseProvider = UserProfileUseCase_Factory.create(userRepositoryProvider);
      this.profileEditUseCaseProvider = ProfileEditUseCase_Factory.create(userRepositoryProvider);
      // Must come before the unregister, register and logout use cases that take it, and before
      // the save use case further down.
      this.firebaseTokenRepositoryProvider = FirebaseTokenRepository_Factory.create(DaggerAppComponent.this.providesPreferenceStorageProvider, DaggerAppComponent.this.provideNotificationApi$app_hrlReleaseProvider);
      this.unregisterFirebaseTokenUseCaseProvider = UnregisterFirebaseTokenUseCase_Factory.create(firebaseTokenRepositoryProvider);
      this.registerFirebaseTokenUseCaseProvider = RegisterFirebaseTokenUseCase_Factory.create(firebaseTokenRepositoryProvider);
      this.logoutUseCaseProvider = LogoutUseCase_Factory.create(firebaseTokenRepositoryProvider);
      // The account view model takes six use cases, among them Firebase token register and
      // unregister and logout.
      this.accountViewModelProvider = AccountViewModel_Factory.create(userProfileUseCaseProvider, profileEditUseCaseProvider, preferencesUseCaseProvider, unregisterFirebaseTokenUseCaseProvider, registerFirebaseTokenUseCaseProvider, logoutUseCaseProvider);
      // The same archive chain as in the archived-broadcast activity, rebuilt here so the archived
      // fragment hosted in MainActivity can resolve ArchivedBroadcastViewModel.
      this.archiveRepositoryProvider = ArchiveRepository_Factory.create(DaggerAppComponent.this.provideArchiveApi$app_hrlReleaseProvider, DaggerAppComponent.this.providesPreferenceStorageProvider);
      this.loadArchiveBroadcastProvider = LoadArchiveBroadcast_Factory.create(archiveRepositoryProvider);
      this.getSeletedArchivedBroadcastPositionUseCaseProvider = GetSeletedArchivedBroadcastPositionUseCase_Factory.create(archiveRepositoryProvider);
      this.saveSelectedArchivedBroadcastIdUseCaseProvider = SaveSelectedArchivedBroadcastIdUseCase_Factory.create(archiveRepositoryProvider);
      this.archivedBroadcastViewModelProvider = ArchivedBroadcastViewModel_Factory.create(loadArchiveBroadcastProvider, getSeletedArchivedBroadcastPositionUseCaseProvider, saveSelectedArchivedBroadcastIdUseCaseProvider);
      // Broadcast view model chain on the shared repository. The helper methods above build the
      // same use cases without these providers.
      this.getLastNavigatedFragmentIndexUseCaseProvider = GetLastNavigatedFragmentIndexUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.saveLastNavigatedFragmentIndexUseCaseProvider = SaveLastNavigatedFragmentIndexUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.saveSelectedBroadcastIdUseCaseProvider = SaveSelectedBroadcastIdUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.loadStudentsByBroadcastIdProvider = LoadStudentsByBroadcastId_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.broadcastViewModelProvider = BroadcastViewModel_Factory.create(getLastNavigatedFragmentIndexUseCaseProvider, saveLastNavigatedFragmentIndexUseCaseProvider, saveSelectedBroadcastIdUseCaseProvider, loadStudentsByBroadcastIdProvider);
      this.archiveBroadCastUseCaseProvider = ArchiveBroadCastUseCase_Factory.create(archiveRepositoryProvider);
      this.deleteBroadcastUseCaseProvider = DeleteBroadcastUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.loadBroadcastDetailUseCaseProvider = LoadBroadcastDetailUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      // Reuses the load-students provider assigned for the broadcast view model, so that
      // assignment must come first.
      this.broadcastDetailViewModelProvider = BroadcastDetailViewModel_Factory.create(loadStudentsByBroadcastIdProvider, archiveBroadCastUseCaseProvider, deleteBroadcastUseCaseProvider, loadBroadcastDetailUseCaseProvider);
      this.getReplyUseCaseProvider = GetReplyUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.sendReplyUseCaseProvider = SendReplyUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.makeDoneMessageUseCaseProvider = MakeDoneMessageUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.makAsReadUseCaseProvider = MakAsReadUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.deleteReplyUseCaseProvider = DeleteReplyUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.setupSocketConUserCaseProvider = SetupSocketConUserCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.sendRealTimeReplyUseCaseProvider = SendRealTimeReplyUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.disposeRealTimeMessagingUseCaseProvider = DisposeRealTimeMessagingUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.messageRepositoryProvider = MessageRepository_Factory.create(DaggerAppComponent.this.provideMessageApi$app_hrlReleaseProvider);
      this.readAllRepliesUseCaseProvider = ReadAllRepliesUseCase_Factory.create(messageRepositoryProvider);
      // Same ten inputs as the reply view model in the broadcast-detail activity. Here the
      // preferences provider is the one shared across this subcomponent.
      this.teacherReplyViewModelProvider = TeacherReplyViewModel_Factory.create(getReplyUseCaseProvider, sendReplyUseCaseProvider, makeDoneMessageUseCaseProvider, makAsReadUseCaseProvider, deleteReplyUseCaseProvider, preferencesUseCaseProvider, setupSocketConUserCaseProvider, sendRealTimeReplyUseCaseProvider, disposeRealTimeMessagingUseCaseProvider, readAllRepliesUseCaseProvider);
      this.loadBroadcastUseCaseProvider = LoadBroadcastUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      this.getSelectedBroadcastPositionUseCaseProvider = GetSelectedBroadcastPositionUseCase_Factory.create(DaggerAppComponent.this.broadcastRepositoryProvider);
      // The fifth input is created inline from a factory that takes no arguments, so it has no
      // field. The save-selected-id provider is reused from the broadcast view model chain.
      this.broadcastListViewModelProvider = BroadcastListViewModel_Factory.create(loadBroadcastUseCaseProvider, preferencesUseCaseProvider, getSelectedBroadcastPositionUseCaseProvider, saveSelectedBroadcastIdUseCaseProvider, IncreaseNotSeenCountByPositionUseCase_Factory.create());
      this.loadMessageUseCaseProvider = LoadMessageUseCase_Factory.create(messageRepositoryProvider);
      // The message view model also takes the dispose use case built on the shared
      // BroadcastRepository.
      this.messageViewModelProvider = MessageViewModel_Factory.create(loadMessageUseCaseProvider, preferencesUseCaseProvider, disposeRealTimeMessagingUseCaseProvider);
      // A separate reply repository over the same message API backs getting, sending and deleting
      // message replies.
      this.messageReplyRepositoryProvider = MessageReplyRepository_Factory.create(DaggerAppComponent.this.provideMessageApi$app_hrlReleaseProvider);
      this.getMessageReplyUseCaseProvider = GetMessageReplyUseCase_Factory.create(messageReplyRepositoryProvider);
      this.fileUploadRepositoryProvider = FileUploadRepository_Factory.create(DaggerAppComponent.this.providePhotoUploadApi$app_hrlReleaseProvider, DaggerAppComponent.this.provideFileUtilsProvider);
      this.uploadFileUseCaseProvider = UploadFileUseCase_Factory.create(fileUploadRepositoryProvider);
      this.sendMessageReplyUseCaseProvider = SendMessageReplyUseCase_Factory.create(messageReplyRepositoryProvider);
      this.deleteReplyMessageUseCaseProvider = DeleteReplyMessageUseCase_Factory.create(messageReplyRepositoryProvider);
      this.getMessageDetailUseCaseProvider = GetMessageDetailUseCase_Factory.create(messageRepositoryProvider);
      this.markAsReadUseCaseProvider = MarkAsReadUseCase_Factory.create(messageRepositoryProvider);
      this.replyReadUseCaseProvider = ReplyReadUseCase_Factory.create(messageRepositoryProvider);
      // Eleven inputs from the reply repository, upload, message repository, preferences and three
      // real-time use cases on the shared BroadcastRepository. Every one is assigned above.
      this.messageDetailViewModelProvider = MessageDetailViewModel_Factory.create(getMessageReplyUseCaseProvider, uploadFileUseCaseProvider, sendMessageReplyUseCaseProvider, deleteReplyMessageUseCaseProvider, getMessageDetailUseCaseProvider, markAsReadUseCaseProvider, replyReadUseCaseProvider, preferencesUseCaseProvider, setupSocketConUserCaseProvider, sendRealTimeReplyUseCaseProvider, disposeRealTimeMessagingUseCaseProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(preferencesUseCaseProvider);
      this.saveFirebaseTokenUseCaseProvider = SaveFirebaseTokenUseCase_Factory.create(firebaseTokenRepositoryProvider);
      this.notificationRepositoryProvider = NotificationRepository_Factory.create(DaggerAppComponent.this.provideNotificationApi$app_hrlReleaseProvider);
      this.broadcastNotiCountUseCaseProvider = BroadcastNotiCountUseCase_Factory.create(notificationRepositoryProvider);
      this.messageNotiCountUseCaseProvider = MessageNotiCountUseCase_Factory.create(notificationRepositoryProvider);
      // Assigned last: it needs the Firebase token register, save and logout use cases and both
      // count use cases.
      this.mainViewModelProvider = MainViewModel_Factory.create(preferencesUseCaseProvider, registerFirebaseTokenUseCaseProvider, saveFirebaseTokenUseCaseProvider, broadcastNotiCountUseCaseProvider, messageNotiCountUseCaseProvider, logoutUseCaseProvider);
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The activity gets a factory over all eleven view models, after its 27-entry injector.
      MainActivity_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
      return instance;
    }

    private final class TermOfServiceFragmentSubcomponentImpl
        implements MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent {
      private TermOfServiceFragmentSubcomponentImpl(TermOfServiceFragment instance) {}

      @Override
      public void inject(TermOfServiceFragment instance) {
        injectTermOfServiceFragment(instance);
      }

      private TermOfServiceFragment injectTermOfServiceFragment(TermOfServiceFragment instance) {
        // The terms-of-service fragment receives only a view-model factory, no injector.
        TermOfServiceFragment_MembersInjector.injectVmFactory(
            instance, MainActivitySubcomponentImpl.this.getMainViewModelFactory());
        return instance;
      }
    }

    private final class TermOfServiceFragmentSubcomponentFactory
        implements MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent create(
          TermOfServiceFragment instance) {
        Preconditions.checkNotNull(instance);
        // Null-checked, as with every fragment factory in this activity.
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

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // The home fragment gets the 27-entry injector and a factory over all eleven view models.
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

      private MessageDetailFragment injectMessageDetailFragment(MessageDetailFragment instance) {
        // Six members for the message detail fragment: injector, factory, date-time helper,
        // FileUtils, dimension helper and the web-socket source.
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
        // The same object held by the shared BroadcastRepository, since both come from the
        // memoized root provider.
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

      private MessageDetailDialogFragment injectMessageDetailDialogFragment(
          MessageDetailDialogFragment instance) {
        // The dialog variant gets the same helpers as the message detail fragment, except for the
        // dispatching injector.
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

      private ArchiveMessageFragment injectArchiveMessageFragment(ArchiveMessageFragment instance) {
        // The archive message fragment receives the 27-entry injector, a factory and the date-time
        // helper.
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

      private ArchivedMessageDialogFragment injectArchivedMessageDialogFragment(
          ArchivedMessageDialogFragment instance) {
        // The archived message dialog gets a factory and a date-time helper but no injector.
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

      private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
        // The message list gets the same three members as the archive message fragment.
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

      private MessageFragment injectMessageFragment(MessageFragment instance) {
        // The message fragment gets only the injector and the factory.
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

    /**
     * Archived broadcast fragment hosted in MainActivity. Its factory type comes from
     * BroadcastModule_ArchivedBroadcastFragment, and it resolves view models through this
     * activity's eleven-entry map.
     */
    private final class BM_ABF_ArchivedBroadcastFragmentSubcomponentImpl
        implements BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent {
      private BM_ABF_ArchivedBroadcastFragmentSubcomponentImpl(ArchivedBroadcastFragment instance) {}

      @Override
      public void inject(ArchivedBroadcastFragment instance) {
        injectArchivedBroadcastFragment(instance);
      }

      private ArchivedBroadcastFragment injectArchivedBroadcastFragment(
          ArchivedBroadcastFragment instance) {
        // Same three members as in the archived-broadcast activity, but with this activity's
        // 27-entry injector.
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
    private final class BM_TR$_R_TeacherReplySheetSubcomponentImpl
        implements BroadcastModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent {
      private BM_TR$_R_TeacherReplySheetSubcomponentImpl(TeacherReplySheet teacherReplySheet) {

      }

      @Override
      public void inject(TeacherReplySheet teacherReplySheet) {
        injectTeacherReplySheet(teacherReplySheet);
      }

      /**
       * Unqualified calls resolve to MainActivitySubcomponentImpl, so this sheet gets the 27-entry
       * injector and the eleven-entry view-model map. The sheet in the broadcast-detail activity
       * gets an eleven-entry injector and a two-entry map instead.
       */
      private TeacherReplySheet injectTeacherReplySheet(TeacherReplySheet instance) {
        TeacherReplySheet_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        TeacherReplySheet_MembersInjector.injectDateTimeUtils(
            instance, AppModule_ProvideDateTimeUtilsFactory.provideDateTimeUtils(appModule));
        TeacherReplySheet_MembersInjector.injectWebSocketDataSource(
            instance, DaggerAppComponent.this.webSocketDataSourceProvider.get());
        TeacherReplySheet_MembersInjector.injectFileUtils(instance, DaggerAppComponent.this.getFileUtils());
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
        Preconditions.checkNotNull(teacherReplySheet);
        return new BM_TR$_R_TeacherReplySheetSubcomponentImpl(teacherReplySheet);
      }
    }

    private final class BM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl
        implements BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent {
      private BM_BDF$_R_BroadcastDetailFragmentSubcomponentImpl(
          BroadcastDetailFragment broadcastDetailFragment) {

      }

      @Override
      public void inject(BroadcastDetailFragment broadcastDetailFragment) {
        injectBroadcastDetailFragment(broadcastDetailFragment);
      }

      private BroadcastDetailFragment injectBroadcastDetailFragment(
          BroadcastDetailFragment instance) {
        // Injected through this activity's maps, so its factory also offers the other main-screen
        // view models.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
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

      private BroadcastFragment injectBroadcastFragment(BroadcastFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // The fragment gets both a factory and a separately built BroadcastViewModel.
        BroadcastFragment_MembersInjector.injectVmFactory(instance, getMainViewModelFactory());
        // getBroadcastViewModel creates a new instance on each injection; it does not come from
        // the factory.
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

      private BroadcastListFragment injectBroadcastListFragment(BroadcastListFragment instance) {
        // The broadcast list gets the injector, a factory and the date-time helper.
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

      private ChangePwdBottomSheetFragment injectChangePwdBottomSheetFragment(
          ChangePwdBottomSheetFragment instance) {
        // The change-password sheet gets a dimension helper and a factory but no injector.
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

      private ProfileEditBottomSheetFragment injectProfileEditBottomSheetFragment(
          ProfileEditBottomSheetFragment instance) {
        // The profile-edit sheet gets the same two members as the change-password sheet.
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

      private AccountFragment injectAccountFragment(AccountFragment instance) {
        // The account fragment gets the 27-entry injector and a factory that includes
        // AccountViewModel.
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
        // The view-all sheet gets a factory and a dimension helper, with no injector.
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

      private ReaderFragment injectReaderFragment(ReaderFragment instance) {
        // The reader fragment gets the injector and a factory that includes ReaderViewModel.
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

  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      // Factory for MainActivity's graph. As elsewhere, a null activity is rejected before the
      // large initialize runs.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  // Static, so it can be created before any component exists.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent application(MainApplication application) {
      // A null application fails here with NullPointerException rather than later inside
      // initialize.
      Preconditions.checkNotNull(application);
      // Each call makes new AppModule and NetModule objects. Two components built from this
      // factory share no module or memoized object.
      return new DaggerAppComponent(
          new AppModule(), new NetModule(), application);
    }
  }
}
