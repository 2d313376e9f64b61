/*
 * Adapts one stored target object to many library callback interfaces: each interface method casts
 * target to the type it needs and either forwards to it or does a little work on it. kind is read
 * only by the three methods shared between two behaviours (touch exploration, output buffer
 * release, predicate test); the other methods ignore it. A caller must therefore pair each
 * instance with the interface it is registered under. The analytics constructor also keeps a
 * Player that is passed along with batched events.
 */
package app.adapter;

import android.app.Dialog;
import android.app.SharedElementCallback;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.SimpleDecoder;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.text.cea.CeaDecoder;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.zalriren.activity.movie.MovieActivity;
import com.zalriren.activity.series.SeriesActivity;
import com.zalriren.dialog.SearchSeriesDlg;
import com.zalriren.dialog.SearchVodDlg;
import com.zalriren.models.MovieModel;
import com.zalriren.models.SeriesModel;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * One class serving many callback interfaces; {@code kind} selects the behaviour where a method is shared.
 */
public final class CallbackDelegate implements EventListener.Factory, BinarySearchSeeker.SeekTimestampConverter, androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener, MediaCodecUtil.ScoreProvider, androidx.core.util.Predicate, InputConnectionCompat.OnCommitContentListener, RequirementsWatcher.Listener, CacheWriter.ProgressListener, DrmSessionManagerProvider, SearchVodDlg.DialogSearchListener, SearchSeriesDlg.DialogSearchListener, DecoderOutputBuffer.Owner, Interpolator, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, ListenerSet.IterationFinishedEvent {
	/**
	 * Selects the branch in the shared methods: 14 for SearchBar touch exploration, 12 for
	 * subtitle buffer release, and 4 for a negated predicate; any other value takes the default
	 * branch.
	 */
	public final int kind;
	/**
	 * The object every callback casts and forwards to; its runtime type must match the interface
	 * method the instance is used through, or that method throws ClassCastException.
	 */
	public final Object target;
	/**
	 * Set only by the analytics constructor; it stays null for instances built with the (kind,
	 * target) constructor.
	 */
	private Player player;

	/**
	 * player is kept for delivering analytics events. Kind 18 takes the default branch of every switch.
	 */
	public CallbackDelegate(DefaultAnalyticsCollector analyticsCollector, Player player) {
		kind = 18;
		target = analyticsCollector;
		this.player = player;
	}

