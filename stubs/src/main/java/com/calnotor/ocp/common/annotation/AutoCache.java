/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a component method whose results may be cached; Readable = the result is read from the cache. */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AutoCache {
	boolean Readable() default false;
}
