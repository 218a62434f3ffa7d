/*
 * Supplies a PhotosFragment with its presenter, Realm and User from providers fixed at
 * construction; injectMembers sets all three, and each static inject method sets just one.
 */
package pl.tallevio.lenovoretailapp.mvp.view.fragment.new_report;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

import pl.tallevio.lenovoretailapp.mvp.model.User;
import pl.tallevio.lenovoretailapp.mvp.presenter.PhotosPresenter;

public final class PhotosFragment_MembersInjector implements MembersInjector<PhotosFragment> {
  private final Provider<PhotosPresenter> photosPresenterProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<User> userProvider;

  public PhotosFragment_MembersInjector(
      Provider<PhotosPresenter> photosPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<User> userProvider) {
    this.photosPresenterProvider = photosPresenterProvider;
    this.realmProvider = realmProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<PhotosFragment> create(
      Provider<PhotosPresenter> photosPresenterProvider,
      Provider<Realm> realmProvider,
      Provider<User> userProvider) {
    return new PhotosFragment_MembersInjector(photosPresenterProvider, realmProvider, userProvider);
  }

  /**
   * Throws a NullPointerException on a null fragment before writing anything; otherwise calls each
   * provider once, presenter first, then Realm, then User.
   */
  @Override
  public void injectMembers(PhotosFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.photosPresenter = photosPresenterProvider.get();
    instance.realm = realmProvider.get();
    instance.user = userProvider.get();
  }

  /**
   * Assigns the presenter alone with no null check, as do the Realm and User setters below, so a
   * null fragment fails only at the field write.
   */
  public static void injectPhotosPresenter(
      PhotosFragment instance, Provider<PhotosPresenter> photosPresenterProvider) {
    instance.photosPresenter = photosPresenterProvider.get();
  }

  public static void injectRealm(PhotosFragment instance, Provider<Realm> realmProvider) {
    instance.realm = realmProvider.get();
  }

  public static void injectUser(PhotosFragment instance, Provider<User> userProvider) {
    instance.user = userProvider.get();
  }
}
