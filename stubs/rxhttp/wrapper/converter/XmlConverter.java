// Stand-in for RxHttp's XmlConverter (created by the app, never used to parse): gives the body text.
package rxhttp.wrapper.converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import rxhttp.wrapper.callback.IConverter;

public class XmlConverter implements IConverter {
    public static XmlConverter create() {
        return new XmlConverter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T convert(ResponseBody body, Type type) throws IOException {
        // Only String works here; RxHttp's XmlConverter binds the XML into the requested type.
        if (type != String.class) throw new IOException("XML binding is not available for " + type);
        return (T) body.string();
    }
}
