package com.rh.tc.api.client;

import static org.junit.Assert.assertTrue;

import com.rh.tc.api.client.bean.Todo;
import com.rh.tc.api.client.service.todo.impl.AsyncHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;

import todoserver.TodoServer;

/**
 * Runs each test against a fresh stand-in to-do server on a free local port.
 */
public abstract class StandInTest {
	private HttpServer server;
	protected String remote;

	@Before
	public void startStandIn() throws IOException {
		// Port 0 takes a free port, so tests don't clash on a fixed one; the real port is read
		// back below.
		server = TodoServer.start(0);
		remote = "http://localhost:" + server.getAddress().getPort();
	}

	@After
	public void stopStandIn() {
		// Stops at once; each test starts a new server, so nothing stored carries over to the next
		// test.
		server.stop(0);
	}

	protected static Todo todo(String id) {
		Todo todo = new Todo();
		todo.setTodoId(id);
		return todo;
	}

	/** The stand-in's answer for these comma-separated ids, e.g. held("1,2", ""). */
	protected static String held(String todo, String done) {
		return "{\"todo\":[" + quoted(todo) + "],\"done\":[" + quoted(done) + "]}";
	}

	private static String quoted(String ids) {
		// An empty id list must give [] rather than [""].
		return ids.isEmpty() ? "" : "\"" + ids.replace(",", "\",\"") + "\"";
	}

	/** Records what the async client hands on and lets the test wait for it. */
	public static class Recorder extends AsyncHandler {
		/**
		 * A count of one: the first completed or failed call releases await.
		 */
		private final CountDownLatch latch = new CountDownLatch(1);
		public String reqParam;
		public String result;
		public Exception failure;

		@Override
		public void completed(String reqParam, String result) {
			this.reqParam = reqParam;
			this.result = result;
			latch.countDown();
		}

		@Override
		public void failed(Exception ex) {
			failure = ex;
			latch.countDown();
		}

		public Recorder await() throws InterruptedException {
			// Fails the test after ten seconds instead of hanging.
			assertTrue("no answer reached the handler", latch.await(10, TimeUnit.SECONDS));
			return this;
		}
	}
}
