/*
 * Runs a countdown on a Handler. start() fixes an end time on the elapsedRealtime clock and sends
 * MSG_TICK; each tick() reports the remaining time to the TickListener and schedules the next
 * message until the time runs out and onFinish is called. startTicking() separately repeats
 * tickTask, which calls onTick(1) every intervalMillis while running is set. Set a listener and a
 * positive total or interval before start(). pause() and resume() restart from the remaining time
 * seen at the last tick, and release() drops the handler.
 */
package com.bravavik.android.pager;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class TickingCountdown {
    /**
     * TickHandler uses Handler's no-argument constructor, which binds to the constructing thread's
     * Looper. The countdown must therefore be created on a Looper thread, and every callback runs
     * there.
     */
    public TickHandler handler = new TickHandler(this);
    public Runnable tickTask = new Runnable() {
        public void run() {
            // Reposts itself whenever a handler and a listener exist, even while running is false.
            // pause() only silences onTick here, while cancel() or release() stop the repetition.
            if (TickingCountdown.this.handler != null && TickingCountdown.this.listener != null) {
                if (TickingCountdown.this.running) {
                    TickingCountdown.this.listener.onTick(1L);
                }

                TickingCountdown.this.handler.postDelayed(this, TickingCountdown.this.intervalMillis);
            }
        }
    };
    private static final int MSG_TICK = 1;
    private TickListener listener;
    private long totalMillis = -1L;
    private long intervalMillis = 0L;
    private long stopAtMillis;
    private long remainingMillis;
    private boolean running = false;
    private boolean paused = false;
    private long pausedRemaining;

    public TickingCountdown() {
    }

    public void cancel() {
        if (this.handler != null) {
            this.handler.removeMessages(MSG_TICK);
            if (this.tickTask != null) {
                this.handler.removeCallbacks(this.tickTask);
            }
        }

    }

    public long getIntervalMillis() {
        return this.intervalMillis;
    }

    public long getTotalMillis() {
        return this.totalMillis;
    }

    public void pause() {
        if (this.handler != null) {
            this.running = false;
            this.handler.removeMessages(MSG_TICK);
            this.paused = true;
            // Saves the remaining time computed at the last tick, not at this moment. Example:
            // interval 1000, last tick saw 4200, and a pause 600 ms later still saves 4200.
            this.pausedRemaining = this.remainingMillis;
        }

    }

    public void release() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(MSG_TICK);
            handler.removeCallbacks(null);
            this.handler = null;
            if (this.tickTask != null) {
                // The local copy still points at the old handler after the field is cleared, so
                // the Runnable is removed from it.
                handler.removeCallbacks(this.tickTask);
            }
        }

    }

    public void resume() {
        if (this.paused) {
            this.paused = false;
            this.totalMillis = this.pausedRemaining;
            this.start();
        }

    }

    public void setIntervalMillis(long interval) {
        this.intervalMillis = interval;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public void setTotalMillis(long total) {
        this.totalMillis = total;
    }

    public void start() {
        if (this.totalMillis > 0L || this.intervalMillis > 0L) {
            // If totalMillis is -1 and only the interval is positive, stopAtMillis lies before
            // now, so the first tick calls onFinish at once.
            this.stopAtMillis = SystemClock.elapsedRealtime() + this.totalMillis;
            if (this.handler != null) {
                this.handler.sendEmptyMessage(MSG_TICK);
            }

        } else {
            throw new RuntimeException("you must set the totalTime > 0 or intervalTime >0");
        }
    }

    public void startTicking() {
        this.running = true;
        if (this.handler != null) {
            this.handler.postDelayed(this.tickTask, this.intervalMillis);
        } else {
            this.handler = new TickHandler(this);
            this.handler.postDelayed(this.tickTask, this.intervalMillis);
        }

    }

    private void tick() {
        this.remainingMillis = this.stopAtMillis - SystemClock.elapsedRealtime();
        if (this.remainingMillis <= 0L) {
            // onFinish and cancel run only when a listener is set. Either way no new MSG_TICK is
            // sent, so the message chain ends.
            if (this.listener != null) {
                this.listener.onFinish();
                this.cancel();
            }
        } else if (this.remainingMillis < this.intervalMillis) {
            if (this.handler != null) {
                // Less than one interval remains, so onTick is skipped and one message is timed
                // for the end. Example: interval 1000 and remaining 300 post after 300 ms, and
                // that tick normally finishes.
                this.handler.sendEmptyMessageDelayed(MSG_TICK, this.remainingMillis);
            }
        } else {
            // Example for the loop below: interval 1000 and a listener that ran 2500 ms give an
            // offset of -1500, then -500, then 500. The intervalMillis > 0 guard keeps a zero
            // interval from looping forever.
            long start = SystemClock.elapsedRealtime();
            if (this.listener != null) {
                this.listener.onTick(this.remainingMillis);
            }

            // skip intervals already missed while the listener ran
            long offset;
            for(offset = start + this.intervalMillis - SystemClock.elapsedRealtime(); offset < 0L && this.intervalMillis > 0L; offset += this.intervalMillis) {
            }

            if (this.handler != null) {
                this.handler.sendEmptyMessageDelayed(MSG_TICK, offset);
            }

        }
    }

    public interface TickListener {
        void onFinish();

        void onTick(long millis);
    }

    public static class TickHandler extends Handler {
        public WeakReference<TickingCountdown> owner;

        public TickHandler(TickingCountdown countdown) {
            this.owner = new WeakReference<>(countdown);
        }

        public void handleMessage(Message msg) {
            // The weak reference means a queued message does not keep the countdown reachable;
            // once it is collected, messages are ignored.
            TickingCountdown countdown = this.owner == null ? null : this.owner.get();
            if (countdown != null) {
                switch (msg.what) {
                    case MSG_TICK:
                        if (!countdown.paused) {
                            countdown.tick();
                        }
                        break;
                    case 2:
                        // Sets paused without removing queued messages. The MSG_TICK case then
                        // skips tick(), so no further tick is scheduled.
                        countdown.paused = true;
                        break;
                }
            }
        }
    }
}
