/*
 * Wires the app's Dagger Hilt object graph: a root component holding four modules and cached
 * providers, plus child components for activity-retained, activity, fragment, view,
 * view-with-fragment, view model, service and preloading-session scopes. Each provider wraps an
 * integer-keyed SwitchingProvider whose get() switches to a private factory method, and that
 * method pulls its inputs from other providers. Objects are therefore built lazily on first
 * request, and cached by DoubleCheck or SingleCheck where wrapped. Child builders check their
 * required inputs and pass parent component references down, so every child can reach the root's
 * providers. View models are looked up by class-name key in the view model component's provider
 * map.
 */
package stretching.fitness.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elrono.show.billing.PayrollModule;
import com.elrono.show.repository.s3.Xi;
import com.elrono.show.repository.s3.XiEntity;
import com.elrono.show.tdw.DeathWatcher;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ru.lannera.trainer.fit.db.captug.FemaleDataSource;
import ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule;

import stretching.fitness.app.activities.details.ExerciseDetailsActivity;
import stretching.fitness.app.activities.details.ExerciseDetailsFragment;
import stretching.fitness.app.activities.details.ExerciseDetailsViewModel;
import stretching.fitness.app.activities.details.ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.activities.language.LanguageActivity;
import stretching.fitness.app.activities.language.LanguageViewModel;
import stretching.fitness.app.activities.language.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.activities.main.MainActivity;
import stretching.fitness.app.activities.main.MainActivityViewModel;
import stretching.fitness.app.activities.main.MainActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.activities.main.exercises.ExercisesFragment;
import stretching.fitness.app.activities.main.exercises.ExercisesViewModel;
import stretching.fitness.app.activities.main.exercises.ExercisesViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.activities.main.programs.ProgramsFragment;
import stretching.fitness.app.activities.main.programs.ProgramsViewModel;
import stretching.fitness.app.activities.main.programs.ProgramsViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.activities.main.stretching.StretchingFragment;
import stretching.fitness.app.activities.main.stretching.StretchingViewModel;
import stretching.fitness.app.activities.main.stretching.StretchingViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.activities.onboarding.OnboardingActivity;
import stretching.fitness.app.activities.onboarding.OnboardingViewModel;
import stretching.fitness.app.activities.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.activities.onboarding.OnboardingWelcomeFragment;
import stretching.fitness.app.activities.onboarding.level.OnboardingLevelFragment;
import stretching.fitness.app.activities.rating.AppRatingActivity;
import stretching.fitness.app.activities.rating.AppRatingViewModel;
import stretching.fitness.app.activities.rating.AppRatingViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.activities.subscription.EventSubscriptionActivity_MembersInjector;
import stretching.fitness.app.activities.subscription.def.SubscriptionActivity;
import stretching.fitness.app.activities.subscription.def.SubscriptionViewModel;
import stretching.fitness.app.activities.subscription.def.SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.activities.type.TypesActivity;
import stretching.fitness.app.activities.type.TypesViewModel;
import stretching.fitness.app.activities.type.TypesViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.advices.AdvicesActivity;
import stretching.fitness.app.advices.AdvicesViewModel;
import stretching.fitness.app.advices.AdvicesViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.advices.details.AdviceDetailsActivity;
import stretching.fitness.app.advices.details.AdviceDetailsViewModel;
import stretching.fitness.app.advices.details.AdviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.backend.BackendInterface;
import stretching.fitness.app.customized.BuiltInRepository;
import stretching.fitness.app.customized.PreloadingModule;
import stretching.fitness.app.customized.PreloadingModule_ProvidesPreloadingDataSourceFactory;
import stretching.fitness.app.customized.details.PreviewDetailsFragment;
import stretching.fitness.app.customized.details.PreviewDetailsViewModel;
import stretching.fitness.app.customized.details.PreviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.customized.factory.PreloadingSessionFactory;
import stretching.fitness.app.customized.insert.InsertFragment;
import stretching.fitness.app.customized.insert.InsertViewModel;
import stretching.fitness.app.customized.insert.InsertViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.customized.preloader.PreloadingBatchRepository;
import stretching.fitness.app.customized.preloader.PreloadingDataSource;
import stretching.fitness.app.customized.preloader.PreloadingSessionToken;
import stretching.fitness.app.customized.preloading.PreloadingActivity;
import stretching.fitness.app.customized.preloading.PreloadingViewModel;
import stretching.fitness.app.customized.preloading.PreloadingViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.customized.preview.PreviewActivity;
import stretching.fitness.app.customized.preview.PreviewViewModel;
import stretching.fitness.app.customized.preview.PreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.customized.replace.ReplaceWorkoutFragment;
import stretching.fitness.app.customized.replace.ReplaceWorkoutViewModel;
import stretching.fitness.app.customized.replace.ReplaceWorkoutViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.dependencies.DatabaseModule;
import stretching.fitness.app.dependencies.DatabaseModule_ProvidesFemaleDataSourceFactory;
import stretching.fitness.app.dependencies.DatabaseModule_ProvidesFemaleModuleFactory;
import stretching.fitness.app.dependencies.DatabaseModule_ProvidesPersonalDbControllerFactory;
import stretching.fitness.app.dependencies.StretchingModule;
import stretching.fitness.app.dependencies.StretchingModule_ProvideDeathWatcherFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesBackendInterfaceFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesBackendRepositoryFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesBoltsAppLinkRouterFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesBranchRouterRepositoryFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesEventControllerFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesLocaleRepositoryFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesNotificationsServiceFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesPayrollModuleFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesPersonalRepositoryFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesProfileRepositoryFactory;
import stretching.fitness.app.dependencies.StretchingModule_ProvidesXiFactory;
import stretching.fitness.app.design.subscription.DesignContainerFragment;
import stretching.fitness.app.design.subscription.DesignContainerViewModel;
import stretching.fitness.app.design.subscription.DesignContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.design.subscription.DesignSubscriptionActivity;
import stretching.fitness.app.design.subscription.DesignSubscriptionViewModel;
import stretching.fitness.app.design.subscription.DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionFragment;
import stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionViewModel;
import stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.executing.TaskExecutionViewModel;
import stretching.fitness.app.executing.TaskExecutionViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.executing.TaskExecutorActivity;
import stretching.fitness.app.executing.count.RepeatsWorkoutExerciseFragment;
import stretching.fitness.app.executing.count.RepeatsWorkoutViewModel;
import stretching.fitness.app.executing.count.RepeatsWorkoutViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.executing.details.ExecutingDetailsFragment;
import stretching.fitness.app.executing.details.ExecutingDetailsViewModel;
import stretching.fitness.app.executing.details.ExecutingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.executing.done.DoneTaskActivity;
import stretching.fitness.app.executing.done.DoneTaskViewModel;
import stretching.fitness.app.executing.done.DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.executing.engine.DingManager;
import stretching.fitness.app.executing.engine.ExecutorMusicManager;
import stretching.fitness.app.executing.engine.ExecutorVideoManager;
import stretching.fitness.app.executing.engine.MusicRepository;
import stretching.fitness.app.executing.engine.SpeechManager;
import stretching.fitness.app.executing.engine.headphones.HeadphonesRepository;
import stretching.fitness.app.executing.engine.volume.VolumeController;
import stretching.fitness.app.executing.rest.RestExecutionFragment;
import stretching.fitness.app.executing.rest.RestExecutionViewModel;
import stretching.fitness.app.executing.rest.RestExecutionViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.executing.sharing.SharingFinishedFragment;
import stretching.fitness.app.executing.sharing.SharingFinishedViewModel;
import stretching.fitness.app.executing.sharing.SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.executing.starter.StarterViewModel;
import stretching.fitness.app.executing.starter.StarterViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.executing.starter.StarterWorkoutFragment;
import stretching.fitness.app.executing.time.ExecuteViewModel;
import stretching.fitness.app.executing.time.ExecuteViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.executing.time.ExecuteWorkoutFragment;
import stretching.fitness.app.music.MusicActivity;
import stretching.fitness.app.music.MusicActivityViewModel;
import stretching.fitness.app.music.MusicActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.music.MusicPlayerManager;
import stretching.fitness.app.personal.PersonalDbModule;
import stretching.fitness.app.program.ProgramActivity;
import stretching.fitness.app.program.ProgramViewModel;
import stretching.fitness.app.program.ProgramViewModel_HiltModules_KeyModule_ProvideFactory;
import stretching.fitness.app.repo.BackendRepository;
import stretching.fitness.app.repo.BoltsAppLinkRouter;
import stretching.fitness.app.repo.DatabaseRepository;
import stretching.fitness.app.repo.PayrollHandling;
import stretching.fitness.app.repo.branch.BranchRepository;
import stretching.fitness.app.repo.deeplinking.BranchRouterRepository;
import stretching.fitness.app.repo.event.EventController;
import stretching.fitness.app.service.BootReceiver;
import stretching.fitness.app.service.FMessagingService;
import stretching.fitness.app.service.FMessagingService_MembersInjector;
import stretching.fitness.app.service.NotificationsService;
import stretching.fitness.app.service.PackageReplaceReceiver;
import stretching.fitness.app.service.notification.WorkoutNotificationService;
import stretching.fitness.app.service.notification.WorkoutNotificationService_MembersInjector;
import stretching.fitness.app.tools.AudioController;
import stretching.fitness.app.tools.PersonalRepository;
import stretching.fitness.app.tools.RepeatsRepository;
import stretching.fitness.app.tools.locale.LocaleRepository;
import stretching.fitness.app.tools.profile.ProfileRepository;
import stretching.fitness.app.tools.testing.TestingManager;
import stretching.fitness.app.tools.video.PlayerFactory;
import stretching.fitness.app.tools.video.ProgressiveMediaSourceFactory;

