/*
 * Wires the app's objects together: a root component keeps app-wide cached providers for the
 * Application, SharedPreferences, Realm, Gson, Retrofit and NetworkService, and hands out child
 * components that fill fields on activities, fragments and dialogs. A caller sets up a Builder
 * with an AppModule (the NetworkModule is optional), builds the root, calls a plus(...) overload
 * with a module to get a child component, and finally calls inject(target) on that child. The
 * children are inner classes, so they read the root's provider fields directly, and those nested
 * inside UserComponentImpl also read its User provider. Each leaf child builds one cached
 * presenter provider plus a members injector that copies the presenter and the shared providers
 * into the target.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.dialog.AlertDialog;
import pl.tallevio.lenovoretailapp.dialog.AlertDialogPresenter;
import pl.tallevio.lenovoretailapp.dialog.AlertDialog_MembersInjector;
import pl.tallevio.lenovoretailapp.dialog.CompetitorsDialogPresenter;
import pl.tallevio.lenovoretailapp.dialog.CompetitorsListDialog;
import pl.tallevio.lenovoretailapp.dialog.CompetitorsListDialog_MembersInjector;
import pl.tallevio.lenovoretailapp.dialog.TargetDialog;
import pl.tallevio.lenovoretailapp.dialog.TargetDialogPresenter;
import pl.tallevio.lenovoretailapp.dialog.TargetDialog_MembersInjector;
import pl.tallevio.lenovoretailapp.injector.module.AlertDialogModule;
import pl.tallevio.lenovoretailapp.injector.module.AlertDialogModule_ProvideAlertDialogPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.AppModule;
import pl.tallevio.lenovoretailapp.injector.module.AppModule_ProvidesApplicationFactory;
import pl.tallevio.lenovoretailapp.injector.module.AppModule_ProvidesRealmFactory;
import pl.tallevio.lenovoretailapp.injector.module.AppModule_ProvidesSharedPreferencesFactory;
import pl.tallevio.lenovoretailapp.injector.module.CommentsModule;
import pl.tallevio.lenovoretailapp.injector.module.CommentsModule_ProvideCommentsPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.CompetitionModule;
import pl.tallevio.lenovoretailapp.injector.module.CompetitionModule_ProvideCompetitioPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.CompetitorsDialogModule;
import pl.tallevio.lenovoretailapp.injector.module.CompetitorsDialogModule_ProvideCompetitorsDialogPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.DetailsModule;
import pl.tallevio.lenovoretailapp.injector.module.DetailsModule_ProvideDetailsPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.ExpositionDetailsModule;
import pl.tallevio.lenovoretailapp.injector.module.ExpositionDetailsModule_ProvideExpositionDetailsPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.ExpositionModule;
import pl.tallevio.lenovoretailapp.injector.module.ExpositionModule_ProvideExpositionPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.LoginModule;
import pl.tallevio.lenovoretailapp.injector.module.LoginModule_ProvideLoginPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.MainFragmentModule;
import pl.tallevio.lenovoretailapp.injector.module.MainFragmentModule_ProvideMainFragmentPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.MainModule;
import pl.tallevio.lenovoretailapp.injector.module.MainModule_ProvideMainPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.NetworkModule;
import pl.tallevio.lenovoretailapp.injector.module.NetworkModule_ProvideRetrofitFactory;
import pl.tallevio.lenovoretailapp.injector.module.NetworkModule_ProvideGsonFactory;
import pl.tallevio.lenovoretailapp.injector.module.NetworkModule_ProvidesNetworkServiceFactory;
import pl.tallevio.lenovoretailapp.injector.module.NewReportModule;
import pl.tallevio.lenovoretailapp.injector.module.NewReportModule_ProvideNewReportPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.PartModule;
import pl.tallevio.lenovoretailapp.injector.module.PartModule_ProvidePartPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.PhotosModule;
import pl.tallevio.lenovoretailapp.injector.module.PhotosModule_ProvidePhotosPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.RODOModule;
import pl.tallevio.lenovoretailapp.injector.module.RODOModule_ProvideRODOPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.ReportsModule;
import pl.tallevio.lenovoretailapp.injector.module.ReportsModule_ProvideReportsPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.SendReportModule;
import pl.tallevio.lenovoretailapp.injector.module.SendReportModule_ProvideSendReportPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.TargetDialogModule;
import pl.tallevio.lenovoretailapp.injector.module.TargetDialogModule_ProvideTargetDialogPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.TargetsModule;
import pl.tallevio.lenovoretailapp.injector.module.TargetsModule_ProvideTargetsPresenterFactory;
import pl.tallevio.lenovoretailapp.injector.module.UserModule;
import pl.tallevio.lenovoretailapp.injector.module.UserModule_ProvideUserFactory;
import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.CommentsPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.CompetitionPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.DetailsPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionDetailsPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.ExpositionPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.LoginPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.MainFragmentPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.MainPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.NewReportPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.PartPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.PhotosPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.RODOPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.ReportsPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.SendReportPresenter;
import pl.tallevio.lenovoretailapp.mvp.presenter.TargetsPresenter;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity;
import pl.tallevio.lenovoretailapp.mvp.view.LoginActivity_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity;
import pl.tallevio.lenovoretailapp.mvp.view.MainActivity_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.RODOActivity;
import pl.tallevio.lenovoretailapp.mvp.view.RODOActivity_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.MainFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.ReportsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.ReportsFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.TargetsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.TargetsFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CommentsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CommentsFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.CompetitionFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.DetailsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.DetailsFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionDetailsFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionDetailsFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.ExpositionFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.NewReportFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PartFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PartFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PhotosFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.PhotosFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.SendReportFragment;
import pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report.SendReportFragment_MembersInjector;
import pl.tallevio.lenovoretailapp.networking.NetworkService;

import retrofit2.Retrofit;

/**
 * Can only be created through builder(), because the constructor is private; all state lives in
 * the six provider fields, which are assigned once in initialize and then only read, both here and
 * by the inner child components.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * DoubleCheck memoizes, so the first get() runs the AppModule method and every later get() on
   * this component returns that same Application.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Cached once per root component and shared by every presenter factory and members injector
   * below that takes SharedPreferences.
   */
  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Cached once per root component; the Login, RODO, Targets, Part, Comments and dialog
   * presenters, and most injectors, receive this same provider.
   */
  private Provider<Realm> providesRealmProvider;

  /**
   * Within this component it is only consumed by the Retrofit provider, so no Gson is built until
   * Retrofit, or NetworkService through it, is first requested.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Depends on the Gson provider rather than on a Gson value, so building Retrofit pulls Gson in
   * lazily on its first get().
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * End of the lazy chain Gson → Retrofit → NetworkService; the first get() here builds all three
   * and caches each of them.
   */
  private Provider<NetworkService> providesNetworkServiceProvider;

  /**
   * Only Builder.build calls this, and it does so after making sure both modules are non-null, so
   * initialize can read builder.appModule and builder.networkModule without further checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder; two builders share no modules and give independent roots
   * with separate caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * No module method runs here; each create call only captures the module and the provider fields
   * assigned before it. That is why the order counts: if the SharedPreferences line ran before
   * providesApplicationProvider was assigned, its factory would be handed a null provider and
   * would fail on first use.
   */
  private void initialize(final Builder builder) {

    // Example: calling application() twice returns the same Application object, because this
    // DoubleCheck wrapper stores the result of the first call.
    this.providesApplicationProvider =
      DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));

    // Takes the Application provider, so asking for SharedPreferences first also creates and
    // caches the Application as a side effect.
    this.providesSharedPreferencesProvider =
      DoubleCheck.provider(
          AppModule_ProvidesSharedPreferencesFactory.create(
              builder.appModule, providesApplicationProvider));

    // Also built from the cached Application, so the Realm obtained here and the Application from
    // application() are tied to the same instance.
    this.providesRealmProvider =
      DoubleCheck.provider(
          AppModule_ProvidesRealmFactory.create(builder.appModule, providesApplicationProvider));

    // Uses only the NetworkModule, which build() guarantees is non-null even when the caller never
    // set one.
    this.provideGsonProvider =
      DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));

    // Must come after provideGsonProvider is assigned, since the field value is captured now, not
    // looked up later.
    this.provideRetrofitProvider =
      DoubleCheck.provider(
          NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideGsonProvider));

    // Must come after provideRetrofitProvider; if these assignments were reordered, the factory
    // would capture null.
    this.providesNetworkServiceProvider =
      DoubleCheck.provider(
          NetworkModule_ProvidesNetworkServiceFactory.create(
              builder.networkModule, provideRetrofitProvider));
  }

  /**
   * The only plain getter on the root; child components do not go through it but read
   * providesApplicationProvider directly.
   */
  @Override
  public Application application() {
    // The first call triggers AppModule's Application method, and later calls return the cached
    // object.
    return providesApplicationProvider.get();
  }

  /**
   * Every call builds a new UserComponentImpl with its own User provider, so children made from
   * two different user components never share presenters, while root-level providers stay shared.
   */
  @Override
  public UserComponent plus(UserModule userModule) {
    // The module is checked for null inside the constructor, which throws NullPointerException
    // before any provider is built.
    return new UserComponentImpl(userModule);
  }

  /**
   * LoginComponentImpl sits on the root, not under UserComponentImpl, so LoginActivity can receive
   * root providers but no User.
   */
  @Override
  public LoginComponent plus(LoginModule loginModule) {
    // A new child per call, each with its own cached LoginPresenter.
    return new LoginComponentImpl(loginModule);
  }

  /**
   * Like the login child, this one hangs off the root and has no access to the User provider.
   */
  @Override
  public RODOComponent plus(RODOModule rodoModule) {
    // A new child per call, each with its own cached RODOPresenter.
    return new RODOComponentImpl(rodoModule);
  }

  /**
   * Collects the modules before the root exists; appModule is mandatory, while networkModule falls
   * back to a default instance.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called, and build() rejects a null value.
     */
    private AppModule appModule;

    /**
     * Optional; build() fills it in with a default when it is null.
     */
    private NetworkModule networkModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Example: builder().appModule(m).build() passes the first check, finds networkModule null,
     * creates a default NetworkModule and returns a new root using m and that default.
     */
    public AppComponent build() {
      // Skipping appModule(...) ends here with an IllegalStateException whose message contains the
      // module's canonical class name.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // The default is written back into this Builder, so a second build() on the same Builder
      // reuses that NetworkModule instance, although each root still gets its own DoubleCheck
      // caches.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Passes the Builder itself; the constructor reads both module fields once, so later changes
      // to the Builder do not affect roots already built.
      return new DaggerAppComponent(this);
    }

    /**
     * Calling this again replaces the previous module; only the last value set before build() is
     * used.
     */
    public Builder appModule(AppModule appModule) {
      // Null is rejected right away with a NullPointerException instead of being deferred to
      // build().
      this.appModule = Preconditions.checkNotNull(appModule);
      // Returns the same Builder so calls can be chained.
      return this;
    }

    /**
     * Setting a module here stops build() from creating the default one.
     */
    public Builder networkModule(NetworkModule networkModule) {
      // Same eager null rejection as appModule(...).
      this.networkModule = Preconditions.checkNotNull(networkModule);
      // Returns the same Builder for chaining.
      return this;
    }
  }

  /**
   * Child of the root that owns the User provider and creates every user-scoped screen and dialog
   * component; being an inner class, it and the classes nested in it can read both the root's
   * providers and provideUserProvider.
   */
  private final class UserComponentImpl implements UserComponent {
    /**
     * Not wrapped in DoubleCheck: each get() goes back to the factory and so to UserModule again,
     * which means this component does not cache the User itself.
     */
    private Provider<User> provideUserProvider;
    /**
     * Kept so initialize can pass it to the User factory after the constructor has checked it for
     * null.
     */
    private final UserModule userModule;

    /**
     * The null check runs before initialize, so the factory never receives a null module.
     */
    private UserComponentImpl(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      initialize();
    }

    /**
     * Only assigns the User provider; no User is created until an injector asks for one.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {

      // Every nested child reads this field through UserComponentImpl.this, so it must be assigned
      // before any plus(...) call, which the constructor ensures.
      this.provideUserProvider =
        UserModule_ProvideUserFactory.create(userModule);
    }

    /**
     * Every plus overload below builds a new child on each call, so calling plus(MainModule) twice
     * gives two independent MainPresenter caches.
     */
    @Override
    public MainComponent plus(MainModule mainModule) {
      return new MainComponentImpl(mainModule);
    }

    /**
     * New MainFragmentComponentImpl per call, sharing this component's User provider.
     */
    @Override
    public MainFragmentComponent plus(MainFragmentModule mainFragmentModule) {
      return new MainFragmentComponentImpl(mainFragmentModule);
    }

    /**
     * New ReportsComponentImpl per call.
     */
    @Override
    public ReportsComponent plus(ReportsModule reportsModule) {
      return new ReportsComponentImpl(reportsModule);
    }

    /**
     * New TargetsComponentImpl per call.
     */
    @Override
    public TargetsComponent plus(TargetsModule targetsModule) {
      return new TargetsComponentImpl(targetsModule);
    }

    /**
     * New NewReportComponentImpl per call.
     */
    @Override
    public NewReportComponent plus(NewReportModule newReportModule) {
      return new NewReportComponentImpl(newReportModule);
    }

    /**
     * New DetailsComponentImpl per call.
     */
    @Override
    public DetailsComponent plus(DetailsModule detailsModule) {
      return new DetailsComponentImpl(detailsModule);
    }

    /**
     * New PartComponentImpl per call.
     */
    @Override
    public PartComponent plus(PartModule partModule) {
      return new PartComponentImpl(partModule);
    }

    /**
     * New CompetitionComponentImpl per call.
     */
    @Override
    public CompetitionComponent plus(CompetitionModule competitionModule) {
      return new CompetitionComponentImpl(competitionModule);
    }

    /**
     * New PhotosComponentImpl per call.
     */
    @Override
    public PhotosComponent plus(PhotosModule photosModule) {
      return new PhotosComponentImpl(photosModule);
    }

    /**
     * New CommentsComponentImpl per call.
     */
    @Override
    public CommentsComponent plus(CommentsModule commentsModule) {
      return new CommentsComponentImpl(commentsModule);
    }

    /**
     * New ExpositionComponentImpl per call.
     */
    @Override
    public ExpositionComponent plus(ExpositionModule expositionModule) {
      return new ExpositionComponentImpl(expositionModule);
    }

    /**
     * New ExpositionDetailsComponentImpl per call.
     */
    @Override
    public ExpositionDetailsComponent plus(ExpositionDetailsModule expositionDetailsModule) {
      return new ExpositionDetailsComponentImpl(expositionDetailsModule);
    }

    /**
     * New SendReportComponentImpl per call.
     */
    @Override
    public SendReportComponent plus(SendReportModule sendReportModule) {
      return new SendReportComponentImpl(sendReportModule);
    }

    /**
     * The module type differs from the component's name (CompetitorsDialogModule against
     * CompetitorsListDialogComponent); the overload is picked by the parameter type.
     */
    @Override
    public CompetitorsListDialogComponent plus(CompetitorsDialogModule competitorsDialogModule) {
      return new CompetitorsListDialogComponentImpl(competitorsDialogModule);
    }

    /**
     * New AlertDialogComponentImpl per call.
     */
    @Override
    public AlertDialogComponent plus(AlertDialogModule alertDialogModule) {
      return new AlertDialogComponentImpl(alertDialogModule);
    }

    /**
     * New TargetDialogComponentImpl per call.
     */
    @Override
    public TargetDialogComponent plus(TargetDialogModule targetDialogModule) {
      return new TargetDialogComponentImpl(targetDialogModule);
    }

    /**
     * Injects MainActivity; the pattern here, a cached presenter provider plus one members
     * injector built in initialize, repeats in every leaf child below.
     */
    private final class MainComponentImpl implements MainComponent {
      /**
       * Cached per MainComponentImpl: two MainActivity objects injected through the same instance
       * receive the same MainPresenter.
       */
      private Provider<MainPresenter> provideMainPresenterProvider;
      /**
       * Built once in initialize and reused for every inject call.
       */
      private MembersInjector<MainActivity> mainActivityMembersInjector;
      private final MainModule mainModule;

      /**
       * The module is checked for null before initialize hands it to the presenter factory.
       */
      private MainComponentImpl(MainModule mainModule) {
        this.mainModule = Preconditions.checkNotNull(mainModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // The presenter factory gets the module and the root's SharedPreferences provider, and
        // nothing user-specific.
        this.provideMainPresenterProvider =
          DoubleCheck.provider(
              MainModule_ProvideMainPresenterFactory.create(
                  mainModule, providesSharedPreferencesProvider));

        // Argument order follows the injector's create signature: presenter, User, Realm,
        // SharedPreferences.
        this.mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              provideMainPresenterProvider,
              UserComponentImpl.this.provideUserProvider,
              providesRealmProvider,
              providesSharedPreferencesProvider);
      }

      /**
       * Fills MainActivity's injected fields; values come from the providers, so the presenter is
       * built on the first inject and reused on later ones.
       */
      @Override
      public void inject(MainActivity target) {
        mainActivityMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects MainFragment with only its presenter and the User.
     */
    private final class MainFragmentComponentImpl implements MainFragmentComponent {
      private Provider<MainFragmentPresenter> provideMainFragmentPresenterProvider;
      private MembersInjector<MainFragment> mainFragmentMembersInjector;
      private final MainFragmentModule mainFragmentModule;

      private MainFragmentComponentImpl(MainFragmentModule mainFragmentModule) {
        this.mainFragmentModule = Preconditions.checkNotNull(mainFragmentModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Presenter built from the module and SharedPreferences, cached per component instance.
        this.provideMainFragmentPresenterProvider =
          DoubleCheck.provider(
              MainFragmentModule_ProvideMainFragmentPresenterFactory.create(
                  mainFragmentModule, providesSharedPreferencesProvider));

        // This injector gets just two providers, so MainFragment receives no Realm or
        // NetworkService from this component.
        this.mainFragmentMembersInjector =
          MainFragment_MembersInjector.create(
              provideMainFragmentPresenterProvider, UserComponentImpl.this.provideUserProvider);
      }

      /**
       * Fills MainFragment's fields from the two providers above.
       */
      @Override
      public void inject(MainFragment target) {
        mainFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects ReportsFragment, which receives the widest set of shared providers among the
     * fragments here.
     */
    private final class ReportsComponentImpl implements ReportsComponent {
      private Provider<ReportsPresenter> provideReportsPresenterProvider;
      private MembersInjector<ReportsFragment> reportsFragmentMembersInjector;
      private final ReportsModule reportsModule;

      private ReportsComponentImpl(ReportsModule reportsModule) {
        this.reportsModule = Preconditions.checkNotNull(reportsModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Presenter depends on the module and SharedPreferences only.
        this.provideReportsPresenterProvider =
          DoubleCheck.provider(
              ReportsModule_ProvideReportsPresenterFactory.create(
                  reportsModule, providesSharedPreferencesProvider));

        // Five providers: presenter, Realm, SharedPreferences, NetworkService and User, in the
        // injector's parameter order.
        this.reportsFragmentMembersInjector =
          ReportsFragment_MembersInjector.create(
              provideReportsPresenterProvider,
              providesRealmProvider,
              providesSharedPreferencesProvider,
              providesNetworkServiceProvider,
              UserComponentImpl.this.provideUserProvider);
      }

      /**
       * Injecting triggers the first get() of every provider the fragment holds as a direct value
       * rather than as a Provider.
       */
      @Override
      public void inject(ReportsFragment target) {
        reportsFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects TargetsFragment; unlike most presenters here, its presenter also takes Realm.
     */
    private final class TargetsComponentImpl implements TargetsComponent {
      private Provider<TargetsPresenter> provideTargetsPresenterProvider;
      private MembersInjector<TargetsFragment> targetsFragmentMembersInjector;
      private final TargetsModule targetsModule;

      private TargetsComponentImpl(TargetsModule targetsModule) {
        this.targetsModule = Preconditions.checkNotNull(targetsModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // SharedPreferences and Realm are both passed in, so building the presenter may also
        // create and cache the root's Application and Realm.
        this.provideTargetsPresenterProvider =
          DoubleCheck.provider(
              TargetsModule_ProvideTargetsPresenterFactory.create(
                  targetsModule, providesSharedPreferencesProvider, providesRealmProvider));

        // Presenter, Realm, NetworkService and User, with no SharedPreferences for the fragment
        // itself.
        this.targetsFragmentMembersInjector =
          TargetsFragment_MembersInjector.create(
              provideTargetsPresenterProvider,
              providesRealmProvider,
              providesNetworkServiceProvider,
              UserComponentImpl.this.provideUserProvider);
      }

      /**
       * Fills TargetsFragment's fields.
       */
      @Override
      public void inject(TargetsFragment target) {
        targetsFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects NewReportFragment with no User and no NetworkService.
     */
    private final class NewReportComponentImpl implements NewReportComponent {
      private Provider<NewReportPresenter> provideNewReportPresenterProvider;
      private MembersInjector<NewReportFragment> newReportFragmentMembersInjector;
      private final NewReportModule newReportModule;

      private NewReportComponentImpl(NewReportModule newReportModule) {
        this.newReportModule = Preconditions.checkNotNull(newReportModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Presenter from the module and SharedPreferences.
        this.provideNewReportPresenterProvider =
          DoubleCheck.provider(
              NewReportModule_ProvideNewReportPresenterFactory.create(
                  newReportModule, providesSharedPreferencesProvider));

        // Presenter, Realm and SharedPreferences only.
        this.newReportFragmentMembersInjector =
          NewReportFragment_MembersInjector.create(
              provideNewReportPresenterProvider, providesRealmProvider, providesSharedPreferencesProvider);
      }

      /**
       * Fills NewReportFragment's fields.
       */
      @Override
      public void inject(NewReportFragment target) {
        newReportFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects DetailsFragment with the same five kinds of provider as ReportsFragment.
     */
    private final class DetailsComponentImpl implements DetailsComponent {
      private Provider<DetailsPresenter> provideDetailsPresenterProvider;
      private MembersInjector<DetailsFragment> detailsFragmentMembersInjector;
      private final DetailsModule detailsModule;

      private DetailsComponentImpl(DetailsModule detailsModule) {
        this.detailsModule = Preconditions.checkNotNull(detailsModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Presenter from the module and SharedPreferences.
        this.provideDetailsPresenterProvider =
          DoubleCheck.provider(
              DetailsModule_ProvideDetailsPresenterFactory.create(
                  detailsModule, providesSharedPreferencesProvider));

        // Presenter, Realm, SharedPreferences, NetworkService and User.
        this.detailsFragmentMembersInjector =
          DetailsFragment_MembersInjector.create(
              provideDetailsPresenterProvider,
              providesRealmProvider,
              providesSharedPreferencesProvider,
              providesNetworkServiceProvider,
              UserComponentImpl.this.provideUserProvider);
      }

      /**
       * Fills DetailsFragment's fields.
       */
      @Override
      public void inject(DetailsFragment target) {
        detailsFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects PartFragment; its presenter takes both SharedPreferences and Realm.
     */
    private final class PartComponentImpl implements PartComponent {
      private Provider<PartPresenter> providePartPresenterProvider;
      private MembersInjector<PartFragment> partFragmentMembersInjector;
      private final PartModule partModule;

      private PartComponentImpl(PartModule partModule) {
        this.partModule = Preconditions.checkNotNull(partModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Cached per PartComponentImpl, so a new plus(PartModule) gives a fresh PartPresenter.
        this.providePartPresenterProvider =
          DoubleCheck.provider(
              PartModule_ProvidePartPresenterFactory.create(
                  partModule, providesSharedPreferencesProvider, providesRealmProvider));

        // Presenter, User and Realm; no NetworkService reaches this fragment.
        this.partFragmentMembersInjector =
          PartFragment_MembersInjector.create(
              providePartPresenterProvider, UserComponentImpl.this.provideUserProvider, providesRealmProvider);
      }

      /**
       * Fills PartFragment's fields.
       */
      @Override
      public void inject(PartFragment target) {
        partFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects CompetitionFragment.
     */
    private final class CompetitionComponentImpl implements CompetitionComponent {
      /**
       * The field and factory names drop a letter from "Competition"; they are referenced
       * consistently, so renaming one means renaming every use here.
       */
      private Provider<CompetitionPresenter> provideCompetitioPresenterProvider;
      private MembersInjector<CompetitionFragment> competitionFragmentMembersInjector;
      private final CompetitionModule competitionModule;

      private CompetitionComponentImpl(CompetitionModule competitionModule) {
        this.competitionModule = Preconditions.checkNotNull(competitionModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Presenter from the module and SharedPreferences.
        this.provideCompetitioPresenterProvider =
            DoubleCheck.provider(
              CompetitionModule_ProvideCompetitioPresenterFactory.create(
                  competitionModule, providesSharedPreferencesProvider));

        // Presenter, User, Realm and NetworkService.
        this.competitionFragmentMembersInjector =
          CompetitionFragment_MembersInjector.create(
              provideCompetitioPresenterProvider,
              UserComponentImpl.this.provideUserProvider,
              providesRealmProvider,
              providesNetworkServiceProvider);
      }

      /**
       * Fills CompetitionFragment's fields.
       */
      @Override
      public void inject(CompetitionFragment target) {
        competitionFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects PhotosFragment.
     */
    private final class PhotosComponentImpl implements PhotosComponent {
      private Provider<PhotosPresenter> providePhotosPresenterProvider;
      private MembersInjector<PhotosFragment> photosFragmentMembersInjector;
      private final PhotosModule photosModule;

      private PhotosComponentImpl(PhotosModule photosModule) {
        this.photosModule = Preconditions.checkNotNull(photosModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Presenter from the module and SharedPreferences.
        this.providePhotosPresenterProvider =
          DoubleCheck.provider(
              PhotosModule_ProvidePhotosPresenterFactory.create(
                  photosModule, providesSharedPreferencesProvider));

        // Presenter, Realm and User; no NetworkService.
        this.photosFragmentMembersInjector =
          PhotosFragment_MembersInjector.create(
              providePhotosPresenterProvider, providesRealmProvider, UserComponentImpl.this.provideUserProvider);
      }

      /**
       * Fills PhotosFragment's fields.
       */
      @Override
      public void inject(PhotosFragment target) {
        photosFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects CommentsFragment; its presenter takes SharedPreferences and Realm.
     */
    private final class CommentsComponentImpl implements CommentsComponent {
      private Provider<CommentsPresenter> provideCommentsPresenterProvider;
      private MembersInjector<CommentsFragment> commentsFragmentMembersInjector;
      private final CommentsModule commentsModule;

      private CommentsComponentImpl(CommentsModule commentsModule) {
        this.commentsModule = Preconditions.checkNotNull(commentsModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Cached per CommentsComponentImpl.
        this.provideCommentsPresenterProvider =
          DoubleCheck.provider(
              CommentsModule_ProvideCommentsPresenterFactory.create(
                  commentsModule, providesSharedPreferencesProvider, providesRealmProvider));

        // The order differs from the other injectors, with NetworkService first and the presenter
        // third, because it follows this injector's own create signature.
        this.commentsFragmentMembersInjector =
          CommentsFragment_MembersInjector.create(
              providesNetworkServiceProvider,
              UserComponentImpl.this.provideUserProvider,
              provideCommentsPresenterProvider,
              providesRealmProvider);
      }

      /**
       * Fills CommentsFragment's fields.
       */
      @Override
      public void inject(CommentsFragment target) {
        commentsFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects ExpositionFragment.
     */
    private final class ExpositionComponentImpl implements ExpositionComponent {
      private Provider<ExpositionPresenter> provideExpositionPresenterProvider;
      private MembersInjector<ExpositionFragment> expositionFragmentMembersInjector;
      private final ExpositionModule expositionModule;

      private ExpositionComponentImpl(ExpositionModule expositionModule) {
        this.expositionModule = Preconditions.checkNotNull(expositionModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Presenter from the module and SharedPreferences.
        this.provideExpositionPresenterProvider =
          DoubleCheck.provider(
              ExpositionModule_ProvideExpositionPresenterFactory.create(
                  expositionModule, providesSharedPreferencesProvider));

        // Presenter, User, Realm and SharedPreferences.
        this.expositionFragmentMembersInjector =
          ExpositionFragment_MembersInjector.create(
              provideExpositionPresenterProvider,
              UserComponentImpl.this.provideUserProvider,
              providesRealmProvider,
              providesSharedPreferencesProvider);
      }

      /**
       * Fills ExpositionFragment's fields.
       */
      @Override
      public void inject(ExpositionFragment target) {
        expositionFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects ExpositionDetailsFragment with the smallest set here: presenter and Realm.
     */
    private final class ExpositionDetailsComponentImpl implements ExpositionDetailsComponent {
      private Provider<ExpositionDetailsPresenter> provideExpositionDetailsPresenterProvider;
      private MembersInjector<ExpositionDetailsFragment> expositionDetailsFragmentMembersInjector;
      private final ExpositionDetailsModule expositionDetailsModule;

      private ExpositionDetailsComponentImpl(ExpositionDetailsModule expositionDetailsModule) {
        this.expositionDetailsModule = Preconditions.checkNotNull(expositionDetailsModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Presenter from the module and SharedPreferences.
        this.provideExpositionDetailsPresenterProvider =
          DoubleCheck.provider(
              ExpositionDetailsModule_ProvideExpositionDetailsPresenterFactory.create(
                  expositionDetailsModule, providesSharedPreferencesProvider));

        // No User, SharedPreferences or NetworkService reach this fragment directly.
        this.expositionDetailsFragmentMembersInjector =
          ExpositionDetailsFragment_MembersInjector.create(
              provideExpositionDetailsPresenterProvider, providesRealmProvider);
      }

      /**
       * Fills ExpositionDetailsFragment's fields.
       */
      @Override
      public void inject(ExpositionDetailsFragment target) {
        expositionDetailsFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects SendReportFragment, which receives presenter, Realm, User, SharedPreferences and
     * NetworkService.
     */
    private final class SendReportComponentImpl implements SendReportComponent {
      private Provider<SendReportPresenter> provideSendReportPresenterProvider;
      private MembersInjector<SendReportFragment> sendReportFragmentMembersInjector;
      private final SendReportModule sendReportModule;

      private SendReportComponentImpl(SendReportModule sendReportModule) {
        this.sendReportModule = Preconditions.checkNotNull(sendReportModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // Presenter from the module and SharedPreferences.
        this.provideSendReportPresenterProvider =
          DoubleCheck.provider(
              SendReportModule_ProvideSendReportPresenterFactory.create(
                  sendReportModule, providesSharedPreferencesProvider));

        // Because NetworkService is included, injecting this fragment may trigger the Gson →
        // Retrofit → NetworkService chain if nothing else has asked for it yet.
        this.sendReportFragmentMembersInjector =
          SendReportFragment_MembersInjector.create(
              provideSendReportPresenterProvider,
              providesRealmProvider,
              UserComponentImpl.this.provideUserProvider,
              providesSharedPreferencesProvider,
              providesNetworkServiceProvider);
      }

      /**
       * Fills SendReportFragment's fields.
       */
      @Override
      public void inject(SendReportFragment target) {
        sendReportFragmentMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects CompetitorsListDialog; the presenter type is CompetitorsDialogPresenter.
     */
    private final class CompetitorsListDialogComponentImpl implements CompetitorsListDialogComponent {
      private Provider<CompetitorsDialogPresenter> provideCompetitorsDialogPresenterProvider;
      private MembersInjector<CompetitorsListDialog> competitorsListDialogMembersInjector;
      private final CompetitorsDialogModule competitorsDialogModule;

      private CompetitorsListDialogComponentImpl(CompetitorsDialogModule competitorsDialogModule) {
        this.competitorsDialogModule = Preconditions.checkNotNull(competitorsDialogModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // The presenter takes SharedPreferences and Realm and is cached per component instance.
        this.provideCompetitorsDialogPresenterProvider =
          DoubleCheck.provider(
              CompetitorsDialogModule_ProvideCompetitorsDialogPresenterFactory.create(
                  competitorsDialogModule, providesSharedPreferencesProvider, providesRealmProvider));

        // Presenter, User and Realm.
        this.competitorsListDialogMembersInjector =
          CompetitorsListDialog_MembersInjector.create(
              provideCompetitorsDialogPresenterProvider,
              UserComponentImpl.this.provideUserProvider,
              providesRealmProvider);
      }

      /**
       * Fills the dialog's fields.
       */
      @Override
      public void inject(CompetitorsListDialog target) {
        competitorsListDialogMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects the app's own AlertDialog class from the dialog package, not a platform dialog.
     */
    private final class AlertDialogComponentImpl implements AlertDialogComponent {
      private Provider<AlertDialogPresenter> provideAlertDialogPresenterProvider;
      private MembersInjector<AlertDialog> alertDialogMembersInjector;
      private final AlertDialogModule alertDialogModule;

      private AlertDialogComponentImpl(AlertDialogModule alertDialogModule) {
        this.alertDialogModule = Preconditions.checkNotNull(alertDialogModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // The presenter takes SharedPreferences and Realm.
        this.provideAlertDialogPresenterProvider =
          DoubleCheck.provider(
              AlertDialogModule_ProvideAlertDialogPresenterFactory.create(
                  alertDialogModule, providesSharedPreferencesProvider, providesRealmProvider));

        // Presenter, User and Realm, the same shape as the other two dialog injectors.
        this.alertDialogMembersInjector =
          AlertDialog_MembersInjector.create(
              provideAlertDialogPresenterProvider,
              UserComponentImpl.this.provideUserProvider,
              providesRealmProvider);
      }

      /**
       * Fills AlertDialog's fields.
       */
      @Override
      public void inject(AlertDialog target) {
        alertDialogMembersInjector.injectMembers(target);
      }
    }

    /**
     * Injects TargetDialog.
     */
    private final class TargetDialogComponentImpl implements TargetDialogComponent {
      private Provider<TargetDialogPresenter> provideTargetDialogPresenterProvider;
      private MembersInjector<TargetDialog> targetDialogMembersInjector;
      private final TargetDialogModule targetDialogModule;

      private TargetDialogComponentImpl(TargetDialogModule targetDialogModule) {
        this.targetDialogModule = Preconditions.checkNotNull(targetDialogModule);
        initialize();
      }

      @SuppressWarnings("unchecked")
      private void initialize() {

        // The presenter takes SharedPreferences and Realm, cached per component instance.
        this.provideTargetDialogPresenterProvider =
          DoubleCheck.provider(
              TargetDialogModule_ProvideTargetDialogPresenterFactory.create(
                  targetDialogModule, providesSharedPreferencesProvider, providesRealmProvider));

        // Presenter, User and Realm.
        this.targetDialogMembersInjector =
          TargetDialog_MembersInjector.create(
              provideTargetDialogPresenterProvider,
              UserComponentImpl.this.provideUserProvider,
              providesRealmProvider);
      }

      /**
       * Fills TargetDialog's fields.
       */
      @Override
      public void inject(TargetDialog target) {
        targetDialogMembersInjector.injectMembers(target);
      }
    }
  }

  /**
   * Injects LoginActivity from the root, so it can use app-wide providers but not the User
   * provider.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private Provider<LoginPresenter> provideLoginPresenterProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private final LoginModule loginModule;

    private LoginComponentImpl(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // The presenter takes SharedPreferences and Realm; the module was checked for null in the
      // constructor.
      this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginPresenterFactory.create(
              loginModule, providesSharedPreferencesProvider, providesRealmProvider));

      // Presenter, SharedPreferences and NetworkService.
      this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideLoginPresenterProvider, providesSharedPreferencesProvider, providesNetworkServiceProvider);
    }

    /**
     * Fills LoginActivity's fields; a LoginComponent can be used before any UserComponent exists.
     */
    @Override
    public void inject(LoginActivity target) {
      loginActivityMembersInjector.injectMembers(target);
    }
  }

  /**
   * Injects RODOActivity from the root, without access to the User.
   */
  private final class RODOComponentImpl implements RODOComponent {
    private Provider<RODOPresenter> provideRODOPresenterProvider;
    private MembersInjector<RODOActivity> rODOActivityMembersInjector;
    private final RODOModule rODOModule;

    private RODOComponentImpl(RODOModule rODOModule) {
      this.rODOModule = Preconditions.checkNotNull(rODOModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // It takes SharedPreferences then Realm, both shared app-wide.
      this.provideRODOPresenterProvider =
        DoubleCheck.provider(
            RODOModule_ProvideRODOPresenterFactory.create(
              rODOModule,
                providesSharedPreferencesProvider,
                  providesRealmProvider));

      // Presenter, SharedPreferences and NetworkService, the same set LoginActivity receives.
      this.rODOActivityMembersInjector =
        RODOActivity_MembersInjector.create(
            provideRODOPresenterProvider,
            providesSharedPreferencesProvider,
            providesNetworkServiceProvider);
    }

    /**
     * Fills RODOActivity's fields from the providers built in initialize.
     */
    @Override
    public void inject(RODOActivity target) {
      rODOActivityMembersInjector.injectMembers(target);
    }
  }
}
