package com.rh.tc.api.client.util;

/**
 * HTTP method with the code that HttpUtil.getRequest switches on.
 */
public enum HttpMethodEnum {
	GET(0), POST(1), PUT(2), DELETE(3);

	private final int code;

	private HttpMethodEnum(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
