/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.omd.storage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A display field filled after reading (by the entity filter); never a column. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Virtual {
	String from() default "";
	String key() default "";
	String to() default "";
	String type() default "";
	String method() default "";
}
