/**
 * Stand-in for the platform's javax.microedition.khronos.egl.EGLContext on the JVM host (the platform's EGL classes
 * bind native GL code, which a JVM does not have): {@link #getEGL()} answers an EGL10 with no display, config,
 * surface or context (its calls do nothing and return false or null). MarkingHelper's texture-size query then reads
 * 0 and the app falls back to its default limit, as it does on a device whose query fails.
 */
package javax.microedition.khronos.egl;

public abstract class EGLContext {
    public static EGL getEGL() {
        return new EGL10() {
            @Override
            public EGLDisplay eglGetDisplay(Object nativeDisplay) {
                return null;
            }

            @Override
            public boolean eglInitialize(EGLDisplay display, int[] majorMinor) {
                return false;
            }

            @Override
            public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
                return false;
            }

            @Override
            public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) {
                return null;
            }

            @Override
            public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
                return null;
            }

            @Override
            public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
                return false;
            }

            @Override
            public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
                return false;
            }

            @Override
            public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
                return false;
            }

            @Override
            public boolean eglTerminate(EGLDisplay display) {
                return false;
            }
        };
    }
}
