/*
 * Hilt module in the singleton component that wires backend, locale, profile, payments, analytics
 * and link-routing services for the app. Most bindings are singletons; NotificationsService and
 * BranchRouterRepository are @Reusable instead. Dependencies chain through parameters.
 * LocaleRepository feeds BackendRepository and NotificationsService. EventController feeds
 * ProfileRepository and BoltsAppLinkRouter. The BackendInterface built from BuildConfig.SERVER_URL
 * feeds BackendRepository.
 */
package stretching.fitness.app.dependencies

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.elrono.show.billing.PayrollModule
import com.elrono.show.repository.s3.Xi
import com.elrono.show.tdw.DeathWatcher
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import stretching.fitness.app.BuildConfig
import stretching.fitness.app.backend.BackendFactory
import stretching.fitness.app.backend.BackendInterface
import stretching.fitness.app.personal.PersonalDbModule
import stretching.fitness.app.repo.BackendRepository
import stretching.fitness.app.repo.BoltsAppLinkRouter
import stretching.fitness.app.repo.PayrollHandling
import stretching.fitness.app.repo.deeplinking.BranchRouterRepository
import stretching.fitness.app.repo.event.EventController
import stretching.fitness.app.service.NotificationsService
import stretching.fitness.app.tools.PersonalRepository
import stretching.fitness.app.tools.locale.LocaleRepository
import stretching.fitness.app.tools.profile.ProfileRepository
import stretching.fitness.app.util.PayrollSubscriptions

@Module
@InstallIn(SingletonComponent::class)
class StretchingModule {

    @Provides
    @Singleton
    fun providesEventController(@ApplicationContext context: Context): EventController =
        EventController(context)

    /**
     * Built once from the build's server URL. The same BuildConfig.SERVER_URL also prefixes the
     * users endpoint passed to DeathWatcher below.
     */
    @Provides
    @Singleton
    fun providesBackendInterface(): BackendInterface = BackendFactory().create(BuildConfig.SERVER_URL)

    @Provides
    @Singleton
    fun providesLocaleRepository(@ApplicationContext context: Context): LocaleRepository =
        LocaleRepository(context)

    @Provides
    @Singleton
    fun providesBackendRepository(
        @ApplicationContext context: Context,
        backendInterface: BackendInterface,
        localeRepository: LocaleRepository
    ): BackendRepository = BackendRepository(context, backendInterface, localeRepository)

    /**
     * The subscription products are every PayrollSubscriptions constant, in declaration order. The
     * second list passed is empty, and purchase events go to the injected PayrollHandling.
     */
    @Provides
    @Singleton
    fun providesPayrollModule(
        @ApplicationContext context: Context,
        payrollHandling: PayrollHandling
    ): PayrollModule = PayrollModule.of(
        context,
        "YOUR_REVENUECAT_API_KEY",
        PayrollSubscriptions.values().toList(),
        emptyList(),
        payrollHandling
    )

    /**
     * The AppsFlyer UID is read when this singleton is first requested. "users" is concatenated
     * straight onto SERVER_URL, so SERVER_URL needs a trailing slash for users to become a
     * separate path segment.
     */
    @Provides
    @Singleton
    fun provideDeathWatcher(@ApplicationContext context: Context): DeathWatcher = DeathWatcher(
        "YOUR_DEATHWATCHER_APP_TOKEN",
        BuildConfig.DEBUG,
        "stretching",
        AppsFlyerLib.getInstance().getAppsFlyerUID(context),
        BuildConfig.SERVER_URL + "users"
    )

    @Provides
    @Reusable
    fun providesNotificationsService(
        @ApplicationContext context: Context,
        localeRepository: LocaleRepository
    ): NotificationsService = NotificationsService(context, localeRepository)

    @Provides
    @Singleton
    fun providesProfileRepository(
        @ApplicationContext context: Context,
        eventController: EventController
    ): ProfileRepository = ProfileRepository(context, eventController)

    /**
     * Only the DAO of the singleton PersonalDbModule from DatabaseModule is handed over. The
     * repository therefore shares that module's database.
     */
    @Provides
    @Singleton
    fun providesPersonalRepository(personalDbService: PersonalDbModule): PersonalRepository =
        PersonalRepository(personalDbService.personalDao)

    /**
     * The general fetcher: entities carry full URLs.
     */
    @Provides
    @Singleton
    fun providesXi(@ApplicationContext context: Context): Xi = Xi.of(context)

    @Provides
    @Singleton
    fun providesBoltsAppLinkRouter(eventController: EventController): BoltsAppLinkRouter =
        BoltsAppLinkRouter(eventController)

    @Provides
    @Reusable
    fun providesBranchRouterRepository(): BranchRouterRepository = BranchRouterRepository()
}
