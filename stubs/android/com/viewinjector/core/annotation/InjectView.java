/* Stand-in for the ViewInjector library's field annotation, which no registry serves: the old Java
   app's BaseFragment (ir.elrira.finesDetail.fragment) finds each marked field's view by this id. */
package com.viewinjector.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InjectView {
    int value();
}
