package com.rh.tc.api.client.service.todo.impl;

import com.rh.tc.api.client.bean.Todo;
import com.rh.tc.api.client.service.todo.ITodoClientService;
import com.rh.tc.api.client.util.HttpMethodEnum;
import com.rh.tc.api.client.util.HttpUtil;
import com.rh.tc.api.client.util.TodoTransData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodoClientServiceImpl implements ITodoClientService {
    /**
     * Merged into every request body after the payload, so matching keys override "reqData" or
     * "timestamp".
     */
    Map<Object, Object> header = new HashMap<>();
    HttpUtil client = HttpUtil.getInstance();

    @Override
    public String addTodo(Todo todo) {
    	 List<Todo> todoList = new ArrayList<>();
    	 todoList.add(todo);
         return addTodo(todoList);
    }

    @Override
    public String addTodo(List<Todo> todoList) {
        Map<Object, Object> reqData = new TodoTransData().addTodo(todoList);
        reqData.putAll(header);
        return client.send("/api/todo",HttpMethodEnum.POST, reqData);
    }

    @Override
    public String deleteTodo(String todoId) {
        Map<Object, Object> reqData = new TodoTransData().deleteTodo(todoId);
        reqData.putAll(header);
        return client.send("/api/todo",HttpMethodEnum.DELETE, reqData);
    }

    @Override
	public Object todo2Done(Todo todo) {
    	List<Todo> todoList = new ArrayList<>();
    	todoList.add(todo);
    	return todo2Done(todoList);
	}

    @Override
	public Object todo2Done(List<Todo> todoList) {
	      Map<Object, Object> reqData = new TodoTransData().todo2Done(todoList);
	      reqData.putAll(header);
	      return client.send("/api/todo2Done", HttpMethodEnum.PUT, reqData);
	}
		
    @Override
	public Object addTodoDone(Todo todo) {
    	List<Todo> todoList = new ArrayList<>();
    	todoList.add(todo);
    	return addTodoDone(todoList);
	}

    @Override
	public Object addTodoDone(List<Todo> todoList) {
    	Map<Object, Object> reqData = new TodoTransData().addTodo(todoList);
        reqData.putAll(header);
        return client.send("/api/todoDone", HttpMethodEnum.POST, reqData); 
	}
    
    @Override
	public Object deleteTodoDone(String todoId) {
    	Map<Object, Object> reqData = new TodoTransData().deleteTodo(todoId);
        reqData.putAll(header);
        return client.send("/api/todoDone",HttpMethodEnum.DELETE, reqData); 
	}       
    
	@Override
	public void setHeader(Map<Object, Object> map) {
		header.putAll(map);
	}

    @Override
	public void addHeader(Object key, Object value) {
		header.put(key, value);
	}
    
	@Override
	public void setContentType(String type) {
		client.setContentType(type);
	}

	@Override
	public void connectRemote(String address) {
		// Writes HttpUtil's static address, which also redirects requests made through any other
		// HttpUtil instance.
		client.setRemote(address);
	}
}
