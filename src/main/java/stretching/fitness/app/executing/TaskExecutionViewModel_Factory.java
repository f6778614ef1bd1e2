/*
 * Builds TaskExecutionViewModel for Dagger from fourteen providers, one per view model constructor
 * parameter. The constructor or create stores the providers, and nothing is resolved until get.
 * get calls each provider once, in constructor order, and passes the results to newInstance. So
 * every get yields a new view model, while whether its dependencies are shared across view models
 * depends on how each provider is bound.
 */
package stretching.fitness.app.executing;

import com.elrono.show.billing.PayrollModule;

import dagger.internal.Factory;

import javax.inject.Provider;

import stretching.fitness.app.executing.engine.DingManager;
import stretching.fitness.app.executing.engine.ExecutorMusicManager;
import stretching.fitness.app.executing.engine.MusicRepository;
import stretching.fitness.app.executing.engine.SpeechManager;
import stretching.fitness.app.executing.engine.headphones.HeadphonesRepository;
import stretching.fitness.app.executing.engine.volume.VolumeController;
import stretching.fitness.app.repo.DatabaseRepository;
import stretching.fitness.app.tools.AudioController;
import stretching.fitness.app.tools.PersonalRepository;
import stretching.fitness.app.tools.RepeatsRepository;
import stretching.fitness.app.tools.locale.LocaleRepository;
import stretching.fitness.app.tools.testing.TestingManager;

import weight.watcher.base.branch.BranchRepository;

public final class TaskExecutionViewModel_Factory implements Factory<TaskExecutionViewModel> {
  /**
   * Providers are held instead of values, so dependencies are resolved when a view model is built,
   * not when the factory is built.
   */
  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  private final Provider<RepeatsRepository> repeatsRepositoryProvider;

  /**
   * Typed PersonalRepository despite its name; get passes its value in the exerciseRepository
   * position of the view model constructor.
   */
  private final Provider<PersonalRepository> exerciseRepositoryProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  private final Provider<DingManager> dingManagerProvider;

  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<ExecutorMusicManager> executorMusicManagerProvider;

  private final Provider<VolumeController> volumeControllerProvider;

  /**
   * Typed PayrollModule; its value becomes the ninth constructor argument, payrollKtxRepository.
   */
  private final Provider<PayrollModule> payrollKtxRepositoryProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<LocaleRepository> localeRepositoryProvider;

  private final Provider<HeadphonesRepository> headphonesRepositoryProvider;

  private final Provider<SpeechManager> speechManagerProvider;

  private final Provider<TestingManager> testingManagerProvider;

  /**
   * Only stores the references; no provider is called here, so a failing dependency shows up only
   * at the first get.
   */
  public TaskExecutionViewModel_Factory(Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider,
      Provider<PersonalRepository> exerciseRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<DingManager> dingManagerProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<ExecutorMusicManager> executorMusicManagerProvider,
      Provider<VolumeController> volumeControllerProvider,
      Provider<PayrollModule> payrollKtxRepositoryProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<HeadphonesRepository> headphonesRepositoryProvider,
      Provider<SpeechManager> speechManagerProvider,
      Provider<TestingManager> testingManagerProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.repeatsRepositoryProvider = repeatsRepositoryProvider;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
    this.dingManagerProvider = dingManagerProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.executorMusicManagerProvider = executorMusicManagerProvider;
    this.volumeControllerProvider = volumeControllerProvider;
    this.payrollKtxRepositoryProvider = payrollKtxRepositoryProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.headphonesRepositoryProvider = headphonesRepositoryProvider;
    this.speechManagerProvider = speechManagerProvider;
    this.testingManagerProvider = testingManagerProvider;
  }

  @Override
  public TaskExecutionViewModel get() {
    // Java evaluates arguments left to right, so databaseRepositoryProvider is resolved first and
    // testingManagerProvider last. If any provider throws, the providers after it are not called
    // and no view model is created.
    return newInstance(databaseRepositoryProvider.get(), repeatsRepositoryProvider.get(), exerciseRepositoryProvider.get(), branchRepositoryProvider.get(), dingManagerProvider.get(), musicRepositoryProvider.get(), executorMusicManagerProvider.get(), volumeControllerProvider.get(), payrollKtxRepositoryProvider.get(), audioControllerProvider.get(), localeRepositoryProvider.get(), headphonesRepositoryProvider.get(), speechManagerProvider.get(), testingManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same fourteen providers in the same order.
   */
  public static TaskExecutionViewModel_Factory create(
      Provider<DatabaseRepository> databaseRepositoryProvider,
      Provider<RepeatsRepository> repeatsRepositoryProvider,
      Provider<PersonalRepository> exerciseRepositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider,
      Provider<DingManager> dingManagerProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<ExecutorMusicManager> executorMusicManagerProvider,
      Provider<VolumeController> volumeControllerProvider,
      Provider<PayrollModule> payrollKtxRepositoryProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<HeadphonesRepository> headphonesRepositoryProvider,
      Provider<SpeechManager> speechManagerProvider,
      Provider<TestingManager> testingManagerProvider) {
    return new TaskExecutionViewModel_Factory(databaseRepositoryProvider, repeatsRepositoryProvider, exerciseRepositoryProvider, branchRepositoryProvider, dingManagerProvider, musicRepositoryProvider, executorMusicManagerProvider, volumeControllerProvider, payrollKtxRepositoryProvider, audioControllerProvider, localeRepositoryProvider, headphonesRepositoryProvider, speechManagerProvider, testingManagerProvider);
  }

  /**
   * get uses this, and callers already holding all fourteen dependencies can call it directly.
   * Parameter order mirrors the TaskExecutionViewModel constructor. Adding or removing a
   * dependency therefore means changing the fields, the constructor, create, get and this method
   * together, keeping one order in each.
   */
  public static TaskExecutionViewModel newInstance(DatabaseRepository databaseRepository,
      RepeatsRepository repeatsRepository, PersonalRepository exerciseRepository,
      BranchRepository branchRepository, DingManager dingManager, MusicRepository musicRepository,
      ExecutorMusicManager executorMusicManager, VolumeController volumeController,
      PayrollModule payrollKtxRepository, AudioController audioController,
      LocaleRepository localeRepository, HeadphonesRepository headphonesRepository,
      SpeechManager speechManager, TestingManager testingManager) {
    // Arguments are passed straight through in declared order, with no null checks or copying.
    return new TaskExecutionViewModel(databaseRepository, repeatsRepository, exerciseRepository, branchRepository, dingManager, musicRepository, executorMusicManager, volumeController, payrollKtxRepository, audioController, localeRepository, headphonesRepository, speechManager, testingManager);
  }
}