/**
 * Root component implementation, created by Builder.build(). It owns the singleton-level
 * providers, and every child component keeps a reference to it so it can read them. The module
 * fields hold the objects handed to the constructor, so every module method for the life of this
 * component is called on those same module instances.
 */
public final class DaggerStretchingApplication_HiltComponents_SingletonC extends StretchingApplication_HiltComponents.SingletonC {
  /**
   * Supplies the application Context to nearly every factory method below, and the Application
   * object to the activity view model factory. Builder.build() refuses to create the component
   * without it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Falls back to a new StretchingModule when the builder was not given one. It is the receiver of
   * every StretchingModule_* factory call, including those made from ViewModelCImpl's switch for
   * id 13.
   */
  private final StretchingModule stretchingModule;

  /**
   * Receiver for the PersonalDbModule, FemaleDatabaseModule and FemaleDataSource factory calls;
   * Builder.build() supplies a fresh DatabaseModule when none was set.
   */
  private final DatabaseModule databaseModule;

  /**
   * Read only by preloadingDataSource(); Builder.build() supplies a fresh PreloadingModule when
   * none was set.
   */
  private final PreloadingModule preloadingModule;

  /**
   * Alias of this, handed to SwitchingProviders and child builders so they can call back into this
   * instance's private factory methods and provider fields.
   */
  private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each Provider field from here on is assigned once in initialize() and is null until then. All
   * but one wrap their SwitchingProvider in DoubleCheck, so the first get() builds the object and
   * later calls return that same instance for as long as this component lives.
   */
  private Provider<AdvertisingRepository> advertisingRepositoryProvider;

  private Provider<EventController> providesEventControllerProvider;

  private Provider<BackendInterface> providesBackendInterfaceProvider;

  private Provider<LocaleRepository> providesLocaleRepositoryProvider;

  private Provider<BackendRepository> providesBackendRepositoryProvider;

  private Provider<PayrollModule> providesPayrollModuleProvider;

  private Provider<TestingManager> testingManagerProvider;

  private Provider<DeathWatcher> provideDeathWatcherProvider;

  /**
   * Wrapped with SingleCheck rather than DoubleCheck, so it memoizes without locking. Two threads
   * racing on the very first get() may each build a NotificationsService and each receive its own
   * instance; after that, one cached value is returned.
   */
  private Provider<NotificationsService> providesNotificationsServiceProvider;

  private Provider<ProfileRepository> providesProfileRepositoryProvider;

  private Provider<PersonalDbModule> providesPersonalDbControllerProvider;

  private Provider<PersonalRepository> providesPersonalRepositoryProvider;

  private Provider<Xi> providesXiProvider;

  private Provider<FemaleDatabaseModule> providesFemaleModuleProvider;

  private Provider<FemaleDataSource> providesFemaleDataSourceProvider;

  private Provider<DatabaseRepository> databaseRepositoryProvider;

  private Provider<BranchRepository> branchRepositoryProvider;

  private Provider<BoltsAppLinkRouter> providesBoltsAppLinkRouterProvider;

  /**
   * Cached factory that is given a single PreloadingSessionCBuilder. Every preloading session
   * component it creates therefore goes through that one builder object.
   */
  private Provider<PreloadingSessionFactory> preloadingSessionFactoryProvider;

  private Provider<RepeatsRepository> repeatsRepositoryProvider;

  /**
   * Fully qualified because a second, different BranchRepository type is held in
   * branchRepositoryProvider. The two types are bound separately, under ids 16 and 20.
   */
  private Provider<weight.watcher.base.branch.BranchRepository> weightBranchRepositoryProvider;

  private Provider<DingManager> dingManagerProvider;

  private Provider<AudioController> audioControllerProvider;

  private Provider<VolumeController> volumeControllerProvider;

