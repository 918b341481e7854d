/*
 * Hands out HttpUtil objects through an enum constant, but each call delegates to
 * HttpUtil.getInstance, which builds a new object, so callers do not share one instance.
 */
package com.rh.tc.api.client.util;

@SuppressWarnings("unused")
public class HttpClientFactory {

    private enum HttpClientFactoryEnum {
        singletonFactory;

        private HttpUtil instance = null;

        public HttpUtil getInstance() {
            instance = HttpUtil.getInstance();
            return instance;
        }
    }

    public static HttpUtil getInstance() {
        return HttpClientFactoryEnum.singletonFactory.getInstance();
    }
    
}
