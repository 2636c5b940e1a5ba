// Stand-in for CameraX Preview: there is no camera stream, so the surface stays empty.
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        /**
         * Ratio and rotation are ignored here, unlike CameraX.
         */
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
