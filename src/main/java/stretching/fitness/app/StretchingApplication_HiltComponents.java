/*
 * Declares the dependency-injection component tree for the app as Dagger components and
 * subcomponents that plug into Hilt's Android component interfaces. SingletonC is the root;
 * ActivityRetainedC, ServiceC and PreloadingSessionC hang off it, ActivityRetainedC parents
 * ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each parent-child link comes from a small builder module whose subcomponents
 * attribute declares the child and whose @Binds method exposes the child's Builder under Hilt's
 * builder interface. The injector interfaces each component implements decide which Android
 * classes get their fields filled from that component's bindings.
 */
package stretching.fitness.app;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import stretching.fitness.app.activities.details.ExerciseDetailsActivity_GeneratedInjector;
import stretching.fitness.app.activities.details.ExerciseDetailsFragment_GeneratedInjector;
import stretching.fitness.app.activities.details.ExerciseDetailsViewModel_HiltModules;
import stretching.fitness.app.activities.language.LanguageActivity_GeneratedInjector;
import stretching.fitness.app.activities.language.LanguageViewModel_HiltModules;
import stretching.fitness.app.activities.main.MainActivityViewModel_HiltModules;
import stretching.fitness.app.activities.main.MainActivity_GeneratedInjector;
import stretching.fitness.app.activities.main.exercises.ExercisesFragment_GeneratedInjector;
import stretching.fitness.app.activities.main.exercises.ExercisesViewModel_HiltModules;
import stretching.fitness.app.activities.main.programs.ProgramsFragment_GeneratedInjector;
import stretching.fitness.app.activities.main.programs.ProgramsViewModel_HiltModules;
import stretching.fitness.app.activities.main.stretching.StretchingFragment_GeneratedInjector;
import stretching.fitness.app.activities.main.stretching.StretchingViewModel_HiltModules;
import stretching.fitness.app.activities.onboarding.OnboardingActivity_GeneratedInjector;
import stretching.fitness.app.activities.onboarding.OnboardingViewModel_HiltModules;
import stretching.fitness.app.activities.onboarding.OnboardingWelcomeFragment_GeneratedInjector;
import stretching.fitness.app.activities.onboarding.level.OnboardingLevelFragment_GeneratedInjector;
import stretching.fitness.app.activities.rating.AppRatingActivity_GeneratedInjector;
import stretching.fitness.app.activities.rating.AppRatingViewModel_HiltModules;
import stretching.fitness.app.activities.subscription.def.SubscriptionActivity_GeneratedInjector;
import stretching.fitness.app.activities.subscription.def.SubscriptionViewModel_HiltModules;
import stretching.fitness.app.activities.type.TypesActivity_GeneratedInjector;
import stretching.fitness.app.activities.type.TypesViewModel_HiltModules;
import stretching.fitness.app.advices.AdvicesActivity_GeneratedInjector;
import stretching.fitness.app.advices.AdvicesViewModel_HiltModules;
import stretching.fitness.app.advices.details.AdviceDetailsActivity_GeneratedInjector;
import stretching.fitness.app.advices.details.AdviceDetailsViewModel_HiltModules;
import stretching.fitness.app.customized.PreloadingModule;
import stretching.fitness.app.customized.dependencies.PreloadingSessionComponent;
import stretching.fitness.app.customized.dependencies.PreloadingSessionComponentBuilder;
import stretching.fitness.app.customized.dependencies.PreloadingSessionEntryPoint;
import stretching.fitness.app.customized.dependencies.PreloadingSessionScope;
import stretching.fitness.app.customized.details.PreviewDetailsFragment_GeneratedInjector;
import stretching.fitness.app.customized.details.PreviewDetailsViewModel_HiltModules;
import stretching.fitness.app.customized.insert.InsertFragment_GeneratedInjector;
import stretching.fitness.app.customized.insert.InsertViewModel_HiltModules;
import stretching.fitness.app.customized.preloading.PreloadingActivity_GeneratedInjector;
import stretching.fitness.app.customized.preloading.PreloadingViewModel_HiltModules;
import stretching.fitness.app.customized.preview.PreviewActivity_GeneratedInjector;
import stretching.fitness.app.customized.preview.PreviewViewModel_HiltModules;
import stretching.fitness.app.customized.replace.ReplaceWorkoutFragment_GeneratedInjector;
import stretching.fitness.app.customized.replace.ReplaceWorkoutViewModel_HiltModules;
import stretching.fitness.app.dependencies.DatabaseModule;
import stretching.fitness.app.dependencies.StretchingModule;
import stretching.fitness.app.design.subscription.DesignContainerFragment_GeneratedInjector;
import stretching.fitness.app.design.subscription.DesignContainerViewModel_HiltModules;
import stretching.fitness.app.design.subscription.DesignSubscriptionActivity_GeneratedInjector;
import stretching.fitness.app.design.subscription.DesignSubscriptionViewModel_HiltModules;
import stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionFragment_GeneratedInjector;
import stretching.fitness.app.design.subscription.variantb.VariantBSubscriptionViewModel_HiltModules;
import stretching.fitness.app.executing.TaskExecutionViewModel_HiltModules;
import stretching.fitness.app.executing.TaskExecutorActivity_GeneratedInjector;
import stretching.fitness.app.executing.count.RepeatsWorkoutExerciseFragment_GeneratedInjector;
import stretching.fitness.app.executing.count.RepeatsWorkoutViewModel_HiltModules;
import stretching.fitness.app.executing.details.ExecutingDetailsFragment_GeneratedInjector;
import stretching.fitness.app.executing.details.ExecutingDetailsViewModel_HiltModules;
import stretching.fitness.app.executing.done.DoneTaskActivity_GeneratedInjector;
import stretching.fitness.app.executing.done.DoneTaskViewModel_HiltModules;
import stretching.fitness.app.executing.rest.RestExecutionFragment_GeneratedInjector;
import stretching.fitness.app.executing.rest.RestExecutionViewModel_HiltModules;
import stretching.fitness.app.executing.sharing.SharingFinishedFragment_GeneratedInjector;
import stretching.fitness.app.executing.sharing.SharingFinishedViewModel_HiltModules;
import stretching.fitness.app.executing.starter.StarterViewModel_HiltModules;
import stretching.fitness.app.executing.starter.StarterWorkoutFragment_GeneratedInjector;
import stretching.fitness.app.executing.time.ExecuteViewModel_HiltModules;
import stretching.fitness.app.executing.time.ExecuteWorkoutFragment_GeneratedInjector;
import stretching.fitness.app.music.MusicActivityViewModel_HiltModules;
import stretching.fitness.app.music.MusicActivity_GeneratedInjector;
import stretching.fitness.app.program.ProgramActivity_GeneratedInjector;
import stretching.fitness.app.program.ProgramViewModel_HiltModules;
import stretching.fitness.app.service.BootReceiver_GeneratedInjector;
import stretching.fitness.app.service.FMessagingService_GeneratedInjector;
import stretching.fitness.app.service.PackageReplaceReceiver_GeneratedInjector;
import stretching.fitness.app.service.notification.WorkoutNotificationService_GeneratedInjector;