	/**
	 * kind and target must agree; for example, kind 12 needs a SimpleSubtitleDecoder target when
	 * the instance is used as a buffer owner.
	 */
	public CallbackDelegate(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public EventListener create(Call call) {
		// The factory returns the same listener object for every call; both that listener and the
		// call must be non-null.
		EventListener eventListener = (EventListener) target;
		Intrinsics.checkNotNullParameter(eventListener, "$this_asFactory");
		Intrinsics.checkNotNullParameter(call, "it");
		return eventListener;
	}

	@Override
	public void OnSearchClick(Dialog dialog, MovieModel movieModel) {
		MovieActivity.onSearchResultSelected((MovieActivity) target, dialog, movieModel);
	}

	@Override
	public void OnSearchClick(Dialog dialog, SeriesModel seriesModel) {
		SeriesActivity.handleSearchSeriesSelected((SeriesActivity) target, dialog, seriesModel);
	}

	@Override
	public DrmSessionManager get(MediaItem mediaItem) {
		return (DrmSessionManager) target;
	}

	@Override
	public float getInterpolation(float f) {
		// The easing is looked up from target's string on each call, so target must be a String.
		return (float) Easing.getInterpolator((String) target).get(f);
	}

	@Override
	public int getScore(Object obj) {
		// Scores 1 when the codec supports the target format, 0 when it does not, and -1 when the
		// codec query throws.
		try {
			return ((MediaCodecInfo) obj).isFormatSupported((Format) target) ? 1 : 0;
		} catch (MediaCodecUtil.DecoderQueryException unused) {
			return -1;
		}
	}

	/**
	 * Called for each listener once an iteration finishes. It wraps the flags with the collector's
	 * current event times and delivers them together with the stored player.
	 */
	@Override
	public void invoke(Object obj, FlagSet flags) {
		((AnalyticsListener) obj).onEvents(player, new AnalyticsListener.Events(flags, ((DefaultAnalyticsCollector) target).eventTimes));
	}

	@Override
	public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
		// Permission is requested only from API 25 on and only when the lowest flag bit is set; a
		// failed request rejects the content.
		if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
			try {
				inputContentInfo.requestPermission();
			} catch (Exception e) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
				return false;
			}
			// The input content info itself is attached to the extras, and the caller's bundle is
			// copied rather than modified.
			Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
			if (bundle == null) {
				bundle = new Bundle();
			} else {
				bundle = new Bundle(bundle);
			}
			bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
		}
		ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
		ContentInfoCompat payload = new ContentInfoCompat.Builder(clipData, 2).setLinkUri(inputContentInfo.getLinkUri()).setExtras(bundle).build();
		// performReceiveContent returns whatever part it did not consume, so true means the view
		// took the whole payload.
		return ViewCompat.performReceiveContent((View) target, payload) == null;
	}

	@Override
	public void onDefaultDisplayChanged(Display display) {
		VideoFrameReleaseHelper frameReleaseHelper = (VideoFrameReleaseHelper) target;
		frameReleaseHelper.getClass();
		if (display != null) {
			// Example: a 60 Hz display gives 1e9 / 60 = 16,666,666 ns per vsync, and an offset of
			// 80 % of that, which is 13,333,332 ns.
			long vsyncDurationNs = (long) (1.0E9d / ((double) display.getRefreshRate()));
			frameReleaseHelper.vsyncDurationNs = vsyncDurationNs;
			frameReleaseHelper.vsyncOffsetNs = (vsyncDurationNs * 80) / 100;
			return;
		}
		com.google.android.exoplayer2.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
		// Without a display, both values fall back to Long.MIN_VALUE + 1.
		frameReleaseHelper.vsyncDurationNs = -9223372036854775807L;
		frameReleaseHelper.vsyncOffsetNs = -9223372036854775807L;
	}

	@Override
	public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
		Downloader.ProgressListener progressListener = ((ProgressiveDownloader) target).progressListener;
		if (progressListener != null) {
			float f = -1.0f;
			// The percentage stays -1 when the length is -1 or 0, which also avoids dividing by
			// zero; for example, 250 cached bytes out of 1000 gives 25.0.
			if (!(requestLength == -1 || requestLength == 0)) {
				f = (((float) bytesCached) * 100.0f) / ((float) requestLength);
			}
			progressListener.onProgress(requestLength, bytesCached, f);
		}
	}

	@Override
	public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
		DownloadManager.DEFAULT_REQUIREMENTS.getClass();
		((DownloadManager) target).onRequirementsStateChanged(requirementsWatcher, notMetRequirements);
	}

	@Override
	public void onSharedElementsReady() {
		ActivityCompat.Api23Impl.onSharedElementsReady((SharedElementCallback.OnSharedElementsReadyListener) target);
	}

	@Override
	public void onTouchExplorationStateChanged(boolean enabled) {
		Object obj = target;
		switch (kind) {
			// The search bar is focusable in touch mode exactly while touch exploration is on.
			case 14:
				int i = SearchBar.DEF_STYLE_RES;
				((SearchBar) obj).setFocusableInTouchMode(enabled);
				return;
			default:
				DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) obj;
				AutoCompleteTextView autoCompleteTextView = delegate.autoCompleteTextView;
				// The end icon's accessibility importance changes only for a dropdown field that
				// exists and is not editable; otherwise nothing happens.
				if (autoCompleteTextView != null && !DropdownMenuEndIconDelegate.isEditable(autoCompleteTextView)) {
					int i2 = 1;
					if (enabled) {
						i2 = 2;
					}
					ViewCompat.setImportantForAccessibility(delegate.endIconView, i2);
					return;
				}
				return;
		}
	}

	@Override
	public void releaseOutputBuffer(DecoderOutputBuffer buffer) {
		switch (kind) {
			case 12:
				SimpleDecoder simpleDecoder = (SimpleSubtitleDecoder) target;
				SubtitleOutputBuffer subtitleBuffer = (SubtitleOutputBuffer) buffer;
				// Under the decoder's lock, the cleared buffer is pushed back onto the available
				// array. A thread waiting on that lock is woken only when queued input is there to
				// use it.
				synchronized (simpleDecoder.lock) {
					subtitleBuffer.clear();
					DecoderOutputBuffer[] outputBuffers = simpleDecoder.availableOutputBuffers;
					int i = simpleDecoder.availableOutputBufferCount;
					simpleDecoder.availableOutputBufferCount = i + 1;
					outputBuffers[i] = subtitleBuffer;
					if (!simpleDecoder.queuedInputBuffers.isEmpty()) {
						if (simpleDecoder.availableOutputBufferCount > 0) {
							simpleDecoder.lock.notify();
						}
					}
				}
				return;
			default:
				// CEA buffers are cleared and returned to the decoder's pool without taking any
				// lock.
				SubtitleOutputBuffer outputBuffer = (CeaDecoder.CeaOutputBuffer) buffer;
				CeaDecoder ceaDecoder = (CeaDecoder) target;
				ceaDecoder.getClass();
				outputBuffer.clear();
				ceaDecoder.availableOutputBuffers.add(outputBuffer);
				return;
		}
	}

	@Override
	public boolean test(Object obj) {
		switch (kind) {
			case 4:
				// Kind 4 inverts the result of a wrapped androidx predicate.
				return !((androidx.core.util.Predicate) target).test(obj);
			default:
				// In every other kind the argument must be a ClipData.Item, which is tested with a
				// java.util.function.Predicate.
				return ((Predicate) target).test((ClipData.Item) obj);
		}
	}

	@Override
	public long timeUsToTargetTime(long timeUs) {
		// Converts a time in microseconds to a FLAC sample number, the unit the binary search
		// seeks in.
		return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
	}
}
