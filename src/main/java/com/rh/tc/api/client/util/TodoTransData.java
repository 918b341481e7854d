package com.rh.tc.api.client.util;

import com.rh.tc.api.client.bean.Todo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodoTransData {
	  public Map<Object,Object> addTodo(List<Todo> todoList){
		  Map<Object,Object> reqData = new HashMap<>();
	      reqData.put("reqData", todoList);
	      reqData.put("timestamp",getTimestamp());
	      return reqData;
	}
		
	public Map<Object,Object> deleteTodo(String todoId){
      HashMap<Object,Object> reqData = new HashMap<>(); 
      Map<String,String> map = new HashMap<>();
      map.put("todoId", todoId);
      reqData.put("reqData", map);
      reqData.put("timestamp",getTimestamp());
     return reqData;
	}
	
	public Map<Object,Object> todo2Done(List<Todo> todoList){
		HashMap<Object,Object> reqData = new HashMap<>();
		List<Map<String,Object>> list = new ArrayList<>();
		for (Todo todo:todoList) {
			Map<String,Object> map = new HashMap<>();
			Map<String,String> delInfo = new HashMap<>(); 
			delInfo.put("todoId", todo.getTodoId());
			map.put("delInfo", delInfo);
			map.put("addInfo",todo);
			list.add(map);
		}
	    reqData.put("reqData", list);
		reqData.put("timestamp",getTimestamp());
		return reqData;
	}
	
	private String getTimestamp() {
	   Calendar  calendar=Calendar.getInstance(); 
	   // Local time with milliseconds after a colon; a new formatter per call keeps
	   // SimpleDateFormat from being shared between threads.
	   SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS"); 
       return sdf.format(calendar.getTime());
	}
	
	
}
