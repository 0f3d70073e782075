package com.quavoto.exerd.library.sound;

import com.quavoto.exerd.library.log.Debug;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Plays a sound (WAV, AIFF or AU) in the background once scheduled. Where there is no sound
 * device, or no stream, nothing is played.
 */
public class PlayThread extends Job {

	private final InputStream sound;

	public PlayThread(InputStream sound) {
		super("Sound"); //$NON-NLS-1$
		setSystem(true);
		this.sound = sound;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		if (sound == null) {
			return Status.OK_STATUS;
		}
		try (AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(sound))) {
			Clip clip = AudioSystem.getClip();
			try {
				clip.open(audio);
				clip.start();
				clip.drain();
			} finally {
				clip.close();
			}
		} catch (Exception e) {
			Debug.err(e);
		}
		return Status.OK_STATUS;
	}
}
