/*
 * Links nodes through PlayerMessage messages: what 7 stores the first node, what 8 stores the
 * second, and 10000 reports a non-null payload. start and stop are forwarded to the second node
 * and release to the first, and each does nothing while that link is null.
 */
package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

public final class ChainNode implements PlayerMessage.Target {
	@Override
	public final void handleMessage(final int what, final Object obj) {
		// Codes other than 7, 8 and 10000 are ignored.
		switch (what) {
			case 7:
				first = (ChainNode) obj;
				return;
			case 8:
				second = (ChainNode) obj;
				return;
			case 10000:
				if (obj != null) {
					CrashReporter.reportUnexpected();
				}
				return;
		}
	}

	public final void start() {
		if (second != null) {
			second.start();
		}
	}

	public final void stop() {
		if (second != null) {
			second.stop();
		}
	}

	public final void release() {
		if (first != null) {
			first.release();
		}
	}

	public ChainNode first;
	public ChainNode second;
}
