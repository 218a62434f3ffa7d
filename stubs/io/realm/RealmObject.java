// Stand-in for the Realm library (io.realm.RealmObject), written for this project; it is not the real Realm.
package io.realm;

/**
 * Base class of the app's models. It has no fields, so Gson and the store see only the model's
 * own fields.
 */
public abstract class RealmObject implements RealmModel {
}
