package com.rh.tc.api.client.util;

/**
 * HTTP method that HttpUtil.getRequest switches on.
 */
public enum HttpMethodEnum {
	/**
	 * HttpUtilTest expects a GET with null data to fail before sending.
	 */
	GET, POST, PUT, DELETE;
}
