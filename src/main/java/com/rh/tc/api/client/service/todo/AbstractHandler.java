/*
 * Default IHandler callbacks that only log the current thread name with the outcome: failures,
 * with the exception class and message, go to standard error, and completions and cancellations go
 * to standard output.
 */
package com.rh.tc.api.client.service.todo;

public abstract class AbstractHandler implements IHandler {

	/** 请求失败 */
	public void failed(Exception ex) {
		System.err.println(Thread.currentThread().getName() + "--failed--" + ex.getClass().getName() + "--"
				+ ex.getMessage());
	}

	/**
	 * 请求完成.
	 * 
	 * @param reqParam
	 *            请求参数
	 * @param result
	 *            返回结果
	 */
	public void completed(String reqParam, String result) {
		System.out.println(Thread.currentThread().getName() + "--completed" + result);
	}

	/** 请求已被取消 */
	public void cancelled() {
		System.out.println(Thread.currentThread().getName() + "--cancelled");
	}
}
