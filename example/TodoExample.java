/*
 * Connects a synchronous and an asynchronous to-do client to one server URL, which is the first
 * argument when one is given. It then calls one operation of each kind and prints what each
 * returns.
 */
import com.rh.tc.api.client.bean.Todo;
import com.rh.tc.api.client.service.todo.ITodoAsyncClientService;
import com.rh.tc.api.client.service.todo.ITodoClientService;
import com.rh.tc.api.client.service.todo.TodoAsyncServiceFactory;
import com.rh.tc.api.client.service.todo.TodoServiceFactory;
import com.rh.tc.api.client.service.todo.impl.AsyncHandler;

import java.util.Arrays;

/**
 * Drives the library against a to-do server, by default the stand-in on http://localhost:8080.
 */
public class TodoExample {

	public static void main(String[] args) {
		String remote = args.length > 0 ? args[0] : "http://localhost:8080";
		ITodoClientService service = TodoServiceFactory.getInstance();
		service.connectRemote(remote);

		Todo first = new Todo();
		first.setTodoId("1");
		first.setTodoTitle("Review the contract");
		first.setDoneUserCode("corp\\alice");
		Todo second = new Todo();
		second.setTodoId("2");
		second.setTodoTitle("Book the room");

		System.out.println("addTodo: " + service.addTodo(Arrays.asList(first, second)));
		System.out.println("todo2Done: " + service.todo2Done(first));
		System.out.println("deleteTodo: " + service.deleteTodo("2"));
		System.out.println("deleteTodoDone: " + service.deleteTodoDone("1"));

		// The handler prints the answer.
		ITodoAsyncClientService async = TodoAsyncServiceFactory.getInstance();
		async.connectRemote(remote);
		// The to-do with id 2 was deleted above and is now sent as a done record. The answer goes
		// to the handler instead of being returned here.
		async.addTodoDone(second, new AsyncHandler());
	}
}
