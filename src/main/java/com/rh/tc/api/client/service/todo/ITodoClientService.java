package com.rh.tc.api.client.service.todo;

import com.rh.tc.api.client.bean.Todo;

import java.util.List;
import java.util.Map;

/**
 * Synchronous counterpart of ITodoAsyncClientService, with the same operations and no handler.
 * Results are returned as Object.
 */
public interface ITodoClientService {

	void setHeader(Map<Object, Object> headers);

	void addHeader(Object name, Object value);

	void setContentType(String contentType);

	void connectRemote(String remoteUrl);

	Object addTodo(Todo todo);

	Object addTodo(List<Todo> todos);

	Object deleteTodo(String todoId);

	Object todo2Done(Todo todo);

	Object todo2Done(List<Todo> todos);

	Object addTodoDone(Todo todo);

	Object addTodoDone(List<Todo> todos);

	Object deleteTodoDone(String todoId);
}
