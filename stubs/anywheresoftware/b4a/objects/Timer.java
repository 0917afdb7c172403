package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** Stand-in for the runtime's Timer: raises <event>_tick on its BA every interval while enabled. */
public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private boolean enabled;
	private int generation;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_tick";
		// This stub has no Interval setter, so the interval is fixed at Initialize, unlike the
		// runtime's Timer, which lets it be changed later.
		this.interval = interval;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == this.enabled)
			return;
		this.enabled = enabled;
		generation++;
		if (enabled)
			BA.handler.postDelayed(new Tick(generation), interval);
	}

	private class Tick implements Runnable {
		private final int gen;

		Tick(int gen) {
			this.gen = gen;
		}

		public void run() {
			if (!enabled || gen != generation)
				return;
			ba.raiseEvent(Timer.this, event);
			if (enabled && gen == generation)
				BA.handler.postDelayed(this, interval);
		}
	}
}
