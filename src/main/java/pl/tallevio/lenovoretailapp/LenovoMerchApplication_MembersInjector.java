/*
 * Fills the realm and sharedPreferences fields of a LenovoMerchApplication from two Dagger
 * Provider objects. create wraps both providers in a new injector. injectMembers rejects a null
 * instance and then pulls one value from each provider. The static injectRealm and
 * injectSharedPreferences each set a single field from the provider passed in, without the null
 * check.
 */
package pl.tallevio.lenovoretailapp;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class LenovoMerchApplication_MembersInjector implements MembersInjector<LenovoMerchApplication> {
  private final Provider<Realm> realmProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LenovoMerchApplication_MembersInjector(Provider<Realm> realmProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
    this.realmProvider = realmProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LenovoMerchApplication> create(Provider<Realm> realmProvider, Provider<SharedPreferences> sharedPreferencesProvider) {  
      return new LenovoMerchApplication_MembersInjector(realmProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LenovoMerchApplication instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() anew, so whether the same Realm comes back every time depends on
    // the provider's scope.
    instance.realm = realmProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }

  /**
   * With a null instance this fails on the field write with a NullPointerException and no message,
   * unlike injectMembers.
   */
  public static void injectRealm(LenovoMerchApplication instance, Provider<Realm> realmProvider) {  
    instance.realm = realmProvider.get();
  }

  public static void injectSharedPreferences(LenovoMerchApplication instance, Provider<SharedPreferences> sharedPreferencesProvider) {  
    instance.sharedPreferences = sharedPreferencesProvider.get();
  }
}
