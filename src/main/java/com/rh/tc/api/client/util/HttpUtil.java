/*
 * Sends JSON requests over Apache HttpClient, either blocking and returning the body or
 * non-blocking and reporting to an IHandler. A request flows from send or sendAsync, which
 * serialize the map with fastjson, to getRequest, which prefixes the static address and applies
 * the shared request config and instance headers. It then goes to getResult or getAsyncResult,
 * which put the data in a body for POST and PUT or in a data query parameter otherwise. The
 * blocking path reuses the instance's client; the async path creates, starts and closes a client
 * per request.
 */
package com.rh.tc.api.client.util;

import com.alibaba.fastjson.JSON;
import com.rh.tc.api.client.service.todo.IHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.concurrent.FutureCallback;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClientBuilder;
import org.apache.http.impl.nio.client.HttpAsyncClients;
import org.apache.http.impl.nio.conn.PoolingNHttpClientConnectionManager;
import org.apache.http.impl.nio.reactor.DefaultConnectingIOReactor;
import org.apache.http.nio.reactor.ConnectingIOReactor;
import org.apache.http.nio.reactor.IOReactorException;
import org.apache.http.util.EntityUtils;

/**
 * Wraps one sync Apache client and builds an async one for each async request. Connection
 * managers, request config and remote address are static and are replaced by every new instance
 * (the async manager by every async request).
 */
public class HttpUtil {
	private static PoolingHttpClientConnectionManager connMgr = null;
	private static PoolingNHttpClientConnectionManager asyncConnMgr = null;
	private static RequestConfig requestConfig = null;
	/**
	 * Timeouts are in milliseconds: 2 s to connect, 60 s of socket inactivity, 5 s to lease a
	 * connection from the pool.
	 */
	private static final int CONNECT_TIMEOUT = 2000;
	private static final int SOCKET_TIMEOUT = 60000;
	private static final int REQUEST_TIMEOUT = 5000;
	/**
	 * Caps each pool at 100 connections.
	 */
	private static final int MAX_TOTAL = 100;
	private static final String UTF_8 = "UTF-8";
	/**
	 * Per instance, and used only as the content type of POST and PUT bodies.
	 */
	private String contentType = "application/json";
	/**
	 * Prefixed verbatim to every path in getRequest, so it should be scheme, host and port without
	 * a trailing slash, as the service paths begin with a slash.
	 */
	private static String address = "";
	
	/**
	 * HTTP headers added to every request built by getRequest; null until setHeader or addHeader
	 * is called.
	 */
	private Map<String,String> header;
	
	private CloseableHttpAsyncClient asyncHttpClient;
	private CloseableHttpClient httpClient;
	
	
	/**
	 * If building the client throws, the error is only printed and httpClient stays null, so later
	 * blocking sends end in the exception path of getResult and return null.
	 */
	private HttpUtil() {
		try {
			httpClient = createHttpClient();			
		}catch (Exception e) {
			e.printStackTrace();
		}

    }
	
	/**
	 * Every call builds a new object and re-runs init, replacing the static sync pool and request
	 * config.
	 */
	public static HttpUtil getInstance() {
		return new HttpUtil();
	}


	
	public void setRemote(String remote) {
		address = remote;
	}
	


	public void setContentType(String content) {
		this.contentType = content;
	}
	

	/**
	 * Keeps the caller's map itself, so later changes to that map affect following requests.
	 */
	public void setHeader(Map<String, String> header) {
		this.header = header;
	}
	public void addHeader(String key,String val) {
		if (header==null) {
			header = new HashMap<>();
		}
		header.put(key, val);
	}

	private static void init() {
		connMgr = new PoolingHttpClientConnectionManager();
		 // 设置连接池大小
		connMgr.setMaxTotal(MAX_TOTAL);
		// The per-route limit equals the total, so requests to the single configured host may use
		// all 100 connections.
		connMgr.setDefaultMaxPerRoute(connMgr.getMaxTotal());
		
		RequestConfig.Builder configBuilder = RequestConfig.custom();
		
        // 设置连接超时
		configBuilder.setConnectTimeout(CONNECT_TIMEOUT);
		
        // 设置读取超时
		configBuilder.setSocketTimeout(SOCKET_TIMEOUT);
		
        // 设置从连接池获取连接实例的超时
		configBuilder.setConnectionRequestTimeout(REQUEST_TIMEOUT);
		
		requestConfig = configBuilder.build();
	}
	
