package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/** Stand-in for the phone library's Phone: device settings, screen and volume, handed on to Android. */
public class Phone {
	/**
	 * This stub has no Model or Manufacturer, unlike the phone library's Phone.
	 */
	public static final int STREAM_MUSIC = AudioManager.STREAM_MUSIC;

	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public void SetScreenOrientation(BA ba, int orientation) {
		ba.currentActivity().setRequestedOrientation(orientation);
	}

	/** Window brightness of the current activity, 0 to 1. */
	public void SetScreenBrightness(BA ba, float value) {
		Activity activity = ba.currentActivity();
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.screenBrightness = value;
		activity.getWindow().setAttributes(lp);
	}

	/** A Settings.System value as text, or null. */
	public String GetSettings(String setting) {
		return Settings.System.getString(BA.applicationContext.getContentResolver(), setting);
	}

	private static AudioManager audio() {
		return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
	}

	public int GetVolume(int stream) {
		return audio().getStreamVolume(stream);
	}

	public void SetVolume(int stream, int volume, boolean showUI) {
		audio().setStreamVolume(stream, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
	}

	public int GetMaxVolume(int stream) {
		return audio().getStreamMaxVolume(stream);
	}

	/** Speech recognition through RecognizerIntent; raises <event>_result(success, phrases). */
	public static class VoiceRecognition {
		private String event;
		private String prompt = "";

		public void Initialize(String eventName) {
			event = eventName.toLowerCase(BA.cul) + "_result";
		}

		public boolean IsSupported() {
			return !BA.applicationContext.getPackageManager()
					.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isEmpty();
		}

		public void setPrompt(String prompt) {
			this.prompt = prompt;
		}

		/** Starts the recognizer from the current activity of ba. */
		public void Listen(final BA ba) {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					List phrases = new List();
					phrases.Initialize();
					java.util.List<String> found = data == null ? null
							: data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
					if (found != null)
						phrases.getObject().addAll(found);
					ba.raiseEvent(VoiceRecognition.this, event,
							resultCode == Activity.RESULT_OK && phrases.getSize() > 0, phrases);
				}
			}, intent);
		}
	}

	/** Wake locks, shared by every instance so that any of them can release what another took. */
	public static class PhoneWakeState {
		private static PowerManager.WakeLock keepAlive, partial;

		private static PowerManager power(BA ba) {
			return (PowerManager) ba.context.getSystemService(Context.POWER_SERVICE);
		}

		/** Keeps the screen on, bright or dimmed. */
		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean bright) {
			ReleaseKeepAlive();
			keepAlive = power(ba).newWakeLock(
					bright ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK, "B4A:KeepAlive");
			keepAlive.acquire();
		}

		public void ReleaseKeepAlive() {
			if (keepAlive != null && keepAlive.isHeld())
				keepAlive.release();
			keepAlive = null;
		}

		public void PartialLock(BA ba) {
			ReleasePartialLock();
			partial = power(ba).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:PartialLock");
			partial.acquire();
		}

		public void ReleasePartialLock() {
			if (partial != null && partial.isHeld())
				partial.release();
			partial = null;
		}
	}
}
