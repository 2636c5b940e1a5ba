// Stand-in for CameraX ImageCapture: a pretend lens that saves a small solid-grey JPEG to the given file.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;

    private ImageCapture() {
    }

    /** Writes the picture on a worker thread, then reports on the executor. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.LTGRAY);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                bitmap.recycle();
                executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
            } catch (Exception e) {
                executor.execute(() -> callback.onError(new ImageCaptureException("cannot save " + options.file, e)));
            }
        }).start();
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /**
     * Empty here, whereas the CameraX results also report the saved file's Uri.
     */
    public static final class OutputFileResults {
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        /**
         * The mode, ratio and rotation setters ignore their argument here, unlike CameraX; every
         * capture is 90 by 160 pixels at JPEG quality 90.
         */
        public Builder setCaptureMode(int mode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
