// Stand-in for RxHttp's ParseException: the server's envelope refused; localized message = code, message = text.
package rxhttp.wrapper.exception;

import okhttp3.Response;

public class ParseException extends RuntimeException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        // The response is ignored here, while RxHttp's ParseException keeps its request method and
        // URL.
        super(message);
        errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
