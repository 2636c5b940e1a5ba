// Stand-in for Qiniu's Configuration; chunking settings are accepted and ignored (one form upload is made).
package com.qiniu.android.storage;

import com.qiniu.android.common.AutoZone;

public final class Configuration {
    public static final int RESUME_UPLOAD_VERSION_V1 = 0;
    public static final int RESUME_UPLOAD_VERSION_V2 = 1;

    private Configuration() {
    }

    public static final class Builder {
        /**
         * The zone is ignored here too, while Qiniu's builder uses it to choose the upload hosts.
         */
        public Builder zone(AutoZone zone) {
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean use) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
