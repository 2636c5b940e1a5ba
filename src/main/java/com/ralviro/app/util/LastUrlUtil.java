/*
 * Filters a paper's address list down to distinct http(s) download addresses.
 */
package com.ralviro.app.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * @function 整理试卷 url_list，得到需要下载到本地的音频、图片、视频地址
 */

public class LastUrlUtil {

    /**
     * Keeps only the network addresses (http or https), trimmed, each once and in their first
     * order; empty entries and the text "null" are dropped. Returns null when there is no list.
     */
    public static List<String> getAudioOrPicUrlList(List<String> urlList) {
        if (urlList == null) {
            return null;
        }
        Set<String> urls = new LinkedHashSet<>();
        for (String url : urlList) {
            if (url == null) {
                continue;
            }
            String trimmed = url.trim();
            String lower = trimmed.toLowerCase(Locale.ROOT);
            // Only the scheme check ignores case; the stored address keeps its case, and an empty
            // input list gives an empty list.
            if (lower.startsWith("http://") || lower.startsWith("https://")) {
                urls.add(trimmed);
            }
        }
        return new ArrayList<>(urls);
    }
}
