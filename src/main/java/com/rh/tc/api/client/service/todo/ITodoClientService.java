package com.rh.tc.api.client.service.todo;

import com.rh.tc.api.client.bean.Todo;

import java.util.List;
import java.util.Map;

/**
 * Synchronous counterpart of ITodoAsyncClientService, with the same operations and no handler.
 * Results are returned as Object.
 */
public abstract interface ITodoClientService {

	public abstract void setHeader(Map<Object, Object> headers);

	public abstract void addHeader(Object name, Object value);

	public abstract void setContentType(String contentType);

	public abstract void connectRemote(String remoteUrl);

	public abstract Object addTodo(Todo todo);

	public abstract Object addTodo(List<Todo> todos);

	public abstract Object deleteTodo(String todoCode);

	public abstract Object todo2Done(Todo todo);

	public abstract Object todo2Done(List<Todo> todos);

	public abstract Object addTodoDone(Todo todo);

	public abstract Object addTodoDone(List<Todo> todos);

	public abstract Object deleteTodoDone(String todoCode);
}
