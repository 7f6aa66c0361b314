/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.taskcore.message;

/** A task message: its key and data (the JSON text the producer sent). */
public class Message {
	private final String key;
	private final String data;

	public Message(String key, String data) {
		this.key = key;
		this.data = data;
	}

	public String getData() {
		return data;
	}

	@Override
	public String toString() {
		return key + ": " + data;
	}
}
