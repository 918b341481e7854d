/*
 * Declares no members of its own, so it behaves exactly as the AbstractHandler it extends.
 */
package com.rh.tc.api.client.service.todo.impl;

import com.rh.tc.api.client.service.todo.AbstractHandler;

public class AsyncHandler extends AbstractHandler{

    

}
