package com.rh.tc.api.client.bean;

import java.util.HashMap;

/**
 * The keyed copy of a bean's fields; it is what goes over the wire.
 */
public class Bean extends HashMap<Object, Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * Same as put, but drops the previous value put returns.
	 */
	public void set(Object key, Object value) {
		this.put(key, value);
	}
}
