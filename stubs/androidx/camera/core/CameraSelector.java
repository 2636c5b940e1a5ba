// Stand-in for CameraX CameraSelector: which lens to use.
package androidx.camera.core;

public final class CameraSelector {
    /**
     * This selector holds no lens filter here, unlike CameraX, where it picks the back-facing
     * lens.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
