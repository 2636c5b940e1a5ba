// Stand-in for CameraX UseCase: something bound to a camera (preview, capture).
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}
