/* Engine stand-in (headless; see README): the sound engine; it holds no sounds, so nothing resumes. */
package org.cocos2d.sound;

public class SoundEngine {
	private static final SoundEngine shared = new SoundEngine();

	public static SoundEngine sharedEngine() {
		return shared;
	}

	public void resumeSound() {
	}
}
