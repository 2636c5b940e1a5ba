// Stand-in for RxHttp's ParameterizedTypeImpl: builds the type raw<arg> at run time.
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class ParameterizedTypeImpl implements ParameterizedType {
    /** One instance per type, so fastjson's identity-keyed caches do not grow with every request. */
    private static final Map<ParameterizedTypeImpl, ParameterizedTypeImpl> CACHE = new ConcurrentHashMap<>();
    private final Class<?> raw;
    private final Type arg;

    private ParameterizedTypeImpl(Class<?> raw, Type arg) {
        this.raw = raw;
        this.arg = arg;
    }

    /**
     * Only one type argument and no owner type are taken here, while RxHttp's own class also
     * builds types with several arguments.
     */
    public static ParameterizedTypeImpl get(Class<?> raw, Type arg) {
        ParameterizedTypeImpl t = new ParameterizedTypeImpl(raw, arg);
        ParameterizedTypeImpl old = CACHE.putIfAbsent(t, t);
        return old != null ? old : t;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{arg};
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParameterizedType && raw.equals(((ParameterizedType) o).getRawType())
                && ((ParameterizedType) o).getOwnerType() == null
                && Arrays.equals(getActualTypeArguments(), ((ParameterizedType) o).getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return raw.hashCode() ^ Objects.hashCode(arg) * 31;
    }

    @Override
    public String toString() {
        return raw.getName() + "<" + arg.getTypeName() + ">";
    }
}
