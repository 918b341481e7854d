package com.rh.tc.api.client.service.todo;

import com.rh.tc.api.client.service.todo.impl.TodoClientServiceImpl;

public class TodoServiceFactory {

	private enum TodoFactoryEnum {
		singletonFactory;

		private ITodoClientService instance = null;

		public ITodoClientService getInstance() {
			this.instance = new TodoClientServiceImpl();
			return this.instance;
		}
	}

	public static ITodoClientService getInstance() {
		return TodoFactoryEnum.singletonFactory.getInstance();
	}
}
