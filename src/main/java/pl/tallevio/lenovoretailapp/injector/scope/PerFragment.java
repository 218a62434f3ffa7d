/*
 * Declares one more javax.inject scope annotation, retained at runtime so injectors can read it.
 */
package pl.tallevio.lenovoretailapp.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
