// Library internal (OpenGL texture/framebuffer wrappers of a camera/GL library, reached only through
// the library branch in app/core/DispatchLambdaLibraryCode.kt), which no app code uses: Framebuffer.java
// moved here whole and unchanged (coordinator's LibraryCode policy). Not built.
package app.render.gl;

import android.opengl.GLES20;

import app.render.util.GlUtil;

public final class Framebuffer {
	public final int framebufferId;
	
    /**
     * Generates one framebuffer name once; bind only makes it current and attaches nothing.
     */
    public Framebuffer() {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        GlUtil.checkGlError("glGenFramebuffers");
        
        this.framebufferId = ids[0];
    }

    public final void bind() {
        // 36160 = GL_FRAMEBUFFER
        GLES20.glBindFramebuffer(36160, this.framebufferId);
    }
}
