package com.rh.tc.api.client.service.todo;

public interface IHandler {

	/** 请求失败 */
	void failed(Exception exception);

	/**
	 * 请求完成.
	 * 
	 * @param reqParam
	 *            请求参数
	 * @param result
	 *            返回结果
	 */
	void completed(String reqParam, String result);

	/** 请求已被取消 */
	void cancelled();
}
