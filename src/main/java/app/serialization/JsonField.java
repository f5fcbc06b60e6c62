/*
 * Annotation kept at run time that gives a field or method one required name plus optional
 * alternate names, which default to none.
 */
package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonField {
    String[] alternate() default {};
    String value();
}
