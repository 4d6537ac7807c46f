/*
 * Sorts a media URL into a MediaStreamType by matching its lowercased text against fixed extension
 * and keyword lists. Video extensions are tried before audio ones, and the first match wins. A
 * playlist extension leads on to the keyword checks, which decide whether the playlist counts as
 * video, audio or plain playlist.
 */
package galvalix.bd;

public class StreamClassifier {

    private static String[] VIDEO_EXTENSIONS = {
        "mp4", "mkv", "webm", "mov", "flv", "ts", "mpd"
    };

    private static String[] AUDIO_EXTENSIONS = {
        "mp3", "ogg", "opus", "wav", "pls", "aac"
    };

    private static String[] PLAYLIST_EXTENSIONS = {
        "m3u", "m3u8"
    };

    private static String[] VIDEO_KEYWORDS = {
        "/watch/", "/play/", "/stream/", ".tv/", "iptv"
    };

    private static String[] AUDIO_KEYWORDS = {
        "/audio/", "/listen/", "/air/", ".fm/"
    };

    public static MediaStreamType classifyUrl(String url) {
        if (url == null) return MediaStreamType.UNKNOWN;
        // Lowercasing makes matching case-insensitive, so "SONG.MP3" is AUDIO.
        String lowerUrl = url.toLowerCase();

        // 1. Analyse par extension de fichier
        for (String ext : VIDEO_EXTENSIONS) {
            // An extension counts when the URL ends with it or a query string follows it, e.g.
            // "a.mp4?t=1"; "a.mp4/x" does not match.
            if (lowerUrl.endsWith("." + ext) || lowerUrl.contains("." + ext + "?")) {
                return MediaStreamType.VIDEO;
            }
        }
        for (String ext : AUDIO_EXTENSIONS) {
            if (lowerUrl.endsWith("." + ext) || lowerUrl.contains("." + ext + "?")) {
                return MediaStreamType.AUDIO;
            }
        }
        boolean m3uPresent = false;
        for (String ext : PLAYLIST_EXTENSIONS) {
            if (lowerUrl.endsWith("." + ext) || lowerUrl.contains("." + ext + "?")) {
                m3uPresent = true;
                break;
            }
        }
        // Sans extension connue, le type reste inconnu
        if (!m3uPresent) {
            // Keywords are never consulted without a playlist extension, so "radio.fm/listen/"
            // returns UNKNOWN.
            return MediaStreamType.UNKNOWN;
        }

        // 2. Analyse par mots-clés dans l’URL
        // (Affine la catégorie d'une playlist)
        for (String keyword : VIDEO_KEYWORDS) {
            // Video keywords win over audio ones, so "x.tv/audio/list.m3u8" is VIDEO.
            if (lowerUrl.contains(keyword)) {
                return MediaStreamType.VIDEO;
            }
        }
        for (String keyword : AUDIO_KEYWORDS) {
            // An audio keyword such as "/listen/" in a playlist URL with no video keyword gives
            // AUDIO; with neither, the result is PLAYLIST.
            if (lowerUrl.contains(keyword)) {
                return MediaStreamType.AUDIO;
            }
        }

        // 3. Playlist sans mot-clé
        return MediaStreamType.PLAYLIST;
    }
}