	private static void initAsync() throws IOReactorException  {
        // Each call makes a new I/O reactor and pool; it throws IOReactorException if the reactor
        // cannot be created, which getAsyncResult reports to the handler.
        ConnectingIOReactor ioReactor = new DefaultConnectingIOReactor();
        asyncConnMgr = new PoolingNHttpClientConnectionManager(ioReactor);
        asyncConnMgr.setMaxTotal(MAX_TOTAL);
        RequestConfig.Builder configBuilder = RequestConfig.custom();
        // 设置连接超时
        configBuilder.setConnectTimeout(CONNECT_TIMEOUT);
        // 设置读取超时
        configBuilder.setSocketTimeout(SOCKET_TIMEOUT);
        // 设置从连接池获取连接实例的超时
        configBuilder.setConnectionRequestTimeout(REQUEST_TIMEOUT);
        // Produces a config equal to init's, so whichever method ran last, requests get the same
        // timeouts.
        requestConfig = configBuilder.build();
    }
    
    private CloseableHttpClient createHttpClient(){
        init();
        HttpClientBuilder clientBuilder = HttpClients.custom();
        clientBuilder.setConnectionManager(connMgr);
        return clientBuilder.build();
    }
    
    public CloseableHttpClient getHttpClient(){
        return httpClient;
    }
    
    /**
     * Synchronized so two threads cannot interleave between initAsync storing asyncConnMgr and the
     * builder reading it, which could give two clients the same pool.
     */
    private static synchronized CloseableHttpAsyncClient createAsyncClient() throws IOReactorException{  
        initAsync();
        HttpAsyncClientBuilder clientBuilder = HttpAsyncClients.custom();
        clientBuilder.setConnectionManager(asyncConnMgr);
        return clientBuilder.build();
    }
    
    public CloseableHttpAsyncClient getHttpAsyncClient(){
        return asyncHttpClient;
    }
    /**
     * 异步请求
     * @param url
     */
    public void sendAsync(String url, HttpMethodEnum method,Map<Object, Object> map,IHandler handler) {
        String json = JSON.toJSONString(map);
        sendAsync(url, method, json, handler);
    }

    public void sendAsync(String url, HttpMethodEnum method,String data,IHandler handler) {
        HttpRequestBase request = getRequest(url,method);
        getAsyncResult(request,data,handler); 
    }
    /**
     * 异步发送服务
     * @param url
     * @param method
     * @param map
     * @param handler
     */
    public void sendAsyncDsfRequst(String url, HttpMethodEnum method,Map<Object, Object> map,IHandler handler) {
        // Wraps the map in a one-element array, so the body is a JSON array holding one object
        // rather than the bare object.
        String json = JSON.toJSONString(new Object[]{map});
        sendAsync(url, method, json, handler);
    }
    /**
     * 同步请求
     * @param url
     * @param method
     * @param map
     * @return
     */
    public String send(String url, HttpMethodEnum method, Map<Object, Object> map) {
        String json = JSON.toJSONString(map);
        return send(url, method, json);
    }

    public String send(String url, HttpMethodEnum method, String data) {
    	// Prints every blocking request's URL and payload to standard output.
    	System.out.println(url+"->"+data);
        HttpRequestBase request = getRequest(url,method);
        return getResult(request,data); 
    }
    
 
    
    private void getAsyncResult(HttpRequestBase request,String data,IHandler handler){
        CloseableHttpAsyncClient asyncClient = null;
        try {
            // POST and PUT carry the JSON as a UTF-8 body; GET and DELETE get it URL-encoded into
            // a data query parameter, e.g. {"a":1} becomes ?data=%7B%22a%22%3A1%7D, appended as
            // is, so the path must not already hold a query.
            if(HttpEntityEnclosingRequestBase.class.isAssignableFrom(request.getClass())){
                StringEntity entity = new StringEntity(data,UTF_8);
                entity.setContentEncoding(UTF_8);
                entity.setContentType(contentType);
                ((HttpEntityEnclosingRequestBase)request).setEntity(entity);
            }else{
                String url = request.getURI().toString();
                url+=  "?data="+URLEncoder.encode(data, UTF_8);
                request.setURI(URI.create(url));
            }
            // Each request gets its own client, so closing it in the callback cuts off no other.
            asyncClient = asyncHttpClient = createAsyncClient();
            executeAsync(asyncClient, request,data,handler);
        }catch (Exception e) {
            e.printStackTrace();
            // Setup failures, such as a reactor that cannot be created, reach the handler through
            // failed; the client may not have been started then.
            handler.failed(e);
        }
    }
    
    /**
     * Returns the body for status 200, an empty string for other statuses or a missing entity, and
     * null when building or executing the request throws.
     */
    private String getResult(HttpRequestBase request,String data){
    	String result = "";
    	try {
        CloseableHttpClient httpClient = getHttpClient();
            if(HttpEntityEnclosingRequestBase.class.isAssignableFrom(request.getClass())){
                StringEntity entity = new StringEntity(data,UTF_8);
                entity.setContentEncoding(UTF_8);
                entity.setContentType(contentType);
                ((HttpEntityEnclosingRequestBase)request).setEntity(entity);
            }else{
                String url = request.getURI().toString();
                url+=  "?data="+URLEncoder.encode(data, UTF_8);
                request.setURI(URI.create(url));
            }
            result = execute(httpClient, request);
        }catch (Exception e) {
            e.printStackTrace();
            // null, not "", so a caller can tell a failed request from an empty answer.
            result = null;
        }
        return result;
    }
    
