package com.rh.tc.api.client.service.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rh.tc.api.client.StandInTest;
import com.rh.tc.api.client.bean.Todo;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

public class TodoServiceTest extends StandInTest {
	private ITodoClientService service;

	@Before
	public void connect() {
		service = TodoServiceFactory.getInstance();
		service.connectRemote(remote);
	}

	/**
	 * Takes an async service from the factory and points it at the same server as service.
	 */
	private ITodoAsyncClientService asyncService() {
		ITodoAsyncClientService async = TodoAsyncServiceFactory.getInstance();
		async.connectRemote(remote);
		return async;
	}

	@Test
	public void addsOneTodoThenAList() {
		assertEquals(held("1", ""), service.addTodo(todo("1")));
		// The answer lists every held id in arrival order, so after adding 1 and then 2 and 3 it
		// reads 1,2,3.
		assertEquals(held("1,2,3", ""), service.addTodo(Arrays.asList(todo("2"), todo("3"))));
	}

	@Test
	public void deletesATodo() {
		service.addTodo(Arrays.asList(todo("1"), todo("2")));
		assertEquals(held("2", ""), service.deleteTodo("1"));
	}

	@Test
	public void turnsTodosIntoDoneRecords() {
		service.addTodo(Arrays.asList(todo("1"), todo("2"), todo("3")));
		// Turning 1 and 2 into done records removes them from the to-dos, which leaves 3.
		assertEquals(held("3", "1,2"), service.todo2Done(Arrays.asList(todo("1"), todo("2"))));
	}

	@Test
	public void addsADoneRecord() {
		// A done record can be added without a matching to-do.
		assertEquals(held("", "1"), service.addTodoDone(todo("1")));
	}

	@Test
	public void deletesADoneRecord() {
		service.addTodoDone(Arrays.asList(todo("1"), todo("2")));
		assertEquals(held("", "2"), service.deleteTodoDone("1"));
	}

	@Test
	public void addsTodosAsync() throws InterruptedException {
		Recorder handler = new Recorder();
		asyncService().addTodo(Arrays.asList(todo("1"), todo("2")), handler);
		assertEquals(held("1,2", ""), handler.await().result);
		assertEquals("2", JSON.parseObject(handler.reqParam).getJSONArray("reqData").getJSONObject(1).get("todoId"));
	}

	@Test
	public void oneAsyncServiceServesRequestsInFlightAndAfter() throws InterruptedException {
		ITodoAsyncClientService async = asyncService();
		// Each request needs its own Recorder, because a Recorder's latch opens only once.
		Recorder first = new Recorder(), second = new Recorder(), third = new Recorder();
		async.addTodo(todo("1"), first);
		async.addTodo(todo("2"), second);
		// await waits up to 10 seconds and fails the test if nothing arrives. failure stays null
		// only when completed was called.
		assertNull(first.await().failure);
		assertNull(second.await().failure);
		async.deleteTodo("1", third);
		// Both earlier adds landed, so deleting 1 leaves 2.
		assertEquals(held("2", ""), third.await().result);
	}

	@Test
	public void deletesATodoAsync() throws InterruptedException {
		service.addTodo(todo("1"));
		Recorder handler = new Recorder();
		asyncService().deleteTodo("1", handler);
		assertEquals(held("", ""), handler.await().result);
		assertEquals("1", JSON.parseObject(handler.reqParam).getJSONObject("reqData").get("todoId"));
	}

	@Test
	public void turnsATodoIntoADoneRecordAsync() throws InterruptedException {
		service.addTodo(todo("1"));
		Recorder handler = new Recorder();
		asyncService().todo2Done(todo("1"), handler);
		assertEquals(held("", "1"), handler.await().result);
		JSONObject change = JSON.parseObject(handler.reqParam).getJSONArray("reqData").getJSONObject(0);
		assertEquals("1", change.getJSONObject("delInfo").get("todoId"));
		assertEquals("1", change.getJSONObject("addInfo").get("todoId"));
	}

	@Test
	public void addsDoneRecordsAsync() throws InterruptedException {
		Recorder handler = new Recorder();
		asyncService().addTodoDone(Collections.singletonList(todo("1")), handler);
		assertEquals(held("", "1"), handler.await().result);
	}

	@Test
	public void deletesADoneRecordAsync() throws InterruptedException {
		service.addTodoDone(todo("1"));
		Recorder handler = new Recorder();
		asyncService().deleteTodoDone("1", handler);
		assertEquals(held("", ""), handler.await().result);
		assertEquals("1", JSON.parseObject(handler.reqParam).getJSONObject("reqData").get("todoId"));
	}

	@Test
	public void userCodesAreNormalisedInWhatIsSent() throws InterruptedException {
		Todo todo = todo("1");
		// Surrounding spaces are trimmed and the single backslash becomes an underscore, giving
		// corp_alice.
		todo.setDoneUserCode(" corp\\alice ");
		// This literal holds two backslashes, yet the sent value has one underscore: corp_bob.
		todo.setSendUserCode("corp\\\\bob");
		todo.setDraftUserCode("x");
		// Setting null clears the earlier value. A null user code is left out of the sent record
		// rather than sent as null.
		todo.setDraftUserCode(null);
		Recorder handler = new Recorder();
		asyncService().addTodo(todo, handler);
		JSONObject sent = JSON.parseObject(handler.await().reqParam).getJSONArray("reqData").getJSONObject(0);
		assertEquals("corp_alice", sent.get("doneUserCode"));
		assertEquals("corp_bob", sent.get("sendUserCode"));
		assertNull(todo.getDraftUserCode());
		assertFalse(sent.containsKey("draftUserCode"));
	}

	@Test
	public void settingsGoIntoTheBodyBesideReqDataAndATimestamp() throws InterruptedException {
		ITodoAsyncClientService async = asyncService();
		// setHeader and addHeader entries both end up as top-level keys of the JSON body, so
		// addHeader adds to what setHeader set. The regex below needs a colon, not a dot, before
		// the three millisecond digits of the timestamp.
		async.setHeader(Collections.<Object, Object>singletonMap("appCode", "oa"));
		async.addHeader("token", "t1");
		Recorder handler = new Recorder();
		async.deleteTodo("1", handler);
		JSONObject body = JSON.parseObject(handler.await().reqParam);
		assertEquals("oa", body.get("appCode"));
		assertEquals("t1", body.get("token"));
		assertEquals("1", body.getJSONObject("reqData").get("todoId"));
		assertTrue(body.getString("timestamp"),
				body.getString("timestamp").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}:\\d{3}"));
	}
}
