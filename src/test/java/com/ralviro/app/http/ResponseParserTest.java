/*
 * Checks how asResponse unwraps the envelope of code, errors and data, using a JDK HttpServer on
 * loopback with a fixed body for each path. A code of 200 yields the data converted to the
 * requested type. Any other code fails with a ParseException that carries the code and the errors
 * text. Null data yields the errors text only when a String is requested. The server, the RxHttp
 * client and the converter are set up once for the class.
 */
package com.ralviro.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.param.RxHttp;

/** The envelope rules of ResponseParser, through the RxHttp stand-in, against a loopback server. */
public class ResponseParserTest {
  private static HttpServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    // Port 0 lets the system choose a free port, which url reads back.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // The inner object repeats the envelope's field names, which shows that the data is parsed on
    // its own rather than the envelope.
    reply("/ok", "{\"code\":200,\"errors\":\"\",\"data\":{\"code\":7,\"errors\":\"inner\"}}");
    reply("/refused", "{\"code\":401,\"errors\":\"wrong password\",\"data\":null}");
    reply("/message", "{\"code\":200,\"errors\":\"saved\",\"data\":null}");
    reply("/empty", "{\"code\":200,\"errors\":\"nothing\",\"data\":null}");
    server.start();
    // RxHttp must be initialised and given its converter before any request is made.
    RxHttp.init(new OkHttpClient(), false);
    RxHttp.setConverter(RxHttpManager.fastJsonConverter);
  }

  @AfterClass
  public static void stopServer() {
    server.stop(0);
  }

  private static void reply(String path, String body) {
    server.createContext(path, exchange -> {
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // The length is given in bytes rather than characters, so a body with non-ASCII text is
      // still sent whole.
      exchange.sendResponseHeaders(200, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
  }

  private static String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  @Test
  public void code200GivesTheData() {
    com.ralviro.app.http.entity.ProtocolMsg data =
        RxHttp.get(url("/ok")).asResponse(com.ralviro.app.http.entity.ProtocolMsg.class).blockingFirst();
    assertEquals("7", data.code);
    assertEquals("inner", data.errors);
  }

  @Test
  public void otherCodeFailsWithTheServersText() {
    ParseException e = failure(url("/refused"), String.class);
    // The code comes back as the localized message and the server's text as the message.
    assertEquals("401", e.getLocalizedMessage());
    assertEquals("wrong password", e.getMessage());
  }

  @Test
  public void nullDataGivesTheTextOnlyForStrings() {
    assertEquals("saved", RxHttp.get(url("/message")).asResponse(String.class).blockingFirst());
    ParseException e = failure(url("/empty"), com.ralviro.app.http.entity.ProtocolMsg.class);
    assertEquals("200", e.getLocalizedMessage());
    assertEquals("nothing", e.getMessage());
  }

  private static ParseException failure(String url, Class<?> type) {
    try {
      RxHttp.get(url).asResponse(type).blockingFirst();
    } catch (RuntimeException e) {
      // blockingFirst may throw the ParseException itself or wrap it, so the cause is unwrapped by
      // one level.
      Throwable cause = e instanceof ParseException ? e : e.getCause();
      assertTrue(String.valueOf(cause), cause instanceof ParseException);
      return (ParseException) cause;
    }
    // This is reached only when the request succeeded. fail throws, so the return is only there
    // for the compiler.
    fail("request succeeded");
    return null;
  }
}
