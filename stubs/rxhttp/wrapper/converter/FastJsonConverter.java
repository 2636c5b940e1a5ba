// Stand-in for RxHttp's FastJsonConverter: parses the body with fastjson into the requested type.
package rxhttp.wrapper.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public class FastJsonConverter implements IConverter {
    public static FastJsonConverter create() {
        return new FastJsonConverter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T convert(ResponseBody body, Type type) throws IOException {
        String text = body.string();
        return type == String.class ? (T) text : JSON.parseObject(text, type);
    }
}
