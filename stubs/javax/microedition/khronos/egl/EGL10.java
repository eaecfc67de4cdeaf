/**
 * Stand-in for the platform's javax.microedition.khronos.egl.EGL10 on the JVM host (see EGLContext): the members
 * MarkingHelper's texture-size query calls and the attribute names it passes (the platform's values); the "no
 * display/context/surface" constants are null.
 */
package javax.microedition.khronos.egl;

public interface EGL10 extends EGL {
    Object EGL_DEFAULT_DISPLAY = null;
    EGLContext EGL_NO_CONTEXT = null;
    EGLSurface EGL_NO_SURFACE = null;

    int EGL_PBUFFER_BIT = 0x0001;
    int EGL_LEVEL = 0x3029;
    int EGL_SURFACE_TYPE = 0x3033;
    int EGL_NONE = 0x3038;
    int EGL_COLOR_BUFFER_TYPE = 0x303F;
    int EGL_HEIGHT = 0x3056;
    int EGL_WIDTH = 0x3057;
    int EGL_RGB_BUFFER = 0x308E;

    EGLDisplay eglGetDisplay(Object nativeDisplay);

    boolean eglInitialize(EGLDisplay display, int[] majorMinor);

    boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count);

    EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs);

    EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs);

    boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context);

    boolean eglDestroySurface(EGLDisplay display, EGLSurface surface);

    boolean eglDestroyContext(EGLDisplay display, EGLContext context);

    boolean eglTerminate(EGLDisplay display);
}
