package unnamed;

import androidx.media3.common.util.Util;
import android.adservices.measurement.MeasurementManager;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ironsource.environment.thread.IronSourceThreadManager;
import com.mbridge.msdk.config.component.log.LogCpt;

import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

/**
 * One class serves many single-method interfaces. Where a method has several branches, type picks
 * one, and any type not listed falls to the default branch.
 */
public final class Casts implements com.ironsource.gg, Ticker, com.mbridge.msdk.tracker.f, Receiver, Indexer, Emitter, Listener, Observer, ElementMapper {
    public final int type;

    public Casts(int i) {
        this.type = i;
    }

    /**
     * These casts are unchecked, so a wrong type throws ClassCastException here rather than at the
     * caller.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint asPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwAssertionWithValues(Object obj, Object obj2, String str) {
        // The message is the prefix followed by both values with no separator. A null value prints
        // as "null".
        String str2 = str + ((Object) obj) + obj2;
        throw new AssertionError(str2);
    }

    public static void throwCastFailure(Object obj, String str) {
        String str2 = str + obj;
        throw new ProgrammerError(str2);
    }

    public static void throwIllegalArgumentWithValues(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String str2 = str + obj + obj2 + obj3 + obj4;
        throw new IllegalArgumentException(str2);
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        String str2 = str + obj;
        throw new IllegalStateException(str2.toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static void throwProgrammerError(Object obj, String str) {
        throw new ProgrammerError(str + obj);
    }

    public static void throwRuntimeWithValues(String str, Object obj, Object obj2, Object obj3) {
        String str2 = str + obj + obj2 + obj3;
        throw new RuntimeException(str2);
    }

    public static void throwTypeMismatch(Object obj, Object obj2, String str) {
        // Example: str "Expected a number: ", obj "abc" and path "root.size" give "Expected a
        // number: abc at path root.size".
        throw new CastFailure(str + obj + " at path " + obj2);
    }

    @Override
    public WindowInsets2 applyInsets(View view, WindowInsets2 windowInsets) {
        view.getClass();
        // Only inset type 2 is read. Its bottom value replaces the bottom padding, while left, top
        // and right padding stay as they were.
        InsetValues insets = windowInsets.impl.getInsets(2);
        insets.getClass();
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int bottom = insets.bottom;
        // The bottom is replaced, not added to, so repeated inset passes do not stack padding.
        view.setPadding(paddingLeft, paddingTop, paddingRight, bottom);
        // The insets are returned as received, so children still see them.
        return windowInsets;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 21:
                {
                    // A missing media id becomes the empty string, and each missing sub-bundle
                    // falls back to its shared default.
                    String string = bundle.getString(MediaItemInfo.FIELD_MEDIA_ID, "");
                    string.getClass();
                    Bundle bundle2 = bundle.getBundle(MediaItemInfo.FIELD_LOCAL_CONFIGURATION);
                    MediaTimeBundle mediaTimeBundle = bundle2 == null ? MediaTimeBundle.UNSET : (MediaTimeBundle) MediaTimeBundle.CREATOR.fromBundle(bundle2);
                    Bundle bundle3 = bundle.getBundle(MediaItemInfo.FIELD_LIVE_CONFIGURATION);
                    MediaMetadata metadata = bundle3 == null ? MediaMetadata.EMPTY : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(bundle3);
                    Bundle bundle4 = bundle.getBundle(MediaItemInfo.FIELD_METADATA);
                    ConfigDefaults configDefaults = bundle4 == null ? ConfigDefaults.DEFAULT : (ConfigDefaults) ClippingConfig.CREATOR.fromBundle(bundle4);
                    Bundle bundle5 = bundle.getBundle(MediaItemInfo.FIELD_REQUEST_METADATA);
                    UriStringPair uriStringPair = bundle5 == null ? UriStringPair.EMPTY : (UriStringPair) UriStringPair.CREATOR.fromBundle(bundle5);
                    return new MediaItemInfo(string, configDefaults, null, mediaTimeBundle, metadata, uriStringPair);
                }
            case 22:
                {
                    ClippingBuilder clippingBuilder = new ClippingBuilder();
                    String str = ClippingConfig.FIELD_START_POSITION_MS;
                    ClippingConfig clippingDefaults = ClippingConfig.UNSET;
                    // Absent keys keep the values of ClippingConfig.UNSET.
                    long j = bundle.getLong(str, clippingDefaults.startPositionMs);
                    // The start must be zero or later. The end may be Long.MIN_VALUE or any
                    // non-negative value.
                    DescriptorElements.checkArgument(j >= 0);
                    clippingBuilder.startPositionMs = j;
                    long j2 = bundle.getLong(ClippingConfig.FIELD_END_POSITION_MS, clippingDefaults.endPositionMs);
                    DescriptorElements.checkArgument(j2 == Long.MIN_VALUE || j2 >= 0);
                    clippingBuilder.endPositionMs = j2;
                    clippingBuilder.relativeToLiveWindow = bundle.getBoolean(ClippingConfig.FIELD_RELATIVE_TO_LIVE_WINDOW, clippingDefaults.relativeToLiveWindow);
                    clippingBuilder.relativeToDefaultPosition = bundle.getBoolean(ClippingConfig.FIELD_RELATIVE_TO_DEFAULT_POSITION, clippingDefaults.relativeToDefaultPosition);
                    clippingBuilder.startsAtKeyFrame = bundle.getBoolean(ClippingConfig.FIELD_STARTS_AT_KEY_FRAME, clippingDefaults.startsAtKeyFrame);
                    return new ConfigDefaults(clippingBuilder);
                }
            case 23:
                // Each absent key takes the default given beside it.
                return new MediaTimeBundle(bundle.getLong(MediaTimeBundle.FIELD_TARGET_OFFSET_MS, -9223372036854775807L), bundle.getLong(MediaTimeBundle.FIELD_MIN_OFFSET_MS, -9223372036854775807L), bundle.getLong(MediaTimeBundle.FIELD_MAX_OFFSET_MS, -9223372036854775807L), bundle.getFloat(MediaTimeBundle.FIELD_MIN_PLAYBACK_SPEED, -3.4028235E38f), bundle.getFloat(MediaTimeBundle.FIELD_MAX_PLAYBACK_SPEED, -3.4028235E38f));
            case 24:
                {
                    Builder builder = new Builder();
                    // Any of these fields comes back null when its key is absent.
                    builder.uri = (Uri) bundle.getParcelable(UriStringPair.FIELD_URI);
                    builder.text = bundle.getString(UriStringPair.FIELD_TEXT);
                    builder.extras = bundle.getBundle(UriStringPair.FIELD_EXTRAS);
                    return new UriStringPair(builder);
                }
            default:
                {
                    MetadataBuilder mediaMetadata = new MetadataBuilder();
                    mediaMetadata.title = bundle.getCharSequence(MediaMetadata.FIELD_TITLE);
                    mediaMetadata.artist = bundle.getCharSequence(MediaMetadata.FIELD_ARTIST);
                    mediaMetadata.albumTitle = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_TITLE);
                    mediaMetadata.albumArtist = bundle.getCharSequence(MediaMetadata.FIELD_ALBUM_ARTIST);
                    mediaMetadata.displayTitle = bundle.getCharSequence(MediaMetadata.FIELD_DISPLAY_TITLE);
                    mediaMetadata.subtitle = bundle.getCharSequence(MediaMetadata.FIELD_SUBTITLE);
                    mediaMetadata.description = bundle.getCharSequence(MediaMetadata.FIELD_DESCRIPTION);
                    byte[] byteArray = bundle.getByteArray(MediaMetadata.FIELD_ARTWORK_DATA);
                    Integer numValueOf = bundle.containsKey(MediaMetadata.FIELD_ARTWORK_DATA_TYPE) ? Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_ARTWORK_DATA_TYPE)) : null;
                    // The artwork bytes are cloned, so the result does not share the bundle's
                    // array.
                    mediaMetadata.artworkData = byteArray == null ? null : (byte[]) byteArray.clone();
                    mediaMetadata.artworkDataType = numValueOf;
                    mediaMetadata.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.FIELD_ARTWORK_URI);
                    mediaMetadata.writer = bundle.getCharSequence(MediaMetadata.FIELD_WRITER);
                    mediaMetadata.composer = bundle.getCharSequence(MediaMetadata.FIELD_COMPOSER);
                    mediaMetadata.conductor = bundle.getCharSequence(MediaMetadata.FIELD_CONDUCTOR);
                    mediaMetadata.genre = bundle.getCharSequence(MediaMetadata.FIELD_GENRE);
                    mediaMetadata.compilation = bundle.getCharSequence(MediaMetadata.FIELD_COMPILATION);
                    mediaMetadata.station = bundle.getCharSequence(MediaMetadata.FIELD_STATION);
                    mediaMetadata.extras = bundle.getBundle(MediaMetadata.FIELD_EXTRAS);
                    // Optional numbers and flags are set only when their key is present. An absent
                    // key leaves the builder's own value rather than 0 or false.
                    if (bundle.containsKey(MediaMetadata.FIELD_USER_RATING)) {
                        Bundle bundle7 = bundle.getBundle(MediaMetadata.FIELD_USER_RATING);
                        // A key that is present but holds a null bundle also leaves the rating
                        // unset.
                        if (bundle7 != null) {
                            mediaMetadata.userRating = (RatingBundle) RatingBundle.CREATOR.fromBundle(bundle7);
                        }
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_OVERALL_RATING)) {
                        Bundle bundle8 = bundle.getBundle(MediaMetadata.FIELD_OVERALL_RATING);
                        if (bundle8 != null) {
                            mediaMetadata.overallRating = (RatingBundle) RatingBundle.CREATOR.fromBundle(bundle8);
                        }
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_TRACK_NUMBER)) {
                        mediaMetadata.trackNumber = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_TRACK_NUMBER));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_TOTAL_TRACK_COUNT)) {
                        mediaMetadata.totalTrackCount = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_TOTAL_TRACK_COUNT));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_FOLDER_TYPE)) {
                        mediaMetadata.folderType = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_FOLDER_TYPE));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_IS_BROWSABLE)) {
                        mediaMetadata.isBrowsable = Boolean.valueOf(bundle.getBoolean(MediaMetadata.FIELD_IS_BROWSABLE));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_IS_PLAYABLE)) {
                        mediaMetadata.isPlayable = Boolean.valueOf(bundle.getBoolean(MediaMetadata.FIELD_IS_PLAYABLE));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_RECORDING_YEAR)) {
                        mediaMetadata.recordingYear = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RECORDING_YEAR));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_RECORDING_MONTH)) {
                        mediaMetadata.recordingMonth = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RECORDING_MONTH));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_RECORDING_DAY)) {
                        mediaMetadata.recordingDay = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RECORDING_DAY));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_RELEASE_YEAR)) {
                        mediaMetadata.releaseYear = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RELEASE_YEAR));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_RELEASE_MONTH)) {
                        mediaMetadata.releaseMonth = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RELEASE_MONTH));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_RELEASE_DAY)) {
                        mediaMetadata.releaseDay = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_RELEASE_DAY));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_DISC_NUMBER)) {
                        mediaMetadata.discNumber = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_DISC_NUMBER));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_TOTAL_DISC_COUNT)) {
                        mediaMetadata.totalDiscCount = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_TOTAL_DISC_COUNT));
                    }
                    if (bundle.containsKey(MediaMetadata.FIELD_MEDIA_TYPE)) {
                        mediaMetadata.mediaType = Integer.valueOf(bundle.getInt(MediaMetadata.FIELD_MEDIA_TYPE));
                    }
                    return new MediaMetadata(mediaMetadata);
                }
        }
    }

    /**
     * Stops new submissions. Tasks already queued still run, and the call does not wait for them.
     */
    @Override
    public void accept(Object obj) {
        ((ExecutorService) obj).shutdown();
    }