    private void executeAsync(final CloseableHttpAsyncClient client, HttpRequestBase request,String data,IHandler handler){
        // The request's own client is started here and closed in every callback.
        client.start();
        client.execute(request, new FutureCallback<HttpResponse>() {
            @Override
            public void completed(HttpResponse response) {
            	try {
                    String result = "";
                    HttpEntity entity = response.getEntity();
                    // Only a 200 response is read; any other status still reaches
                    // handler.completed, with an empty result.
                    if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
                        if(entity != null){
                            InputStream instream = entity.getContent();
                            Header[] headers = response.getHeaders("Content-Encoding");
                            if(headers!=null){
                                for(Header header : headers){
                                    // A gzip Content-Encoding swaps in a decompressing stream over
                                    // a fresh getContent stream; other encodings are read as they
                                    // arrive.
                                    if(header.getValue().equalsIgnoreCase("gzip")){
                                        instream = new GZIPInputStream(entity.getContent());
                                        break;
                                    }
                                }
                            }
                            try {
                                StringBuilder sb = new StringBuilder();
                                // Decodes the body as UTF-8 regardless of the response charset,
                                // reading 1024 chars at a time until end of stream.
                                Reader reader = new InputStreamReader(instream,UTF_8); 
                                char[] tmp = new char[1024];    
                                int l; 
                                while((l = reader.read(tmp)) != -1) { 
                                    sb.append(tmp, 0, l);    
                                }
                                result = sb.toString();
                            } finally {
                                instream.close();
                                EntityUtils.consume(entity);
                            }
                        }							
					}
					try {
						// The handler receives the original request JSON alongside the result, so
						// it can tell which request the reply belongs to.
						handler.completed(data,result);
					} finally {
						close(client);
					}
                } catch (Exception e) {
                    // If reading the body throws, the error is printed and the client closed, and
                    // the handler gets no callback.
                    e.printStackTrace();
                    close(client);
                } finally {
                    // Closes the response whether reading succeeded or not.
                    HttpClientUtils.closeQuietly(response);
                }
            }

            @Override
            public void failed(final Exception e) {
				try {
					handler.failed(e);
				} finally {
					close(client);
				}
            }

            @Override
            public void cancelled() {
				try {
					handler.cancelled();
				} finally {
					close(client);
				}
            }
        });
    }
    
    private String execute(CloseableHttpClient client,HttpRequestBase request) throws Exception{
        CloseableHttpResponse response = null;
        String result = "";
        try {
            response = client.execute(request);
            HttpEntity entity = response.getEntity();
            // Mirrors the async path: only 200 yields a body, decoded as UTF-8.
            if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
                if(entity != null){
                    result = EntityUtils.toString(entity, UTF_8);
                }
            }
            // Consuming the entity releases the connection back to the shared pool even when the
            // body was not read.
            EntityUtils.consume(entity);
        }catch (Exception e) {
            // Wraps the exception; the caller prints it and returns null.
            throw new Exception(e);
        }finally {
        		close(response);
        }
        return result;
    }
    
    /**
     * An IOException on close is ignored; the result has already been read by then.
     */
    private void close(CloseableHttpResponse resp){
        try {
            if (resp != null){
                resp.close();
            }
        } catch (IOException e) {
        }
    }
    /**
     * 关闭异步客户端
     * @param client
     */
    public static void close(final CloseableHttpAsyncClient client){
        try {
            client.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Builds the request from the static address plus path; any method outside the four cases
     * falls back to GET.
     */
    private HttpRequestBase getRequest(String url,HttpMethodEnum method){
    	url = address+url;
        HttpRequestBase request = null;       
        switch (method) {
		case GET:
            request = new HttpGet(url);
			break;
		case POST:
            request = new HttpPost(url);
			break;
		case PUT:
            request = new HttpPut(url);
			break;
		case DELETE:
            request = new HttpDelete(url);
			break;
		default:
            request = new HttpGet(url);
			break;
		}  
        // Reads requestConfig at build time, so the values from the latest init or initAsync
        // apply.
        request.setConfig(requestConfig);
        if (header!=null) {
            for (Object key:header.keySet()) {
                // Keys and values are converted with toString and each is added rather than set,
                // so repeated names are allowed.
                request.addHeader(key.toString(), header.get(key).toString());
            }
		}
        return request;
    }    
}
