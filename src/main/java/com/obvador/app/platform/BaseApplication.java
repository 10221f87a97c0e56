/*
 * Bootstraps the application process and exposes its shared state through static accessors that
 * read a single stored instance. attachBaseContext records that instance and builds the config and
 * aspect-ratio provider through overridable factories. onCreate then keeps the config in step with
 * country data from Koin, builds and injects the component, runs the startup actions, and starts
 * image loading, the session subscription and analytics. The static getters dereference the
 * instance, so they work only after attachBaseContext has run, and getAppContext returns a value
 * only after onCreate.
 */
package com.obvador.app.platform;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.obvador.app.platform.logout.AnalyticsInitializer;
import com.obvador.app.platform.di.component.AppComponent;
import com.obvador.app.platform.t.a.AppComponentProvider;
import com.obvador.app.platform.common.session.country.GetCurrentCountryConfig;
import com.obvador.app.platform.domain.appinfo.usecase.ObserveAppInfoUseCase;
import com.obvador.app.platform.domain.country.CountryConfig;
import com.obvador.app.platform.domain.repositories.AppSettings;
import com.obvador.app.platform.logging.DefaultLogger;
import com.obvador.app.platform.model.AppConfig;
import com.obvador.app.platform.model.BaseConfig;
import com.obvador.app.platform.navigation.ActivityScopeProvider;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.identity.IdentityNotifier;
import com.obvador.app.platform.di3.PlatformModules;
import com.obvador.app.platform.util.DisplayDimensions;
import com.obvador.app.platform.util.image.ImageLibraryInitializer;
import com.obvador.app.platform.view.base.AspectRatioProvider;
import com.obvador.app.platform.view.base.ContextAspectRatioProvider;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.koin.java.KoinJavaComponent;

/**
 * Base Application class.
 */
public abstract class BaseApplication extends BasePlatformApplication implements dagger.android.HasAndroidInjector {

    /**
     * Shared by all instances; createComponent assigns it in onCreate and injectComponent reads it
     * right after.
     */
    protected static AppComponent component;

    protected AppConfig appConfig;

    protected AspectRatioProvider baseView;

    private IdentityNotifier sessionManager;

    /**
     * Returned by androidInjector; null until injectComponent or
     * ActivityProviderInjector.setActivityProvider assigns it.
     */
    @Inject
    dagger.android.DispatchingAndroidInjector<Object> activityProvider;

    private static BaseApplication instance;

    private Context appContext;

    private AppSettings appSettings = null;

    private void runInitializers() {
        // Runs each startup action in the order the list yields it; an action that throws aborts
        // the rest of onCreate.
        for (Function0<Unit> action : PlatformModules.getStartupActions()) {
            action.invoke();
        }
    }

    /**
     * Get the App's configuration.
     *
     * @return a AppConfig instance to access the app config.
     */
    public static AppConfig getConfig() {
        return instance.appConfig;
    }

    /**
     * Get the App settings variables.
     *
     * @return a AppSettings instance to access the app settings.
     */
    public static AppSettings getAppSettings() {
        // The first call resolves AppSettings from Koin and caches it on the instance; later calls
        // return the cached object without asking Koin again.
        if (instance.appSettings == null) {
            instance.appSettings = KoinJavaComponent.get(AppSettings.class);
        }
        return instance.appSettings;
    }

    public static Context getAppContext() {
        // Null until onCreate has stored the application context.
        return instance.appContext;
    }

    /***
     * Get activity scope depending the passed activity.
     * It will return the Navigator depending the activity.
     *
     */
    public static Navigator getActivityScope(final Activity activity) {
        // Resolves ActivityScopeProvider from Koin on every call and lets it build the Navigator
        // for the given activity.
        return KoinJavaComponent.get(ActivityScopeProvider.class).createNavigator(activity);
    }

    public static AspectRatioProvider getBaseView() {
        return instance.baseView;
    }

    /**
     * The subscription returned by subscribe is not kept, so the ignored-result warning is suppressed.
     */
    @SuppressLint("CheckResult")
    private void subscribeToAppInfo() {
        final BaseApplication app = this;
        // Applies the current country config at once so appConfig is filled before any emission,
        // then lets every later emission overwrite the same five fields; appConfig must already
        // exist, which attachBaseContext ensures.
        applyAppInfo(KoinJavaComponent.get(GetCurrentCountryConfig.class).invoke());
        KoinJavaComponent.get(ObserveAppInfoUseCase.class).invoke().subscribe(app::applyAppInfo);
        KoinJavaComponent.get(IdentityNotifier.class);
    }

    private void initState() {
        // Calls the overridable factories from attachBaseContext, before onCreate, so overrides
        // cannot rely on appContext, component or sessionManager yet.
        appConfig = createConfig();
        baseView = createBaseView();
    }

    private void startAnalytics() {
        KoinJavaComponent.get(AnalyticsInitializer.class).onLogout();
    }

    private void initImageLibrary() {
        ImageLibraryInitializer.initialize(this, ImageLibraryInitializer.ImageLibrary.LIB_GLIDE);
    }

    private void initSessionManager() {
        // Needs sessionManager, which onCreate assigns before calling this; called any earlier it
        // would throw a NullPointerException.
        sessionManager.subscribeToCountryConfig();
    }

    private void applyAppInfo(CountryConfig countryConfig) {
        appConfig.setAppId(countryConfig.getAppId());
        appConfig.setCountryName(countryConfig.getCountryName());
        appConfig.setCountryIsoCode(countryConfig.getIsoCode());
        appConfig.setCurrencySign(countryConfig.getCurrencySign());
        appConfig.setCurrencyCode(countryConfig.getCurrencyCode());
    }

    private void onReady() {
    }

    //region Properties
    @Override
    public dagger.android.DispatchingAndroidInjector<Object> androidInjector() {
        return activityProvider;
    }

    //endregion

    protected AppComponent createComponent() {
        AppComponent.Builder builder =
                AppComponentProvider.builder();
        builder.application(this);
        return builder.build();
    }

    /**
     * Create the app config instance.
     *
     * @return a app config instance.
     *
     */
    protected AppConfig createConfig() {
        return new BaseConfig(this);
    }

    /**
     * Create the base view instance.
     *
     * @return the aspect ratio provider instance to be used.
     */
    protected AspectRatioProvider createBaseView() {
        return new ContextAspectRatioProvider(this);
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before initState so that overrides of createConfig and createBaseView can already
        // reach the instance through the static getters.
        instance = this;
        initState();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        subscribeToAppInfo();
        appContext = getApplicationContext();
        sessionManager = KoinJavaComponent.get(IdentityNotifier.class);

        // Order matters: the component must exist before injectComponent, injection runs before
        // the startup actions, image library and session manager, and sessionManager is resolved
        // above because initSessionManager dereferences it.
        component = createComponent();
        injectComponent();
        runInitializers();
        initImageLibrary();
        initSessionManager();
        onReady();
        startAnalytics();
        DisplayDimensions.setLogger(new DefaultLogger());
    }

    protected void injectComponent() {
        component.inject(this);
    }
}