    @Override
    public boolean a(com.mbridge.msdk.tracker.e eVar) {
        return LogCpt.g(eVar);
    }

    @Override
    public void a(Function0 function0) {
        IronSourceThreadManager.c(function0);
    }

    @Override
    public Object apply(Object obj) {
        // Type 27 reads first, 28 reads value, and any other type reads second.
        switch (this.type) {
            case 27:
                return ((DataSelector) obj).first;
            case 28:
                return ((DataSelectorAlt) obj).value;
            default:
                return ((DataSelector) obj).second;
        }
    }

    // Ranks decoders: OMX.google and c2.android first, the raw MTK audio decoder last below API 26.
    @Override
    public int score(Object obj) {
        // Starts at 1, the score kept for names with the preferred prefixes.
        int i = 1;
        switch (this.type) {
            case 16:
                {
                    String str = ((DecoderInfoA) obj).name;
                    if (!str.startsWith("OMX.google") && !str.startsWith("c2.android")) {
                        // The -1 applies only below API 26. From 26 on, that decoder scores 0 like
                        // any other.
                        if (TimeFormat.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                            i = -1;
                        } else {
                            i = 0;
                        }
                    }
                    return i;
                }
            case 17:
                {
                    String str3 = ((DecoderInfoB) obj).name;
                    if (!str3.startsWith("OMX.google") && !str3.startsWith("c2.android")) {
                        if (Util.SDK_INT < 26 && str3.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                            i = -1;
                        } else {
                            i = 0;
                        }
                    }
                    return i;
                }
            case 18:
                {
                    String str4 = ((DecoderInfoC) obj).name;
                    if (!str4.startsWith("OMX.google") && !str4.startsWith("c2.android")) {
                        if (Util.SDK_INT < 26 && str4.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                            i = -1;
                        } else {
                            i = 0;
                        }
                    }
                    return i;
                }
            case 19:
                // Type 19 and the default check only the OMX.google prefix: 1 if present, else 0.
                return ((DecoderInfoB) obj).name.startsWith("OMX.google") ? 1 : 0;
            default:
                return ((DecoderInfoC) obj).name.startsWith("OMX.google") ? 1 : 0;
        }
    }
}
