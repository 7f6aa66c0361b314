/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.component;

/** Marker of every service interface. */
public interface BaseServiceIntf {
}
