// Stand-in for RxHttp's CookieStore: an in-memory okhttp3 CookieJar (the cache directory is not written).
package rxhttp.wrapper.cookie;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final List<Cookie> cookies = new ArrayList<>();

    /**
     * The directory is ignored, so cookies live only in memory, unlike RxHttp's store, which also
     * keeps them on disk there.
     */
    public CookieStore(File directory) {
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie c : list) {
            cookies.removeIf(o -> o.name().equals(c.name()) && o.domain().equals(c.domain()) && o.path().equals(c.path()));
            cookies.add(c);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        cookies.removeIf(c -> c.expiresAt() < now);
        List<Cookie> out = new ArrayList<>();
        for (Cookie c : cookies) if (c.matches(url)) out.add(c);
        return out;
    }
}
