// Stand-in for CameraX ImageCaptureException: a capture that could not be saved.
package androidx.camera.core;

/**
 * Carries no capture error code, unlike the CameraX exception.
 */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
