// Stand-in for the Realm library (io.realm.annotations.PrimaryKey), written for this project; it is not the real Realm.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field that identifies a stored object; copyToRealmOrUpdate updates the stored object with
 * the same value. Kept at run time, because the store finds it by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
