package com.rh.tc.api.client.service.todo;

import com.rh.tc.api.client.bean.Todo;

import java.util.List;
import java.util.Map;

/**
 * Mirrors ITodoClientService. Each operation also takes an IHandler that receives the outcome, and
 * the return type is Object.
 */
public abstract interface ITodoAsyncClientService {

	public abstract void setHeader(Map<Object, Object> headers);

	public abstract void addHeader(Object name, Object value);

	public abstract void setContentType(String contentType);

	public abstract void connectRemote(String remoteUrl);

	public abstract Object addTodo(Todo todo, IHandler handler);

	public abstract Object addTodo(List<Todo> todos, IHandler handler);

	public abstract Object deleteTodo(String todoCode, IHandler handler);

	public abstract Object todo2Done(Todo todo, IHandler handler);

	public abstract Object todo2Done(List<Todo> todos, IHandler handler);

	public abstract Object addTodoDone(Todo todo, IHandler handler);

	public abstract Object addTodoDone(List<Todo> todos, IHandler handler);

	public abstract Object deleteTodoDone(String todoCode, IHandler handler);
}