/**
 * Serves only as a namespace for the nested component types and modules.
 */
public final class StretchingApplication_HiltComponents {
  /**
   * Private so the holder itself cannot be instantiated.
   */
  private StretchingApplication_HiltComponents() {
  }

  /**
   * Lists no modules of its own, so it sees only what it inherits from FragmentC, which installs
   * ViewWithFragmentCBuilderModule and so becomes this component's parent.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this Builder, and ViewWithFragmentCBuilderModule binds it to
     * ViewWithFragmentComponentBuilder so callers can ask for the Hilt interface type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One fragment-level component serves every fragment listed below: each *_GeneratedInjector
   * interface adds an inject method for that fragment, so a new injectable fragment must be added
   * to this list. It is a child of ActivityC through FragmentCBuilderModule, and installing
   * ViewWithFragmentCBuilderModule lets fragment views get their own child component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ExerciseDetailsFragment_GeneratedInjector,
      ExercisesFragment_GeneratedInjector,
      ProgramsFragment_GeneratedInjector,
      StretchingFragment_GeneratedInjector,
      OnboardingWelcomeFragment_GeneratedInjector,
      OnboardingLevelFragment_GeneratedInjector,
      PreviewDetailsFragment_GeneratedInjector,
      InsertFragment_GeneratedInjector,
      ReplaceWorkoutFragment_GeneratedInjector,
      DesignContainerFragment_GeneratedInjector,
      VariantBSubscriptionFragment_GeneratedInjector,
      RepeatsWorkoutExerciseFragment_GeneratedInjector,
      ExecutingDetailsFragment_GeneratedInjector,
      RestExecutionFragment_GeneratedInjector,
      SharingFinishedFragment_GeneratedInjector,
      StarterWorkoutFragment_GeneratedInjector,
      ExecuteWorkoutFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule; with no modules it only inherits activity-level
   * and wider bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one view model to the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. The same thirty view models appear as KeyModule entries in
   * ActivityRetainedC, so adding or removing a view model means changing both lists together. It
   * is a child of ActivityRetainedC, not ActivityC, through ViewModelCBuilderModule.
   */
  @Subcomponent(
      modules = {
          AdviceDetailsViewModel_HiltModules.BindsModule.class,
          AdvicesViewModel_HiltModules.BindsModule.class,
          AppRatingViewModel_HiltModules.BindsModule.class,
          DesignContainerViewModel_HiltModules.BindsModule.class,
          DesignSubscriptionViewModel_HiltModules.BindsModule.class,
          DoneTaskViewModel_HiltModules.BindsModule.class,
          ExecuteViewModel_HiltModules.BindsModule.class,
          ExecutingDetailsViewModel_HiltModules.BindsModule.class,
          ExerciseDetailsViewModel_HiltModules.BindsModule.class,
          ExercisesViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InsertViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MusicActivityViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PreloadingViewModel_HiltModules.BindsModule.class,
          PreviewDetailsViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          ProgramViewModel_HiltModules.BindsModule.class,
          ProgramsViewModel_HiltModules.BindsModule.class,
          RepeatsWorkoutViewModel_HiltModules.BindsModule.class,
          ReplaceWorkoutViewModel_HiltModules.BindsModule.class,
          RestExecutionViewModel_HiltModules.BindsModule.class,
          SharingFinishedViewModel_HiltModules.BindsModule.class,
          StarterViewModel_HiltModules.BindsModule.class,
          StretchingViewModel_HiltModules.BindsModule.class,
          SubscriptionViewModel_HiltModules.BindsModule.class,
          TaskExecutionViewModel_HiltModules.BindsModule.class,
          TypesViewModel_HiltModules.BindsModule.class,
          VariantBSubscriptionViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC through ActivityCBuilderModule, and itself the parent of FragmentC
   * and ViewC through the two builder modules it installs. The entry-point interfaces let Hilt's
   * managers pull the fragment and view builders and the default view model factory out of this
   * component, and each activity injector interface adds an inject method for that activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      ExerciseDetailsActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      AppRatingActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      TypesActivity_GeneratedInjector,
      AdvicesActivity_GeneratedInjector,
      AdviceDetailsActivity_GeneratedInjector,
      PreloadingActivity_GeneratedInjector,
      PreviewActivity_GeneratedInjector,
      DesignSubscriptionActivity_GeneratedInjector,
      TaskExecutorActivity_GeneratedInjector,
      DoneTaskActivity_GeneratedInjector,
      MusicActivity_GeneratedInjector,
      ProgramActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @PreloadingSessionScope
  public abstract static class PreloadingSessionC implements GeneratedComponent,
      PreloadingSessionComponent, PreloadingSessionEntryPoint {
    @Subcomponent.Builder
    interface Builder extends PreloadingSessionComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and the per-activity components, so it is the parent of both ActivityC
   * and ViewModelC. The KeyModules provide the set of view model keys that pairs with the
   * BindsModules in ViewModelC, and the LifecycleModule together with the lifecycle entry point
   * lets Hilt reach the retained lifecycle object. ActivityComponentBuilderEntryPoint is how
   * ActivityComponentManager gets an ActivityC builder.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AdviceDetailsViewModel_HiltModules.KeyModule.class,
          AdvicesViewModel_HiltModules.KeyModule.class,
          AppRatingViewModel_HiltModules.KeyModule.class,
          DesignContainerViewModel_HiltModules.KeyModule.class,
          DesignSubscriptionViewModel_HiltModules.KeyModule.class,
          DoneTaskViewModel_HiltModules.KeyModule.class,
          ExecuteViewModel_HiltModules.KeyModule.class,
          ExecutingDetailsViewModel_HiltModules.KeyModule.class,
          ExerciseDetailsViewModel_HiltModules.KeyModule.class,
          ExercisesViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InsertViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MusicActivityViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PreloadingViewModel_HiltModules.KeyModule.class,
          PreviewDetailsViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          ProgramViewModel_HiltModules.KeyModule.class,
          ProgramsViewModel_HiltModules.KeyModule.class,
          RepeatsWorkoutViewModel_HiltModules.KeyModule.class,
          ReplaceWorkoutViewModel_HiltModules.KeyModule.class,
          RestExecutionViewModel_HiltModules.KeyModule.class,
          SharingFinishedViewModel_HiltModules.KeyModule.class,
          StarterViewModel_HiltModules.KeyModule.class,
          StretchingViewModel_HiltModules.KeyModule.class,
          SubscriptionViewModel_HiltModules.KeyModule.class,
          TaskExecutionViewModel_HiltModules.KeyModule.class,
          TypesViewModel_HiltModules.KeyModule.class,
          VariantBSubscriptionViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Only FMessagingService is injected at service level; WorkoutNotificationService is listed on
   * SingletonC instead, so it sees application-wide bindings but none installed here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      FMessagingService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          DatabaseModule.class,
          ServiceCBuilderModule.class,
          PreloadingSessionCBuilderModule.class,
          StretchingModule.class,
          PreloadingModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      NativeEntryPoint,
      StretchingApplication_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      PackageReplaceReceiver_GeneratedInjector,
      WorkoutNotificationService_GeneratedInjector {
  }

  /**
   * subcomponents makes ViewWithFragmentC a child of whichever component installs this module,
   * here FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes Dagger's Builder under the Hilt interface type that ViewComponentManager requests.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC becomes its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager request FragmentComponentBuilder without knowing the concrete
     * component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each view model component outlives a single activity
   * instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so preloading sessions can see every singleton binding.
   */
  @Module(
      subcomponents = PreloadingSessionC.class
  )
  interface PreloadingSessionCBuilderModule {
    /**
     * Callers inject PreloadingSessionComponentBuilder and build a new session component on each
     * build call.
     */
    @Binds
    PreloadingSessionComponentBuilder bind(PreloadingSessionC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ServiceC a direct child of the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