  /**
   * Private, so instances come only from Builder.build(), which ensures none of the four modules
   * is null. The modules are stored first; initialize() then creates providers that read these
   * fields later, when asked for a value.
   */
  private DaggerStretchingApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DatabaseModule databaseModuleParam, PreloadingModule preloadingModuleParam,
      StretchingModule stretchingModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.stretchingModule = stretchingModuleParam;
    this.databaseModule = databaseModuleParam;
    this.preloadingModule = preloadingModuleParam;
    // After this call every provider field is non-null. No dependency has been built yet, because
    // providers construct only on their first get().
    initialize(applicationContextModuleParam, databaseModuleParam, preloadingModuleParam, stretchingModuleParam);

  }

  /**
   * Entry point for creating the root component; only applicationContextModule must be set before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached itself: each call makes a new AdvertisingRepository. Callers go through
   * advertisingRepositoryProvider (id 0), whose DoubleCheck keeps the first result, so one
   * instance exists per component.
   */
  private AdvertisingRepository advertisingRepository() {
    return new AdvertisingRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Shared through providesEventControllerProvider (id 2). PayrollHandling, ProfileRepository,
   * BoltsAppLinkRouter, EventSubscriptionActivity's members injector and several view models read
   * it.
   */
  private EventController eventController() {
    return StretchingModule_ProvidesEventControllerFactory.providesEventController(stretchingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Reached through providesLocaleRepositoryProvider (id 5), so every consumer, from
   * BackendRepository to most view models, gets the same instance.
   */
  private LocaleRepository localeRepository() {
    return StretchingModule_ProvidesLocaleRepositoryFactory.providesLocaleRepository(stretchingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The BackendInterface and LocaleRepository come from their DoubleCheck providers. Calling this
   * a second time would therefore produce a new BackendRepository around the same two shared
   * objects.
   */
  private BackendRepository backendRepository() {
    return StretchingModule_ProvidesBackendRepositoryFactory.providesBackendRepository(stretchingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesBackendInterfaceProvider.get(), providesLocaleRepositoryProvider.get());
  }

  /**
   * Has no provider field, so a new PayrollHandling is made on every call. Its only caller is
   * payrollModule(), which runs at most once under DoubleCheck, so one PayrollHandling ends up
   * inside the cached PayrollModule.
   */
  private PayrollHandling payrollHandling() {
    return new PayrollHandling(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesEventControllerProvider.get(), providesBackendRepositoryProvider.get());
  }

  /**
   * Trace of the first getPayrollModule(): provider id 1 calls this method, which builds
   * PayrollHandling. PayrollHandling asks id 2 for EventController and id 3 for BackendRepository,
   * and id 3 in turn asks id 4 for BackendInterface and id 5 for LocaleRepository. A second
   * getPayrollModule() returns the cached result without touching any of them.
   */
  private PayrollModule payrollModule() {
    return StretchingModule_ProvidesPayrollModuleFactory.providesPayrollModule(stretchingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), payrollHandling());
  }

  /**
   * Cached through provideDeathWatcherProvider (id 7) and handed both to StretchingApplication
   * and, via ServiceCImpl, to FMessagingService, so the two receive one shared instance.
   */
  private DeathWatcher deathWatcher() {
    return StretchingModule_ProvideDeathWatcherFactory.provideDeathWatcher(stretchingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Depends on the shared LocaleRepository. Its provider (id 8) is the only SingleCheck one in the
   * root component.
   */
  private NotificationsService notificationsService() {
    return StretchingModule_ProvidesNotificationsServiceFactory.providesNotificationsService(stretchingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesLocaleRepositoryProvider.get());
  }

  /**
   * Built with the shared EventController. The result is cached under id 9 and feeds
   * PreloadingDataSource, MusicRepository and many view models.
   */
  private ProfileRepository profileRepository() {
    return StretchingModule_ProvidesProfileRepositoryFactory.providesProfileRepository(stretchingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesEventControllerProvider.get());
  }

  /**
   * Delegates to the module's providesPersonalDbController binding and returns the
   * PersonalDbModule that personalRepository() needs. It is cached under id 11.
   */
  private PersonalDbModule personalDbModule() {
    return DatabaseModule_ProvidesPersonalDbControllerFactory.providesPersonalDbController(databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The first request to id 10 asks id 11 for PersonalDbModule before this method runs. Building
   * PersonalRepository the first time therefore also builds and caches the database module.
   */
  private PersonalRepository personalRepository() {
    return StretchingModule_ProvidesPersonalRepositoryFactory.providesPersonalRepository(stretchingModule, providesPersonalDbControllerProvider.get());
  }

  /**
   * Built from the StretchingModule and the application context. It is cached under id 12 and read
   * by PreloadingSessionCImpl and several view model factories.
   */
  private Xi xi() {
    return StretchingModule_ProvidesXiFactory.providesXi(stretchingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * First link of the FemaleDataSource chain; cached under id 15.
   */
  private FemaleDatabaseModule femaleDatabaseModule() {
    return DatabaseModule_ProvidesFemaleModuleFactory.providesFemaleModule(databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Chain order on a cold component: DatabaseRepository (id 13) asks id 14, which asks id 15. The
   * three are therefore built in the order FemaleDatabaseModule, FemaleDataSource,
   * DatabaseRepository.
   */
  private FemaleDataSource femaleDataSource() {
    return DatabaseModule_ProvidesFemaleDataSourceFactory.providesFemaleDataSource(databaseModule, providesFemaleModuleProvider.get());
  }

  /**
   * Combines the shared FemaleDataSource and LocaleRepository. It is cached under id 13 and passed
   * to thirteen of the view model-level factories in ViewModelCImpl.
   */
  private DatabaseRepository databaseRepository() {
    return new DatabaseRepository(providesFemaleDataSourceProvider.get(), providesLocaleRepositoryProvider.get());
  }

  /**
   * This BranchRepository takes the context and the shared LocaleRepository, unlike
   * weightBranchRepository(), which takes only the context.
   */
  private BranchRepository branchRepository() {
    return new BranchRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesLocaleRepositoryProvider.get());
  }

  /**
   * Built with the shared EventController and cached under id 17. In this file it is read only by
   * MainActivityViewModel.
   */
  private BoltsAppLinkRouter boltsAppLinkRouter() {
    return StretchingModule_ProvidesBoltsAppLinkRouterFactory.providesBoltsAppLinkRouter(stretchingModule, providesEventControllerProvider.get());
  }

  /**
   * Gives the factory a builder bound to this root component. That builder creates
   * PreloadingSessionCImpl instances, which read providesXiProvider from here.
   */
  private PreloadingSessionFactory preloadingSessionFactory() {
    return new PreloadingSessionFactory(new PreloadingSessionCBuilder(singletonC));
  }

  /**
   * Has no provider field and is called directly by ViewModelCImpl.preloadingViewModel(). Each new
   * PreloadingViewModel therefore gets its own PreloadingDataSource, while the DatabaseRepository,
   * ProfileRepository and BackendRepository inside it are the shared cached ones.
   */
  private PreloadingDataSource preloadingDataSource() {
    return PreloadingModule_ProvidesPreloadingDataSourceFactory.providesPreloadingDataSource(preloadingModule, databaseRepositoryProvider.get(), providesProfileRepositoryProvider.get(), providesBackendRepositoryProvider.get());
  }

  /**
   * Cached under id 19; read by PreviewViewModel and TaskExecutionViewModel.
   */
  private RepeatsRepository repeatsRepository() {
    return new RepeatsRepository(providesLocaleRepositoryProvider.get());
  }

  /**
   * The application context is its only input. It is cached under id 20 and read only by
   * TaskExecutionViewModel.
   */
  private weight.watcher.base.branch.BranchRepository weightBranchRepository() {
    return new weight.watcher.base.branch.BranchRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Cached under id 21; TaskExecutionViewModel is its only consumer here.
   */
  private DingManager dingManager() {
    return new DingManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Cached under id 23, and VolumeController (id 22) asks for it. The AudioController given to
   * TaskExecutionViewModel is therefore the same one passed to VolumeController's constructor.
   */
  private AudioController audioController() {
    return new AudioController(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private VolumeController volumeController() {
    return new VolumeController(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), audioControllerProvider.get());
  }

  /**
   * Creates one SwitchingProvider per binding, tagged with the id that its get() switch maps to a
   * factory method. Dependencies are listed before the bindings that use them; for example, ids 2,
   * 4, 5 and 3 come before 1. Nothing calls get() here, though, so the order would matter only if
   * a provider were read during this method. Every field must be assigned before the first get(),
   * or that get() would dereference null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final DatabaseModule databaseModuleParam, final PreloadingModule preloadingModuleParam,
      final StretchingModule stretchingModuleParam) {
    this.advertisingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AdvertisingRepository>(singletonC, 0));
    this.providesEventControllerProvider = DoubleCheck.provider(new SwitchingProvider<EventController>(singletonC, 2));
    this.providesBackendInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<BackendInterface>(singletonC, 4));
    this.providesLocaleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocaleRepository>(singletonC, 5));
    this.providesBackendRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BackendRepository>(singletonC, 3));
    this.providesPayrollModuleProvider = DoubleCheck.provider(new SwitchingProvider<PayrollModule>(singletonC, 1));
    this.testingManagerProvider = DoubleCheck.provider(new SwitchingProvider<TestingManager>(singletonC, 6));
    this.provideDeathWatcherProvider = DoubleCheck.provider(new SwitchingProvider<DeathWatcher>(singletonC, 7));
    this.providesNotificationsServiceProvider = SingleCheck.provider(new SwitchingProvider<NotificationsService>(singletonC, 8));
    this.providesProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonC, 9));
    this.providesPersonalDbControllerProvider = DoubleCheck.provider(new SwitchingProvider<PersonalDbModule>(singletonC, 11));
    this.providesPersonalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PersonalRepository>(singletonC, 10));
    this.providesXiProvider = DoubleCheck.provider(new SwitchingProvider<Xi>(singletonC, 12));
    this.providesFemaleModuleProvider = DoubleCheck.provider(new SwitchingProvider<FemaleDatabaseModule>(singletonC, 15));
    this.providesFemaleDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FemaleDataSource>(singletonC, 14));
    this.databaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseRepository>(singletonC, 13));
    this.branchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BranchRepository>(singletonC, 16));
    this.providesBoltsAppLinkRouterProvider = DoubleCheck.provider(new SwitchingProvider<BoltsAppLinkRouter>(singletonC, 17));
    this.preloadingSessionFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PreloadingSessionFactory>(singletonC, 18));
    this.repeatsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RepeatsRepository>(singletonC, 19));
    this.weightBranchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<weight.watcher.base.branch.BranchRepository>(singletonC, 20));
    this.dingManagerProvider = DoubleCheck.provider(new SwitchingProvider<DingManager>(singletonC, 21));
    this.audioControllerProvider = DoubleCheck.provider(new SwitchingProvider<AudioController>(singletonC, 23));
    this.volumeControllerProvider = DoubleCheck.provider(new SwitchingProvider<VolumeController>(singletonC, 22));
  }

  /**
   * Fills StretchingApplication's injected fields on an instance the caller already created;
   * nothing is returned to the caller.
   */
  @Override
  public void injectStretchingApplication(StretchingApplication stretchingApplication) {
    injectStretchingApplicationMembers(stretchingApplication);
  }

  /**
   * Only the NotificationsService field is injected. Once the SingleCheck provider has built its
   * value, injections into different service instances receive the same cached object.
   */
  @Override
  public void injectWorkoutNotificationService(
      WorkoutNotificationService workoutNotificationService) {
    injectWorkoutNotificationServiceMembers(workoutNotificationService);
  }

  /**
   * Body is empty: BootReceiver receives no fields from this component.
   */
  @Override
  public void injectBootReceiver(BootReceiver bootReceiver) {
  }

  /**
   * Body is empty: PackageReplaceReceiver receives no fields from this component.
   */
  @Override
  public void injectPackageReplaceReceiver(PackageReplaceReceiver packageReplaceReceiver) {
  }

  /**
   * Each call returns a new builder, and each build() on it yields a new ActivityRetainedCImpl
   * with its own lifecycle cache.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a new ServiceCBuilder per call; its service() must be given a non-null Service before
   * build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Returns the same cached AdvertisingRepository that the view models and StretchingApplication
   * receive.
   */
  @Override
  public AdvertisingRepository getAdvertisingRepository() {
    return advertisingRepositoryProvider.get();
  }

  /**
   * Returns the cached PayrollModule; on a cold component the first call triggers the chain traced
   * at payrollModule().
   */
  @Override
  public PayrollModule getPayrollModule() {
    return providesPayrollModuleProvider.get();
  }

  /**
   * On a cold component, the first write builds the whole payroll chain before
   * AdvertisingRepository, TestingManager and DeathWatcher are created. The same instance that was
   * passed in is returned.
   */
  private StretchingApplication injectStretchingApplicationMembers(
      StretchingApplication instance) {
    StretchingApplication_MembersInjector.injectPayrollModule(instance, providesPayrollModuleProvider.get());
    StretchingApplication_MembersInjector.injectAdvertisingRepository(instance, advertisingRepositoryProvider.get());
    StretchingApplication_MembersInjector.injectTestingManager(instance, testingManagerProvider.get());
    StretchingApplication_MembersInjector.injectDeathWatcher(instance, provideDeathWatcherProvider.get());
    return instance;
  }

  /**
   * Reads the SingleCheck provider, so the first call builds NotificationsService together with
   * the LocaleRepository it needs.
   */
  private WorkoutNotificationService injectWorkoutNotificationServiceMembers(
      WorkoutNotificationService instance) {
    WorkoutNotificationService_MembersInjector.injectNotificationsService(instance, providesNotificationsServiceProvider.get());
    return instance;
  }

  /**
   * Collects the modules for the root component. Each setter rejects null with a
   * NullPointerException from Preconditions.checkNotNull, and setting a module twice keeps the
   * last one.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private PreloadingModule preloadingModule;

    private StretchingModule stretchingModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder preloadingModule(PreloadingModule preloadingModule) {
      this.preloadingModule = Preconditions.checkNotNull(preloadingModule);
      return this;
    }

    public Builder stretchingModule(StretchingModule stretchingModule) {
      this.stretchingModule = Preconditions.checkNotNull(stretchingModule);
      return this;
    }

    /**
     * Only the application context module is mandatory; if it was never set,
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule. The
     * other three fall back to no-arg instances, which are stored back into the builder. A second
     * build() therefore makes a separate root component, with its own caches, that reuses the same
     * module objects.
     */
    public StretchingApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (preloadingModule == null) {
        this.preloadingModule = new PreloadingModule();
      }
      if (stretchingModule == null) {
        this.stretchingModule = new StretchingModule();
      }
      return new DaggerStretchingApplication_HiltComponents_SingletonC(applicationContextModule, databaseModule, preloadingModule, stretchingModule);
    }
  }

  /**
   * Dispatches a provider request by integer id to the matching factory on the root component. It
   * keeps no cache itself; caching comes from the DoubleCheck or SingleCheck wrapper added in
   * initialize(). One class serves all 24 root bindings, and each unchecked cast relies on
   * initialize() pairing every id with the matching type parameter.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerStretchingApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // stretching.fitness.app.AdvertisingRepository 
        return (T) singletonC.advertisingRepository();

        case 1: // com.elrono.show.billing.PayrollModule 
        return (T) singletonC.payrollModule();

        case 2: // stretching.fitness.app.repo.event.EventController 
        return (T) singletonC.eventController();

        case 3: // stretching.fitness.app.repo.BackendRepository 
        return (T) singletonC.backendRepository();

        case 4: // stretching.fitness.app.backend.BackendInterface 
        // BackendInterface is made straight from the module, with no context argument and no
        // private helper method.
        return (T) StretchingModule_ProvidesBackendInterfaceFactory.providesBackendInterface(singletonC.stretchingModule);

        case 5: // stretching.fitness.app.tools.locale.LocaleRepository 
        return (T) singletonC.localeRepository();

        case 6: // stretching.fitness.app.tools.testing.TestingManager 
        // TestingManager is built with its no-arg constructor and no module binding; DoubleCheck
        // keeps one per component.
        return (T) new TestingManager();

        case 7: // com.elrono.show.tdw.DeathWatcher 
        return (T) singletonC.deathWatcher();

        case 8: // stretching.fitness.app.service.NotificationsService 
        return (T) singletonC.notificationsService();

        case 9: // stretching.fitness.app.tools.profile.ProfileRepository 
        return (T) singletonC.profileRepository();

        case 10: // stretching.fitness.app.tools.PersonalRepository 
        return (T) singletonC.personalRepository();

        case 11: // stretching.fitness.app.personal.PersonalDbModule 
        return (T) singletonC.personalDbModule();

        case 12: // com.elrono.show.repository.s3.Xi 
        return (T) singletonC.xi();

        case 13: // stretching.fitness.app.repo.DatabaseRepository 
        return (T) singletonC.databaseRepository();

        case 14: // ru.lannera.trainer.fit.db.captug.FemaleDataSource 
        return (T) singletonC.femaleDataSource();

        case 15: // ru.lannera.trainer.fit.db.captug.FemaleDatabaseModule 
        return (T) singletonC.femaleDatabaseModule();

        case 16: // stretching.fitness.app.repo.branch.BranchRepository 
        return (T) singletonC.branchRepository();

        case 17: // stretching.fitness.app.repo.BoltsAppLinkRouter 
        return (T) singletonC.boltsAppLinkRouter();

        case 18: // stretching.fitness.app.customized.factory.PreloadingSessionFactory 
        return (T) singletonC.preloadingSessionFactory();

        case 19: // stretching.fitness.app.tools.RepeatsRepository 
        return (T) singletonC.repeatsRepository();

        case 20: // weight.watcher.base.branch.BranchRepository 
        return (T) singletonC.weightBranchRepository();

        case 21: // stretching.fitness.app.executing.engine.DingManager 
        return (T) singletonC.dingManager();

        case 22: // stretching.fitness.app.executing.engine.volume.VolumeController 
        return (T) singletonC.volumeController();

        case 23: // stretching.fitness.app.tools.AudioController 
        return (T) singletonC.audioController();

        // Reached only for an id outside 0 to 23; the AssertionError carries the offending id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs nothing beyond the root; each build() yields a new ActivityRetainedCImpl.
   */
  private static final class ActivityRetainedCBuilder implements StretchingApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerStretchingApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public StretchingApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the Service required by ServiceCImpl. If service() was never called, build() throws
   * IllegalStateException naming Service.
   */
  private static final class ServiceCBuilder implements StretchingApplication_HiltComponents.ServiceC.Builder {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerStretchingApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public StretchingApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builds the view component scoped under a fragment. It carries the fragment's full chain of
   * parent components so the new component can reach each of them, and it needs a non-null View.
   */
  private static final class ViewWithFragmentCBuilder implements StretchingApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StretchingApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like ViewWithFragmentCBuilder, but for views attached directly to an activity, so no
   * FragmentCImpl appears in the chain.
   */
  private static final class ViewCBuilder implements StretchingApplication_HiltComponents.ViewC.Builder {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StretchingApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(). The Fragment must be set before build(),
   * or IllegalStateException naming Fragment is thrown.
   */
  private static final class FragmentCBuilder implements StretchingApplication_HiltComponents.FragmentC.Builder {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public StretchingApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for the view model component, and the SavedStateHandle is required. Its parent is the
   * activity-retained component, not the activity, so view model components hold no ActivityCImpl
   * reference.
   */
  private static final class ViewModelCBuilder implements StretchingApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public StretchingApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Reached from ActivityRetainedCImpl.activityComponentBuilder(). The Activity is required, and
   * the resulting ActivityCImpl shares the retained parent passed in here.
   */
  private static final class ActivityCBuilder implements StretchingApplication_HiltComponents.ActivityC.Builder {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public StretchingApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Both a PreloadingSessionToken and a list of XiEntity must be set before build(), which checks
   * them in that order. The fields are not cleared after build(), so a later build() without new
   * values reuses the last token and list.
   */
  private static final class PreloadingSessionCBuilder implements StretchingApplication_HiltComponents.PreloadingSessionC.Builder {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private PreloadingSessionToken bind;

    private List<? extends XiEntity> bindEntities;

    private PreloadingSessionCBuilder(DaggerStretchingApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public PreloadingSessionCBuilder bind(PreloadingSessionToken token) {
      this.bind = Preconditions.checkNotNull(token);
      return this;
    }

    /**
     * checkNotNull rejects a null list, but an empty list is accepted and passed on unchanged.
     */
    @Override
    public PreloadingSessionCBuilder bindEntities(List<? extends XiEntity> entities) {
      this.bindEntities = Preconditions.checkNotNull(entities);
      return this;
    }

    /**
     * On success, the token and list are handed to a new PreloadingSessionCImpl, which builds its
     * repository lazily from them.
     */
    @Override
    public StretchingApplication_HiltComponents.PreloadingSessionC build() {
      Preconditions.checkBuilderRequirement(bind, PreloadingSessionToken.class);
      Preconditions.checkBuilderRequirement(bindEntities, List.class);
      return new PreloadingSessionCImpl(singletonC, bind, bindEntities);
    }
  }

  /**
   * Service-scoped component with no providers of its own; it reads the root's DeathWatcher
   * provider when injecting.
   */
  private static final class ServiceCImpl extends StretchingApplication_HiltComponents.ServiceC {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectFMessagingService(FMessagingService fMessagingService) {
      injectFMessagingServiceMembers(fMessagingService);
    }

    /**
     * Injects the same cached DeathWatcher that StretchingApplication receives, returning the
     * instance it was given.
     */
    private FMessagingService injectFMessagingServiceMembers(FMessagingService instance) {
      FMessagingService_MembersInjector.injectDeathWatcher(instance, singletonC.provideDeathWatcherProvider.get());
      return instance;
    }
  }

  /**
   * Its only own binding is the ActivityRetainedLifecycle. It creates ActivityCBuilders that point
   * back at it, so the activity, fragment, view and view model components below it share that
   * lifecycle.
   */
  private static final class ActivityRetainedCImpl extends StretchingApplication_HiltComponents.ActivityRetainedC {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached per ActivityRetainedCImpl, so repeated getActivityRetainedLifecycle() calls on one
     * instance return the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerStretchingApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Same dispatch scheme as the root's SwitchingProvider, but with a single valid id; any other
     * id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one preloading session. It stores the token and entity list given to its builder
   * and exposes a single PreloadingBatchRepository built from them plus the root's shared Xi
   * instance.
   */
  private static final class PreloadingSessionCImpl extends StretchingApplication_HiltComponents.PreloadingSessionC {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final PreloadingSessionCImpl preloadingSessionCImpl = this;

    private Provider<PreloadingBatchRepository> preloadingBatchRepositoryProvider;

    private final List<? extends XiEntity> bindEntities;

    private final PreloadingSessionToken bind;

    private PreloadingSessionCImpl(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        PreloadingSessionToken bindParam, List<? extends XiEntity> bindEntitiesParam) {
      this.singletonC = singletonC;
      this.bind = bindParam;
      this.bindEntities = bindEntitiesParam;
      initialize(bindParam, bindEntitiesParam);

    }

    /**
     * Combines this session's token and entity list with the shared Xi object. The list reference
     * from the builder is passed as is, with no copy made here.
     */
    private PreloadingBatchRepository preloadingBatchRepository() {
      return new PreloadingBatchRepository(bind, singletonC.providesXiProvider.get(), bindEntities);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreloadingSessionToken bindParam,
        final List<? extends XiEntity> bindEntitiesParam) {
      // The DoubleCheck scope is this session: calling getPreloadingBatchRepository() twice on one
      // session returns one repository, while a new session builds another.
      this.preloadingBatchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PreloadingBatchRepository>(singletonC, preloadingSessionCImpl, 0));
    }

    @Override
    public PreloadingBatchRepository getPreloadingBatchRepository() {
      return preloadingBatchRepositoryProvider.get();
    }

    /**
     * Single-id dispatcher; id 0 routes to this session's preloadingBatchRepository(), and any
     * other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

      private final PreloadingSessionCImpl preloadingSessionCImpl;

      private final int id;

      SwitchingProvider(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
          PreloadingSessionCImpl preloadingSessionCImpl, int id) {
        this.singletonC = singletonC;
        this.preloadingSessionCImpl = preloadingSessionCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // stretching.fitness.app.customized.preloader.PreloadingBatchRepository 
          return (T) preloadingSessionCImpl.preloadingBatchRepository();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a view attached to an activity. It declares no bindings and only keeps
   * references to its parent components.
   */
  private static final class ViewCImpl extends StretchingApplication_HiltComponents.ViewC {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-scoped component. It exposes the view model factory plumbing and creates fragment,
   * view and view model builders that all carry this activity's retained parent.
   */
  private static final class ActivityCImpl extends StretchingApplication_HiltComponents.ActivityC {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new InternalFactoryFactory on every call from the Application, the view model key
     * set and a fresh ViewModelCBuilder. That builder gets the activity-retained parent, so each
     * view model component it makes reaches the same lifecycle and root singletons.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * A new set is built on each call from 30 provide() calls, one per view model class that also
     * appears in ViewModelCImpl's map. ImmutableSet.of keeps the order of first appearance and
     * drops duplicates.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AdviceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AdvicesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppRatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DesignContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DesignSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DoneTaskViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExecuteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExecutingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExercisesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InsertViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MusicActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreloadingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProgramViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProgramsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RepeatsWorkoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReplaceWorkoutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RestExecutionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharingFinishedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StarterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StretchingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TaskExecutionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TypesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VariantBSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Each call returns a new builder tied to the retained parent, not to this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Each fragment component gets this activity and its retained parent, so FragmentCImpl can
     * delegate the view model factory back here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Among the activities here, only SubscriptionActivity receives injected fields; the other
     * activity methods are empty.
     */
    @Override
    public void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity) {
      injectSubscriptionActivityMembers(subscriptionActivity);
    }

    /**
     * Empty: AdviceDetailsActivity receives nothing from this component, and the activity methods
     * that follow are empty in the same way.
     */
    @Override
    public void injectAdviceDetailsActivity(AdviceDetailsActivity adviceDetailsActivity) {
    }

    @Override
    public void injectAdvicesActivity(AdvicesActivity advicesActivity) {
    }

    @Override
    public void injectAppRatingActivity(AppRatingActivity appRatingActivity) {
    }

    @Override
    public void injectDesignSubscriptionActivity(
        DesignSubscriptionActivity designSubscriptionActivity) {
    }

    @Override
    public void injectDoneTaskActivity(DoneTaskActivity doneTaskActivity) {
    }

    @Override
    public void injectExerciseDetailsActivity(ExerciseDetailsActivity exerciseDetailsActivity) {
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMusicActivity(MusicActivity musicActivity) {
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    }

    @Override
    public void injectPreloadingActivity(PreloadingActivity preloadingActivity) {
    }

    @Override
    public void injectPreviewActivity(PreviewActivity previewActivity) {
    }

    @Override
    public void injectProgramActivity(ProgramActivity programActivity) {
    }

    @Override
    public void injectTaskExecutorActivity(TaskExecutorActivity taskExecutorActivity) {
    }

    @Override
    public void injectTypesActivity(TypesActivity typesActivity) {
    }

    /**
     * Sets the two fields declared through EventSubscriptionActivity's members injector: the
     * shared EventController, and the cached PayrollModule, which is passed under the name
     * payrollRepository.
     */
    private SubscriptionActivity injectSubscriptionActivityMembers(
        SubscriptionActivity instance) {
      EventSubscriptionActivity_MembersInjector.injectEventController(instance, singletonC.providesEventControllerProvider.get());
      EventSubscriptionActivity_MembersInjector.injectPayrollRepository(instance, singletonC.providesPayrollModuleProvider.get());
      return instance;
    }
  }

  /**
   * Fragment component with no bindings of its own, and every fragment injection method is empty.
   * It hands out the activity's view model factory and builds view-with-fragment components.
   */
  private static final class FragmentCImpl extends StretchingApplication_HiltComponents.FragmentC {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the owning activity, so a fragment's view models are resolved through the same
     * key set and a fresh factory built by ActivityCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes itself as the fragment link, so the view-with-fragment component holds the full chain
     * from root to fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty: no fragment listed here receives injected fields from this component.
     */
    @Override
    public void injectDesignContainerFragment(DesignContainerFragment designContainerFragment) {
    }

    @Override
    public void injectExecuteWorkoutFragment(ExecuteWorkoutFragment executeWorkoutFragment) {
    }

    @Override
    public void injectExecutingDetailsFragment(
        ExecutingDetailsFragment executingDetailsFragment) {
    }

    @Override
    public void injectExerciseDetailsFragment(ExerciseDetailsFragment exerciseDetailsFragment) {
    }

    @Override
    public void injectExercisesFragment(ExercisesFragment exercisesFragment) {
    }

    @Override
    public void injectInsertFragment(InsertFragment insertFragment) {
    }

    @Override
    public void injectOnboardingLevelFragment(
        OnboardingLevelFragment onboardingLevelFragment) {
    }

    @Override
    public void injectOnboardingWelcomeFragment(
        OnboardingWelcomeFragment onboardingWelcomeFragment) {
    }

    @Override
    public void injectPreviewDetailsFragment(PreviewDetailsFragment previewDetailsFragment) {
    }

    @Override
    public void injectProgramsFragment(ProgramsFragment programsFragment) {
    }

    @Override
    public void injectRepeatsWorkoutExerciseFragment(
        RepeatsWorkoutExerciseFragment repeatsWorkoutExerciseFragment) {
    }

    @Override
    public void injectReplaceWorkoutFragment(ReplaceWorkoutFragment replaceWorkoutFragment) {
    }

    @Override
    public void injectRestExecutionFragment(RestExecutionFragment restExecutionFragment) {
    }

    @Override
    public void injectSharingFinishedFragment(
        SharingFinishedFragment sharingFinishedFragment) {
    }

    @Override
    public void injectStarterWorkoutFragment(StarterWorkoutFragment starterWorkoutFragment) {
    }

    @Override
    public void injectStretchingFragment(StretchingFragment stretchingFragment) {
    }

    @Override
    public void injectVariantBSubscriptionFragment(
        VariantBSubscriptionFragment variantBSubscriptionFragment) {
    }
  }

  /**
   * One instance is built per SavedStateHandle, and its providers create view models on demand.
   * Most view model providers are left unwrapped, so each get() builds a new view model. Only
   * BranchRouterRepository (SingleCheck) and ExecutorMusicManager (DoubleCheck) are cached, per
   * ViewModelCImpl.
   */
  private static final class ViewModelCImpl extends StretchingApplication_HiltComponents.ViewModelC {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AdviceDetailsViewModel> adviceDetailsViewModelProvider;

    private Provider<AdvicesViewModel> advicesViewModelProvider;

    private Provider<AppRatingViewModel> appRatingViewModelProvider;

    private Provider<DesignContainerViewModel> designContainerViewModelProvider;

    private Provider<DesignSubscriptionViewModel> designSubscriptionViewModelProvider;

    private Provider<DoneTaskViewModel> doneTaskViewModelProvider;

    private Provider<ExecuteViewModel> executeViewModelProvider;

    private Provider<ExecutingDetailsViewModel> executingDetailsViewModelProvider;

    private Provider<ExerciseDetailsViewModel> exerciseDetailsViewModelProvider;

    private Provider<ExercisesViewModel> exercisesViewModelProvider;

    private Provider<InsertViewModel> insertViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    /**
     * Cached per ViewModelCImpl via SingleCheck; used only by MainActivityViewModel.
     */
    private Provider<BranchRouterRepository> providesBranchRouterRepositoryProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MusicActivityViewModel> musicActivityViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PreloadingViewModel> preloadingViewModelProvider;

    private Provider<PreviewDetailsViewModel> previewDetailsViewModelProvider;

    private Provider<PreviewViewModel> previewViewModelProvider;

    private Provider<ProgramViewModel> programViewModelProvider;

    private Provider<ProgramsViewModel> programsViewModelProvider;

    private Provider<RepeatsWorkoutViewModel> repeatsWorkoutViewModelProvider;

    private Provider<ReplaceWorkoutViewModel> replaceWorkoutViewModelProvider;

    private Provider<RestExecutionViewModel> restExecutionViewModelProvider;

    private Provider<SharingFinishedViewModel> sharingFinishedViewModelProvider;

    private Provider<StarterViewModel> starterViewModelProvider;

    private Provider<StretchingViewModel> stretchingViewModelProvider;

    private Provider<SubscriptionViewModel> subscriptionViewModelProvider;

    /**
     * Cached per ViewModelCImpl, and TaskExecutionViewModel reads it through this provider. Two
     * TaskExecutionViewModels from one component therefore get the same ExecutorMusicManager.
     */
    private Provider<ExecutorMusicManager> executorMusicManagerProvider;

    private Provider<TaskExecutionViewModel> taskExecutionViewModelProvider;

    private Provider<TypesViewModel> typesViewModelProvider;

    private Provider<VariantBSubscriptionViewModel> variantBSubscriptionViewModelProvider;

    private ViewModelCImpl(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Takes the same three inputs as advicesViewModel(); all are root singletons, so the two view
     * models share them.
     */
    private AdviceDetailsViewModel adviceDetailsViewModel() {
      return new AdviceDetailsViewModel(singletonC.providesBackendRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.advertisingRepositoryProvider.get());
    }

    private AdvicesViewModel advicesViewModel() {
      return new AdvicesViewModel(singletonC.providesBackendRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.advertisingRepositoryProvider.get());
    }

    private AppRatingViewModel appRatingViewModel() {
      return new AppRatingViewModel(singletonC.providesProfileRepositoryProvider.get(), singletonC.providesEventControllerProvider.get());
    }

    /**
     * Its only input is the cached TestingManager, the same one injected into
     * StretchingApplication.
     */
    private DesignContainerViewModel designContainerViewModel() {
      return new DesignContainerViewModel(singletonC.testingManagerProvider.get());
    }

    private DesignSubscriptionViewModel designSubscriptionViewModel() {
      return new DesignSubscriptionViewModel(singletonC.providesPayrollModuleProvider.get());
    }

    /**
     * Not cached: each call constructs a new SpeechManager, so DoneTaskViewModel and
     * TaskExecutionViewModel each get their own.
     */
    private SpeechManager speechManager() {
      return new SpeechManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.providesLocaleRepositoryProvider.get());
    }

    private DoneTaskViewModel doneTaskViewModel() {
      return new DoneTaskViewModel(speechManager(), singletonC.providesProfileRepositoryProvider.get(), singletonC.providesLocaleRepositoryProvider.get());
    }

    /**
     * Not cached, so every consumer gets a new PlayerFactory. ExerciseDetails, ExecutingDetails
     * and PreviewDetails view models, and the video and music managers, each call it separately.
     */
    private PlayerFactory playerFactory() {
      return new PlayerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private ProgressiveMediaSourceFactory progressiveMediaSourceFactory() {
      return new ProgressiveMediaSourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    /**
     * Builds a new video manager from the shared Xi object plus fresh player and media source
     * factories. ExecuteViewModel, RepeatsWorkoutViewModel and RestExecutionViewModel each get
     * their own.
     */
    private ExecutorVideoManager executorVideoManager() {
      return new ExecutorVideoManager(singletonC.providesXiProvider.get(), playerFactory(), progressiveMediaSourceFactory());
    }

    private ExecuteViewModel executeViewModel() {
      return new ExecuteViewModel(singletonC.providesPersonalRepositoryProvider.get(), executorVideoManager());
    }

    /**
     * Shares the DatabaseRepository, Xi object and LocaleRepository with other view models, but
     * builds its own player and media source factories.
     */
    private ExecutingDetailsViewModel executingDetailsViewModel() {
      return new ExecutingDetailsViewModel(singletonC.databaseRepositoryProvider.get(), singletonC.providesXiProvider.get(), playerFactory(), progressiveMediaSourceFactory(), singletonC.providesLocaleRepositoryProvider.get());
    }

    private ExerciseDetailsViewModel exerciseDetailsViewModel() {
      // Nine arguments in constructor order: the context, five cached root objects, the root
      // BranchRepository from id 16 (not the weight.watcher one), fresh player and media
      // factories, and finally the shared Xi object.
      return new ExerciseDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.advertisingRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.databaseRepositoryProvider.get(), singletonC.providesLocaleRepositoryProvider.get(), singletonC.branchRepositoryProvider.get(), playerFactory(), progressiveMediaSourceFactory(), singletonC.providesXiProvider.get());
    }

    private ExercisesViewModel exercisesViewModel() {
      return new ExercisesViewModel(singletonC.advertisingRepositoryProvider.get(), singletonC.databaseRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.providesLocaleRepositoryProvider.get());
    }

    /**
     * Makes a new BuiltInRepository per call from the shared DatabaseRepository and
     * BackendRepository. The Insert, PreviewDetails, Preview and ReplaceWorkout view models each
     * build their own.
     */
    private BuiltInRepository builtInRepository() {
      return new BuiltInRepository(singletonC.databaseRepositoryProvider.get(), singletonC.providesBackendRepositoryProvider.get());
    }

    private InsertViewModel insertViewModel() {
      return new InsertViewModel(singletonC.databaseRepositoryProvider.get(), builtInRepository());
    }

    private LanguageViewModel languageViewModel() {
      return new LanguageViewModel(singletonC.providesLocaleRepositoryProvider.get());
    }

    /**
     * The only view model here that reads providesBranchRouterRepositoryProvider and the
     * SingleCheck NotificationsService; both come back as cached instances.
     */
    private MainActivityViewModel mainActivityViewModel() {
      return new MainActivityViewModel(singletonC.providesProfileRepositoryProvider.get(), singletonC.providesLocaleRepositoryProvider.get(), singletonC.providesEventControllerProvider.get(), singletonC.providesBoltsAppLinkRouterProvider.get(), providesBranchRouterRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.advertisingRepositoryProvider.get(), singletonC.providesNotificationsServiceProvider.get());
    }

    /**
     * Used only by musicActivityViewModel, so each MusicActivityViewModel gets a new
     * MusicPlayerManager.
     */
    private MusicPlayerManager musicPlayerManager() {
      return new MusicPlayerManager(playerFactory(), progressiveMediaSourceFactory());
    }

    private MusicActivityViewModel musicActivityViewModel() {
      return new MusicActivityViewModel(singletonC.providesBackendRepositoryProvider.get(), singletonC.providesXiProvider.get(), musicPlayerManager(), singletonC.providesProfileRepositoryProvider.get(), singletonC.advertisingRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.testingManagerProvider.get());
    }

    private OnboardingViewModel onboardingViewModel() {
      return new OnboardingViewModel(singletonC.providesProfileRepositoryProvider.get(), singletonC.providesEventControllerProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.testingManagerProvider.get(), singletonC.providesLocaleRepositoryProvider.get());
    }

    /**
     * Pairs the cached PreloadingSessionFactory with a PreloadingDataSource built straight from
     * the root. The factory is shared, while the data source is new for each view model.
     */
    private PreloadingViewModel preloadingViewModel() {
      return new PreloadingViewModel(singletonC.preloadingSessionFactoryProvider.get(), singletonC.preloadingDataSource());
    }

    private PreviewDetailsViewModel previewDetailsViewModel() {
      return new PreviewDetailsViewModel(singletonC.databaseRepositoryProvider.get(), playerFactory(), progressiveMediaSourceFactory(), builtInRepository(), singletonC.providesXiProvider.get());
    }

    private PreviewViewModel previewViewModel() {
      return new PreviewViewModel(singletonC.databaseRepositoryProvider.get(), singletonC.repeatsRepositoryProvider.get(), builtInRepository(), singletonC.providesPayrollModuleProvider.get(), singletonC.advertisingRepositoryProvider.get());
    }

    private ProgramViewModel programViewModel() {
      return new ProgramViewModel(singletonC.providesLocaleRepositoryProvider.get(), singletonC.providesPersonalRepositoryProvider.get(), singletonC.databaseRepositoryProvider.get());
    }

    private ProgramsViewModel programsViewModel() {
      return new ProgramsViewModel(singletonC.databaseRepositoryProvider.get(), singletonC.advertisingRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get());
    }

    private RepeatsWorkoutViewModel repeatsWorkoutViewModel() {
      return new RepeatsWorkoutViewModel(executorVideoManager());
    }

    private ReplaceWorkoutViewModel replaceWorkoutViewModel() {
      return new ReplaceWorkoutViewModel(singletonC.databaseRepositoryProvider.get(), builtInRepository());
    }

    private RestExecutionViewModel restExecutionViewModel() {
      return new RestExecutionViewModel(executorVideoManager());
    }

    private SharingFinishedViewModel sharingFinishedViewModel() {
      return new SharingFinishedViewModel(singletonC.providesLocaleRepositoryProvider.get());
    }

    private StretchingViewModel stretchingViewModel() {
      return new StretchingViewModel(singletonC.providesLocaleRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.providesProfileRepositoryProvider.get(), singletonC.databaseRepositoryProvider.get(), singletonC.advertisingRepositoryProvider.get());
    }

    private SubscriptionViewModel subscriptionViewModel() {
      return new SubscriptionViewModel(singletonC.advertisingRepositoryProvider.get(), singletonC.providesProfileRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.providesLocaleRepositoryProvider.get());
    }

    private TaskExecutionViewModel taskExecutionViewModel() {
      // Fourteen inputs in constructor order, with mixed lifetimes. Most are root singletons;
      // MusicRepository, HeadphonesRepository and SpeechManager are built new on each call.
      // ExecutorMusicManager comes from this component's DoubleCheck provider (id 29), so it alone
      // is shared between TaskExecutionViewModels created by one ViewModelCImpl.
      return new TaskExecutionViewModel(singletonC.databaseRepositoryProvider.get(), singletonC.repeatsRepositoryProvider.get(), singletonC.providesPersonalRepositoryProvider.get(), singletonC.weightBranchRepositoryProvider.get(), singletonC.dingManagerProvider.get(), musicRepository(), executorMusicManagerProvider.get(), singletonC.volumeControllerProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.audioControllerProvider.get(), singletonC.providesLocaleRepositoryProvider.get(), headphonesRepository(), speechManager(), singletonC.testingManagerProvider.get());
    }

    private MusicRepository musicRepository() {
      return new MusicRepository(singletonC.providesXiProvider.get(), singletonC.providesBackendRepositoryProvider.get(), singletonC.providesProfileRepositoryProvider.get());
    }

    /**
     * A direct call makes a new manager. The only caller in this file is switch case 29, which
     * sits behind the DoubleCheck executorMusicManagerProvider.
     */
    private ExecutorMusicManager executorMusicManager() {
      return new ExecutorMusicManager(playerFactory(), progressiveMediaSourceFactory());
    }

    private HeadphonesRepository headphonesRepository() {
      return new HeadphonesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
    }

    private TypesViewModel typesViewModel() {
      return new TypesViewModel(singletonC.databaseRepositoryProvider.get(), singletonC.providesPayrollModuleProvider.get(), singletonC.advertisingRepositoryProvider.get());
    }

    private VariantBSubscriptionViewModel variantBSubscriptionViewModel() {
      return new VariantBSubscriptionViewModel(singletonC.providesPayrollModuleProvider.get(), singletonC.providesLocaleRepositoryProvider.get());
    }

    /**
     * Assigns all 32 provider fields, ids 0 to 31. View model providers are left bare, so each
     * get() returns a new instance. Ids 13 and 29 are helpers rather than view models, and they
     * are the only ones wrapped for caching.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.adviceDetailsViewModelProvider = new SwitchingProvider<AdviceDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.advicesViewModelProvider = new SwitchingProvider<AdvicesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.appRatingViewModelProvider = new SwitchingProvider<AppRatingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.designContainerViewModelProvider = new SwitchingProvider<DesignContainerViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.designSubscriptionViewModelProvider = new SwitchingProvider<DesignSubscriptionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.doneTaskViewModelProvider = new SwitchingProvider<DoneTaskViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.executeViewModelProvider = new SwitchingProvider<ExecuteViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.executingDetailsViewModelProvider = new SwitchingProvider<ExecutingDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.exerciseDetailsViewModelProvider = new SwitchingProvider<ExerciseDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.exercisesViewModelProvider = new SwitchingProvider<ExercisesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.insertViewModelProvider = new SwitchingProvider<InsertViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.languageViewModelProvider = new SwitchingProvider<LanguageViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.providesBranchRouterRepositoryProvider = SingleCheck.provider(new SwitchingProvider<BranchRouterRepository>(singletonC, activityRetainedCImpl, viewModelCImpl, 13));
      this.mainActivityViewModelProvider = new SwitchingProvider<MainActivityViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.musicActivityViewModelProvider = new SwitchingProvider<MusicActivityViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.preloadingViewModelProvider = new SwitchingProvider<PreloadingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.previewDetailsViewModelProvider = new SwitchingProvider<PreviewDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.previewViewModelProvider = new SwitchingProvider<PreviewViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.programViewModelProvider = new SwitchingProvider<ProgramViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.programsViewModelProvider = new SwitchingProvider<ProgramsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.repeatsWorkoutViewModelProvider = new SwitchingProvider<RepeatsWorkoutViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.replaceWorkoutViewModelProvider = new SwitchingProvider<ReplaceWorkoutViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.restExecutionViewModelProvider = new SwitchingProvider<RestExecutionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.sharingFinishedViewModelProvider = new SwitchingProvider<SharingFinishedViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.starterViewModelProvider = new SwitchingProvider<StarterViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.stretchingViewModelProvider = new SwitchingProvider<StretchingViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.subscriptionViewModelProvider = new SwitchingProvider<SubscriptionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.executorMusicManagerProvider = DoubleCheck.provider(new SwitchingProvider<ExecutorMusicManager>(singletonC, activityRetainedCImpl, viewModelCImpl, 29));
      this.taskExecutionViewModelProvider = new SwitchingProvider<TaskExecutionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.typesViewModelProvider = new SwitchingProvider<TypesViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.variantBSubscriptionViewModelProvider = new SwitchingProvider<VariantBSubscriptionViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model's fully qualified class name to its provider; raw casts widen each
      // Provider to Provider of ViewModel. For example, key
      // stretching.fitness.app.program.ProgramViewModel maps to programViewModelProvider, then id
      // 19, then a new ProgramViewModel. The map is rebuilt on each call and holds 30 entries,
      // matching the size hint. Guava's build() throws IllegalArgumentException on a duplicate
      // key.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(30).put("stretching.fitness.app.advices.details.AdviceDetailsViewModel", ((Provider) adviceDetailsViewModelProvider)).put("stretching.fitness.app.advices.AdvicesViewModel", ((Provider) advicesViewModelProvider)).put("stretching.fitness.app.activities.rating.AppRatingViewModel", ((Provider) appRatingViewModelProvider)).put("stretching.fitness.app.design.subscription.DesignContainerViewModel", ((Provider) designContainerViewModelProvider)).put("stretching.fitness.app.design.subscription.DesignSubscriptionViewModel", ((Provider) designSubscriptionViewModelProvider)).put("stretching.fitness.app.executing.done.DoneTaskViewModel", ((Provider) doneTaskViewModelProvider)).put("stretching.fitness.app.executing.time.ExecuteViewModel", ((Provider) executeViewModelProvider)).put("stretching.fitness.app.executing.details.ExecutingDetailsViewModel", ((Provider) executingDetailsViewModelProvider)).put("stretching.fitness.app.activities.details.ExerciseDetailsViewModel", ((Provider) exerciseDetailsViewModelProvider)).put("stretching.fitness.app.activities.main.exercises.ExercisesViewModel", ((Provider) exercisesViewModelProvider)).put("stretching.fitness.app.customized.insert.InsertViewModel", ((Provider) insertViewModelProvider)).put("stretching.fitness.app.activities.language.LanguageViewModel", ((Provider) languageViewModelProvider)).put("stretching.fitness.app.activities.main.MainActivityViewModel", ((Provider) mainActivityViewModelProvider)).put("stretching.fitness.app.music.MusicActivityViewModel", ((Provider) musicActivityViewModelProvider)).put("stretching.fitness.app.activities.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("stretching.fitness.app.customized.preloading.PreloadingViewModel", ((Provider) preloadingViewModelProvider)).put("stretching.fitness.app.customized.details.PreviewDetailsViewModel", ((Provider) previewDetailsViewModelProvider)).put("stretching.fitness.app.customized.preview.PreviewViewModel", ((Provider) previewViewModelProvider)).put("stretching.fitness.app.program.ProgramViewModel", ((Provider) programViewModelProvider)).put("stretching.fitness.app.activities.main.programs.ProgramsViewModel", ((Provider) programsViewModelProvider)).put("stretching.fitness.app.executing.count.RepeatsWorkoutViewModel", ((Provider) repeatsWorkoutViewModelProvider)).put("stretching.fitness.app.customized.replace.ReplaceWorkoutViewModel", ((Provider) replaceWorkoutViewModelProvider)).put("stretching.fitness.app.executing.rest.RestExecutionViewModel", ((Provider) restExecutionViewModelProvider)).put("stretching.fitness.app.executing.sharing.SharingFinishedViewModel", ((Provider) sharingFinishedViewModelProvider)).put("stretching.fitness.app.executing.starter.StarterViewModel", ((Provider) starterViewModelProvider)).put("stretching.fitness.app.activities.main.stretching.StretchingViewModel", ((Provider) stretchingViewModelProvider)).put("stretching.fitness.app.activities.subscription.def.SubscriptionViewModel", ((Provider) subscriptionViewModelProvider)).put("stretching.fitness.app.executing.TaskExecutionViewModel", ((Provider) taskExecutionViewModelProvider)).put("stretching.fitness.app.activities.type.TypesViewModel", ((Provider) typesViewModelProvider)).put("stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionViewModel", ((Provider) variantBSubscriptionViewModelProvider)).build();
    }

    /**
     * Per-ViewModelCImpl dispatcher for ids 0 to 31. It reads view model factories from
     * viewModelCImpl and module bindings from the root.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // stretching.fitness.app.advices.details.AdviceDetailsViewModel 
          return (T) viewModelCImpl.adviceDetailsViewModel();

          case 1: // stretching.fitness.app.advices.AdvicesViewModel 
          return (T) viewModelCImpl.advicesViewModel();

          case 2: // stretching.fitness.app.activities.rating.AppRatingViewModel 
          return (T) viewModelCImpl.appRatingViewModel();

          case 3: // stretching.fitness.app.design.subscription.DesignContainerViewModel 
          return (T) viewModelCImpl.designContainerViewModel();

          case 4: // stretching.fitness.app.design.subscription.DesignSubscriptionViewModel 
          return (T) viewModelCImpl.designSubscriptionViewModel();

          case 5: // stretching.fitness.app.executing.done.DoneTaskViewModel 
          return (T) viewModelCImpl.doneTaskViewModel();

          case 6: // stretching.fitness.app.executing.time.ExecuteViewModel 
          return (T) viewModelCImpl.executeViewModel();

          case 7: // stretching.fitness.app.executing.details.ExecutingDetailsViewModel 
          return (T) viewModelCImpl.executingDetailsViewModel();

          case 8: // stretching.fitness.app.activities.details.ExerciseDetailsViewModel 
          return (T) viewModelCImpl.exerciseDetailsViewModel();

          case 9: // stretching.fitness.app.activities.main.exercises.ExercisesViewModel 
          return (T) viewModelCImpl.exercisesViewModel();

          case 10: // stretching.fitness.app.customized.insert.InsertViewModel 
          return (T) viewModelCImpl.insertViewModel();

          case 11: // stretching.fitness.app.activities.language.LanguageViewModel 
          return (T) viewModelCImpl.languageViewModel();

          case 12: // stretching.fitness.app.activities.main.MainActivityViewModel 
          return (T) viewModelCImpl.mainActivityViewModel();

          case 13: // stretching.fitness.app.repo.deeplinking.BranchRouterRepository 
          // Builds straight from the root's StretchingModule; the SingleCheck wrapper keeps the
          // result per ViewModelCImpl.
          return (T) StretchingModule_ProvidesBranchRouterRepositoryFactory.providesBranchRouterRepository(singletonC.stretchingModule);

          case 14: // stretching.fitness.app.music.MusicActivityViewModel 
          return (T) viewModelCImpl.musicActivityViewModel();

          case 15: // stretching.fitness.app.activities.onboarding.OnboardingViewModel 
          return (T) viewModelCImpl.onboardingViewModel();

          case 16: // stretching.fitness.app.customized.preloading.PreloadingViewModel 
          return (T) viewModelCImpl.preloadingViewModel();

          case 17: // stretching.fitness.app.customized.details.PreviewDetailsViewModel 
          return (T) viewModelCImpl.previewDetailsViewModel();

          case 18: // stretching.fitness.app.customized.preview.PreviewViewModel 
          return (T) viewModelCImpl.previewViewModel();

          case 19: // stretching.fitness.app.program.ProgramViewModel 
          return (T) viewModelCImpl.programViewModel();

          case 20: // stretching.fitness.app.activities.main.programs.ProgramsViewModel 
          return (T) viewModelCImpl.programsViewModel();

          case 21: // stretching.fitness.app.executing.count.RepeatsWorkoutViewModel 
          return (T) viewModelCImpl.repeatsWorkoutViewModel();

          case 22: // stretching.fitness.app.customized.replace.ReplaceWorkoutViewModel 
          return (T) viewModelCImpl.replaceWorkoutViewModel();

          case 23: // stretching.fitness.app.executing.rest.RestExecutionViewModel 
          return (T) viewModelCImpl.restExecutionViewModel();

          case 24: // stretching.fitness.app.executing.sharing.SharingFinishedViewModel 
          return (T) viewModelCImpl.sharingFinishedViewModel();

          case 25: // stretching.fitness.app.executing.starter.StarterViewModel 
          // StarterViewModel takes no constructor arguments, so no factory method is used.
          return (T) new StarterViewModel();

          case 26: // stretching.fitness.app.activities.main.stretching.StretchingViewModel 
          return (T) viewModelCImpl.stretchingViewModel();

          case 27: // stretching.fitness.app.activities.subscription.def.SubscriptionViewModel 
          return (T) viewModelCImpl.subscriptionViewModel();

          case 28: // stretching.fitness.app.executing.TaskExecutionViewModel 
          return (T) viewModelCImpl.taskExecutionViewModel();

          case 29: // stretching.fitness.app.executing.engine.ExecutorMusicManager 
          // A helper rather than a view model: it is reached only through
          // executorMusicManagerProvider and so is absent from the view model map.
          return (T) viewModelCImpl.executorMusicManager();

          case 30: // stretching.fitness.app.activities.type.TypesViewModel 
          return (T) viewModelCImpl.typesViewModel();

          case 31: // stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionViewModel 
          return (T) viewModelCImpl.variantBSubscriptionViewModel();

          // Reached only for an id outside 0 to 31; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a view inside a fragment; it declares no bindings and keeps only its four parent
   * references.
   */
  private static final class ViewWithFragmentCImpl extends StretchingApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerStretchingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerStretchingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }
}
