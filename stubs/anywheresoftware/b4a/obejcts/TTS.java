package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.BA;

/** Stand-in for the text-to-speech library, over Android's TextToSpeech. */
public class TTS {
	private TextToSpeech tts;

	public void Initialize(BA ba, String eventName) {
		tts = new TextToSpeech(ba.context, new TextToSpeech.OnInitListener() {
			// Raises no <eventName>_Ready, unlike the B4A TTS library.
			public void onInit(int status) {
			}
		});
	}

	/** clearQueue drops what is still queued to be spoken. */
	public void Speak(String text, boolean clearQueue) {
		tts.speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "B4A");
	}
}
