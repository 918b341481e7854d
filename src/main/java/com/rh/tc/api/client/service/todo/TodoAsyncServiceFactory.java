package com.rh.tc.api.client.service.todo;

import com.rh.tc.api.client.service.todo.impl.TodoAsyncClientServiceImpl;

public class TodoAsyncServiceFactory {

	private enum TodoFactoryEnum {
		singletonFactory;

		private ITodoAsyncClientService instance = null;

		/**
		 * Builds a new implementation on every call, so each caller gets its own instance despite
		 * the enum. Headers or URL set on one instance do not carry to the next.
		 */
		public ITodoAsyncClientService getInstance() {
			this.instance = new TodoAsyncClientServiceImpl();
			return this.instance;
		}
	}

	public static ITodoAsyncClientService getInstance() {
		return TodoFactoryEnum.singletonFactory.getInstance();
	}
}
