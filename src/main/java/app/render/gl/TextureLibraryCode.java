// Library internal (OpenGL texture/framebuffer wrappers of a camera/GL library, reached only through
// the library branch in app/core/DispatchLambdaLibraryCode.kt), which no app code uses: Texture.java
// moved here whole and unchanged (coordinator's LibraryCode policy). Not built.
package app.render.gl;

import android.opengl.GLES20;

import app.core.DispatchLambda;

import app.render.util.GlUtil;

public final class Texture {
	public final int target;
	public final int textureId;
	public final Integer minFilter;
	public final Integer magFilter;
	public final Integer wrapS;
	public final Integer wrapT;

	public Texture(int textureUnit, int target, Integer textureId) {
		this(textureUnit, target, textureId, null, null, null, null, null);
	}
	
    public Texture(int textureUnit, int target, Integer textureId, Integer minFilter, Integer magFilter, Integer wrapS, Integer internalFormat, Integer wrapT) {
        this.target = target;
        this.minFilter = minFilter;
        this.magFilter = magFilter;
        this.wrapS = wrapS;
        this.wrapT = wrapT;
        
        int[] textures;
        // A null id generates a new texture name; a given id wraps an existing texture and skips
        // the setup below.
        if(textureId == null) {
        	textures = new int[1];
        	GLES20.glGenTextures(1, textures, 0);
        	GlUtil.checkGlError("glGenTextures");
        } else {
        	textures = new int[] {textureId};
        }
        this.textureId = textures[0];

        // A newly generated texture gets its initial setup while bound
        if (textureId == null) {
            // The setup must run between bind and unbind, so it acts on this texture on unit 0.
            DispatchLambda setup = new DispatchLambda(20, this, internalFormat);
            this.bind();
            setup.invoke();
            this.unbind();
        }
    }
    
    public final void bind() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(this.target, this.textureId);
        GlUtil.checkGlError("bind");
    }
    
    /**
     * Leaves the target unbound on unit 0, so later texture calls do not change this texture.
     */
    public final void unbind() {
        GLES20.glBindTexture(this.target, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlUtil.checkGlError("unbind");
    }
}
