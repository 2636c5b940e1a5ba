// Stand-in for RxHttp's AbstractParser: holds the wanted type and converts bodies with the request's IConverter.
package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.callback.IConverter;

public abstract class AbstractParser<T> {
    protected Type mType;

    /** Takes the type from the subclass's type argument, e.g. new ResponseParser<Foo>() {}. */
    protected AbstractParser() {
        Type s = getClass().getGenericSuperclass();
        // With no type argument this falls back to Object, where RxHttp throws for the missing
        // type parameter.
        mType = s instanceof ParameterizedType ? ((ParameterizedType) s).getActualTypeArguments()[0] : Object.class;
    }

    public AbstractParser(Type type) {
        mType = type;
    }

    public abstract T onParse(Response response) throws IOException;

    protected <R> R convert(Response response, Type type) throws IOException {
        IConverter converter = response.request().tag(IConverter.class);
        return converter.convert(response.body(), type);
    }
}
