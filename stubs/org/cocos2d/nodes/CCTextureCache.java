/*
 * Engine stand-in (headless; see README): loads images from the app's assets, once per path. Only
 * the PNG header is read (the size); a missing or non-PNG asset throws.
 */
package org.cocos2d.nodes;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();

	public static CCTextureCache sharedTextureCache() {
		return shared;
	}

	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public CCTexture2D addImage(String path) {
		CCTexture2D texture = textures.get(path);
		if (texture == null) {
			texture = load(path);
			textures.put(path, texture);
		}
		return texture;
	}

	private static CCTexture2D load(String path) {
		try (InputStream in = CCDirector.sharedDirector().context().getAssets().open(path)) {
			DataInputStream data = new DataInputStream(in);
			byte[] header = new byte[16];
			data.readFully(header);
			// PNG signature, then the IHDR chunk's length and type; width and height follow.
			if ((header[0] & 0xff) != 0x89 || header[1] != 'P' || header[2] != 'N' || header[3] != 'G'
					|| header[12] != 'I' || header[13] != 'H' || header[14] != 'D' || header[15] != 'R')
				throw new IllegalArgumentException("not a PNG image: " + path);
			int width = data.readInt();
			int height = data.readInt();
			return new CCTexture2D(width, height);
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read image asset " + path, e);
		}
	}
}
