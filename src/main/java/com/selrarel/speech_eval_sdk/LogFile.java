/*
 * An immutable value that pairs a log file with three fields read from its name. All fields are
 * final and set once in the constructor, and only getters follow.
 */
package com.selrarel.speech_eval_sdk;

import java.io.File;

/**
 * One SDK log file and what its name "<date>_<appId>_<langType>_<online|offline>_<kind>.log"
 * says about it. Only the parts the uploader groups by are kept.
 */
public class LogFile {
    private final File file;
    private final String appId;
    private final String langType;
    private final boolean online;

    public LogFile(File file, String date, String appId, String langType, boolean online, String kind) {
        this.file = file;
        this.appId = appId;
        this.langType = langType;
        this.online = online;
    }

    public File getFile() {
        return file;
    }

    public String getAppId() {
        return appId;
    }

    public String getLangType() {
        return langType;
    }

    public boolean isOnline() {
        return online;
    }
}
