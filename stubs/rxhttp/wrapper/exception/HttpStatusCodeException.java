// Stand-in for RxHttp's HttpStatusCodeException: a non-2xx reply; the localized message is the status code.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class HttpStatusCodeException extends IOException {
    private final String statusCode;
    private final String result;

    public HttpStatusCodeException(Response response) throws IOException {
        super(response.code() + " " + response.message() + " " + response.request().url());
        statusCode = String.valueOf(response.code());
        result = response.body() == null ? "" : response.body().string();
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String getLocalizedMessage() {
        return statusCode;
    }
}
