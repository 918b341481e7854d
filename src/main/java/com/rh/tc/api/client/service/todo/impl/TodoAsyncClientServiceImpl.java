package com.rh.tc.api.client.service.todo.impl;

import com.rh.tc.api.client.bean.Todo;
import com.rh.tc.api.client.service.todo.IHandler;
import com.rh.tc.api.client.service.todo.ITodoAsyncClientService;
import com.rh.tc.api.client.util.HttpMethodEnum;
import com.rh.tc.api.client.util.HttpUtil;
import com.rh.tc.api.client.util.TodoTransData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodoAsyncClientServiceImpl implements ITodoAsyncClientService{
    /**
     * Entries here go into the JSON body, not into HTTP headers; putAll runs after the payload is
     * built, so a key such as "reqData" or "timestamp" here replaces the generated value.
     */
    Map<Object, Object> header = new HashMap<>();
    /**
     * getInstance builds a new HttpUtil, so this service's requests use clients and connection
     * pools of their own.
     */
    HttpUtil client = HttpUtil.getInstance();


    @Override
    public IHandler addTodo(Todo todo, IHandler handler) {
    	List<Todo> todoList = new ArrayList<>();
    	todoList.add(todo);
        return addTodo(todoList, handler);
    }

    @Override
    public IHandler addTodo(List<Todo> todoList, IHandler handler) {
        Map<Object, Object> reqData = new TodoTransData().addTodo(todoList);
        reqData.putAll(header);
        client.sendAsync("/api/todo", HttpMethodEnum.POST, reqData, handler);
        // The handler is returned as soon as the request is handed off, before any response;
        // results arrive later through its callbacks.
        return handler;
    }

    @Override
    public IHandler deleteTodo(String todoId, IHandler handler) {
        Map<Object, Object> reqData = new TodoTransData().deleteTodo(todoId);
        reqData.putAll(header);
        client.sendAsync("/api/todo", HttpMethodEnum.DELETE, reqData, handler);
        return handler; 
    }

    @Override
	public IHandler todo2Done(Todo todo, IHandler handler) {
    	List<Todo> todoList = new ArrayList<>();
    	todoList.add(todo);
        return todo2Done(todoList, handler);
	}

    @Override
	public IHandler todo2Done(List<Todo> todoList, IHandler handler) {
		  Map<Object, Object> reqData = new TodoTransData().todo2Done(todoList);
	      reqData.putAll(header);
	      client.sendAsync("/api/todo2Done", HttpMethodEnum.PUT, reqData, handler);
	      return handler; 
	}
    
    @Override
	public Object addTodoDone(Todo todo, IHandler handler) {
    	List<Todo> todoList = new ArrayList<>();
    	todoList.add(todo);
    	return addTodoDone(todoList, handler);
    }

    @Override
	public Object addTodoDone(List<Todo> todoList, IHandler handler) {
    	Map<Object, Object> reqData = new TodoTransData().addTodo(todoList);
        reqData.putAll(header);
        client.sendAsync("/api/todoDone", HttpMethodEnum.POST, reqData, handler);
        return handler; 
	}
    
    @Override
	public Object deleteTodoDone(String todoId, IHandler handler) {
    	Map<Object, Object> reqData = new TodoTransData().deleteTodo(todoId);
        reqData.putAll(header);
        client.sendAsync("/api/todoDone", HttpMethodEnum.DELETE, reqData, handler);
        return handler; 
	}       
    
     
    @Override
    public void connectRemote(String address) {
        // The remote prefix is static in HttpUtil, so this changes the target for every HttpUtil
        // instance, including the synchronous service's.
        client.setRemote(address);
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
    public void setContentType(String content) {
        // This labels only POST and PUT bodies, as GET and DELETE carry their data in the URL.
        client.setContentType(content);
    }

    
}
