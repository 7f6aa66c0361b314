/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.omd.storage.mybatis;

/** A storage handle's session; close() ends it. */
public class SqlDbSession {
	public void close() { }
}
