package com.rh.tc.api.client.service.todo;

import com.rh.tc.api.client.bean.Todo;

import java.util.List;
import java.util.Map;

/**
 * Mirrors ITodoClientService. Each operation also takes an IHandler that receives the outcome, and
 * the return type is Object.
 */
public interface ITodoAsyncClientService {

	void setHeader(Map<Object, Object> headers);

	void addHeader(Object name, Object value);

	void setContentType(String contentType);

	void connectRemote(String remoteUrl);

	Object addTodo(Todo todo, IHandler handler);

	Object addTodo(List<Todo> todos, IHandler handler);

	Object deleteTodo(String todoId, IHandler handler);

	Object todo2Done(Todo todo, IHandler handler);

	Object todo2Done(List<Todo> todos, IHandler handler);

	Object addTodoDone(Todo todo, IHandler handler);

	Object addTodoDone(List<Todo> todos, IHandler handler);

	Object deleteTodoDone(String todoId, IHandler handler);
}
