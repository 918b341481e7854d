/*
 * Tests HttpUtil directly against the local server from StandInTest. A gzip-encoded answer arrives
 * decoded. An error status gives an empty string rather than null. A request that fails, or cannot
 * even be built, reaches the handler's failed, while send returns null.
 */
package com.rh.tc.api.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.rh.tc.api.client.StandInTest;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class HttpUtilTest extends StandInTest {

	private HttpUtil util(String remoteUrl) {
		HttpUtil util = HttpClientFactory.getInstance();
		util.setRemote(remoteUrl);
		return util;
	}

	private static Map<Object, Object> doneRecord(String id) {
		Map<Object, Object> body = new HashMap<>();
		body.put("reqData", Collections.singletonList(todo(id)));
		return body;
	}

	@Test
	public void gzipAnswerArrivesDecoded() throws InterruptedException {
		HttpUtil util = util(remote);
		// Asking for gzip makes the server compress its answer. The plain JSON expected below
		// shows that HttpUtil inflates it.
		util.addHeader("Accept-Encoding", "gzip");
		Recorder handler = new Recorder();
		util.sendAsync("/api/todoDone", HttpMethodEnum.POST, doneRecord("1"), handler);
		assertEquals(held("", "1"), handler.await().result);
	}

	@Test
	public void nonOkAnswersGiveAnEmptyResult() throws InterruptedException {
		assertEquals("", util(remote).send("/api/unknown", HttpMethodEnum.POST, doneRecord("1")));

		// The stand-in can't read an array body, so it answers 400.
		Recorder handler = new Recorder();
		util(remote).sendAsyncDsfRequst("/api/todoDone", HttpMethodEnum.POST, doneRecord("1"), handler);
		assertEquals("", handler.await().result);
		// The body sent is a JSON array whose one element equals this map serialised to JSON.
		assertEquals(Arrays.asList(JSON.parseObject(JSON.toJSONString(doneRecord("1")))),
				JSON.parseArray(handler.reqParam));
	}

	@Test
	public void failuresReachTheCaller() throws IOException, InterruptedException {
		// Binds a free port and closes it at once, so a connection to it is almost surely refused.
		int closedPort;
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		Recorder handler = new Recorder();
		util("http://localhost:" + closedPort).sendAsync("/api/todo", HttpMethodEnum.POST, doneRecord("1"), handler);
		assertNotNull(handler.await().failure);
		assertNull(handler.result);
		// On this failure the synchronous send gives null, unlike the empty string it gives for an
		// error status.
		assertNull(util("http://localhost:" + closedPort).send("/api/todo", HttpMethodEnum.POST, doneRecord("1")));

		// A request that can't even be built: a GET with no data.
		Recorder unsent = new Recorder();
		util(remote).sendAsync("/api/todo", HttpMethodEnum.GET, (String) null, unsent);
		assertNotNull(unsent.await().failure);
	}
}
